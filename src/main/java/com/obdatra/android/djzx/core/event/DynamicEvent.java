/*
 * Carries one Dynamic to subscribers of this class. A value that is not a Dynamic fails the cast
 * in the constructor.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Dynamic;

public class DynamicEvent {
    private final Dynamic value;

    public DynamicEvent(Object value) {
        this.value = (Dynamic) value;
    }

    public Dynamic getValue() {
        return value;
    }
}
