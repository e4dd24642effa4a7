/*
 * Loads country and city lists asynchronously from ApiClient.AppRetrofit. The country list needs
 * no input, while the city list is filtered by the id stored through setId.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class CountryController {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void getCountry(Callback<List<CountryCityModel>> listCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getCountries()
                .enqueue(listCallback);
    }

    /**
     * Call setId first; otherwise the id field is still null when it is passed to getCities.
     */
    public void getCity(Callback<List<CountryCityModel>> listCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getCities(id)
                .enqueue(listCallback);
    }
}
