/*
 * Carries a raw Map. Nothing about its keys or values is checked here.
 */
package com.obdatra.android.djzx.core.event;

import java.util.Map;

public class ProvideMapEvent {
    private final Map value;

    public ProvideMapEvent(Object value) {
        this.value = (Map) value;
    }

    public Map getValue() {
        return value;
    }
}
