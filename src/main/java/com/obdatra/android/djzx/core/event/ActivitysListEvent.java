/*
 * Carries a List<Activitys>. The cast checks only that the value is a List, so a wrong element
 * type fails later, when the element is read.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Activitys;

import java.util.List;

public class ActivitysListEvent {
    private final List<Activitys> value;

    public ActivitysListEvent(Object value) {
        this.value = (List<Activitys>) value;
    }

    public List<Activitys> getValue() {
        return value;
    }
}
