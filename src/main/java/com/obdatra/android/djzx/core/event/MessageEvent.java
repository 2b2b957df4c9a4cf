/*
 * Carries a String message. A payload that is not a String fails the constructor cast.
 */
package com.obdatra.android.djzx.core.event;

public class MessageEvent {
    private final String value;

    public MessageEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
