/*
 * Receives CountryHelper.getCountries results: the list with its placeholder first, or a failure
 * message.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;

import java.util.List;

public interface CountryInterface {
    void onCountriesFetched(List<CountryCityModel> countryList);
    void onCountriesFailed(String message);
}
