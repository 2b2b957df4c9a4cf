/*
 * Carries one Ehb. The dispatcher posts it for both the new and the old-detail codes.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Ehb;

public class EhbEvent {
    private final Ehb value;

    public EhbEvent(Object value) {
        this.value = (Ehb) value;
    }

    public Ehb getValue() {
        return value;
    }
}
