/*
 * Carries one Goods. Constructing it with any other type throws ClassCastException from the cast.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Goods;

public class GoodsEvent {
    private final Goods value;

    public GoodsEvent(Object value) {
        this.value = (Goods) value;
    }

    public Goods getValue() {
        return value;
    }
}
