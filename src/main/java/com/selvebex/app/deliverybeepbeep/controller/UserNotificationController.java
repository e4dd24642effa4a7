/*
 * Fetches the notification list for the user id given at construction with one asynchronous call
 * on ApiClient.AppRetrofit. The parsed List<Notification>, or the failure, goes to the caller's
 * callback.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.Notification;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class UserNotificationController {
    String id;

    public UserNotificationController(String user_id) {
        id=user_id;
    }

    public void getUserNotify(Callback<List<Notification>> listCallback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getUserNotify(id)
                .enqueue(listCallback);
    }
}
