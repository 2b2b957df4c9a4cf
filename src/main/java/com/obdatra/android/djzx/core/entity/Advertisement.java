/*
 * Immutable advertisement record: the id, image string and URL string are fixed at construction
 * and read back through getters, with no checks.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 广告类
 * */
public class Advertisement {

	private final int adId;
	private final String adImage;
	private final String adUrl;

	public Advertisement(int adId, String adImage, String adUrl) {
		super();
		this.adId = adId;
		this.adImage = adImage;
		this.adUrl = adUrl;
	}

	public int getAdId() {
		return adId;
	}

	public String getAdImage() {
		return adImage;
	}

	public String getAdUrl() {
		return adUrl;
	}
}
