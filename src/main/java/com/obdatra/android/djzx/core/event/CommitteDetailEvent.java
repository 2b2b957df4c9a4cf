/*
 * Carries a Committe under its own event class, so its subscribers stay separate from
 * CommitteEvent's subscribers.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Committe;

public class CommitteDetailEvent {
    private final Committe value;

    public CommitteDetailEvent(Object value) {
        this.value = (Committe) value;
    }

    public Committe getValue() {
        return value;
    }
}
