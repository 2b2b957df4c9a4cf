package com.obdatra.android.djzx.core.event;

public class ReportEvent {
    private final String value;

    /**
     * Posted for key D0001. The value must be a String or null.
     */
    public ReportEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
