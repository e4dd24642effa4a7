/*
 * Reads and posts customer-service chat messages for one user id given at construction. setMessage
 * stages a single outgoing message in fields, and addChatHistory sends whatever is staged. The two
 * must therefore be called in that order for each message.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.Message;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class CustomerServiceChatHistoryController {
    String userID, message, senderID, reciverID;
    int messageType, userType;

    public CustomerServiceChatHistoryController(String id) {
        userID = id;

    }

    /**
     * Sender and receiver are both copied from the constructor's id, and each call replaces the
     * previously staged message.
     */
    public void setMessage(String messageEd, int type, int user) {
        message = messageEd;
        messageType = type;
        userType = user;
        senderID = userID;
        reciverID = userID;
    }

    public void getChatHistory(Callback<List<Message>> listCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getCustomerService(userID)
                .enqueue(listCallback);
    }

    /**
     * Before any setMessage call, message, sender and receiver are null and both int codes are 0.
     */
    public void addChatHistory(Callback<ResponseBody> responseBodyCallback) {

        ApiClient.AppRetrofit.create(ClientInterface.class)
                .addCustomerService(message, userType, messageType, reciverID,senderID)
                .enqueue(responseBodyCallback);
    }
}
