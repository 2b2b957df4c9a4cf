/*
 * Holds a String passed in directly, with no cast, so any String, including null, is accepted.
 */
package com.obdatra.android.djzx.core.event;

/**
 * 四位数状态码收发短字符串
 */
public class ShortStringEvent {
    String value;
    public ShortStringEvent(String string){
        this.value = string;
    }
    public String getValue(){
        return this.value;
    }
}
