/*
 * Carries the Factory from a factory login. It is kept apart from FactoryEvent, so only login
 * handlers receive it.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Factory;

public class LoginFactoryEvent {
    private final Factory value;

    public LoginFactoryEvent(Object value) {
        this.value = (Factory) value;
    }

    public Factory getValue() {
        return value;
    }
}
