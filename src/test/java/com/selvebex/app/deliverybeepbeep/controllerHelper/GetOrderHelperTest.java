/*
 * Fetches orders by id through GetOrderHelper and checks three outcomes: an order with its
 * customer, the server's message for an unknown id, and the HTTP message when an HTML error page
 * answers. getOrder builds a fresh helper for each call and waits until either callback has stored
 * its result.
 */
package com.selvebex.app.deliverybeepbeep.controllerHelper;

import static org.junit.Assert.assertEquals;

import com.selvebex.app.deliverybeepbeep.controller.GetOrderController;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;

import backend.BackendServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetOrderHelperTest {
    private List<OrderResponse> orders;
    private String failure;

    @Before
    public void startServer() {
        BackendServer.startForTests().store().reset();
    }

    private void getOrder(String id) throws InterruptedException {
        GetOrderHelper helper = new GetOrderHelper(new GetOrderController(id));
        helper.setGetOrderInterface(new GetOrderInterface() {
            @Override
            public void getOrderSucceeded(List<OrderResponse> orderResponseList) {
                orders = orderResponseList;
            }

            @Override
            public void getOrderFailed(String message) {
                failure = message;
            }
        });
        helper.getOrderById();
        // The wait ends on success or failure, or after 5 s, in which case both fields stay null.
        MainLooper.idleUntil(() -> orders != null || failure != null);
    }

    @Test
    public void orderWithItsCustomer() throws Exception {
        getOrder("o3");
        OrderResponse order = orders.get(0);
        assertEquals("Green Grocer", order.getMarketName());
        assertEquals("Sara Adel", order.getUserInfo().getFullname());
        assertEquals("201112223334", order.getUserInfo().getMobile());
    }

    @Test
    public void unknownOrderGivesTheServerMessage() throws Exception {
        getOrder("no-such-order");
        // The failure text is the server's own message for an unknown order.
        assertEquals("order not found", failure);
    }

    @Test
    public void errorPageGivesTheHttpMessage() throws Exception {
        // whileServed stops the backend and answers every call with 502 only while getOrder runs.
        ErrorPage.whileServed(502, "<html><body>Bad Gateway</body></html>", () -> getOrder("o3"));
        assertEquals("Bad Gateway", failure);
    }
}
