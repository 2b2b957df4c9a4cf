/*
 * Carries one Activitys to EventBus subscribers. The constructor cast rejects any other type with
 * a ClassCastException.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Activitys;

public class ActivitysEvent {
    private final Activitys value;

    public ActivitysEvent(Object value) {
        this.value = (Activitys) value;
    }

    public Activitys getValue() {
        return value;
    }
}
