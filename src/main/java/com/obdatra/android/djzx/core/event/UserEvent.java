/*
 * Carries the User from registration. A payload of another type fails the constructor cast.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.User;

public class UserEvent {
    private final User value;

    public UserEvent(Object value) {
        this.value = (User) value;
    }

    public User getValue() {
        return value;
    }
}
