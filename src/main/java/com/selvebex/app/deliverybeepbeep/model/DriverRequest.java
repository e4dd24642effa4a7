/*
 * Gathers a driver's sign-up data and document fields into one object that Gson maps to JSON and
 * that can be passed between components as a Parcelable. Callers fill it through setters. Several
 * Java names differ from their JSON keys, so the annotations, not the field names, fix the wire
 * format. writeToParcel and the Parcel constructor move all seventeen fields as strings in one
 * fixed order.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The registration form plus the five document URLs, sent as the body of addNewDriver.
 */
public class DriverRequest implements Parcelable {
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Sent under the key fullname, not name.
     */
    @Expose
    @SerializedName("fullname")
    private String name;
    @Expose
    @SerializedName("password")
    private String password;
    /**
     * Sent under the key mobile.
     */
    @Expose
    @SerializedName("mobile")
    private String phoneNumber;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    /**
     * countryID and cityID hold plain id strings here, unlike DriverResponse, where the same keys
     * hold nested CountryCityModel objects.
     */
    @Expose
    @SerializedName("countryID")
    private String countryID;
    @Expose
    @SerializedName("cityID")
    private String cityID;
    @Expose
    @SerializedName("carModel")
    private String carModel;
    /**
     * carYear is a string, so this class does no range or number check on it.
     */
    @Expose
    @SerializedName("carYear")
    private String carYear;
    @Expose
    @SerializedName("carColor")
    private String carColor;
    @Expose
    @SerializedName("carPlate")
    private String carPlate;
    @Expose
    @SerializedName("nationalID")
    private String nationalID;
    @Expose
    @SerializedName("drivingLicense")
    private String drivingLicense;
    @Expose
    @SerializedName("carLicense")
    private String carLicense;
    @Expose
    @SerializedName("carPhoto")
    private String carPhoto;
    /**
     * Sent under the key personalImg.
     */
    @Expose
    @SerializedName("personalImg")
    private String profilePicture;
    @Expose
    @SerializedName("userKey")
    private String userKey;

    public DriverRequest() {
    }

    /**
     * Reads the seventeen strings in exactly the order writeToParcel writes them. A new field must
     * be added at the same position on both sides, or every later value lands in the wrong field.
     */
    protected DriverRequest(Parcel in) {
        email = in.readString();
        name = in.readString();
        password = in.readString();
        phoneNumber = in.readString();
        nationality = in.readString();
        countryID = in.readString();
        cityID = in.readString();
        carModel = in.readString();
        carYear = in.readString();
        carColor = in.readString();
        carPlate = in.readString();
        nationalID = in.readString();
        drivingLicense = in.readString();
        carLicense = in.readString();
        carPhoto = in.readString();
        profilePicture = in.readString();
        userKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(name);
        dest.writeString(password);
        dest.writeString(phoneNumber);
        dest.writeString(nationality);
        dest.writeString(countryID);
        dest.writeString(cityID);
        dest.writeString(carModel);
        dest.writeString(carYear);
        dest.writeString(carColor);
        dest.writeString(carPlate);
        dest.writeString(nationalID);
        dest.writeString(drivingLicense);
        dest.writeString(carLicense);
        dest.writeString(carPhoto);
        dest.writeString(profilePicture);
        dest.writeString(userKey);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild a DriverRequest, or an array of them, from a parcel through the
     * protected constructor.
     */
    public static final Creator<DriverRequest> CREATOR = new Creator<DriverRequest>() {
        @Override
        public DriverRequest createFromParcel(Parcel in) {
            return new DriverRequest(in);
        }

        @Override
        public DriverRequest[] newArray(int size) {
            return new DriverRequest[size];
        }
    };

    /**
     * The fields from email to carPlate have setters only; within this class they are read back
     * only by Gson and writeToParcel.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarYear(String carYear) {
        this.carYear = carYear;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    /**
     * From nationalID to userKey, each field has both a getter and a setter, so these values can
     * be read back and replaced.
     */
    public String getNationalID() {
        return nationalID;
    }

    public void setNationalID(String nationalID) {
        this.nationalID = nationalID;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getCarLicense() {
        return carLicense;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }
}
