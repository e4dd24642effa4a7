/*
 * Shows the logged-in driver's notifications in a vertical list, using the id from the stored
 * login JSON for UserNotificationController's request. PromoCodeAdapter is attached only when the
 * answer has a body. A missing body or a network failure shows the same error toast and leaves the
 * list empty.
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
import com.selvebex.app.deliverybeepbeep.adapter.PromoCodeAdapter;
import com.selvebex.app.deliverybeepbeep.controller.UserNotificationController;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.Notification;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the stored driver's notifications.
 */
public class PromoCodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo_code);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        RecyclerView notifications = findViewById(R.id.notifications);
        notifications.setLayoutManager(new LinearLayoutManager(this));
        // Reads the driver saved as JSON under "customerResponse" in the "login" preferences; only
        // its id is used here.
        DriverResponse driverResponse = new Gson().fromJson(getSharedPreferences("login", MODE_PRIVATE)
                .getString("customerResponse", ""), DriverResponse.class);

        new UserNotificationController(driverResponse.getId()).getUserNotify(new Callback<List<Notification>>() {
            @Override
            public void onResponse(@NonNull Call<List<Notification>> call, @NonNull Response<List<Notification>> response) {
                // Retrofit gives a null body for non-2xx answers, so server errors land here
                // rather than in onFailure.
                if (response.body() != null) {
                    notifications.setAdapter(new PromoCodeAdapter(response.body()));
                } else {
                    Toast.makeText(PromoCodeActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Notification>> call, @NonNull Throwable t) {
                // onFailure covers transport errors and responses that could not be converted,
                // where no usable HTTP answer exists.
                Toast.makeText(PromoCodeActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }
}
