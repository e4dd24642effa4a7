/*
 * Backs a data-bound login screen. A click checks that a password was entered, fetches the
 * Firebase messaging token and sends email, password and token through LoginController and
 * LoginHelper. It then reacts to the driver status in the reply: statuses 1 and 3 open the home
 * screen as a fresh task, store the driver response as JSON in shared preferences and finish this
 * activity, while 0 and 2 show a message. The loading flag is raised before the request and
 * lowered on failure and on statuses 0 to 3. Other buttons open registration or password recovery.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.LoginController;
import com.selvebex.app.deliverybeepbeep.controllerHelper.LoginHelper;
import com.selvebex.app.deliverybeepbeep.controllerHelper.LoginInterface;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.view.ForgetPasswordActivity;
import com.selvebex.app.deliverybeepbeep.view.HomeActivity;
import com.selvebex.app.deliverybeepbeep.view.RegisterActivity;

public class LoginInfo extends BaseObservable {
    public ObservableField<String> email;
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> emailErr = new ObservableField<>();
    public ObservableField<String> passErr = new ObservableField<>();

    public ObservableBoolean loading = new ObservableBoolean(false);

    private LoginController loginController;
    private LoginHelper loginHelper;

    private Activity activity;

    public LoginInfo(Activity activity) {
        this.email = new ObservableField<>("");
        this.loginController = new LoginController();
        this.activity = activity;
    }

    /**
     * Returns the string resource ID of the first error, or 0 when the input passes. passErr is
     * set to that text, or to null, which clears the bound error. Only an empty password counts as
     * an error.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private int validate(Resources resources) {
        int error = 0;
        if (password.get().equals("")) {
            error = R.string.empty_password;
        }
        passErr.set(error != 0 ? resources.getString(error) : null);
        return error;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onLoginClicked(View view) {
        if ((validate(view.getResources()) == 0)) {
            // Without a Firebase token the click does nothing at all: no request, no loading
            // indicator and no message.
            String token = FirebaseInstanceId.getInstance().getToken();
            if(token ==null)
                return;
            loading.set(true);
            loginController.setLogin(email.get(),
                    password.get(), token);
            // A new LoginHelper is created on each valid click, and its result listener is
            // attached only after getLoginHelper() has been called.
            loginHelper = new LoginHelper(loginController, view.getContext());
            loginHelper.getLoginHelper();
            loginHelper.setLoginInterface(new LoginInterface() {
                @Override
                public void onUserLoginSuccesses(DriverResponse driverResponse) {
                    int userStatus = driverResponse.getStatus();
                    // A status outside 0 to 3 matches no case, so loading stays true and nothing
                    // is shown.
                    switch (userStatus) {
                        case 0: {
                            loading.set(false);
                            Toast.makeText(view.getContext(), R.string.pending, Toast.LENGTH_LONG).show();
                        }
                        break;
                        case 1: {

                            loading.set(false);
                            Toast.makeText(view.getContext(), R.string.sign_in_successfully,
                                    Toast.LENGTH_LONG).show();
                            Log.v("userData ", driverResponse.getEmail() + driverResponse.getFullname());
                            Intent intent = new Intent(view.getContext(), HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the existing back stack, so
                            // Back from the home screen does not return to login.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            view.getContext().startActivity(intent);
                            sharePreference(driverResponse, view.getContext());
                            activity.finish();
                        }
                        break;
                        case 2: {
                            loading.set(false);
                            Toast.makeText(view.getContext(), R.string.this_email_is_blocked, Toast.LENGTH_LONG).show();
                        }
                        break;
                        // Status 3 takes the same path as 1 but shows no success toast.
                        case 3: {
                            loading.set(false);
                            Log.v("userData ", driverResponse.getEmail() + driverResponse.getFullname());
                            Intent intent = new Intent(view.getContext(), HomeActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            view.getContext().startActivity(intent);
                            sharePreference(driverResponse, view.getContext());
                            activity.finish();
                        }
                        break;
                    }
                }

                @Override
                public void onUserLoginFailed(String error) {
                    loading.set(false);
                    // Shows the helper's error text exactly as it is given.
                    Toast.makeText(view.getContext(), error, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    public void onRegisterClicked(View view) {
        Intent register = new Intent(view.getContext(), RegisterActivity.class);
        view.getContext().startActivity(register);
    }

    public void onForgetPasswordClicked(View view) {
        Intent forgetPassword = new Intent(view.getContext(), ForgetPasswordActivity.class);
        view.getContext().startActivity(forgetPassword);
    }

    /**
     * Serialises the whole driver response with Gson and stores it under "customerResponse" in the
     * "login" preferences file. apply() updates memory at once and writes to disk in the
     * background, and any earlier value under that key is replaced.
     */
    private void sharePreference(DriverResponse response, Context context) {
        SharedPreferences customerPref = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = customerPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(response);
        editor.putString("customerResponse", json);
        editor.apply();
    }
}
