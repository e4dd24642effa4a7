/*
 * Shows a dialog where the driver enters a credit number, sends it with the stored driver id to
 * the server, and reports the server's answer as a toast. The driver profile is read from the
 * "login" preferences once, in the constructor, so every send uses the id saved at the time this
 * object was built. onCreateDialogue must run before either button, since every reply path and the
 * cancel button dismiss the dialog it creates.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.PayCreditCardController;
import com.selvebex.app.deliverybeepbeep.databinding.CreditNumberBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Context.MODE_PRIVATE;

public class CreditNumberDialogue extends BaseObservable {
    /**
     * Bound to the input field. It is sent exactly as typed, with no check on the device.
     */
    public ObservableField<String> creditNumber = new ObservableField<>("");
    MaterialDialog materialDialog;
    Activity activity;
    private DriverResponse customerResponsePref;

    public CreditNumberDialogue(Activity activity) {
        this.activity = activity;
        SharedPreferences loginPreferences = activity.getSharedPreferences("login", MODE_PRIVATE);
        // Read once here, not on every click, so a profile saved later is not seen by this
        // instance.
        customerResponsePref = new Gson().fromJson(loginPreferences.getString("customerResponse", ""), DriverResponse.class);
    }

    public void onCreateDialogue() {
        CreditNumberBinding creditNumberBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.credit_number, null, false);
        creditNumberBinding.setCreditNumber(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(creditNumberBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
    }


    public void onSendClicked(final View view) {

        // The controller gets the stored driver id and the raw text of the field.
        PayCreditCardController payCreditCardController = new PayCreditCardController(customerResponsePref.getId(), creditNumber.get());
        payCreditCardController.payCreditCard(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // A successful reply is parsed as a JSON object, and only its "message"
                        // value decides which toast is shown.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        String message = jsonObject.getString("message");
                        // The switch matches whole strings exactly, trailing space included. Any
                        // other message shows no toast, but the dialog is still dismissed below.
                        switch (message) {
                            case "this credit is valid !! ":
                                Toast.makeText(activity, R.string.number_used_before, Toast.LENGTH_LONG).show();
                                break;
                            case "this credit card not found ":
                                Toast.makeText(activity, R.string.this_number_not_found, Toast.LENGTH_LONG).show();
                                break;
                            case "your account is active ":
                                Toast.makeText(activity, R.string.Your_account_active, Toast.LENGTH_LONG).show();
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Runs for every reply that has a body, whatever the message turned out to be.
                    materialDialog.dismiss();

                } else {
                    // A reply with no body (non-2xx) closes the dialog and reports a wrong number,
                    // without reading the error body.
                    materialDialog.dismiss();
                    Toast.makeText(view.getContext(), R.string.You_entered_wrong_number, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure also closes the dialog, so the user must open it again to
                // retry.
                materialDialog.dismiss();
                Toast.makeText(view.getContext(), R.string.error_in_connection, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void onCancelClicked(View view) {
        materialDialog.dismiss();
    }
}
