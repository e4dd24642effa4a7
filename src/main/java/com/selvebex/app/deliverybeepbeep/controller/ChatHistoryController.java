/*
 * Fetches the message list for one request id, fixed at construction, by enqueuing an asynchronous
 * call on ApiClient.AppRetrofit; the result or failure reaches only the caller's callback.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.Message;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class ChatHistoryController {
    String requestID;

    public ChatHistoryController(String requestID) {
        this.requestID=requestID;
    }
    public void getChatHistory(Callback<List<Message>> listCallback) {
        // create builds a new ClientInterface proxy on every call; this object keeps nothing
        // between calls.
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getChatHistory(requestID)
                .enqueue(listCallback);
    }
}
