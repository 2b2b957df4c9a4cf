/*
 * Wraps a version string into the map-plus-name-list form that VersionRequest takes and passes it
 * on. The constructor builds the one request object from the context, and getVersionInfo can then
 * be called any number of times.
 */
package com.obdatra.android.djzx.core.service;

import android.content.Context;

import com.obdatra.android.djzx.core.network.VersionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemService {

	private VersionRequest versionRequest;
	
	public SystemService(Context context) {
		versionRequest = new VersionRequest(context);
	}
	

	/**
	 * 获取版本信息
	 * @param version
	 */
	public void getVersionInfo(String version){
		Map<String, Object> postParams = new HashMap<String, Object>();
		postParams.put("version", version);
		List<String> paramNames = new ArrayList<String>();
		paramNames.add("version");
		versionRequest.requestVersionInfo(postParams, paramNames);
	}
}
