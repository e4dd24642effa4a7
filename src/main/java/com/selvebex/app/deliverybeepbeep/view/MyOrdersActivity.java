/*
 * Shows the logged-in driver's orders in a vertical list. The driver is read from the stored login
 * JSON, and its id is given to GetOrderController. The list adapter is created only once the
 * server answers, so until then the RecyclerView has no adapter and shows nothing.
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
import com.selvebex.app.deliverybeepbeep.adapter.OrderRecycleViewAdapter;
import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.Orders;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the stored driver's orders.
 */
public class MyOrdersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());

        RecyclerView orders = findViewById(R.id.orders);
        orders.setLayoutManager(new LinearLayoutManager(this));
        // The driver JSON under "customerResponse" in the "login" preferences supplies the id that
        // scopes the order request.
        DriverResponse driverResponse = new Gson().fromJson(getSharedPreferences("login", MODE_PRIVATE)
                .getString("customerResponse", ""), DriverResponse.class);

        GetOrderController getOrderController = new GetOrderController();
        getOrderController.setDriverID(driverResponse.getId());
        getOrderController.getOrders(new Callback<List<Orders>>() {
            @Override
            public void onResponse(@NonNull Call<List<Orders>> call, @NonNull Response<List<Orders>> response) {
                // A null body covers non-2xx answers and is reported like a network failure. An
                // empty list still gets an adapter and shows no rows.
                if (response.body() != null) {
                    orders.setAdapter(new OrderRecycleViewAdapter(response.body(), MyOrdersActivity.this));
                } else {
                    Toast.makeText(MyOrdersActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Orders>> call, @NonNull Throwable t) {
                Toast.makeText(MyOrdersActivity.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }
}
