/*
 * Loads the country and city lists through CountryController and hands each list to its listener
 * with a placeholder entry, id "-1", put first, so the first item of a delivered list is never a
 * server record. The two flows are independent. getCountries reports to the CountryInterface and
 * getCities to the CityInterface. The matching setter must be called before the request completes,
 * because the callbacks use the listener field as it stands at that moment. A response with a body
 * counts as success, while a missing body or a transport failure goes to the failure method.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import android.support.annotation.NonNull;

import com.selvebex.app.deliverybeepbeep.controller.CountryController;
import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryHelper {

    private CountryController countryController;
    private CountryInterface countryInterface;
    /**
     * Rebuilt as a new list on each successful fetch and handed to the listener itself, so a later
     * fetch never alters a list a listener already holds.
     */
    private List<CountryCityModel> countries;
    private CityInterface cityInterface;
    private List<CountryCityModel> cities;

    public void setCityInterface(CityInterface cityInterface) {
        this.cityInterface = cityInterface;
    }

    public void setCountryInterface(CountryInterface countryInterface) {
        this.countryInterface = countryInterface;
    }

    public CountryHelper(CountryController countryController) {
        this.countryController = countryController;
    }

    public void getCountries() {
        countryController.getCountry(new Callback<List<CountryCityModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<CountryCityModel>> call, @NonNull Response<List<CountryCityModel>> response) {
                // A null body, as an error status gives, is a failure with the HTTP status message.
                if (response.body() != null) {
                    countries = new ArrayList<>();
                    // Placeholder row. For a server reply of three countries the listener gets
                    // four items, with this one at index 0 and the server's entries after it in
                    // their received order.
                    CountryCityModel country = new CountryCityModel();
                    country.setId("-1");
                    country.setTitleEN("Country");
                    country.setTitleAR("الدولة");
                    countries.add(country);
                    List<CountryCityModel> countryList = response.body();
                    for (int i = 0; i < countryList.size(); i++) {
                        countries.add(countryList.get(i));
                    }
                    countryInterface.onCountriesFetched(countries);
                } else {
                    countryInterface.onCountriesFailed(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<CountryCityModel>> call, @NonNull Throwable t) {
                // Runs when no HTTP response arrived, such as on a network or conversion error.
                // The message passed on is the throwable's and may be null.
                countryInterface.onCountriesFailed(t.getMessage());
            }
        });
    }

    public void getCities() {
        countryController.getCity(new Callback<List<CountryCityModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<CountryCityModel>> call, @NonNull Response<List<CountryCityModel>> response) {
                // Same rules as getCountries: a null body is a failure, and placeholder "-1" goes
                // first.
                if (response.body() != null) {
                    cities = new ArrayList<>();
                    CountryCityModel city = new CountryCityModel();
                    // Uses the same id as the country placeholder, so callers can test for id "-1"
                    // on either list to spot the unselected row.
                    city.setId("-1");
                    city.setTitleEN("City");
                    city.setTitleAR("المدينة");
                    cities.add(city);
                    List<CountryCityModel> cityList = response.body();
                    for (int i = 0; i < cityList.size(); i++) {
                        cities.add(cityList.get(i));
                    }
                    cityInterface.onCitiesFetched(cities);
                } else {
                    cityInterface.onCitiesFailed(response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<CountryCityModel>> call, @NonNull Throwable t) {
                cityInterface.onCitiesFailed(t.getMessage());
            }
        });
    }
}
