/*
 * Loads the car-model list and registers a new driver through ApiClient.driverRetrofit.
 * getCarModel needs no state, while addNewDriver sends the DriverRequest passed to the
 * one-argument constructor.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.CarModel;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class RegisterController {
    private DriverRequest driverRequest;

    public RegisterController(DriverRequest driverRequest) {
        this.driverRequest = driverRequest;
    }

    /**
     * Leaves driverRequest null; getCarModel still works, but addNewDriver on such an instance
     * passes null.
     */
    public RegisterController() {
    }

    public void getCarModel(Callback<List<CarModel>> listCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getCarModels()
                .enqueue(listCallback);
    }

    public void addNewDriver(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .addNewDriver(driverRequest)
                .enqueue(responseBodyCallback);
    }
}
