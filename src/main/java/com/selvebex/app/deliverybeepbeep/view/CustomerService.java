/*
 * Shows the customer service layout and adds no behavior of its own; its back override only defers
 * to the default handling.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvebex.app.deliverybeepbeep.R;

public class CustomerService extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
