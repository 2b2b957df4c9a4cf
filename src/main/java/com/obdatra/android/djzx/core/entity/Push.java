/*
 * Stores push content and time strings; the fields are package-private and not final, so
 * same-package code can reassign them directly.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 信息推送类
 * */
public class Push {

	String pushContent;
	String pushTime;

	public Push(String pushContent, String pushTime) {
		super();
		this.pushContent = pushContent;
		this.pushTime = pushTime;
	}

	public String getPushContent() {
		return pushContent;
	}

	public String getPushTime() {
		return pushTime;
	}

}
