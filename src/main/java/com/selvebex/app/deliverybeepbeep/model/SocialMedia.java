package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One contact entry; the list is ordered: phone, email, Facebook, Twitter, YouTube, web site, Instagram.
 */
public class SocialMedia {
    @Expose
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
