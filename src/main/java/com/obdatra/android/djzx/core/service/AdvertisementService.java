/*
 * Builds one advertisement request from the Context. On each call it wraps the page size in a
 * one-entry map, marks that key as the only required one, and delegates.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.AdvertisementRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与广告相关的网络请求的服务
 */
public class AdvertisementService {

	private AdvertisementRequest advertisementRequest;// 获取广告网络请求

	public AdvertisementService(Context context) {
		advertisementRequest = new AdvertisementRequest(context);
	}

	/**
	 * 获取广告列表
	 * 
	 * @param pageSize
	 *            :一页加载的记录数
	 */
	public void getAdvertisement(int pageSize) {
		// Only a page size is passed; no page number or cursor is sent.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("pageSize", pageSize);

		List<String> requiredKeys = new ArrayList<String>();
		requiredKeys.add("pageSize");

		advertisementRequest.requestAdvertisement(parms, requiredKeys);

	}
}
