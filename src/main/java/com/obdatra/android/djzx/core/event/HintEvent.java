/*
 * Carries a String hint. Any value that is not a String fails the constructor cast.
 */
package com.obdatra.android.djzx.core.event;

public class HintEvent {
    private final String value;

    public HintEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
