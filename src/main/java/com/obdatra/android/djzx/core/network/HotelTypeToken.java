/*
 * Subclasses Gson's TypeToken to capture List<Hotel> for parsing a JSON array. It keeps the hotel
 * request passed to the constructor.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Hotel;

import java.util.List;

/**
 * 请求酒店信息
 */
class HotelTypeToken extends TypeToken<List<Hotel>> {
	final HotelRequest hotelRequest;
	
	HotelTypeToken(HotelRequest hotelRequest) {
		super();
		this.hotelRequest = hotelRequest;
	}
}
