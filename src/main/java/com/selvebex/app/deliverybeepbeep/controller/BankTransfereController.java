/*
 * Holds the details of one bank transfer, captured once at construction: description, bank, image
 * path, amount, user and account. addBankingTransfere submits them in a single asynchronous
 * request through the Retrofit instance in ApiClient.driverRetrofit.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class BankTransfereController {
    String description, accountNumber, bankName,imgPath,userID;
    int value;
    public BankTransfereController(String description, String bankName, String imgPath,int value,
                                   String userId ,String accountNumber) {
        this.description = description;
        this.accountNumber=accountNumber;
        this.bankName= bankName;
        this.imgPath=imgPath;
        this.value=value;
        this.userID=userId;
    }
    public void addBankingTransfere(Callback<ResponseBody> responseBodyCallback){
        // The arguments go in a different order from the constructor's: image path first and
        // account number last.
        ApiClient.driverRetrofit.create(ClientInterface.class)
                .addBankTransfer(imgPath,description,userID,bankName,value,accountNumber).enqueue(responseBodyCallback);
    }
}
