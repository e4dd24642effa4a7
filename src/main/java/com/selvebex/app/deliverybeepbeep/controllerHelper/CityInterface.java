/*
 * Receives CountryHelper.getCities results: the list with its placeholder first, or a failure
 * message.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;

import java.util.List;

public interface CityInterface {
    void onCitiesFetched(List<CountryCityModel> cityList);
    void onCitiesFailed(String message);
}
