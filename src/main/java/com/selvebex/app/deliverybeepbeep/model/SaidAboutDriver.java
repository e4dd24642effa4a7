/*
 * Holds one rating and comment read from JSON by Gson; a missing rate reads as 0 because the field
 * is a primitive float.
 */
package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer's rating and comment about the driver.
 */
public class SaidAboutDriver {
    @Expose
    @SerializedName("rate")
    private float rate;
    @Expose
    @SerializedName("userComment")
    private String userComment;

    public float getRate() {
        return rate;
    }

    public String getUserComment() {
        return userComment;
    }
}
