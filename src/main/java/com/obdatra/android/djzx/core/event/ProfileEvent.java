/*
 * Carries the User returned by a settings request, separately from UserEvent and UserUpdateEvent
 * subscribers.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.User;

public class ProfileEvent {
    private final User value;

    public ProfileEvent(Object value) {
        this.value = (User) value;
    }

    public User getValue() {
        return value;
    }
}
