/*
 * Carries a List<Need>. The unchecked generic cast leaves element type checks to the subscriber
 * that reads the list.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Need;

import java.util.List;

public class NeedListEvent {
    private final List<Need> value;

    public NeedListEvent(Object value) {
        this.value = (List<Need>) value;
    }

    public List<Need> getValue() {
        return value;
    }
}
