/*
 * Shows a dialog that takes an email address and asks the server, through the given
 * LoginController, to start a password reset, then shows the server's message as a toast. Unlike
 * the data-bound dialogs, it lets MaterialDialog inflate the layout, finds the fields and the send
 * button by id, and registers itself as the button's click listener. onCreateDialogue must run
 * first, since it assigns the email field that validate and onClick read.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.LoginController;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordDialogue implements View.OnClickListener {
    private View view;
    private LoginController loginController;
    private MaterialDialog dialog;
    private EditText name, email;

    /**
     * The view is used only for its context and resources. The controller is supplied by the
     * caller and carries the address into the request.
     */
    public ForgetPasswordDialogue(View view, LoginController loginController) {
        this.loginController = loginController;
        this.view = view;
    }

    public void onCreateDialogue() {

        dialog = new MaterialDialog.Builder(view.getContext())
                .customView(R.layout.forget_password, false)
                .backgroundColor(view.getResources().getColor(R.color.transparent))
                .show();
        // The fields are looked up only after show(), on the custom view the dialog has inflated.
        View customView = dialog.getCustomView();
        name = customView.findViewById(R.id.name);
        email = customView.findViewById(R.id.email);
        Button button = customView.findViewById(R.id.send);
        button.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private int validate(Resources resources) {

        // Returns 0 for a well-formed address, otherwise the id of the message string, which is
        // also set as the EditText's error. An empty field gives empty_email, and text without an
        // address form, such as "abc", gives invalid_mail.
        int error = 0;
        if (email.getText().length() <= 0) {
            error = R.string.empty_email;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches()) {
            error = R.string.invalid_mail;
        }
        String errMsg = (error != 0) ? resources.getString(error) : null;

        if (error != 0) {
            email.setError(errMsg);
        }
        return error;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        if (validate(v.getResources()) == 0) {
            // The address has to be set on the controller before forgetPassword is called, because
            // that call takes no address of its own.
            loginController.setForgetPassword(email.getText().toString());
            loginController.forgetPassword(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    try {
                        // Success and error replies both carry a JSON "message", so whichever body
                        // exists is shown. Parse or read failures are only logged, and the dialog
                        // stays open in every case.
                        ResponseBody body = response.body() != null ? response.body() : response.errorBody();
                        Toast.makeText(view.getContext(), new JSONObject(body.string()).getString("message"), Toast.LENGTH_LONG).show();
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // A network failure shows a generic toast and leaves the dialog open for
                    // another try.
                    Toast.makeText(view.getContext(), R.string.error_happen, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

}
