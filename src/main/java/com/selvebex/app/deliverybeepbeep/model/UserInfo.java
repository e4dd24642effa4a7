/*
 * Holds a person's id, full name and mobile number as read from JSON, and parcels all three as
 * strings in one fixed order so the object can be passed between components. Only fullname and
 * mobile have getters; id travels in the parcel but is not exposed.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer of an order.
 */
public class UserInfo implements Parcelable {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public UserInfo() {
    }

    /**
     * Reads id, fullname, mobile in the order writeToParcel writes them; both sides must change
     * together.
     */
    protected UserInfo(Parcel in) {
        id = in.readString();
        fullname = in.readString();
        mobile = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullname);
        dest.writeString(mobile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }
}
