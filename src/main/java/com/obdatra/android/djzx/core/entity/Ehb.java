/*
 * Holds one Ehb record as an immutable value of seventeen fields: an int id and sixteen Strings.
 * The constructor assigns each argument to a final field and the getters return them unchanged. No
 * parsing or validation happens here, so dates, times, size and range come in and go out as plain
 * text.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 广博会实体类
 * */
public class Ehb {
	
	/**
	 * Every field is final, so the constructor must assign all seventeen, and nothing can change
	 * them later.
	 */
	private final int ehbId;
	private final String ehbName;
	/**
	 * ehbSDate, ehbOpenTime and ehbCloseTime are Strings, so comparing or sorting by them needs
	 * parsing in the caller.
	 */
	private final String ehbSDate;
	private final String ehbPlace;
	private final String ehbSize;
	private final String ehbRange;
	private final String ehbMCompany;
	private final String ehbUCompany;
	private final String ehbCCompany;
	private final String ehbSCompany;
	private final String ehbMedia;
	private final String ehbIntro;
	private final String ehbOrientation;
	private final String ehbSpecialAty;
	private final String ehbEffect;
	private final String ehbOpenTime;
	private final String ehbCloseTime;

	/**
	 * Sixteen consecutive String parameters follow the id, so a swapped pair such as the open and
	 * close times still compiles; callers must keep this order, which matches the field
	 * declarations.
	 */
	public Ehb(int ehbId, String ehbName, String ehbSDate, String ehbPlace,
			String ehbSize, String ehbRange, String ehbMCompany,
			String ehbUCompany, String ehbCCompany, String ehbSCompany,
			String ehbMedia, String ehbIntro, String ehbOrientation,
			String ehbSpecialAty, String ehbEffect, String ehbOpenTime,
			String ehbCloseTime) {
		super();
		this.ehbId = ehbId;
		this.ehbName = ehbName;
		this.ehbSDate = ehbSDate;
		this.ehbPlace = ehbPlace;
		this.ehbSize = ehbSize;
		this.ehbRange = ehbRange;
		this.ehbMCompany = ehbMCompany;
		this.ehbUCompany = ehbUCompany;
		this.ehbCCompany = ehbCCompany;
		this.ehbSCompany = ehbSCompany;
		this.ehbMedia = ehbMedia;
		this.ehbIntro = ehbIntro;
		this.ehbOrientation = ehbOrientation;
		this.ehbSpecialAty = ehbSpecialAty;
		this.ehbEffect = ehbEffect;
		this.ehbOpenTime = ehbOpenTime;
		this.ehbCloseTime = ehbCloseTime;
	}
	
	public String getEhbCCompany() {
		return ehbCCompany;
	}

	public String getEhbCloseTime() {
		return ehbCloseTime;
	}

	public String getEhbEffect() {
		return ehbEffect;
	}

	public int getEhbId() {
		return ehbId;
	}

	public String getEhbIntro() {
		return ehbIntro;
	}

	public String getEhbMCompany() {
		return ehbMCompany;
	}

	public String getEhbMedia() {
		return ehbMedia;
	}

	public String getEhbName() {
		return ehbName;
	}

	public String getEhbOpenTime() {
		return ehbOpenTime;
	}

	public String getEhbOrientation() {
		return ehbOrientation;
	}

	public String getEhbPlace() {
		return ehbPlace;
	}

	public String getEhbRange() {
		return ehbRange;
	}

	public String getEhbSCompany() {
		return ehbSCompany;
	}

	public String getEhbSDate() {
		return ehbSDate;
	}

	public String getEhbSize() {
		return ehbSize;
	}

	public String getEhbSpecialAty() {
		return ehbSpecialAty;
	}

	public String getEhbUCompany() {
		return ehbUCompany;
	}
}
