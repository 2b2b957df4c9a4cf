/*
 * Carries a String. The constructor casts, so only a String or null payload succeeds.
 */
package com.obdatra.android.djzx.core.event;

public class StringEvent {
    private final String value;

    public StringEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
