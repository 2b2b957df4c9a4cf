/*
 * Carries one Factory. The dispatcher posts it for detail, settings and factory-by-goods results
 * alike.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Factory;

public class FactoryEvent {
    private final Factory value;

    public FactoryEvent(Object value) {
        this.value = (Factory) value;
    }

    public Factory getValue() {
        return value;
    }
}
