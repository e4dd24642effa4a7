/*
 * Sends a user id and an entered code, both fixed at construction, to checkCode on
 * ApiClient.driverRetrofit. The caller's callback receives the raw response, which this class does
 * not inspect.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class SendActivationCode {
    String regCode, id;

    public SendActivationCode(String user_id, String enteredCode) {
        regCode = enteredCode;
        id = user_id;
    }

    public void checkCode(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .checkCode(id, regCode)
                .enqueue(responseBodyCallback);
    }
}
