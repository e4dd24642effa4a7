/*
 * Keeps one delivery order as the server sends it, so Gson can fill it from JSON and Android can
 * pass it between components as a Parcelable. The JSON key names come from the SerializedName
 * annotations and often differ from the field names: userID fills userInfo and driverID fills
 * driverInfo. Parcelling uses a fixed field order that the Parcel constructor and writeToParcel
 * must share. The numeric fields are boxed so a missing value stays null in both JSON parsing and
 * parcelling. Everything else is plain getters and setters with no checks.
 */
package com.selvebex.app.deliverybeepbeep.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponse implements Parcelable {
    /**
     * Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; a default Gson reads every field whatever this
     * annotation says.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("audioPath")
    private String audioPath;
    @Expose
    @SerializedName("distance")
    private String distance;
    /**
     * The userID key holds a nested JSON object that Gson parses into UserInfo, so the getter
     * returns that object rather than an id string.
     */
    @Expose
    @SerializedName("userID")
    private UserInfo userInfo;
    @Expose
    @SerializedName("imgPath")
    private String imgPath;
    @Expose
    @SerializedName("item")
    private String item;
    @Expose
    @SerializedName("marketName")
    private String marketName;
    @Expose
    @SerializedName("marketLng")
    private String marketLng;
    @Expose
    @SerializedName("marketAut")
    private String marketAut;
    @Expose
    @SerializedName("userAut")
    private String userAut;
    @Expose
    @SerializedName("userLng")
    private String userLng;
    @Expose
    @SerializedName("driverID")
    private DriverInfo driverInfo;
    /**
     * These four are wrapper types, so a key missing from the JSON leaves them null rather than 0;
     * the parcel code keeps that null with a presence byte.
     */
    @Expose
    @SerializedName("rate")
    private Integer rate;
    @Expose
    @SerializedName("fess")
    private Double fess;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("cost")
    private Integer cost;

    @Expose
    @SerializedName("copunCode")
    private String copunCode;

    /**
     * Gson uses this no-arg constructor when one exists, so every field starts null until the JSON
     * sets it.
     */
    public OrderResponse(){}

    /**
     * Reads must follow writeToParcel's order field for field, because a Parcel carries no names.
     * Inserting a field in only one of the two methods shifts every later read onto the wrong
     * value.
     */
    protected OrderResponse(Parcel in) {
        id = in.readString();
        updatedAt = in.readString();
        createdAt = in.readString();
        audioPath = in.readString();
        distance = in.readString();
        // The class loader lets the Parcel find the UserInfo class when it rebuilds the nested
        // object; the same holds for DriverInfo below.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        imgPath = in.readString();
        item = in.readString();
        marketName = in.readString();
        marketLng = in.readString();
        marketAut = in.readString();
        userAut = in.readString();
        userLng = in.readString();
        driverInfo = in.readParcelable(DriverInfo.class.getClassLoader());
        // The leading byte says whether a value follows: 0 means null and nothing else is read,
        // while any other byte means an int comes next.
        if (in.readByte() == 0) {
            rate = null;
        } else {
            rate = in.readInt();
        }
        if (in.readByte() == 0) {
            fess = null;
        } else {
            fess = in.readDouble();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            cost = null;
        } else {
            cost = in.readInt();
        }
        // copunCode is last here because writeToParcel writes it after cost.
        copunCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(updatedAt);
        dest.writeString(createdAt);
        dest.writeString(audioPath);
        dest.writeString(distance);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(imgPath);
        dest.writeString(item);
        dest.writeString(marketName);
        dest.writeString(marketLng);
        dest.writeString(marketAut);
        dest.writeString(userAut);
        dest.writeString(userLng);
        dest.writeParcelable(driverInfo, flags);
        // For example, rate == null writes just the byte 0, and rate == 4 writes byte 1 followed
        // by int 4. The reader sees 1 and then reads the 4.
        if (rate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rate);
        }
        if (fess == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(fess);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (cost == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cost);
        }
        dest.writeString(copunCode);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by reflection to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<OrderResponse> CREATOR = new Creator<OrderResponse>() {
        @Override
        public OrderResponse createFromParcel(Parcel in) {
            return new OrderResponse(in);
        }

        @Override
        public OrderResponse[] newArray(int size) {
            return new OrderResponse[size];
        }
    };

    public String getCopunCode() {
        return copunCode;
    }

    public void setCopunCode(String copunCode) {
        this.copunCode = copunCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketLng() {
        return marketLng;
    }

    public void setMarketLng(String marketLng) {
        this.marketLng = marketLng;
    }

    public String getMarketAut() {
        return marketAut;
    }

    public void setMarketAut(String marketAut) {
        this.marketAut = marketAut;
    }

    public String getUserAut() {
        return userAut;
    }

    public void setUserAut(String userAut) {
        this.userAut = userAut;
    }

    public String getUserLng() {
        return userLng;
    }

    public void setUserLng(String userLng) {
        this.userLng = userLng;
    }

    public DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    /**
     * This may return null when the JSON lacked rate, and assigning that to an int throws
     * NullPointerException. The same holds for getFess, getStatus and getCost.
     */
    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    /**
     * fess is a Double, while cost is an Integer in whole units, so the two are not
     * interchangeable without conversion.
     */
    public Double getFess() {
        return fess;
    }

    public void setFess(Double fess) {
        this.fess = fess;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }
}
