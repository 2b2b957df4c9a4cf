/*
 * Mutable holder for overdue and version strings, both null until their setters run. Inside this
 * package the simple name System means this class, so java.lang.System must be written fully
 * qualified.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 版本号
 * */
public class System {

	private String overdue;
	private String version;

	public String getOverdue() {
		return overdue;
	}

	

	public String getVersion() {
		return version;
	}

	public void setOverdue(String overdue) {
		this.overdue = overdue;
	}

	

	public void setVersion(String version) {
		this.version = version;
	}

}
