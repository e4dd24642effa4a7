package com.selvebex.app.deliverybeepbeep.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fees a driver may owe before the account stops (limit) and the fee rate per order in percent (fees).
 */
public class LimitFees {
    @Expose
    @SerializedName("limit")
    private double limit;
    @Expose
    @SerializedName("fees")
    private double fees;

    public double getLimit() {
        return limit;
    }

    public double getFees() {
        return fees;
    }
}
