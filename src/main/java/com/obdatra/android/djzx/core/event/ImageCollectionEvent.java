/*
 * Carries a List<Image> as ImageListEvent does, but as a distinct class it reaches only its own
 * subscribers.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

public class ImageCollectionEvent {
    private final List<Image> value;

    public ImageCollectionEvent(Object value) {
        this.value = (List<Image>) value;
    }

    public List<Image> getValue() {
        return value;
    }
}
