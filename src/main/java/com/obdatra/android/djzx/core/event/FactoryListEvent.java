/*
 * Carries a List<Factory> for both search and collection results. Element types are not checked at
 * construction.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.Factory;

import java.util.List;

public class FactoryListEvent {
    private final List<Factory> value;

    public FactoryListEvent(Object value) {
        this.value = (List<Factory>) value;
    }

    public List<Factory> getValue() {
        return value;
    }
}
