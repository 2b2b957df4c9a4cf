/*
 * Carries a raw Map. Only the Map type is checked when the event is built.
 */
package com.obdatra.android.djzx.core.event;

import java.util.Map;

public class MapEvent {
    private final Map value;

    public MapEvent(Object value) {
        this.value = (Map) value;
    }

    public Map getValue() {
        return value;
    }
}
