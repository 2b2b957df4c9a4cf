/*
 * Carries a List<Goods>. The unchecked cast checks only for a List, so a wrong element fails when
 * it is read.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Goods;

import java.util.List;

public class GoodsListEvent {
    private final List<Goods> value;

    public GoodsListEvent(Object value) {
        this.value = (List<Goods>) value;
    }

    public List<Goods> getValue() {
        return value;
    }
}
