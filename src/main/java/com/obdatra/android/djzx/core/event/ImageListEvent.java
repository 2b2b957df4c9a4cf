/*
 * Carries a List<Image>. Many image codes post this one class, so its subscribers receive images
 * from all of them.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

public class ImageListEvent {
    private final List<Image> value;

    public ImageListEvent(Object value) {
        this.value = (List<Image>) value;
    }

    public List<Image> getValue() {
        return value;
    }
}
