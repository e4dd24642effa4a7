package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the about, privacy or terms text.
 */
public class Policy {
    @Expose
    @SerializedName("titleEN")
    private String titleEN;
    @Expose
    @SerializedName("titleAR")
    private String titleAR;

    public String getTitleEN() {
        return titleEN;
    }

    public String getTitleAR() {
        return titleAR;
    }
}
