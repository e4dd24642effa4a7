/*
 * Resumes the request id kept in the "requestID" preferences. It loads that order to show the
 * market and client names. Its continue button picks the next screen from the item-ready flag
 * stored under SocketEventConstants.onItemReady. Both paths pass the request id on and finish this
 * screen; only the market path also passes the last GPS position.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.controllerHelper.GetOrderHelper;
import com.selvebex.app.deliverybeepbeep.controllerHelper.GetOrderInterface;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;

import java.util.List;

/**
 * Shows the stored ongoing request and continues it: to GoToClientActivity once the item is ready,
 * else to GoToMarketActivity from the last known position. Back leaves it.
 */
public class OnGoingRequestActivity extends AppCompatActivity {

    String requestID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_going_request);
        // An empty string is used when no request was stored, and it is then passed to
        // GetOrderController like any other id.
        requestID = getSharedPreferences("requestID", MODE_PRIVATE).getString("requestID", "");

        GetOrderHelper getOrderHelper = new GetOrderHelper(new GetOrderController(requestID));
        getOrderHelper.setGetOrderInterface(new GetOrderInterface() {
            @Override
            public void getOrderSucceeded(List<OrderResponse> orderResponseList) {
                OrderResponse orderResponse = orderResponseList.get(0);
                ((TextView) findViewById(R.id.market_name)).setText(orderResponse.getMarketName());
                ((TextView) findViewById(R.id.client_name)).setText(orderResponse.getUserInfo().getFullname());
            }

            @Override
            public void getOrderFailed(String message) {
                Toast.makeText(OnGoingRequestActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
        // The order fetch and the button wiring are independent, so continue works from stored
        // values even before the names load.
        getOrderHelper.getOrderById();

        findViewById(R.id.continue_request).setOnClickListener(view -> {
            // Reads false when the flag was never written, so a request without the items-ready
            // mark goes to the market screen.
            boolean itemReady = getSharedPreferences(SocketEventConstants.onItemReady, MODE_PRIVATE)
                    .getBoolean(SocketEventConstants.onItemReady, false);
            Intent intent = new Intent(this, itemReady ? GoToClientActivity.class : GoToMarketActivity.class);
            intent.putExtra("requestID", requestID);
            // Only the market screen gets a start position, as "lon" and "lat" doubles taken from
            // the GPS provider's last fix.
            if (!itemReady) {
                Location location = ((LocationManager) getSystemService(LOCATION_SERVICE))
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                intent.putExtra("lon", location.getLongitude());
                intent.putExtra("lat", location.getLatitude());
            }
            startActivity(intent);
            // finish() removes this screen from the back stack, so back from the next screen skips
            // it.
            finish();
        });
    }
}
