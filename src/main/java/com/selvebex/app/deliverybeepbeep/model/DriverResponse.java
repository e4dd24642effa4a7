/*
 * Holds a driver record as returned in JSON, where countryID and cityID arrive as nested
 * CountryCityModel objects and status may be absent. It is Parcelable: six strings, then a
 * nullable status, then the two nested models are written and read back in one fixed order.
 * Getters and setters cover only some fields; for example, fullname and status can be read but not
 * set.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverResponse implements Parcelable {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("personalImg")
    private String personalImg;
    /**
     * Boxed so that a missing status key stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("countryID")
    private CountryCityModel countryID;
    @Expose
    @SerializedName("cityID")
    private CountryCityModel cityID;

    public DriverResponse() {
    }

    protected DriverResponse(Parcel in) {
        id = in.readString();
        fullname = in.readString();
        email = in.readString();
        mobile = in.readString();
        password = in.readString();
        personalImg = in.readString();
        // A leading byte tells whether an int follows. Example: status 3 is written as byte 1 then
        // int 3 and read back as 3. A null status is written as byte 0 alone, and the reader then
        // skips readInt.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        // Each nested model is read with CountryCityModel's class loader so the parcel can rebuild
        // that type; the order must match the writeParcelable calls.
        countryID = in.readParcelable(CountryCityModel.class.getClassLoader());
        cityID = in.readParcelable(CountryCityModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fullname);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(password);
        dest.writeString(personalImg);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        // Writes the nested models in the same order the constructor reads them; a null model is
        // written as null and comes back null.
        dest.writeParcelable(countryID, flags);
        dest.writeParcelable(cityID, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DriverResponse> CREATOR = new Creator<DriverResponse>() {
        @Override
        public DriverResponse createFromParcel(Parcel in) {
            return new DriverResponse(in);
        }

        @Override
        public DriverResponse[] newArray(int size) {
            return new DriverResponse[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPersonalImg() {
        return personalImg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCountryID(CountryCityModel countryID) {
        this.countryID = countryID;
    }

    public void setCityID(CountryCityModel cityID) {
        this.cityID = cityID;
    }
}
