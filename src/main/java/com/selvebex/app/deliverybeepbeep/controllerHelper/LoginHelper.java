/*
 * Runs the login request through LoginController and reports to a LoginInterface, which must be
 * set before the request completes. On success the DriverResponse is passed on. Every failure is
 * turned into a localized string read from the Context given to the constructor, so the listener
 * never receives raw server text or an exception message. A known server error message picks a
 * specific string. Anything else, including an unreadable error body or a network failure, gives
 * the generic error string.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.LoginController;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginHelper {
    private LoginController loginController;
    private LoginInterface loginInterface;
    /**
     * Used only to resolve string resources for failure messages.
     */
    private Context context;

    public void setLoginInterface(LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
    }

    public LoginHelper(LoginController loginController, Context context) {
        this.loginController = loginController;
        this.context = context;
    }

    public void getLoginHelper() {
        loginController.getUserResponse(new Callback<DriverResponse>() {
            @Override
            public void onResponse(@NonNull Call<DriverResponse> call, @NonNull Response<DriverResponse> response) {
                if (response.body() != null) {
                    // The driver object is passed on as received, with no checks here.
                    loginInterface.onUserLoginSuccesses(response.body());
                } else {
                    // Holds the server's text only for matching against the cases below and is
                    // never handed to the listener.
                    String errorMessage;
                    try {
                        // The error body must be JSON with a "message" field. A read or parse
                        // failure gives the generic message.
                        errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                        // Map known server messages to localized strings
                        switch (errorMessage) {
                            // Matches are exact, case-sensitive strings. Any other message gives
                            // the generic one.
                            case "Authentication failed. User not found.":
                                loginInterface.onUserLoginFailed(context.getString(R.string.user_not_found));
                                break;
                            case "Authentication failed. Wrong password.":
                                loginInterface.onUserLoginFailed(context.getString(R.string.wrong_password));
                                break;
                            case "Authentication failed. You Cannot Login Here":
                                // This message maps to the same user-not-found string as the first
                                // case.
                                loginInterface.onUserLoginFailed(context.getString(R.string.user_not_found));
                                break;
                            default:
                                loginInterface.onUserLoginFailed(context.getString(R.string.error_happened));
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        loginInterface.onUserLoginFailed(context.getString(R.string.error_happened));
                    } catch (IOException e) {
                        e.printStackTrace();
                        loginInterface.onUserLoginFailed(context.getString(R.string.error_happened));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DriverResponse> call, @NonNull Throwable t) {
                // Network and conversion failures give the generic string and drop the throwable's
                // message, unlike GetOrderHelper, which passes it on.
                loginInterface.onUserLoginFailed(context.getString(R.string.error_happened));
            }
        });
    }
}
