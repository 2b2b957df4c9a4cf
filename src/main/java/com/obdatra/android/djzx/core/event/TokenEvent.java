/*
 * Holds a String given directly to the constructor, without any cast.
 */
package com.obdatra.android.djzx.core.event;

public class TokenEvent {
    String value;

    public TokenEvent(String string){
        this.value = string;
    }
    public String getValue(){
        return this.value;
    }
}
