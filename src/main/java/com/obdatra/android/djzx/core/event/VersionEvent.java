/*
 * Carries version information as a String. A payload that is not a String fails the constructor
 * cast.
 */
package com.obdatra.android.djzx.core.event;

public class VersionEvent {
    private final String value;

    public VersionEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
