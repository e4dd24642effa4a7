/*
 * Backs a settings screen. On construction it shows the saved driver's name and asks the server
 * whether that driver is blocked, logging them out if so. Most click handlers call isConnected
 * first and, when offline, show a no-connection toast instead of opening their dialogue or
 * activity. Logout goes through a confirmation popup and is refused while a request id is saved.
 * The "login" preferences hold the saved driver, and both the blocked path and logout clear them
 * and restart at LoginActivity with the old task cleared.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.UserIsBlockedController;
import com.selvebex.app.deliverybeepbeep.dialogue.AboutAppDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangeLanguageDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangeNumberDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangePasswordDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.PolicyDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.TermsDialogue;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.view.CustomerService;
import com.selvebex.app.deliverybeepbeep.view.FinancialRecords;
import com.selvebex.app.deliverybeepbeep.view.HowItWork;
import com.selvebex.app.deliverybeepbeep.view.LoginActivity;
import com.selvebex.app.deliverybeepbeep.view.MyOrdersActivity;
import com.selvebex.app.deliverybeepbeep.view.PromoCodeActivity;
import com.selvebex.app.deliverybeepbeep.view.SaidAboutDriverActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingInfo extends BaseObservable {
    /**
     * The driver's full name from the saved login data; it stays empty when nothing is saved.
     */
    public ObservableField<String> name = new ObservableField<>("");
    private Activity activity;
    /**
     * A bound busy flag. The handlers here raise and lower it within the same call.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    public SettingInfo(Activity activity) {
        this.activity = activity;

        // The driver is stored as JSON under "customerResponse" in the "login" preferences. When
        // parsing gives no driver, the constructor returns before the blocked check and the name
        // stays empty.
        SharedPreferences userLogin = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String jsonResponse = userLogin.getString("customerResponse", "");
        DriverResponse driverResponse = gson.fromJson(jsonResponse, DriverResponse.class);
        if (driverResponse != null) {
            name.set(driverResponse.getFullname());
        } else {
            return;
        }
        UserIsBlockedController userIsBlockedController = new UserIsBlockedController(driverResponse.getId());
        // The blocked check runs every time this object is built with a saved driver.
        userIsBlockedController.checkUserIsBlocked(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The body is read as JSON and its integer "message" decides the outcome: -1 means
                // blocked, and any other value leaves the screen as it is. A body without that key
                // throws JSONException, which is only printed.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        int res = jsonObject.getInt("message");
                        if (res == -1) {
                            Toast.makeText(activity, R.string.you_blocked, Toast.LENGTH_LONG).show();
                            SharedPreferences preferences = activity.getSharedPreferences("login",
                                    Context.MODE_PRIVATE);
                            // Clearing the whole "login" file removes the saved driver, so a later
                            // construction of this object returns early.
                            preferences.edit().clear().apply();
                            Intent intent = new Intent(activity, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK drops the existing back stack, so pressing
                            // back cannot return to this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, and the driver stays signed in.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

            }
        });

    }


    /**
     * The gated handlers share this pattern. Dialogues get the view's context cast to Activity, so
     * the view must belong to an Activity, while the offline toast uses the application context.
     */
    public void onChangePasswordClicked(View view) {
        if (isConnected()) {
            ChangePasswordDialogue changePasswordDialogue = new ChangePasswordDialogue((Activity) view.getContext());
            changePasswordDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Changing the language has no connection check.
     */
    public void onChangeLanguageClicked(View view) {
        ChangeLanguageDialogue changeLanguageDialogue = new ChangeLanguageDialogue((Activity) view.getContext());
        changeLanguageDialogue.onCreateDialogue();
    }

    public void onChangeCountryClicked(View view) {
        if (isConnected()) {
            ChangeCountryDialogue changeCountryDialogue = new ChangeCountryDialogue((Activity) view.getContext());
            changeCountryDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onAboutRequestClicked(View view) {
        if (isConnected()) {
            AboutAppDialogue aboutAppDialogue = new AboutAppDialogue((Activity) view.getContext());
            aboutAppDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onTalkCustomerClicked(View view) {
        if (isConnected()) {
            Intent intent = new Intent(view.getContext(), CustomerService.class);
            view.getContext().startActivity(intent);
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();

    }

    /**
     * Financial records also open without a connection check.
     */
    public void onFinancialRecordsClicked(View view) {
        Intent intent = new Intent(view.getContext(), FinancialRecords.class);
        view.getContext().startActivity(intent);
    }

    public void onChangeNumberClicked(View view) {
        if (isConnected()) {
            ChangeNumberDialogue changeNumberDialogue = new ChangeNumberDialogue((Activity) view.getContext());
            changeNumberDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onChangeEmailClicked(View view) {
        if (isConnected()) {
            ChangeEmailDialogue changeEmailDialogue = new ChangeEmailDialogue((Activity) view.getContext());
            changeEmailDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onRequestsClicked(View view) {
        if (isConnected()) {
            Intent intent = new Intent(view.getContext(), MyOrdersActivity.class);
            view.getContext().startActivity(intent);
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onHowItWorkClicked(View view) {
        if (isConnected()) {
            Intent intent = new Intent(view.getContext(), HowItWork.class);
            view.getContext().startActivity(intent);
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onPrivacyClicked(View view) {
        if (isConnected()) {
            PolicyDialogue policyDialogue = new PolicyDialogue((Activity) view.getContext());
            policyDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks for confirmation in a popup rather than logging out at once. Cancel only dismisses it.
     */
    public void onLogoutClicked(View view) {
        // With a null root, the inflated layout gets its own window, sized to its content below.
        View popupView = LayoutInflater.from(view.getContext()).inflate(R.layout.exit_popup, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // A focusable popup receives key events such as back.
        popupWindow.setFocusable(true);

        Button logoutButton = popupView.findViewById(R.id.expopbu);
        Button cancelButton = popupView.findViewById(R.id.canpopbu);

        logoutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // A non-empty "requestID" in its own preferences file marks an ongoing request.
                // Logout goes ahead only when that value is empty or missing.
                SharedPreferences preferences = activity.getSharedPreferences("requestID", Context.MODE_PRIVATE);
                String requestID = preferences.getString("requestID", "");
                if (requestID.equals("")) {
                    loading.set(true);
                    SharedPreferences userLogin = v.getContext().getSharedPreferences("login",
                            Context.MODE_PRIVATE);

                    // Only the "login" file is cleared here; the "requestID" file is left as it
                    // is.
                    userLogin.edit().clear().apply();
                    Intent i = new Intent(v.getContext(), LoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    v.getContext().startActivity(i);
                    loading.set(false);
                    // Finishing this activity as well as clearing the task means no settings
                    // screen is left behind the login screen.
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.have_on_going_request, Toast.LENGTH_LONG).show();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Shown centred over the root view of the clicked view, with no offset.
        popupWindow.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);

    }

    public void onTermsClicked(View view) {
        if (isConnected()) {
            TermsDialogue termsDialogue = new TermsDialogue((Activity) view.getContext());
            termsDialogue.onCreateDialogue();
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onPromoClicked(View view) {
        if (isConnected()) {
            Intent intent = new Intent(view.getContext(), PromoCodeActivity.class);
            view.getContext().startActivity(intent);
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    public void onSaidAtYouClicked(View view) {
        if (isConnected()) {
            Intent intent = new Intent(view.getContext(), SaidAboutDriverActivity.class);
            view.getContext().startActivity(intent);
        } else
            Toast.makeText(activity.getApplicationContext(), R.string.nointernetconnection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the system chooser with a plain-text share of the store link. loading is raised and
     * lowered around the startActivity call within the same method.
     */
    public void onShareClicked(View view) {
        loading.set(true);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "AndroidSolved");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.selvebex.deliverybeepbeep");
        view.getContext().startActivity(Intent.createChooser(sendIntent, "Share via"));
        loading.set(false);
    }

    /**
     * Returns true only when there is an active network that reports itself both available and
     * connected. Any exception gives false, for example one caused by a null connectivity service.
     */
    public boolean isConnected() {
        try {
            ConnectivityManager
                    cm = (ConnectivityManager) activity.getApplicationContext().
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

}
