/*
 * Fetches the SaidAboutDriver entries for the driver id given at construction by enqueuing one
 * asynchronous call on ApiClient.driverRetrofit. The parsed list, or the failure, goes to the
 * callback.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.SaidAboutDriver;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class SaidAboutDriverController {
    String driverID;

    public SaidAboutDriverController(String id) {
        driverID=id;
    }
    public void getSaidAboutDriver(Callback<List<SaidAboutDriver>> callback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getSaidAboutDriver(driverID)
                .enqueue(callback);
    }
}
