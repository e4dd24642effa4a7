/*
 * Lets a user replace the stored email. The constructor loads the stored login record and shows
 * its email as oldEmail, and onCreateDialogue shows the bound layout. onSendClicked validates
 * newEmail, then sends a DriverResponse that carries only the id and the new email. The server's
 * JSON answer decides the outcome: with no "message" field, the updated record is saved to the
 * "login" preferences and the dialog closes, while any message is shown as an existing email.
 * Validation errors reach the layout through emailErr.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.UpdateUserController;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeEmailBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeEmailDialogue extends BaseObservable {


    private UpdateUserController updateUserController;
    private ChangeEmailBinding changeEmailBinding;
    /**
     * Request body; only the id and the email are set on it.
     */
    public DriverResponse customerResponse = new DriverResponse();
    /**
     * Bound input; it starts as "" so validate can call equals on it.
     */
    public ObservableField<String> newEmail = new ObservableField<>("");
    public ObservableField<String> oldEmail = new ObservableField<>("");
    /**
     * Holds the validation message, or null when the last check passed.
     */
    public ObservableField<String> emailErr = new ObservableField<>();
    MaterialDialog materialDialog;
    Activity activity;
    /**
     * Stored record; it is edited in memory before the request and written to preferences only on
     * success.
     */
    private DriverResponse customerResponsePref;

    public ChangeEmailDialogue(Activity activity) {
        this.activity = activity;

        SharedPreferences sharedPreferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        // This is null when nothing is stored. In that case oldEmail stays "" and sending is refused.
        customerResponsePref = new Gson().fromJson(sharedPreferences.getString("customerResponse", ""), DriverResponse.class);
        if (customerResponsePref != null) {
            oldEmail.set(customerResponsePref.getEmail());
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private int validate(Resources resources) {
        int msg = 0;
        if(newEmail.get().equals("")){
            msg=R.string.empty_email;
        }else if (Patterns.EMAIL_ADDRESS.matcher(newEmail.get()).matches()) {
            msg = 0;
        } else {
            msg = R.string.invalid_mail;
        }
        // Resource ids are never 0, so 0 is free to mean valid.
        emailErr.set(msg != 0 ? resources.getString(msg) : null);
        return msg;
    }

    public void onCreateDialogue() {
      // Inflated without a parent because the dialog hosts the root; setChangeMail exposes this
      // object to the layout.
      changeEmailBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.change_email, null,false);
        changeEmailBinding.setChangeMail(this);

        // Transparent background so the layout's own background shows.
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(changeEmailBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onSendClicked(View view) {
        // Because this is an else-if, validation runs only when a record exists, so a missing
        // record shows incomplete_data and leaves emailErr untouched.
        if (customerResponsePref == null)
            Toast.makeText(view.getContext(), R.string.incomplete_data, Toast.LENGTH_LONG).show();
        else if ((validate(view.getResources()) == 0) && newEmail.get().length() > 0) {
            customerResponse.setEmail(newEmail.get());
            customerResponse.setId(customerResponsePref.getId());
            // The stored record changes before the call, but preferences are written only in the
            // success branch below.
            customerResponsePref.setEmail(newEmail.get());
            updateUserController = new UpdateUserController(customerResponse);

            updateUserController.updateUser(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.body() != null) {
                        try {
                            // string() reads the whole body once and can throw IOException, which
                            // is caught below.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            // An answer without a "message" field means the update succeeded.
                            String msg = jsonObject.optString("message", null);
                            if (msg == null) {
                                Toast.makeText(view.getContext(), R.string.your_email_is_updated, Toast.LENGTH_LONG).show();
                                newEmail.set("");
                                SharedPreferences.Editor editor = view.getContext().getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                                editor.putString("customerResponse", new Gson().toJson(customerResponsePref));
                                editor.apply();
                                materialDialog.dismiss();
                            }else {
                                // A present "message" is shown as the email already existing; the
                                // dialog stays open so another email can be entered.
                                Toast.makeText(view.getContext(), "this email exsit", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // An answer that is no JSON (an error page, say) changed nothing known.
                            e.printStackTrace();
                            Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_LONG).show();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                            Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Retrofit gives a null body for non-2xx responses; the dialog stays open.
                        Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                    // Network or conversion failure; nothing is saved.
                    Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Needs onCreateDialogue to have set materialDialog.
     */
    public void onCancelClicked(View view) {
        materialDialog.dismiss();
    }
}
