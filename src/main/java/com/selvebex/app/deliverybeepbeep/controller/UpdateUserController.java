/*
 * Sends a DriverResponse to updateUser on ApiClient.AppRetrofit, taking the user id from the
 * object itself.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class UpdateUserController {
    DriverResponse driverResponse;

    public UpdateUserController(DriverResponse driverResponse) {
        this.driverResponse = driverResponse;
    }

    /**
     * driverResponse must not be null: getId is read before the request is built, so a null throws
     * NullPointerException and no call is enqueued.
     */
    public void updateUser(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .updateUser(driverResponse.getId(), driverResponse)
                .enqueue(responseBodyCallback);
    }
}
