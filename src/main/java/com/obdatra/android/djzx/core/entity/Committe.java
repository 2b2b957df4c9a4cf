/*
 * Holds one Committe record: an int id, a real-name string and a phone string, set in the
 * constructor and only read back through getters, so the values do not change afterwards.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 常委类
 * */
public class Committe {

	private int committeeId;
	private String comRealName;
	private String comPhone;

	public Committe(int committeeId, String comRealName, String comPhone) {
		super();
		this.committeeId = committeeId;
		this.comRealName = comRealName;
		this.comPhone = comPhone;
	}

	public String getComPhone() {
		return comPhone;
	}

	public String getComRealName() {
		return comRealName;
	}

	public int getCommitteeId() {
		return committeeId;
	}
}
