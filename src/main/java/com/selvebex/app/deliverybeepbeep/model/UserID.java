/*
 * Holds a single fullname field that Gson fills from JSON and that Android can carry inside a
 * Parcel.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserID implements Parcelable {
    @Expose
    @SerializedName("fullname")
    private String fullname;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * This constructor is the only way to build one, and it reads the name written by
     * writeToParcel. A null name round-trips as null.
     */
    protected UserID(Parcel in) {
        fullname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserID> CREATOR = new Creator<UserID>() {
        @Override
        public UserID createFromParcel(Parcel in) {
            return new UserID(in);
        }

        @Override
        public UserID[] newArray(int size) {
            return new UserID[size];
        }
    };
}
