package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Committe;

public class CommitteEvent {
    private final Committe value;

    /**
     * Posted for keys 30011 and 30013. CommitteDetailEvent carries the same type for key 10009.
     */
    public CommitteEvent(Object value) {
        this.value = (Committe) value;
    }

    public Committe getValue() {
        return value;
    }
}
