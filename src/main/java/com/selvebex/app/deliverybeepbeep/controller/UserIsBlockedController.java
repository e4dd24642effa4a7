/*
 * Queries checkUserIsBlocked on ApiClient.AppRetrofit for the user id given at construction. The
 * raw ResponseBody goes to the callback unparsed.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class UserIsBlockedController {
    String id;

    public UserIsBlockedController(String user_id) {
        id=user_id;
    }
    public void checkUserIsBlocked(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .checkUserIsBlocked(id)
                .enqueue(responseBodyCallback);
    }
}
