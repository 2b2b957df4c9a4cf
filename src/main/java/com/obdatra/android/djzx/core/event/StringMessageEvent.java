/*
 * Holds a message String passed in directly. The constructor performs no cast or check.
 */
package com.obdatra.android.djzx.core.event;

public class StringMessageEvent {
    String value;
    public StringMessageEvent(String string){
        this.value = string;
    }
    public String getValue(){
        return this.value;
    }
}
