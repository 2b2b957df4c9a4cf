/*
 * Carries a raw Map. Its entries are untyped, so subscribers must cast what they read.
 */
package com.obdatra.android.djzx.core.event;

import java.util.Map;

public class NeedMapEvent {
    private final Map value;

    public NeedMapEvent(Object value) {
        this.value = (Map) value;
    }

    public Map getValue() {
        return value;
    }
}
