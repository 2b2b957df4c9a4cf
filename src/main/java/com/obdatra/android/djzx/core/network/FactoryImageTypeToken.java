/*
 * Subclasses Gson's TypeToken to fix List<Image> as the target type for JSON arrays. It stores the
 * factory image request passed at construction.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Image;

import java.util.List;

/**
 * 获取厂商的图片列表
 */
class FactoryImageTypeToken extends TypeToken<List<Image>> {
	final FactoryImageRequest factoryImageRequest;
	FactoryImageTypeToken(FactoryImageRequest factoryImageRequest) {
		super();
		this.factoryImageRequest = factoryImageRequest;
	}
}
