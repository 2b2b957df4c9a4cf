/*
 * Carries a List<Dynamic>. Only the List type is checked at construction; each element is cast
 * when a subscriber reads it.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Dynamic;

import java.util.List;

public class DynamicListEvent {
    private final List<Dynamic> value;

    public DynamicListEvent(Object value) {
        this.value = (List<Dynamic>) value;
    }

    public List<Dynamic> getValue() {
        return value;
    }
}
