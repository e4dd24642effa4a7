/*
 * Holds one order record read from JSON by Gson, with getters only. The numeric fields cost, fess
 * and status are boxed, so each stays null when its key is missing, and callers that unbox them
 * must check for null first. createdAt, updatedAt and distance are kept as raw strings with no
 * parsing here.
 */
package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order in the driver's order list.
 */
public class Orders {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("cost")
    private Integer cost;
    /**
     * The annotation, not the field name, ties this field to the key fess, so the field may be
     * renamed but the string must stay.
     */
    @Expose
    @SerializedName("fess")
    private Double fess;
    @Expose
    @SerializedName("copunCode")
    private String copunCode;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("marketName")
    private String marketName;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("userAut")
    private String userAut;
    @Expose
    @SerializedName("userLng")
    private String userLng;

    public String getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getCost() {
        return cost;
    }

    public Double getFess() {
        return fess;
    }

    public String getCopunCode() {
        return copunCode;
    }

    public String getDistance() {
        return distance;
    }

    public String getMarketName() {
        return marketName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUserAut() {
        return userAut;
    }

    public String getUserLng() {
        return userLng;
    }
}
