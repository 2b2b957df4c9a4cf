/*
 * Captures List<Image> through a Gson TypeToken subclass so JSON arrays parse as images. It stores
 * the hotel image request it receives.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**请求酒店图片请求类型
 */
class HotelImageTypeToken extends TypeToken<List<Image>> {
	final HotelImageRequest hotelImageRequest;
	
	HotelImageTypeToken(HotelImageRequest hotelImageRequest) {
		super();
		this.hotelImageRequest = hotelImageRequest;
	}
}
