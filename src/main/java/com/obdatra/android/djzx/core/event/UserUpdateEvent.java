/*
 * Carries a User after a ticket purchase. It has its own class, so only its own subscribers
 * receive it.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.User;

public class UserUpdateEvent {
    private final User value;

    public UserUpdateEvent(Object value) {
        this.value = (User) value;
    }

    public User getValue() {
        return value;
    }
}
