package com.selvebex.app.deliverybeepbeep.util;

/**
 * Receives the chat events of the current order from {@link AppSocketListener}, on the main
 * thread.
 */
public interface ChatListener {

    void onGetMessage(int type, String message, String senderName, String dateTime);

    void onGetStatus(int type, String status, String senderName);

    void getReceipt(String orderCost, String deliveryCost, String totalCost, String imageUrl);

    void onGetRequestCancelled();
}
