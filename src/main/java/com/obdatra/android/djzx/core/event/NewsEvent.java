/*
 * Carries one News. A payload of another type throws ClassCastException in the constructor.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.News;

public class NewsEvent {
    private final News value;

    public NewsEvent(Object value) {
        this.value = (News) value;
    }

    public News getValue() {
        return value;
    }
}
