/*
 * Carries a List<User>. The suppressed warning covers the unchecked cast, which verifies the List
 * but not its elements.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.User;

import java.util.List;

public class UserListEvent {
    private final List<User> value;

    @SuppressWarnings("unchecked")
    public UserListEvent(Object value) {
        this.value = (List<User>) value;
    }

    public List<User> getValue() {
        return value;
    }
}
