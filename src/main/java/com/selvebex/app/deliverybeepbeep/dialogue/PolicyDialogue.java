/*
 * Shows a policy dialog whose layout is bound to this object, then fills it from two network
 * requests. onCreateDialogue inflates the layout, hands this object to the binding and shows the
 * dialog, and only then starts both requests. The text and contact fields therefore start empty
 * and appear as each callback writes to its ObservableField. The stored social media list is
 * shared by the link handlers, and each handler opens SocialMediaActivity with the value at its
 * own fixed index. close must run after onCreateDialogue, because it dismisses the dialog that
 * method creates.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.GetSocialmedia;
import com.selvebex.app.deliverybeepbeep.controller.PrivacyTermsController;
import com.selvebex.app.deliverybeepbeep.databinding.PolicyBinding;
import com.selvebex.app.deliverybeepbeep.model.Policy;
import com.selvebex.app.deliverybeepbeep.model.SocialMedia;
import com.selvebex.app.deliverybeepbeep.view.SocialMediaActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PolicyDialogue extends BaseObservable {
    Activity activity;
    MaterialDialog materialDialog;
    List<SocialMedia> socialMedia;
    /**
     * Language code read once in the constructor. "ar" selects Arabic titles, and any other value
     * selects English.
     */
    String lang;
    /**
     * Public observable fields read by the bound layout. Setting one refreshes the matching view.
     */
    public ObservableField<String> policyString = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    public PolicyDialogue(Activity activity) {
        this.activity = activity;
        lang = activity.getSharedPreferences("local", Context.MODE_PRIVATE).getString("local", "");
    }


    public void onCreateDialogue() {
        // Inflated with no parent so that its root can be handed to the dialog as the custom view.
        PolicyBinding policyBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.policy, null, false);
        policyBinding.setPolicy(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(policyBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
        // Both requests start after the dialog is shown and run independently, so their callbacks
        // may arrive in either order.
        getPolicy();
        getSocialMedia();
    }

    private void getPolicy() {
        new PrivacyTermsController().getPolicyCustomer(new Callback<List<Policy>>() {
            @Override
            public void onResponse(@NonNull Call<List<Policy>> call, @NonNull Response<List<Policy>> response) {
                // A null body leaves policyString unchanged and only shows a toast.
                if (response.body() != null) {

                    appendText(response.body());
                } else {
                    Toast.makeText(activity, "hfhfhf", Toast.LENGTH_LONG).show();

                }

            }

            @Override
            public void onFailure(Call<List<Policy>> call, Throwable t) {
                // A failed request shows the throwable's message and leaves the text unchanged.
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void close(View view) {
        materialDialog.dismiss();
    }

    private void getSocialMedia() {
        new GetSocialmedia().getSocialmedia(new Callback<List<SocialMedia>>() {
            @Override
            public void onResponse(@NonNull Call<List<SocialMedia>> call, @NonNull Response<List<SocialMedia>> response) {
                if (response.body() != null) {
                    // Kept for the link handlers. Entry 0 supplies the phone and entry 1 the
                    // email, so the list needs at least two entries here.
                    socialMedia = response.body();
                    email.set(socialMedia.get(1).getValue());
                    phone.set(socialMedia.get(0).getValue());

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SocialMedia>> call, @NonNull Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Builds one line per item: a star, the title in the chosen language, and a newline. For
     * titles A and B the result is "*A\n*B\n", and an empty list sets an empty string.
     */
    private void appendText(List<Policy> policies) {
        String policy = "";
        for (int i = 0; i < policies.size(); i++) {
            if (lang.equals("ar")) {
                policy = policy+"*"+policies.get(i).getTitleAR()+"\n";

            } else {
                policy = policy+"*"+policies.get(i).getTitleEN()+"\n";

            }
        }
        policyString.set(policy);
    }

    public void onBrowserClicked(View view) {

// Nothing happens until the social media list has arrived, and then the value at index 5 is passed
// on. Each handler below follows the same pattern with its own index, so every handler finds its
// entry only when the list holds at least seven entries.
if (socialMedia!=null){
    Intent intent = new Intent(view.getContext(), SocialMediaActivity.class);
    intent.putExtra("socialMedia", socialMedia.get(5).getValue());
    view.getContext().startActivity(intent);
}
    }

    public void onFaceBookClicked(View view) {

        if (socialMedia != null) {
            Intent intent = new Intent(view.getContext(), SocialMediaActivity.class);
            intent.putExtra("socialMedia", socialMedia.get(2).getValue());
            view.getContext().startActivity(intent);
        }
    }

    public void onYoutubeClicked(View view) {
        if (socialMedia != null) {
            Intent intent = new Intent(view.getContext(), SocialMediaActivity.class);
            intent.putExtra("socialMedia", socialMedia.get(4).getValue());
            view.getContext().startActivity(intent);
        }
    }

    public void onInstgramClicked(View view) {
        if (socialMedia != null) {
            Intent intent = new Intent(view.getContext(), SocialMediaActivity.class);
            intent.putExtra("socialMedia", socialMedia.get(6).getValue());
            view.getContext().startActivity(intent);
        }
    }

    public void onTwitterClicked(View view) {
        if (socialMedia != null) {
            Intent intent = new Intent(view.getContext(), SocialMediaActivity.class);
            intent.putExtra("socialMedia", socialMedia.get(3).getValue());
            view.getContext().startActivity(intent);
        }
    }
}
