/*
 * Handler that clears the static MainActivity.exitPressed flag on every message it receives,
 * whatever the message's what or contents.
 */
package com.obdatra.android.djzx.core.views;

import android.os.Handler;
import android.os.Message;

//主界面的消息处理器
class MainActivityHandler extends Handler{
	final MainActivity activity;
    MainActivityHandler(final MainActivity activity){
    	super ();
    	this.activity=activity;
    }
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		//设置主Activity的检查标志为false
		MainActivity.exitPressed=false;
	}
}
