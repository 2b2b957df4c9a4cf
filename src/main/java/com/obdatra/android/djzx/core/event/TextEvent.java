/*
 * Carries a String. A payload of any other type fails the constructor cast.
 */
package com.obdatra.android.djzx.core.event;

public class TextEvent {
    private final String value;

    public TextEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
