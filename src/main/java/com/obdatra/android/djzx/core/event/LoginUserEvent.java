/*
 * Carries the User from a login. The class is final, and its payload cannot be reassigned after
 * construction.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.User;

public final class LoginUserEvent {
    private final User value;

    public LoginUserEvent(Object value) {
        this.value = (User) value;
    }

    public User getValue() {
        return value;
    }
}
