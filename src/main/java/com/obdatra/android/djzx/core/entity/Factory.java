/*
 * Holds one factory record as an immutable value of nineteen fields. The constructor assigns every
 * argument to a final field and the getters return them unchanged, with no validation, parsing or
 * defaults. The numeric fields are the int clicks, int putaway number, int id and the two floats,
 * score and pop; everything else, including times, phones, emails, facName and facPassword, is
 * text.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 工厂类
 * */
public class Factory {

	/**
	 * Unlike most entities in this package, the id is neither the first field nor the first
	 * constructor parameter.
	 */
	private final String factoryName;
	private final String factoryIntro;
	private final String factoryBusPic;
	private final String factoryPhone;
	private final String factoryAddress;
	private final String factoryEmail;
	/**
	 * Clicks and putaway number are ints while score and pop are floats, so a score such as 4.5 is
	 * kept exactly here but would be truncated to 4 if moved into an int field.
	 */
	private final int factoryClicks;
	private final float factoryScore;
	private final String factorySTime;
	private final String factoryETime;
	private final float factoryPop;
	private final String factoryLEmail;
	private final String factoryLPhone;
	private final String facName;
	private final String facPassword;
	private final int factoryPutawayNumber;
	private final int factoryId;
	private final String factoryIcon;
	private final String factoryFixedPhone;

	/**
	 * Nineteen positional parameters, with factoryId seventeenth; several Strings sit side by side
	 * (email, phone, factoryLEmail, factoryLPhone), so swapped arguments compile silently and
	 * calls must follow this exact order.
	 */
	public Factory(String factoryName, String factoryIntro,
			String factoryBusPic, String factoryPhone, String factoryAddress,
			String factoryEmail, int factoryClicks, float factoryScore,
			String factorySTime, String factoryETime, float factoryPop,
			String factoryLEmail, String factoryLPhone, String facName,
			String facPassword, int factoryPutawayNumber, int factoryId,
			String factoryIcon, String factoryFixedPhone) {
		super();
		this.factoryName = factoryName;
		this.factoryIntro = factoryIntro;
		this.factoryBusPic = factoryBusPic;
		this.factoryPhone = factoryPhone;
		this.factoryAddress = factoryAddress;
		this.factoryEmail = factoryEmail;
		this.factoryClicks = factoryClicks;
		this.factoryScore = factoryScore;
		this.factorySTime = factorySTime;
		this.factoryETime = factoryETime;
		this.factoryPop = factoryPop;
		this.factoryLEmail = factoryLEmail;
		this.factoryLPhone = factoryLPhone;
		this.facName = facName;
		this.facPassword = facPassword;
		this.factoryPutawayNumber = factoryPutawayNumber;
		this.factoryId = factoryId;
		this.factoryIcon = factoryIcon;
		this.factoryFixedPhone = factoryFixedPhone;
	}

	public String getFacName() {
		return facName;
	}

	public String getFacPassword() {
		return facPassword;
	}

	public String getFactoryAddress() {
		return factoryAddress;
	}

	public String getFactoryBusPic() {
		return factoryBusPic;
	}

	public int getFactoryClicks() {
		return factoryClicks;
	}

	public String getFactoryETime() {
		return factoryETime;
	}

	public String getFactoryEmail() {
		return factoryEmail;
	}

	public String getFactoryFixedPhone() {
		return factoryFixedPhone;
	}

	public String getFactoryIcon() {
		return factoryIcon;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public String getFactoryIntro() {
		return factoryIntro;
	}

	public String getFactoryLEmail() {
		return factoryLEmail;
	}

	public String getFactoryLPhone() {
		return factoryLPhone;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public String getFactoryPhone() {
		return factoryPhone;
	}

	public float getFactoryPop() {
		return factoryPop;
	}

	public int getFactoryPutawayNumber() {
		return factoryPutawayNumber;
	}

	public String getFactorySTime() {
		return factorySTime;
	}

	public float getFactoryScore() {
		return factoryScore;
	}

	

}
