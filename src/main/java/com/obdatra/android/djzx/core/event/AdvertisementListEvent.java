/*
 * Wraps a List<Advertisement> for EventBus. The generic cast is unchecked, so element types are
 * checked only when a subscriber reads them.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Advertisement;

import java.util.List;

public class AdvertisementListEvent {
    private final List<Advertisement> value;

    public AdvertisementListEvent(Object value) {
        this.value = (List<Advertisement>) value;
    }

    public List<Advertisement> getValue() {
        return value;
    }
}
