/*
 * User holds one user's account and profile values and is Parcelable, so it can be passed between
 * Android components. writeToParcel flattens the eleven fields in declaration order, and the
 * protected Parcel constructor reads them back in that same order. There are no setters, so a User
 * keeps the values it was built or unparceled with.
 */
package com.obdatra.android.djzx.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户实体类
 * */
public class User implements Parcelable {
	
    private int usersId;
    private String usersName;
    private String usersPassword;
	private String usersNickname;
	private String usersIcon;
	private int usersAvailable;
	private int usersBuyTicket;
	private String usersSex;
	private String usersEmail;
	private String usersPhone;
	private int usersVitality;
	
    /**
     * Parameters follow the same order as the fields and the parcel layout; several ints and
     * Strings sit side by side, so swapped arguments still compile.
     */
    public User(int usersId, String usersName, String usersPassword,
									String usersNickname, String usersIcon, int usersAvailable,
									int usersBuyTicket, String usersSex, String usersEmail,
									String usersPhone, int usersVitality) {
		super();
		this.usersId = usersId;
		this.usersName = usersName;
		this.usersPassword = usersPassword;
		this.usersNickname = usersNickname;
		this.usersIcon = usersIcon;
		this.usersAvailable = usersAvailable;
		this.usersBuyTicket = usersBuyTicket;
		this.usersSex = usersSex;
		this.usersEmail = usersEmail;
		this.usersPhone = usersPhone;
		this.usersVitality = usersVitality;
	}

	/**
	 * Android locates this public static field by name when reading a User from a Parcel, so it
	 * must keep this name and these modifiers.
	 */
	public static final Parcelable.Creator<User> CREATOR = new UserCreator();

    public int getUsersAvailable() {
		return usersAvailable;
	}
    
	public int getUsersBuyTicket() {
		return usersBuyTicket;
	}

	public String getUsersEmail() {
		return usersEmail;
	}
	
	public String getUsersIcon() {
		return usersIcon;
	}
    
	public int getUsersId() {
        return usersId;
    }
	
	public String getUsersName() {
		return usersName;
	}
    
	public String getUsersNickname() {
		return usersNickname;
	}
    
	public String getUsersPassword() {
        return usersPassword;
    }
	
	public String getUsersPhone() {
		return usersPhone;
	}
    
	public String getUsersSex() {
		return usersSex;
	}
	public int getUsersVitality() {
		return usersVitality;
	}
    protected User(Parcel in) {
    	
    	// Four ints and seven Strings are read in exactly the sequence that writeToParcel writes
    	// them; Parcel stores no field names, so adding a field on only one side shifts every
    	// later value onto the wrong field.
    	this.usersId = in.readInt();
    	this.usersName = in.readString();
    	this.usersPassword = in.readString();
    	this.usersNickname = in.readString();
    	this.usersIcon = in.readString();
    	this.usersAvailable = in.readInt();
    	this.usersBuyTicket = in.readInt();
    	this.usersSex = in.readString();
    	this.usersEmail = in.readString();
    	this.usersPhone = in.readString();
    	this.usersVitality = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(usersId);
        dest.writeString(usersName);
        dest.writeString(usersPassword);
        dest.writeString(usersNickname);
        dest.writeString(usersIcon);
        dest.writeInt(usersAvailable);
        dest.writeInt(usersBuyTicket);
        dest.writeString(usersSex);
        dest.writeString(usersEmail);
        dest.writeString(usersPhone);
        dest.writeInt(usersVitality);
    }
}
