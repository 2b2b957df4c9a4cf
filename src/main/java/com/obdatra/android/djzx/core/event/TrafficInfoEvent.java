/*
 * Carries traffic information as a String. A payload that is not a String throws
 * ClassCastException on construction.
 */
package com.obdatra.android.djzx.core.event;

public class TrafficInfoEvent {
    String value;

    public TrafficInfoEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
