/*
 * Carries a String. Its field is package-visible and not final, so it can be changed after
 * construction.
 */
package com.obdatra.android.djzx.core.event;

public class NoticeEvent {
    String value;

    public NoticeEvent(Object value) {
        this.value = (String) value;
    }

    public String getValue() {
        return value;
    }
}
