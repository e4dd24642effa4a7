/*
 * Stages credentials or a mobile number in fields and then sends them on ApiClient.AppRetrofit.
 * setLogin must run before getUserResponse, and setForgetPassword before forgetPassword. The two
 * flows share no fields, so either can be used alone.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class LoginController {
    private String mobileForgetPassword, password, email, userKey;

    public void setLogin(String emailAddress, String passwordLogin, String user_Key) {
        password = passwordLogin;
        userKey = user_Key;
        email = emailAddress;
    }

    public void setForgetPassword(String mobile) {
        mobileForgetPassword = mobile;

    }

    /**
     * The response is parsed into a DriverResponse; any field not set by setLogin goes out as
     * null.
     */
    public void getUserResponse(retrofit2.Callback<DriverResponse> userResponseCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getUserLogin(email, password, userKey)
                .enqueue(userResponseCallback);
    }

    public void forgetPassword(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .forgetPassword(mobileForgetPassword)
                .enqueue(responseBodyCallback);
    }
}
