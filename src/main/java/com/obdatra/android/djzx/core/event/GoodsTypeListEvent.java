/*
 * Carries a List<GoodsType> for the user interest result. Only the List itself is type-checked
 * when the event is built.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.GoodsType;

import java.util.List;

public class GoodsTypeListEvent {
    private final List<GoodsType> value;

    public GoodsTypeListEvent(Object value) {
        this.value = (List<GoodsType>) value;
    }

    public List<GoodsType> getValue() {
        return value;
    }
}
