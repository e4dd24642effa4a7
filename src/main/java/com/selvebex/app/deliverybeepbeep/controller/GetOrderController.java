/*
 * Fetches either one order's details or a driver's order list from ApiClient.driverRetrofit. The
 * two lookups use separate fields: orderID comes only from the one-argument constructor and
 * driverID only from setDriverID.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.model.Orders;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class GetOrderController {
    private String orderID, driverID;

    public GetOrderController(String id_order) {
        orderID=id_order;
    }
    /**
     * Leaves orderID null, so getOrderByID on an instance built this way sends null.
     */
    public GetOrderController() {
    }

public void setDriverID(String id){
        driverID=id;
}

    public void getOrderByID(Callback<List<OrderResponse>> listCallback) {
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getOrderByID(orderID)
                .enqueue(listCallback);
    }
    /**
     * Requires setDriverID beforehand; otherwise driverID is null when sent.
     */
    public void getOrders(Callback<List<Orders>> listCallback) {



        ApiClient.driverRetrofit.create(ClientInterface.class)
                .getOrders(driverID)
                .enqueue(listCallback);
    }
}
