/*
 * Holds one Hotel record with an int id and eight Strings, assigned in the constructor and
 * returned by the getters; there are no setters, so values stay as constructed.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 广交会酒店类
 * */
public class Hotel {

	private int hotelId;
	private String hotelName;
	private String hotelIntro;
	/**
	 * Both money values and the distance are Strings, so calculating or sorting by them requires
	 * parsing in the caller; hotelBefMoney and hotelAftMoney are stored independently of each
	 * other.
	 */
	private String hotelBefMoney;
	private String hotelAftMoney;
	private String hotelAddress;
	private String hotelPhone;
	private String hotelDistance;
	private String hotelIcon;

	/**
	 * Parameter order matches field order, with hotelBefMoney before hotelAftMoney.
	 */
	public Hotel(int hotelId, String hotelName, String hotelIntro,
			String hotelBefMoney, String hotelAftMoney, String hotelAddress,
			String hotelPhone, String hotelDistance, String hotelIcon) {
		super();
		this.hotelId = hotelId;
		this.hotelName = hotelName;
		this.hotelIntro = hotelIntro;
		this.hotelBefMoney = hotelBefMoney;
		this.hotelAftMoney = hotelAftMoney;
		this.hotelAddress = hotelAddress;
		this.hotelPhone = hotelPhone;
		this.hotelDistance = hotelDistance;
		this.hotelIcon = hotelIcon;
	}

	public String getHotelAddress() {
		return hotelAddress;
	}

	public String getHotelAftMoney() {
		return hotelAftMoney;
	}

	public String getHotelBefMoney() {
		return hotelBefMoney;
	}

	public String getHotelDistance() {
		return hotelDistance;
	}

	public String getHotelIcon() {
		return hotelIcon;
	}

	public int getHotelId() {
		return hotelId;
	}

	public String getHotelIntro() {
		return hotelIntro;
	}

	public String getHotelName() {
		return hotelName;
	}

	public String getHotelPhone() {
		return hotelPhone;
	}

}
