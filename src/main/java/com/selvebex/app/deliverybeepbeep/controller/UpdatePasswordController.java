/*
 * Sends an update for one user by passing a separate user id together with a DriverResponse body
 * to updateUser on ApiClient.AppRetrofit.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class UpdatePasswordController {
    String id;
    DriverResponse driverResponse;

    public UpdatePasswordController(String user_id, DriverResponse response) {
        id = user_id;
        driverResponse = response;
    }

    /**
     * The id argument comes from the constructor, not from driverResponse, so the two can differ.
     */
    public void updatePassword(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .updateUser(id, driverResponse)
                .enqueue(responseBodyCallback);
    }
}
