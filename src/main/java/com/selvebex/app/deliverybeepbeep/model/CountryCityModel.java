/*
 * Holds one country or city entry read by Gson, with English and Arabic titles, and lets it travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor carry the
 * four fields as three strings and one int in the same order, and CREATOR connects them. id and
 * both titles have setters, while countryCode can only come from JSON or a parcel.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country or a city; cities have no country code (0).
 */
public class CountryCityModel implements Parcelable {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("titleEN")
    private String titleEN;
    @Expose
    @SerializedName("titleAR")
    private String titleAR;
    @Expose
    @SerializedName("countryCode")
    private int countryCode;

    public CountryCityModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes (id, titleEN, titleAR, countryCode); a
     * mismatch silently shifts values into the wrong fields.
     */
    protected CountryCityModel(Parcel in) {
        id = in.readString();
        titleEN = in.readString();
        titleAR = in.readString();
        countryCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(titleEN);
        dest.writeString(titleAR);
        dest.writeInt(countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryCityModel> CREATOR = new Creator<CountryCityModel>() {
        @Override
        public CountryCityModel createFromParcel(Parcel in) {
            return new CountryCityModel(in);
        }

        @Override
        public CountryCityModel[] newArray(int size) {
            return new CountryCityModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public void setTitleEN(String titleEN) {
        this.titleEN = titleEN;
    }

    public String getTitleAR() {
        return titleAR;
    }

    public void setTitleAR(String titleAR) {
        this.titleAR = titleAR;
    }

    public int getCountryCode() {
        return countryCode;
    }
}
