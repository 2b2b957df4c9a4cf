/*
 * Need holds an id, intro, date and title and is Parcelable: writeToParcel flattens it, and
 * CREATOR, through NeedCreator, rebuilds it with the Parcel constructor.
 */
package com.obdatra.android.djzx.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 需求类
 * */
public class Need implements Parcelable {

    private int needId;
    private String needIntro;
    private String needDate;
    private String needTitle;

    /**
     * Android finds this public static field by name when unparceling a Need.
     */
    public static final Parcelable.Creator<Need> CREATOR = new NeedCreator();

    public int getNeedId() {
        return needId;
    }
    
	public String getNeedDate() {
		return needDate;
	}

	public String getNeedIntro() {
		return needIntro;
	}
	
	public String getNeedTitle() {
		return needTitle;
	}
	
    public Need(int needId, String needIntro, String needDate,String needTitle) {
		super();
		this.needId = needId;
		this.needIntro = needIntro;
		this.needDate = needDate;
		this.needTitle = needTitle;
	}

	protected Need(Parcel in) {
    	
    	// Reads intro, then title, then date, exactly as writeToParcel writes them; this differs
    	// from the public constructor's parameter order, and reordering only one side would mix up
    	// the fields.
    	this.needId = in.readInt();
    	this.needIntro = in.readString();
    	this.needTitle = in.readString();
    	this.needDate = in.readString();
    	
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(needId);
        dest.writeString(needIntro);
        dest.writeString(needTitle);
        dest.writeString(needDate);
    }
}
