/*
 * Holds one Provide record with an int id plus content and time strings, assigned by the
 * constructor and only read back through getters.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 提供类
 * */
public class Provide {

	private int provideId;
	private String provideContent;
	private String provideTime;

	public Provide(int provideId, String provideContent, String provideTime) {
		super();
		this.provideId = provideId;
		this.provideContent = provideContent;
		this.provideTime = provideTime;
	}

	public String getProvideContent() {
		return provideContent;
	}

	public int getProvideId() {
		return provideId;
	}

	public String getProvideTime() {
		return provideTime;
	}

}
