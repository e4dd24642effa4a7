/*
 * Runs the driver's AppSocketListener against a second socket.io client, the customer, through the
 * test backend, and checks both sides of one order's chat. The ChatListener records every callback
 * in `got` as one line of text. The customer's callbacks go into a blocking queue. The test waits
 * on the main looper or on that queue at each step, then compares both with the backend store's
 * chat log and order. Both clients must have joined the order's room, counted in the store's
 * events, before any message is sent.
 */
package com.selvebex.app.deliverybeepbeep.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;

import backend.BackendServer;
import backend.BackendStore;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's AppSocketListener and a customer's socket talk through the backend's relay. */
@RunWith(RobolectricTestRunner.class)
public class AppSocketListenerTest {
    /**
     * Room key that both clients join and that the store's chat, events and order are read under.
     */
    private static final String ORDER = "o5";
    private static final String DRIVER_IMAGE = "/uploads/driver-d1.png";
    /**
     * Used with matches(), so the whole dateTime must fit, for example 2024-05-01T19:45:00; any
     * trailing zone or milliseconds would fail it.
     */
    private static final String TIME = "\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d";

    /** What reached the current ChatListener, one line per call. */
    private final List<String> got = new ArrayList<>();

    @Test
    public void chatBetweenDriverAndCustomer() throws Exception {
        // Clears the store so the userJoined count and the chat log below only reflect this test.
        BackendStore store = BackendServer.startForTests().store();
        store.reset();
        AppSocketListener app = AppSocketListener.getInstance();
        app.setChatSocketListener(new ChatListener() {
            @Override
            public void onGetMessage(int type, String message, String senderName, String dateTime) {
                // Passing dateTime as the message shows the value that was received when the check
                // fails.
                assertTrue(dateTime, dateTime.matches(TIME));
                got.add("message " + type + " " + message + " " + senderName);
            }

            @Override
            public void onGetStatus(int type, String status, String senderName) {
                got.add("status " + type + " " + status + " " + senderName);
            }

            @Override
            public void getReceipt(String orderCost, String deliveryCost, String totalCost, String imageUrl) {
                got.add("receipt " + orderCost + " " + deliveryCost + " " + totalCost + " " + imageUrl);
            }

            @Override
            public void onGetRequestCancelled() {
                got.add("cancelled");
            }
        });
        // as ChattingActivity does in onCreate and again in onResume: each event is listened to once
        for (int i = 0; i < 2; i++) {
            // Each handler is registered twice, yet the expected list at the end has each event
            // once, so repeated registration must not add a second listener.
            app.getNewMessageHandler();
            app.RequestCancelledHandler();
            app.getNewReceiptHandler();
            app.getNewStatusHandler();
        }
        // The driver joins as type 1 with its image; the customer later sees this image as the
        // sender of the driver's messages.
        app.emit(SocketEventConstants.userJoined, ORDER, DRIVER_IMAGE, 1, "d1");

        IO.Options options = new IO.Options();
        // Forces the WebSocket transport instead of starting with long polling.
        options.transports = new String[]{WebSocket.NAME};
        Socket customer = IO.socket(System.getProperty("deliverybeepbeep.socket"), options);
        BlockingQueue<String> customerGot = new LinkedBlockingQueue<>();
        // The arguments are type, message and sender.
        customer.on("newMessage", a -> customerGot.add("message " + a[0] + " " + a[1] + " " + a[2]));
        customer.on("newReceipt", a -> customerGot.add("receipt " + a[0] + " " + a[1] + " " + a[2] + " " + a[3]));
        customer.connect();
        try {
            customer.emit(SocketEventConstants.userJoined, ORDER, "user-u1.png", 2, "u1");
            // Both joins must be recorded before sending, or the relay could send to a room the
            // customer has not entered yet.
            MainLooper.idleUntil(() -> Collections.frequency(store.events(ORDER), "userJoined") == 2);

            app.emit(SocketEventConstants.sendMessage, 0, "On my way");
            // poll returns null after 5 seconds without an event, which then fails the equality.
            assertEquals("message 0 On my way " + DRIVER_IMAGE, customerGot.poll(5, TimeUnit.SECONDS));
            customer.emit(SocketEventConstants.sendMessage, 0, "Thanks");
            customer.emit(SocketEventConstants.sendStatus, 1, "typing...");
            // Three callbacks are expected: the driver's own message sent back by the relay, the
            // customer's message and the customer's status.
            MainLooper.idleUntil(() -> got.size() == 3);
            // The customer also gets its own message back, with the sender name "user" rather than
            // its image.
            assertEquals("message 0 Thanks user", customerGot.poll(5, TimeUnit.SECONDS));
            // Arguments are image, order cost, delivery cost, total and bill URL; 150.5 + 11.0 =
            // 161.5.
            app.emit(SocketEventConstants.sentReceipt, DRIVER_IMAGE, 150.5, 11.0, 161.5, "http://127.0.0.1/uploads/bill.png");
            assertEquals("receipt 150.5 11.0 161.5 http://127.0.0.1/uploads/bill.png", customerGot.poll(5, TimeUnit.SECONDS));
            customer.emit(SocketEventConstants.cancelRequest);
            MainLooper.idleUntil(() -> got.contains("cancelled"));
        } finally {
            // Closed in finally so a failed assertion does not leave the customer socket
            // connected.
            customer.close();
        }

        assertEquals(List.of(
                "message 0 On my way " + DRIVER_IMAGE,
                "message 0 Thanks user",
                "status 1 typing... user",
                "receipt 150.5 11.0 161.5 http://127.0.0.1/uploads/bill.png",
                "cancelled"), got);
        JsonArray chat = store.chat(ORDER);
        // The last two chat entries should be the driver's line, then the customer's line.
        JsonObject driverLine = chat.get(chat.size() - 2).getAsJsonObject();
        JsonObject customerLine = chat.get(chat.size() - 1).getAsJsonObject();
        assertEquals(DRIVER_IMAGE + ": On my way", driverLine.get("username").getAsString() + ": " + driverLine.get("message").getAsString());
        assertEquals("user: Thanks", customerLine.get("username").getAsString() + ": " + customerLine.get("message").getAsString());
        JsonObject order = store.order(ORDER);
        // The store keeps the total from the receipt event.
        assertEquals(161.5, order.getAsJsonObject("bill").get("totalCost").getAsDouble(), 0);
        assertEquals(3, order.get("status").getAsInt());
    }
}
