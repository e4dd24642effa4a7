/*
 * Backs a driver registration form through data binding: bound text fields, error messages,
 * spinner lists and selected positions. Building it requests the country list, which fills both
 * the country and nationality spinners. Picking a country calls setCity, which fetches that
 * country's cities and fills in its dialing code, while setCarModel and setCarYear fill the other
 * spinners when the view asks for them. onContinueClicked runs validate, then checks each spinner
 * choice in turn, and only when all pass packs the data into a DriverRequest and starts
 * UploadRegisterActivity with it.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.CountryController;
import com.selvebex.app.deliverybeepbeep.controller.RegisterController;
import com.selvebex.app.deliverybeepbeep.controllerHelper.CityInterface;
import com.selvebex.app.deliverybeepbeep.controllerHelper.CountryHelper;
import com.selvebex.app.deliverybeepbeep.controllerHelper.CountryInterface;
import com.selvebex.app.deliverybeepbeep.model.CarModel;
import com.selvebex.app.deliverybeepbeep.model.CountryCityModel;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;
import com.selvebex.app.deliverybeepbeep.view.UploadRegisterActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterInfo extends BaseObservable {
    /**
     * Read once at construction: every list built here uses the Arabic titles when the device
     * language is Arabic and the English titles otherwise, so a later language change shows only
     * in a newly built object.
     */
    private boolean isArabic = Locale.getDefault().getLanguage().equals("ar");
    private CountryController countryController;
    private CountryHelper countryHelper;


    /**
     * Each model list keeps the order of the string list shown in its spinner, so a selected
     * position maps back to a model and its id. Car models are offset by one because of the hint
     * added at index 0.
     */
    private List<CountryCityModel> cityModelListRegisterInfo = new ArrayList<>();
    private List<CountryCityModel> countryModelListRegisterInfo = new ArrayList<>();
    /**
     * Once setCarModel gets a reply, both car model lists point at the same reply list.
     */
    private List<CarModel> carModelList = new ArrayList<>();
    private List<CarModel> carModelListRegisterInfo = new ArrayList<>();

    public ObservableField<String> countryCodeErr = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> mobileErr = new ObservableField<>();
    public ObservableField<String> mobileNumber = new ObservableField<>("");
    public ObservableField<String> emailErr = new ObservableField<>();
    public ObservableField<String> passErr = new ObservableField<>();
    public ObservableField<String> nameErr = new ObservableField<>();
    public ObservableField<String> colorErr = new ObservableField<>();
    public ObservableField<String> plateErr = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> carColour = new ObservableField<>("");
    public ObservableField<String> carPlate = new ObservableField<>("");
    public ObservableField<String> countryCode = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");

    //spinners
    public ObservableArrayList<String> countries = new ObservableArrayList<>();
    public ObservableArrayList<String> cities = new ObservableArrayList<>();
    public ObservableArrayList<String> carModels = new ObservableArrayList<>();
    public ObservableArrayList<String> nationality = new ObservableArrayList<>();
    public ObservableArrayList<String> carYear = new ObservableArrayList<>();

    /**
     * A position of -1 means nothing has been picked yet, and a filled spinner shows its hint or
     * placeholder at position 0. onContinueClicked treats both as no choice.
     */
    public ObservableInt selectedCountryPosition = new ObservableInt(-1);
    public ObservableInt selectedCityPosition = new ObservableInt(-1);
    public ObservableInt selectedNationalityPosition = new ObservableInt(-1);
    public ObservableInt selectedCarYear = new ObservableInt(-1);
    public ObservableInt selectedCarModel = new ObservableInt(-1);
    /**
     * Last country position passed to setCity. A repeat of that position is skipped, so
     * re-selecting the same country does not clear and refetch the cities.
     */
    private int positionRegisterInfo =-1;
     /**
      * A one-element array lets the anonymous Retrofit callback in setCarModel change the flag.
      */
     final boolean [] carModelsLoaded = new boolean[]{false};
    /**
     * Starts from the empty initial text and is refreshed only in onContinueClicked, where it
     * becomes the mobile number with one leading zero removed.
     */
    private String mobile = mobileNumber.get();
    private Activity activity;

    /**
     * The constructor starts the country request at once. The controller handed to CountryHelper
     * is the same object whose id setCity changes before asking for cities.
     */
    public RegisterInfo(Activity activity) {
        this.activity = activity;
        countryController = new CountryController();
        countryHelper = new CountryHelper(countryController);
        setCountry();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int validate(Resources res){
        int emailId = 0, mobId = 0, nameId = 0, passId = 0,
                countryCodeId = 0, colId = 0, plateId = 0;
        // An empty email gets its own message; any other email must match the platform email
        // pattern.
        if (email.get().equals("")) {
            emailId = R.string.empty_email;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
            emailId = R.string.invalid_mail;
        }

        // The mobile number follows the same two steps, using the platform phone pattern.
        if (mobileNumber.get().equals("")) {
            mobId = R.string.mobile_required;
        } else if (!Patterns.PHONE.matcher(mobileNumber.get()).matches()) {
            mobId = R.string.invalid_mobile;
        }
        // The name needs at least three characters after trimming: "ab" fails and " abc " passes.
        if (name.get().trim().length() <= 2) {
            nameId = R.string.name_required;
        }
        // The password needs six or more characters, and spaces count because there is no trim.
        if (password.get().length() < 6) {
            passId = R.string.empty_password;
        }

        if (countryCode.get().length() == 0) {
            countryCodeId = R.string.required;
        }

        // Car colour and plate use the same three-character rule as the name.
        if (carColour.get().trim().length() <= 2) {
            colId = R.string.car_color_required;
        }

        if (carPlate.get().trim().length() <= 2) {
            plateId = R.string.car_plate_required;

        }

        // Every error field is rewritten on each call, so a field that now passes has its old
        // message cleared to null.
        colorErr.set(colId != 0 ? res.getString(colId) : null);
        plateErr.set(plateId != 0 ? res.getString(plateId) : null);
        nameErr.set(nameId != 0 ? res.getString(nameId) : null);
        mobileErr.set(mobId != 0 ? res.getString(mobId) : null);
        emailErr.set(emailId != 0 ? res.getString(emailId) : null);
        passErr.set(passId != 0 ? res.getString(passId) : null);
        countryCodeErr.set(countryCodeId != 0 ? res.getString(countryCodeId) : null);

        // car colour and plate errors are shown but do not block continuing
        return emailId | passId | mobId | nameId | countryCodeId;

    }

    private void setCountry() {
        countryHelper.getCountries();
        // On success the fetched models are kept and each title is added to both countries and
        // nationality, so all three lists share indexes.
        countryHelper.setCountryInterface(new CountryInterface() {
            @Override
            public void onCountriesFetched(List<CountryCityModel> countryModelList) {
                countryModelListRegisterInfo = countryModelList;
                for (int i = 0; i < countryModelList.size(); i++) {
                    if (isArabic) {
                        countries.add(countryModelList.get(i).getTitleAR());
                        nationality.add(countryModelList.get(i).getTitleAR());
                    } else {
                        countries.add(countryModelList.get(i).getTitleEN());
                        nationality.add(countryModelList.get(i).getTitleEN());
                    }
                }
                // Index 0 of the nationality list becomes a hint string, which onContinueClicked
                // treats as no choice. The countries list keeps its first real title at index 0.
                nationality.set(0, activity.getString(R.string.nationality));
            }

            @Override
            public void onCountriesFailed(String message) {
                // On failure only a toast is shown, and both spinners stay empty.
                Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Takes the selected country position and always returns the shared cities list. Positions at
     * or below 0 and the position already loaded change nothing. A new position is recorded, the
     * controller is pointed at that country's id, the list is cleared and the dialing code goes
     * into countryCode, after which the cities arrive asynchronously into the same observable
     * list.
     */
    public ObservableArrayList<String> setCity(int position) {
            if (positionRegisterInfo != position){
                if (position > 0) {
                    positionRegisterInfo = position;
                    countryController.setId(countryModelListRegisterInfo.get(position).getId());
                    cities.clear();
                    int dialingCode = countryModelListRegisterInfo.get(position).getCountryCode();
                    // For example, a country whose code is 20 puts "20" in the field, so the
                    // country code error clears on the next validate.
                    countryCode.set(Integer.toString(dialingCode));
                    countryHelper.getCities();
                    countryHelper.setCityInterface(new CityInterface() {
                        @Override
                        public void onCitiesFetched(List<CountryCityModel> cityModelList) {
                            cityModelListRegisterInfo = cityModelList;
                            for (int i = 0; i < cityModelList.size(); i++) {
                                if (isArabic) {
                                    cities.add(cityModelList.get(i).getTitleAR());
                                } else {
                                    cities.add(cityModelList.get(i).getTitleEN());
                                }
                            }
                        }

                        @Override
                        public void onCitiesFailed(String message) {
                            Toast.makeText(activity, R.string.error_happened, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        return cities;
    }


    /**
     * carModelsLoaded[0] turns true only after a non-empty list has been loaded. Until then each
     * call sends another request, and each non-null reply adds another hint entry.
     */
    public ObservableArrayList<String> setCarModel() {
        if (!carModelsLoaded[0]) {
            RegisterController registerController = new RegisterController();
            registerController.getCarModel(new Callback<List<CarModel>>() {
                @Override
                public void onResponse(Call<List<CarModel>> call, Response<List<CarModel>> response) {
                    if (response.body() != null) {
                        carModelList = response.body();
                        carModelListRegisterInfo = carModelList;
                        if (isArabic) {
                            // This hint at index 0 is why onContinueClicked subtracts one from the
                            // selected car model position.
                            carModels.add("نوع السياره");
                        } else {
                            carModels.add("Car Type");
                        }
                        for (int i = 0; i < carModelList.size(); i++) {

                            if (isArabic) {
                                carModels.add(carModelList.get(i).getTitleAR());
                            } else {
                                carModels.add(carModelList.get(i).getTitleEN());
                            }
                            carModelsLoaded[0] = true;
                        }
                    }

                }

                // A failed request leaves the spinner as it was, with no message.
                @Override
                public void onFailure(Call<List<CarModel>> call, Throwable t) {

                }
            });
        }
        return carModels;
    }

    /**
     * Adds a hint at index 0 followed by each year from 2000 through the year after the current
     * one, so position 1 holds "2000".
     */
    public ObservableArrayList<String> setCarYear() {
        Calendar calendar = Calendar.getInstance();
        int actualYear = calendar.get(Calendar.YEAR);
        carYear.add(activity.getString(R.string.car_model));
        for (int i = 2000; i <= (actualYear + 1); ++i) {
            carYear.add(String.valueOf(i));
        }
        return carYear;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onContinueClicked(View view) {
        int requiredCheck = validate(view.getResources());
        if (requiredCheck == 0) {
            mobile = mobileNumber.get();
            // validate has already rejected an empty number, so there is a first character to
            // read. One leading zero is dropped: "0123456" becomes "123456".
            if (mobileNumber.get().charAt(0) == '0') {
                mobile = mobileNumber.get().substring(1);
            }
            if (selectedCarModel.get() <= 0) {
                Toast.makeText(view.getContext(), R.string.carmodel_required, Toast.LENGTH_LONG).show();
            } else
                if (selectedCarYear.get() <= 0) {
                    Toast.makeText(view.getContext(), R.string.caryear_required, Toast.LENGTH_LONG).show();
                } else if (selectedCityPosition.get() <= 0) {
                    Toast.makeText(view.getContext(), R.string.city_required, Toast.LENGTH_LONG).show();
                } else if (selectedCountryPosition.get() <= 0) {
                    Toast.makeText(view.getContext(), R.string.country_required, Toast.LENGTH_LONG).show();
                } else {
                if (selectedNationalityPosition.get() > 0) {
                    // countryCode is overwritten with the dialing code of the chosen nationality
                    // entry, and that value prefixes the phone number: code 20 with "123456" gives
                    // "20123456".
                    countryCode.set(String.valueOf(countryModelListRegisterInfo.get(
                    selectedNationalityPosition.get()).getCountryCode()));
                    DriverRequest driverRequest = new DriverRequest();
                    driverRequest.setEmail(email.get());
                    driverRequest.setCarColor(carColour.get());
                    driverRequest.setCarPlate(carPlate.get());
                    driverRequest.setName(name.get());
                    driverRequest.setPassword(password.get());
                    driverRequest.setPhoneNumber(countryCode.get() + mobile);
                    driverRequest.setNationality(countryModelListRegisterInfo.get(
                            selectedNationalityPosition.get()).getId());
                    driverRequest.setCountryID(countryModelListRegisterInfo.get
                            (selectedCountryPosition.get()).getId());
                    // The city position indexes the city models directly, because the city list
                    // has no hint entry.
                    driverRequest.setCityID(cityModelListRegisterInfo.get
                            (selectedCityPosition.get()).getId());
                    // Minus one skips the hint: position 3 picks the third model, at index 2.
                    driverRequest.setCarModel(carModelListRegisterInfo.get(
                            selectedCarModel.get() - 1).getId());
                    // The year is sent as its displayed text, for example "2000" for position 1.
                    driverRequest.setCarYear(carYear.get(selectedCarYear.get()));
                    Intent intent = new Intent(view.getContext(), UploadRegisterActivity.class);
                    // The request travels as an Intent extra under the key "driverRequest".
                    intent.putExtra("driverRequest", driverRequest);
                    view.getContext().startActivity(intent);
                } else
                    Toast.makeText(view.getContext(), R.string.nationality_required, Toast.LENGTH_LONG).show();

            }
        }
    }

}
