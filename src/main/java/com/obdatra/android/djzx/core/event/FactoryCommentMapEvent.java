/*
 * Carries a raw Map of factory comment results. The cast checks only that the value is a Map.
 */
package com.obdatra.android.djzx.core.event;

import java.util.Map;

public class FactoryCommentMapEvent {
    private final Map value;

    public FactoryCommentMapEvent(Object value) {
        this.value = (Map) value;
    }

    public Map getValue() {
        return value;
    }
}
