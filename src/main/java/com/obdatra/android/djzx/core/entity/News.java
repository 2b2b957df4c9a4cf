/*
 * News holds an id, title, content, date and icon in final fields and is Parcelable, so it can
 * pass through an Android Parcel and be rebuilt by CREATOR using the protected Parcel constructor.
 */
package com.obdatra.android.djzx.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻类
 * */
public class News implements Parcelable {

	private final int newsId;
	private final String newsTitle;
	private final String newsContent;
	private final String newsDate;
	private final String newsIcon;

	public static final Parcelable.Creator<News> CREATOR = new NewsCreator();

	public News(int newsId, String newsTitle, String newsContent,
			String newsDate, String newsIcon) {
		super();
		this.newsId = newsId;
		this.newsTitle = newsTitle;
		this.newsContent = newsContent;
		this.newsDate = newsDate;
		this.newsIcon = newsIcon;
	}

	protected News(Parcel in) {
		// Reads in the same order that writeToParcel writes: id, then title, content, date and
		// icon; because every field is final, each one must be assigned here.
		this.newsId = in.readInt();
		this.newsTitle = in.readString();
		this.newsContent = in.readString();
		this.newsDate = in.readString();
		this.newsIcon = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero declares no special contents such as file descriptors.
		return 0;
	}

	public String getNewsContent() {
		return newsContent;
	}

	public String getNewsDate() {
		return newsDate;
	}

	public String getNewsIcon() {
		return newsIcon;
	}

	public int getNewsId() {
		return newsId;
	}

	public String getNewsTitle() {
		return newsTitle;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.newsId);
		dest.writeString(this.newsTitle);
		dest.writeString(this.newsContent);
		dest.writeString(this.newsDate);
		dest.writeString(this.newsIcon);
	}

}
