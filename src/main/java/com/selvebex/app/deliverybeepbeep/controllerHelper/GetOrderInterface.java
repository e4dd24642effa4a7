/*
 * Receives GetOrderHelper.getOrderById results: the server's order list, or an error message.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import com.selvebex.app.deliverybeepbeep.model.OrderResponse;

import java.util.List;

public interface GetOrderInterface {
    void getOrderSucceeded(List<OrderResponse> orderResponseList);
    void getOrderFailed(String message);
}
