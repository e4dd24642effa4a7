/*
 * Stateless helper that enqueues one asynchronous request for the social media list on
 * ApiClient.AppRetrofit. It passes the parsed List<SocialMedia>, or the failure, to the given
 * callback.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.model.SocialMedia;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.util.List;

import retrofit2.Callback;

public class GetSocialmedia {

    public void getSocialmedia(Callback<List<SocialMedia>> callback) {
        ApiClient.AppRetrofit.create(ClientInterface.class)
                .getSocialMedia()
                .enqueue(callback);
    }
}
