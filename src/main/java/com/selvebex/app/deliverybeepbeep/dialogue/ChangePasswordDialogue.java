/*
 * Shows a dialog where a signed-in driver types the old and a new password, checks both on the
 * device, and sends the new one to the server. The layout is bound to this object, so the two
 * input fields hold what the user types and passErr holds the error text. onCreateDialogue must
 * run first, because it creates the dialog that the success, error and cancel paths dismiss. The
 * profile saved under "customerResponse" in the "login" preferences supplies the expected old
 * password and the driver id, and it is written back after a server reply.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.UpdatePasswordController;
import com.selvebex.app.deliverybeepbeep.databinding.ChangePasswordBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Context.MODE_PRIVATE;

public class ChangePasswordDialogue extends BaseObservable {
    /**
     * Two-way bound inputs. They start as "" so get() gives a non-null value for the length and
     * equals checks, and both are set back to "" after a successful change.
     */
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> oldPassword = new ObservableField<>("");
    /**
     * Starts null, which means no error. validate either sets a message or sets it back to null.
     */
    public ObservableField<String> passErr = new ObservableField<>();
    MaterialDialog materialDialog;
    Activity activity;
    private UpdatePasswordController updatePasswordController;

    public ChangePasswordDialogue(Activity activity) {
        this.activity = activity;
    }

    public void onCreateDialogue() {
        // Inflated with no parent, so the bound root can be handed to the dialog as its custom
        // view.
        ChangePasswordBinding changePasswordBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.change_password, null, false);
        changePasswordBinding.setChangePassword(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(changePasswordBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
    }

    /**
     * Returns 0 when the new password has at least six characters, otherwise the id of the message
     * string, and it mirrors that message into passErr. For example, "abc12" has 5 characters, so
     * it gives R.string.empty_password and passErr shows that text; "abc123" gives 0 and clears
     * passErr.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private int validate(Resources resources) {
        int error = 0;

        if (newPassword.get().length() < 6)
            error = R.string.empty_password;

        passErr.set(error != 0 ? resources.getString(error) : null);
        return error;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onSendClicked(View view) {
        SharedPreferences loginPreferences = activity.getSharedPreferences("login", MODE_PRIVATE);
        // The profile is read again on every click. If no profile object comes back (null), the
        // check below sends the user to the incomplete-data toast, the same as a short password.
        final DriverResponse customerResponsePref = new Gson().fromJson(loginPreferences.getString("customerResponse", ""), DriverResponse.class);
        if (validate(view.getResources()) == 0 && customerResponsePref != null) {
            // The old password is compared with the copy stored on the device, not with the
            // server. On a mismatch no request is made and only incorrectpass is shown.
            if (oldPassword.get().equals(customerResponsePref.getPassword())) {
                // The request body carries only the new password. The driver id goes to the
                // controller separately.
                DriverResponse driverResponse = new DriverResponse();
                driverResponse.setPassword(newPassword.get());
                updatePasswordController = new UpdatePasswordController(customerResponsePref.getId(), driverResponse);
                updatePasswordController.updatePassword(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Retrofit leaves body() null for a non-2xx reply. That case falls to the
                        // else branch, which reads the server's "message" from the error body.
                        if (response.body() != null) {
                            // The stored profile takes the new password only once the server has it.
                            customerResponsePref.setPassword(driverResponse.getPassword());
                            Toast.makeText(view.getContext(), "Your password is changed", Toast.LENGTH_LONG).show();
                            newPassword.set("");
                            oldPassword.set("");
                            SharedPreferences.Editor loginPrefsEditor = view.getContext().getSharedPreferences("login", MODE_PRIVATE).edit();
                            // Saving the updated profile makes the next change compare against the
                            // new password.
                            loginPrefsEditor.putString("customerResponse", new Gson().toJson(customerResponsePref));
                            loginPrefsEditor.apply();
                            Toast.makeText(view.getContext(), R.string.your_pass_is_updated, Toast.LENGTH_LONG).show();
                            materialDialog.dismiss();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                String error = jsonObject.getString("message");
                                Toast.makeText(view.getContext(), error, Toast.LENGTH_LONG).show();
                                // On this path the profile is written back unchanged, because only
                                // the success branch sets the new password on it.
                                SharedPreferences.Editor loginPrefsEditor = view.getContext().getSharedPreferences("login", MODE_PRIVATE).edit();
                                loginPrefsEditor.putString("customerResponse", new Gson().toJson(customerResponsePref));
                                loginPrefsEditor.apply();
                                materialDialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_LONG).show();
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_LONG).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // On a network failure the throwable's message is shown, and the dialog
                        // and the typed fields stay as they are.
                        Toast.makeText(view.getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                Toast.makeText(view.getContext(), R.string.incorrectpass, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(view.getContext(), R.string.incomplete_data, Toast.LENGTH_LONG).show();
        }
    }

    public void onCancelClicked(View view) {
        materialDialog.dismiss();
    }


}
