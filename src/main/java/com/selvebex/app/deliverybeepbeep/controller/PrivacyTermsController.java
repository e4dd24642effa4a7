/*
 * Stateless set of three independent fetches on ApiClient.driverRetrofit for the about, terms and
 * policy texts. Each result is parsed into a List<Policy>, so all three share one result shape and
 * accept the same callback type.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.Policy;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class PrivacyTermsController {
    /**
     * Each call builds a new ClientInterface proxy, and no call depends on another.
     */
    public void getAboutAppCustomer(Callback<List<Policy>> listCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getAboutAppCustomer()
                .enqueue(listCallback);
    }

    public void getTermsCustomer(Callback<List<Policy>> listCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getTermsCustomer()
                .enqueue(listCallback);
    }

    public void getPolicyCustomer(Callback<List<Policy>> listCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getPolicyCustomer()
                .enqueue(listCallback);
    }
}
