/*
 * Carries the String result of a collect request. A null value passes through unchanged.
 */
package com.obdatra.android.djzx.core.event;

public class CollectEvent {
    private final String value;

    public CollectEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
