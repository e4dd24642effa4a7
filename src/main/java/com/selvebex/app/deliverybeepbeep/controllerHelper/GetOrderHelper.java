/*
 * Requests orders through GetOrderController and reports to a GetOrderInterface, which must be set
 * before the request completes. Success passes the body list on unchanged. Otherwise the message
 * comes, in order of preference, from the "message" field of the server's JSON error body, then
 * from the HTTP status message, or from the transport exception when no response arrived. Each
 * outcome reaches the listener through one of the interface's two methods.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetOrderHelper {

    GetOrderController getOrderController;
    GetOrderInterface getOrderInterface;

    public void setGetOrderInterface(GetOrderInterface getOrderInterface) {
        this.getOrderInterface = getOrderInterface;
    }

    public GetOrderHelper(GetOrderController getOrderController) {
        this.getOrderController = getOrderController;
    }

    public void getOrderById() {
        getOrderController.getOrderByID(new Callback<List<OrderResponse>>() {
            @Override
            public void onResponse(Call<List<OrderResponse>> call, Response<List<OrderResponse>> response) {
                // When a response is present, its body wins, and the error body is read only when
                // the body is null.
                if (response != null) {
                    if (response.body() != null) {
                        // The list goes to the listener exactly as received and may be empty.
                        getOrderInterface.getOrderSucceeded(response.body());

                    } else {
                        // Error body carries the server's message
                        try {
                            // Expects the error body to be JSON with a "message" field. If reading
                            // or parsing fails, the HTTP status message is passed on instead.
                            getOrderInterface.getOrderFailed(new JSONObject(response.errorBody().string()).getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            getOrderInterface.getOrderFailed(response.message());
                        } catch (IOException e) {
                            e.printStackTrace();
                            getOrderInterface.getOrderFailed(response.message());
                        }
                    }
                }
            }

            // Runs when no HTTP response arrived, such as on a network or conversion error. Unlike
            // the error-body path, the message passed is the throwable's own and may be null.
            @Override
            public void onFailure(Call<List<OrderResponse>> call, Throwable t) {
                // If response has error
                getOrderInterface.getOrderFailed(t.getMessage());
            }
        });
    }
}
