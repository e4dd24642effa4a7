/*
 * Screen for one incoming request. It fetches the order whose id came with the push, and only on
 * success binds a NewRequestInfo built from the first returned order. The same callback gives that
 * view model the device's last GPS fix and makes textView12 open the order's details dialogue. On
 * failure the server's message is shown as a toast and nothing is bound.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.controllerHelper.GetOrderHelper;
import com.selvebex.app.deliverybeepbeep.controllerHelper.GetOrderInterface;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityNewRequestBinding;
import com.selvebex.app.deliverybeepbeep.dialogue.RequestDetailsDialogue;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo;

import java.util.List;

/**
 * Opened by the push for a new request ("requestID" extra). Loads the order, binds NewRequestInfo
 * and gives it the device's last known position. The details view opens RequestDetailsDialogue for
 * the order.
 */
public class NewRequestActivity extends AppCompatActivity {

    ActivityNewRequestBinding activityNewRequestBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewRequestBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_request);

        // The "requestID" extra identifies the order. GetOrderHelper reports the result through
        // the interface set just below, before getOrderById is called.
        GetOrderHelper getOrderHelper = new GetOrderHelper(new GetOrderController(getIntent().getStringExtra("requestID")));
        getOrderHelper.setGetOrderInterface(new GetOrderInterface() {
            @SuppressLint("MissingPermission")
            @Override
            public void getOrderSucceeded(List<OrderResponse> orderResponseList) {
                // Only the first order of the returned list is used, both here and for the details
                // dialogue.
                NewRequestInfo newRequestInfo = new NewRequestInfo(orderResponseList.get(0), NewRequestActivity.this);
                activityNewRequestBinding.setNewRequest(newRequestInfo);
                // This is the GPS provider's last known fix, read without asking for a fresh one.
                // The location permission lint check is suppressed on the method, so the
                // permission has to be granted before this screen opens.
                Location location = ((LocationManager) getSystemService(LOCATION_SERVICE))
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                newRequestInfo.setLngLat(location.getLongitude(), location.getLatitude());
                activityNewRequestBinding.textView12.setOnClickListener(view ->
                        new RequestDetailsDialogue(NewRequestActivity.this, orderResponseList.get(0)).onCreateDialogue());
            }

            @Override
            public void getOrderFailed(String message) {
                Toast.makeText(NewRequestActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
        getOrderHelper.getOrderById();
    }
}
