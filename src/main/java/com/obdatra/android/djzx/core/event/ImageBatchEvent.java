/*
 * Carries a List<Image> under its own class, so its subscribers are separate from those of
 * ImageListEvent and ImageCollectionEvent.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

public class ImageBatchEvent {
    private final List<Image> value;

    public ImageBatchEvent(Object value) {
        this.value = (List<Image>) value;
    }

    public List<Image> getValue() {
        return value;
    }
}
