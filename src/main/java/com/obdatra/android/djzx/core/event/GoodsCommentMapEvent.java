/*
 * Carries a raw Map for goods comments. Its keys and values are given types only by the
 * subscribers that read them.
 */
package com.obdatra.android.djzx.core.event;

import java.util.Map;

public class GoodsCommentMapEvent {
    private final Map value;

    public GoodsCommentMapEvent(Object value) {
        this.value = (Map) value;
    }

    public Map getValue() {
        return value;
    }
}
