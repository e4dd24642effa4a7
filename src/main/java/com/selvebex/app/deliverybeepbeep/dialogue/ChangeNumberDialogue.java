/*
 * Lets a user replace the stored mobile number. The constructor loads the stored login record and
 * shows its number as oldNumber, and onCreateDialogue shows the bound layout. onSendClicked
 * validates newNumber against Patterns.PHONE, then sends a DriverResponse that carries only the id
 * and the new number. The server's JSON answer decides the outcome: with no "message" field, the
 * updated record is saved to the "login" preferences and the dialog closes, while any message is
 * shown as an existing number. Validation errors reach the layout through mobileErr.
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
import com.selvebex.app.deliverybeepbeep.databinding.ChangeNumberBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNumberDialogue extends BaseObservable {

    private UpdateUserController updateUserController;
    private ChangeNumberBinding changeNumberBinding;
    MaterialDialog materialDialog;
    /**
     * Request body; only the id and the mobile number are set on it.
     */
    public DriverResponse customerResponse = new DriverResponse();
    /**
     * Bound input; it starts as "" so validate can call equals on it.
     */
    public ObservableField<String> newNumber = new ObservableField<>("");
    public ObservableField<String> oldNumber = new ObservableField<>("");
    /**
     * Holds the validation message, or null when the last check passed.
     */
    public ObservableField<String> mobileErr = new ObservableField<>();
    Activity activity;
    /**
     * Stored record; it is edited in memory before the request and written to preferences only on
     * success.
     */
    private DriverResponse customerResponsePref;

    public ChangeNumberDialogue(Activity activity) {
        this.activity = activity;

        SharedPreferences sharedPreferences = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        // This is null when nothing is stored. In that case oldNumber stays "" and sending is refused.
        customerResponsePref = new Gson().fromJson(sharedPreferences.getString("customerResponse", ""), DriverResponse.class);
        if (customerResponsePref != null) {
            oldNumber.set(customerResponsePref.getMobile());
        }


    }

    public void onCreateDialogue() {
      // Inflated without a parent because the dialog hosts the root; setChangeNumber exposes this
      // object to the layout.
      changeNumberBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.change_number, null,false);
        changeNumberBinding.setChangeNumber(this);

        materialDialog = new MaterialDialog.Builder(activity)
                .customView(changeNumberBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
    }

    /**
     * Returns 0 when newNumber matches Patterns.PHONE, else the string resource id of the error,
     * and mirrors that result in mobileErr. E.g. "" gives mobile_required, "abc" gives
     * invalid_mobile and "0123456789" gives 0.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
   public  int validate(Resources resources) {
        int msg = 0;
        if(newNumber.get().equals("")){
            msg=R.string.mobile_required;
        }else if (Patterns.PHONE.matcher(newNumber.get()).matches()) {
            msg = 0;
        } else {
            msg = R.string.invalid_mobile;
        }
        // Resource ids are never 0, so 0 is free to mean valid.
        mobileErr.set(msg != 0 ? resources.getString(msg) : null);
        return msg;
    }



    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onSendClicked(View view) {
        // Unlike the email dialog, validation runs before the record check, so mobileErr updates
        // even when no record is stored.
        int msg = validate(view.getResources());
        if (customerResponsePref == null)
            Toast.makeText(view.getContext(), R.string.incomplete_data, Toast.LENGTH_LONG).show();
        else if (newNumber.get().length() != 0 && msg == 0) {
            customerResponse.setMobile(newNumber.get());
            customerResponse.setId(customerResponsePref.getId());
            // The stored record changes before the call, but preferences are written only in the
            // success branch below.
            customerResponsePref.setMobile(newNumber.get());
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
                            String message = jsonObject.optString("message", null);
                            // A present message means the number is taken; the dialog stays open
                            // so another number can be entered.
                            if (message != null) {
                                Toast.makeText(view.getContext(), R.string.this_number_is_exsit, Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(view.getContext(), R.string.your_number_changes, Toast.LENGTH_LONG).show();
                                // Clearing the input also resets the bound field before the dialog
                                // closes.
                                newNumber.set("");
                                SharedPreferences.Editor editor = view.getContext().getSharedPreferences("login", Context.MODE_PRIVATE).edit();
                                editor.putString("customerResponse", new Gson().toJson(customerResponsePref));
                                editor.apply();
                                materialDialog.dismiss();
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
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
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
