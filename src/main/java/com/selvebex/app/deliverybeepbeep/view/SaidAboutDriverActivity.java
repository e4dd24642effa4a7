/*
 * Reads the logged-in driver, stored as JSON under "customerResponse" in the "login" preferences,
 * and asks SaidAboutDriverController for what was said about that driver. A response with a body
 * is shown in a vertical RecyclerView through SaidAboutYouAdapter. A response without a body, or a
 * failed call, shows the generic error toast instead.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.adapter.SaidAboutYouAdapter;
import com.selvebex.app.deliverybeepbeep.controller.SaidAboutDriverController;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.SaidAboutDriver;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists what customers said about the stored driver.
 */
public class SaidAboutDriverActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_said_about_driver);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        RecyclerView comments = findViewById(R.id.comments);
        // The layout manager is set before the adapter arrives; a RecyclerView without one lays
        // out no items.
        comments.setLayoutManager(new LinearLayoutManager(this));
        // Precondition: login has stored the driver JSON here, because the driver's id keys the
        // request below.
        DriverResponse driverResponse = new Gson().fromJson(getSharedPreferences("login", MODE_PRIVATE)
                .getString("customerResponse", ""), DriverResponse.class);

        new SaidAboutDriverController(driverResponse.getId()).getSaidAboutDriver(new Callback<List<SaidAboutDriver>>() {
            @Override
            public void onResponse(@NonNull Call<List<SaidAboutDriver>> call, @NonNull Response<List<SaidAboutDriver>> response) {
                // Retrofit leaves body() null for non-2xx answers, whose content goes to
                // errorBody, so those answers fall to the toast.
                if (response.body() != null) {
                    comments.setAdapter(new SaidAboutYouAdapter(response.body()));
                } else {
                    Toast.makeText(SaidAboutDriverActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SaidAboutDriver>> call, @NonNull Throwable t) {
                // Reached when the call gets no HTTP answer at all, or when the answer cannot be
                // converted.
                Toast.makeText(SaidAboutDriverActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }
}
