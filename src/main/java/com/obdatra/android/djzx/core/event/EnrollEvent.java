/*
 * Carries the String result of an enroll request to its subscribers.
 */
package com.obdatra.android.djzx.core.event;

public class EnrollEvent {
    private final String value;

    public EnrollEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
