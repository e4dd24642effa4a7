/*
 * Submits a card payment for one driver through ApiClient.driverRetrofit, using the driver id and
 * card number given at construction; the raw response goes to the caller's callback.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class PayCreditCardController {
    private String cardNum, id;

    public PayCreditCardController(String driverId, String cardNumber) {
        id = driverId;
        cardNum = cardNumber;
    }

    public void payCreditCard(Callback<ResponseBody> responseBodyCallback) {
        // The card number is sent first and the driver id second, the reverse of the constructor's
        // order.
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .payCreditCard(cardNum, id)
                .enqueue(responseBodyCallback);
    }
}
