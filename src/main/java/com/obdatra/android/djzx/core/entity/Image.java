/*
 * Immutable record of an image's id, name and path, set once in the constructor and read only
 * through getters.
 */
package com.obdatra.android.djzx.core.entity;

/**
 * 图片类
 * */
public class Image {

	private final int imageId;
	private final String imageName;
	private final String imagePath;

	/**
	 * imagePath is relative to the server root.
	 */
	public Image(int imageId, String imageName, String imagePath) {
		super();
		this.imageId = imageId;
		this.imageName = imageName;
		this.imagePath = imagePath;
	}

	public int getImageId() {
		return imageId;
	}

	public String getImageName() {
		return imageName;
	}

	public String getImagePath() {
		return imagePath;
	}

}
