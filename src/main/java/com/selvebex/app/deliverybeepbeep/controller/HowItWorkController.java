/*
 * Stateless wrapper for two independent requests on ApiClient.AppRetrofit, one calling
 * getVideoHowItWork and one calling HowPaid. Both return the unparsed ResponseBody to the caller's
 * callback, and neither depends on the other.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class HowItWorkController {

    public void getVideoHowItWork(retrofit2.Callback<ResponseBody> bodyCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getVideoHowItWork()
                .enqueue(bodyCallback);
    }

    public void getHowItPaid(retrofit2.Callback<ResponseBody> bodyCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .HowPaid()
                .enqueue(bodyCallback);
    }
}
