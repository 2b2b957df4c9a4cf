/*
 * Holds one Dynamic entry with an int id plus title, content, date and icon strings; the
 * constructor stores them as given and the getters return them.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 进出口动态类
 * */
public class Dynamic {

	private int dynamicId;
	private String dynamicTitle;
	private String dynamicContent;
	/**
	 * The date is kept as raw text, so ordering or reformatting entries needs parsing by the
	 * caller.
	 */
	private String dynamicDate;
	private String dynamicIcon;

	public Dynamic(int dynamicId, String dynamicTitle, String dynamicContent,
			String dynamicDate, String dynamicIcon) {
		super();
		this.dynamicId = dynamicId;
		this.dynamicTitle = dynamicTitle;
		this.dynamicContent = dynamicContent;
		this.dynamicDate = dynamicDate;
		this.dynamicIcon = dynamicIcon;
	}

	public String getDynamicContent() {
		return dynamicContent;
	}

	public String getDynamicDate() {
		return dynamicDate;
	}

	public String getDynamicIcon() {
		return dynamicIcon;
	}

	public int getDynamicId() {
		return dynamicId;
	}

	public String getDynamicTitle() {
		return dynamicTitle;
	}

}
