/*
 * Carries one Hotel to subscribers. A payload of any other type throws ClassCastException at
 * construction.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Hotel;

public class HotelEvent {
    private final Hotel value;

    public HotelEvent(Object value) {
        this.value = (Hotel) value;
    }

    public Hotel getValue() {
        return value;
    }
}
