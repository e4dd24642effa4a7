/*
 * Lets a user pick a new country and city, then saves the choice to the server and to the stored
 * login record. The constructor reads the stored record from the "login" preferences and starts
 * the country fetch. onCreateDialogue must run next to show the bound layout, whose country
 * selection calls setCity to load that country's cities. onSendClicked sends a DriverResponse that
 * carries only the id, country and city. On success it writes the updated stored record back to
 * preferences and closes the dialog. Both title lists are observable, so the layout refreshes as
 * the fetch callbacks fill them.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.CountryController;
import com.selvebex.app.deliverybeepbeep.controller.UpdateUserController;
import com.selvebex.app.deliverybeepbeep.controllerHelper.CityInterface;
import com.selvebex.app.deliverybeepbeep.controllerHelper.CountryHelper;
import com.selvebex.app.deliverybeepbeep.controllerHelper.CountryInterface;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeCountryBinding;
import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeCountryDialogue extends BaseObservable {


    /**
     * Set only by onCreateDialogue, so cancelling or a successful send needs that method to have
     * run first.
     */
    MaterialDialog materialDialog;

    /**
     * Fetched country models, index-aligned with countries, so a selected title's position maps
     * back to its model.
     */
    private List<CountryCityModel> countryModelListRegisterInfo = new ArrayList<>();
    public ObservableArrayList<String> countries = new ObservableArrayList<>();
    /**
     * City models from the last fetch, index-aligned with cities; selectedCityPosition indexes
     * into this list.
     */
    private List<CountryCityModel> cityModelListRegisterInfo = new ArrayList<>();
    private ObservableArrayList<String> cities = new ObservableArrayList<>();
    /**
     * City titles follow this device-locale check, while country titles follow the stored "local"
     * preference held in lang.
     */
    private  boolean isArabic = Locale.getDefault().getLanguage().equals("ar");
    /**
     * Bound selection position; it starts at -1, and onSendClicked treats -1 and 0 alike as no
     * choice.
     */
    public ObservableInt selectedCountryPosition = new ObservableInt(-1);
    /**
     * Request body: only the id, country and city are set on it, so the update carries just those
     * fields.
     */
    private DriverResponse driverResponse = new DriverResponse();
    public ObservableInt selectedCityPosition = new ObservableInt(-1);
    /**
     * Country position whose cities were last fetched, -1 until then; onSendClicked takes the
     * country from this value, not from selectedCountryPosition.
     */
    private int positionRegisterInfo = -1;

    /**
     * Stored login record, edited in step with the request so it can be written back after
     * success; null when nothing is stored.
     */
    private DriverResponse driverResponsePref;
    Activity activity;

    private CountryController countryController = new CountryController();
    private CountryHelper countryHelper = new CountryHelper( countryController);


    private String lang;

    public ChangeCountryDialogue(Activity activity) {
        this.activity = activity;

        SharedPreferences sharedPreferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        // A missing key yields "", which Gson parses to null, so driverResponsePref is null and
        // sending is refused.
        driverResponsePref = new Gson().fromJson(sharedPreferences.getString("customerResponse", ""), DriverResponse.class);
        // Stored language code, "" when none was saved; only "ar" selects Arabic country titles.
        lang = activity.getSharedPreferences("local", Context.MODE_PRIVATE).getString("local", "");

        setCountry();
    }
    
    public void onCreateDialogue() {
        // Inflated without a parent because the dialog hosts the root; setChangeCountry exposes
        // this object to the layout's bindings.
        ChangeCountryBinding changeCountry = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.change_country, null,false);
        changeCountry.setChangeCountry(this);

        // The false argument keeps the view out of a scroll wrapper, and the transparent
        // background lets the layout's own background show.
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(changeCountry.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
    }


    private void setCountry() {
        // Starts the fetch; the interface set next receives the result and appends titles to
        // countries in list order.
        countryHelper.getCountries();
        countryHelper.setCountryInterface(new CountryInterface() {
            @Override
            public void onCountriesFetched(List<CountryCityModel> countryModelList) {
                // Models are kept so a title's position maps to its model, e.g. the title at index
                // 2 belongs to countryModelList.get(2).
                countryModelListRegisterInfo = countryModelList;
                for (int i = 0; i < countryModelList.size(); i++) {
                    if (lang.equals("ar")) {
                        countries.add(countryModelList.get(i).getTitleAR());
                    }else {
                        countries.add(countryModelList.get(i).getTitleEN());
                    }
                }
            }

            @Override
            public void onCountriesFailed(String error) {

            }
        });

    }


    /**
     * Returns the shared cities list, which fills in when the fetch answers. Position 0 and the
     * already loaded position are ignored, so selecting 3 and then 3 again fetches once, while 3
     * then 5 clears and refetches.
     */
    public ObservableArrayList<String> setCity(int position) {
        if (positionRegisterInfo != position && position > 0) {
            positionRegisterInfo = position;
            // Puts the country id on the controller that countryHelper was built with, before
            // getCities runs.
            countryController.setId(countryModelListRegisterInfo.get(position)
                    .getId());
            // Emptied first so the old country's cities never mix with the new ones.
            cities.clear();
            countryHelper.getCities();
            countryHelper.setCityInterface(new CityInterface() {
                @Override
                public void onCitiesFetched(List<CountryCityModel> cityModelList) {
                    // Replaced whole so model indices line up with the titles appended below.
                    cityModelListRegisterInfo = cityModelList;
                    for (int i = 0; i < cityModelList.size(); i++) {
                        if (isArabic)
                            cities.add(cityModelList.get(i).getTitleAR());
                        else
                            cities.add(cityModelList.get(i).getTitleEN());
                    }
                }

                @Override
                public void onCitiesFailed(String error) {

                }
            });
        }

        return cities;
    }


    public void onSendClicked(View view) {
        // A choice must sit at index 1 or above for both country and city, since 0 counts as unset
        // like -1.
        if (driverResponsePref == null|| positionRegisterInfo <= 0 ||  selectedCityPosition.get() <= 0)
            Toast.makeText(view.getContext(), R.string.incomplete_data, Toast.LENGTH_LONG).show();
        else {
            // The same models go into the request and the stored record, so the saved record
            // matches what the server received.
            driverResponse.setCountryID(countryModelListRegisterInfo.get(positionRegisterInfo));
            driverResponse.setCityID(cityModelListRegisterInfo.get(selectedCityPosition.get()));
            driverResponse.setId(driverResponsePref.getId());
            driverResponsePref.setCountryID(countryModelListRegisterInfo.get(positionRegisterInfo));
            driverResponsePref.setCityID(cityModelListRegisterInfo.get(selectedCityPosition.get()));

            // A new controller is built around the request body for each send.
            UpdateUserController updateUserController = new UpdateUserController(driverResponse);

            updateUserController.updateUser(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // Any non-null body counts as success; unlike the email and number dialogs,
                    // its content is not read.
                    if (response.body() != null) {
                        Toast.makeText(view.getContext(), R.string.country_city_updated, Toast.LENGTH_LONG).show();
                        // Preferences are written only after the server accepts, so a failed call
                        // leaves the saved record unchanged.
                        SharedPreferences.Editor editor = view.getContext().getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                        editor.putString("customerResponse", new Gson().toJson(driverResponsePref));
                        editor.apply();
                        materialDialog.dismiss();
                    } else {
                        // Retrofit gives a null body for non-2xx responses; the dialog stays open
                        // so the user can retry.
                        Toast.makeText(view.getContext(), R.string.error_update_country_city, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                    // Network or conversion failure; the dialog stays open.
                    Toast.makeText(view.getContext(), R.string.error_update_country_city, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
    /**
     * Needs onCreateDialogue to have set materialDialog.
     */
    public void onCancelSelected(View view) {
        materialDialog.dismiss();
    }
}
