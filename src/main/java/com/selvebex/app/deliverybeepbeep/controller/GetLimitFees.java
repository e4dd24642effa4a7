/*
 * Groups five driver-account queries that all use the same user id, fixed at construction, and the
 * Retrofit instance in ApiClient.driverRetrofit. Each method enqueues its own independent call, so
 * they can be issued in any order and their callbacks may arrive in any order. Only getLimitFees
 * is parsed into a LimitFees object; the other four hand back the unparsed ResponseBody for the
 * caller to read.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.LimitFees;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class GetLimitFees {
    String id;

    public GetLimitFees(String user_id) {
        id = user_id;
    }

    public void getLimitFees(Callback<LimitFees> limitFeesCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getLimitFees(id)
                .enqueue(limitFeesCallback);
    }

    public void checkDriverActive(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .CheckDriverActive(id)
                .enqueue(responseBodyCallback);
    }

    public void getTotalOrders(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getTotalOrders(id)
                .enqueue(responseBodyCallback);
    }

    public void getDriverFees(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getDriverFees(id)
                .enqueue(responseBodyCallback);
    }

    /**
     * This is a separate endpoint from getDriverFees and getTotalOrders: it invokes
     * getTotalDriverOrderFees on the interface.
     */
    public void getDriverTotalOrdersFees(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getTotalDriverOrderFees(id)
                .enqueue(responseBodyCallback);
    }
}
