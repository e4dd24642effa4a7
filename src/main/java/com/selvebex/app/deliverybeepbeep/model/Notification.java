/*
 * Holds the msg string read from JSON by Gson, exposed through a single getter.
 */
package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
