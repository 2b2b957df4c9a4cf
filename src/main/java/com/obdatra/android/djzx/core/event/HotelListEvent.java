/*
 * Carries a List<Hotel>. The generic cast is unchecked, so element type errors show up only when
 * items are read.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Hotel;

import java.util.List;

public class HotelListEvent {
    private final List<Hotel> value;

    public HotelListEvent(Object value) {
        this.value = (List<Hotel>) value;
    }

    public List<Hotel> getValue() {
        return value;
    }
}
