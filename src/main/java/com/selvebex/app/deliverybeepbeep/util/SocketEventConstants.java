package com.selvebex.app.deliverybeepbeep.util;

/**
 * Names of the socket events between the app and the chat relay.
 * <p>
 * Sent by the app (arguments in order):
 * <ul>
 * <li>userJoined(orderId String, driverImage String, type int (1 = driver), driverId String):
 * joins the order's room; the driver's name in the chat is its image</li>
 * <li>acceptRequest(orderId String), rejectRequest(orderId String)</li>
 * <li>itemReady(), requestReady(): no arguments, for the order of the room joined</li>
 * <li>sendMessage(type int (0 text, 1 voice note URL, 2 image URL), text String)</li>
 * <li>sendStatus(type int (0 idle, 1 typing, 2 recording), text String): "" for idle</li>
 * <li>sentReceipt(driverImage String, orderCost double, deliveryCost double, totalCost double,
 * imageUrl String (may be null))</li>
 * </ul>
 * Sent by the customer's app (the relay acts on it): cancelRequest().
 * <p>
 * Received by the app (arguments in order; numbers may arrive as Integer, Double or String):
 * <ul>
 * <li>newMessage(type int, text String, senderName String, dateTime String
 * "yyyy-MM-ddTHH:mm:ss"): to the whole room, sender included</li>
 * <li>newStatus(type int, text String, senderName String): to the others in the room</li>
 * <li>newReceipt(orderCost, deliveryCost, totalCost, imageUrl String): to the whole room</li>
 * <li>requestCancelled(): no arguments, to the whole room</li>
 * </ul>
 * {@link #onItemReady} is also the name of the SharedPreferences file (and key) that records that
 * the items of the current order are ready.
 */
public class SocketEventConstants {
    public static final String userJoined = "userJoined";
    public static final String onItemReady = "onItemReady";

    public static final String acceptRequest = "acceptRequest";
    public static final String rejectRequest = "rejectRequest";
    public static final String itemReady = "itemReady";
    public static final String requestReady = "requestReady";
    public static final String sendMessage = "sendMessage";
    public static final String sendStatus = "sendStatus";
    public static final String sentReceipt = "sentReceipt";
    public static final String cancelRequest = "cancelRequest";

    public static final String newMessage = "newMessage";
    public static final String newStatus = "newStatus";
    public static final String newReceipt = "newReceipt";
    public static final String requestCancelled = "requestCancelled";
}
