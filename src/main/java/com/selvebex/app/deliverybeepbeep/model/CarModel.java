/*
 * Holds one car model read from JSON by Gson, with the _id key mapped to id and English and Arabic
 * titles kept side by side; only getters are offered.
 */
package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarModel {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("titleEN")
    private String titleEN;
    @Expose
    @SerializedName("titleAR")
    private String titleAR;

    public String getId() {
        return id;
    }

    public String getTitleEN() {
        return titleEN;
    }

    public String getTitleAR() {
        return titleAR;
    }
}
