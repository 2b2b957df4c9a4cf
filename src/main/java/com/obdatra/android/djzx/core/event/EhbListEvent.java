/*
 * Carries a List<Ehb>. The unchecked cast defers element type errors until a subscriber reads the
 * list.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Ehb;

import java.util.List;

public class EhbListEvent {
    private final List<Ehb> value;

    public EhbListEvent(Object value) {
        this.value = (List<Ehb>) value;
    }

    public List<Ehb> getValue() {
        return value;
    }
}
