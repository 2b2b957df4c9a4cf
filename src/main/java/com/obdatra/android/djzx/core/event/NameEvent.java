package com.obdatra.android.djzx.core.event;

public class NameEvent {
    private final String value;

    /**
     * Posted for key 40004. The value must be a String or null.
     */
    public NameEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
