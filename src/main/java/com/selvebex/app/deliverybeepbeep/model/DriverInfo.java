/*
 * Keeps the id and full name of a driver as read from JSON (_id, fullname) and parcels both as two
 * strings, written and read in the same order. The class exposes no getters or setters.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver assigned to an order.
 */
public class DriverInfo implements Parcelable {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("fullname")
    private String fullname;

    public DriverInfo() {
    }

    /**
     * Reads id then fullname, matching writeToParcel; swapping the order on either side swaps the
     * values.
     */
    protected DriverInfo(Parcel in) {
        id = in.readString();
        fullname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel in) {
            return new DriverInfo(in);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };
}
