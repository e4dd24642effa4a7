/*
 * Sends order changes through ApiClient.driverRetrofit: assigning a driver, changing a status, and
 * finishing an order with its total cost. Inputs live in fields set by the constructor or the two
 * setters, and each setter must precede its matching request. Both setters overwrite orderID, so a
 * reused instance sends whichever order id was set last.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class OrderProcessController {
    private String orderID, driverID;
    private double cost;
    private int status;

    public OrderProcessController(String id_order, String id_driver) {
        orderID = id_order;
        driverID = id_driver;
    }

    /**
     * Leaves both ids null, so addDriverToOrder on such an instance sends a null driver id.
     */
    public OrderProcessController() {
    }

    public void setChangeStatusParameter(String id_order, int newStatus) {
        orderID = id_order;
        status = newStatus;

    }

    public void setFinishOrderData(String id_order, double totalCost) {
        orderID = id_order;
        cost = totalCost;

    }

    public void addDriverToOrder(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .addDriverToOrder(orderID, driverID)
                .enqueue(responseBodyCallback);
    }

    /**
     * If setChangeStatusParameter was never called, status is sent as 0.
     */
    public void changeOrderStatus(Callback<ResponseBody> responseBodyCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .changeOrderStatus(orderID, status)
                .enqueue(responseBodyCallback);

    }

    /**
     * Without setFinishOrderData, cost is sent as 0.0.
     */
    public void finishOrder(Callback<ResponseBody> responseBodyCallback) {

        ApiClient.driverRetrofit.create(ClientInterface.class)
                .finishOrder(orderID, cost)
                .enqueue(responseBodyCallback);

    }
}
