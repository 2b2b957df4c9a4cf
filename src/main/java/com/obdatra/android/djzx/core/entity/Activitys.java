/*
 * Holds one activity record as an immutable value: the constructor takes all twelve values in one
 * call and stores them in final fields, and the getters only hand them back. Nothing is validated
 * or converted, so any parsing of the time, phone or picture strings is left to the caller.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 活动类
 * */
public class Activitys {

    /**
     * Every field is final and set only in the constructor, so an instance never changes after
     * creation; a different value needs a new instance.
     */
    private final int activitysId;
    private final String activitysName;
	private final String activitysContent;
	private final int activitysScore;
	private final int activitysType;
	private final int activitysPNumber;
	private final String activitysPhone;
	private final String activitysOrg;
	private final String activitysIcon;
	private final String activitysTime;
	private final String activitysPic;
	private final String activitysAddress;

	/**
	 * Arguments are positional and many share a type (nine Strings and three ints), so swapping
	 * two of them still compiles; call sites must keep this exact order.
	 */
	public Activitys(int activitysId, String activitysName,
			String activitysContent, int activitysScore, int activitysType,
			int activitysPNumber, String activitysPhone, String activitysOrg,
			String activitysIcon, String activitysTime, String activitysPic,
			String activitysAddress) {
		super();
		this.activitysId = activitysId;
		this.activitysName = activitysName;
		this.activitysContent = activitysContent;
		this.activitysScore = activitysScore;
		this.activitysType = activitysType;
		this.activitysPNumber = activitysPNumber;
		this.activitysPhone = activitysPhone;
		this.activitysOrg = activitysOrg;
		this.activitysIcon = activitysIcon;
		this.activitysTime = activitysTime;
		this.activitysPic = activitysPic;
		this.activitysAddress = activitysAddress;
	}

	public String getActivitysAddress() {
		return activitysAddress;
	}

	public String getActivitysContent() {
		return activitysContent;
	}

	public String getActivitysIcon() {
		return activitysIcon;
	}

	public int getActivitysId() {
		return activitysId;
	}

	public String getActivitysName() {
		return activitysName;
	}

	public String getActivitysOrg() {
		return activitysOrg;
	}

	public int getActivitysPNumber() {
		return activitysPNumber;
	}

	public String getActivitysPhone() {
		return activitysPhone;
	}

	public String getActivitysPic() {
		return activitysPic;
	}

	public int getActivitysScore() {
		return activitysScore;
	}

	public String getActivitysTime() {
		return activitysTime;
	}

	public int getActivitysType() {
		return activitysType;
	}

    
}
