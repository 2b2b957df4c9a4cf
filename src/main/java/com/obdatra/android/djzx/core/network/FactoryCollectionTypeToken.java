/*
 * Captures List<Factory> by subclassing Gson's TypeToken, so a JSON array can be parsed into that
 * list type. It also keeps the request passed in.
 */
package com.obdatra.android.djzx.core.network;

import com.google.gson.reflect.TypeToken;
import com.obdatra.android.djzx.core.entity.Factory;

import java.util.List;

class FactoryCollectionTypeToken extends TypeToken<List<Factory>> {
	final FactoryCollectionRequest factoryCollectionRequest;

	FactoryCollectionTypeToken(FactoryCollectionRequest factoryCollectionRequest) {
		super();
		this.factoryCollectionRequest = factoryCollectionRequest;
	}
}
