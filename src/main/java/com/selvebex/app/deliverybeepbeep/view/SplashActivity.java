/*
 * Shows a splash layout for 900 ms and then routes the user by stored state. A saved locale string
 * of "ar" or "English" is applied to the base context before the delay; any other value, including
 * the empty default, leaves the locale alone. After the delay, a saved login chooses between
 * LoginActivity and, for a logged-in driver, OnGoingRequestActivity or HomeActivity, each started
 * with the DriverResponse as the "customerResponse" extra. The splash finishes itself in each
 * case, so back navigation does not return to it.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.util.LocaleHelper;

public class SplashActivity extends AppCompatActivity {

    private final int SPLASH_DISPLAY_LENGTH = 900;
    String language;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The preference file and its key are both named "local"; a missing key yields the empty
        // string, so the equals checks below never see null.
        SharedPreferences setting = getSharedPreferences("local", MODE_PRIVATE);
        language = setting.getString("local", "");


        if (language.equals("ar")) {
            try {
                LocaleHelper.setLocale(getBaseContext(), language);

            } catch (Exception e) {

            }

        } else if (language.equals("English")) {

            try {
                LocaleHelper.setLocale(getBaseContext(), language);

            } catch (Exception e) {

            }
        }
        Window w = getWindow(); // in Activity's onCreate() for instance
        w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        new Handler().postDelayed(() -> {
            // Gson returns null for an empty string, so having no stored login sends the user to
            // the login screen below.
            DriverResponse driverResponse = new Gson().fromJson(getSharedPreferences("login", MODE_PRIVATE).getString("customerResponse", ""), DriverResponse.class);


            if(driverResponse != null){
                SharedPreferences preferences = getSharedPreferences("onGoingRequest", MODE_PRIVATE);
                // The flag defaults to false when it has never been written, which leads to
                // HomeActivity.
                boolean hasCurrentRequest = preferences.getBoolean("onGoingRequest", false);

                if (hasCurrentRequest) {
                    Intent intent = new Intent(SplashActivity.this, OnGoingRequestActivity.class);
                    intent.putExtra("customerResponse", driverResponse);
                    startActivity(intent);
                    finish();

                } else {
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    intent.putExtra("customerResponse", driverResponse);
                    startActivity(intent);
                    finish();
                }
            }else{
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }

        }, SPLASH_DISPLAY_LENGTH);


    }
}
