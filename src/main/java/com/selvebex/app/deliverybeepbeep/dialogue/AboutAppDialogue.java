/*
 * Shows the about-app screen in a MaterialDialog and serves as its bound model. onCreateDialogue
 * inflates the about_app binding, shows the dialog, then starts two network requests whose
 * callbacks fill aboutAppString, email and phone, which the binding observes. The language code
 * stored under "local" in shared preferences picks Arabic or English policy titles. The social
 * media list kept from the second request feeds the link handlers, each of which opens
 * SocialMediaActivity with the value at a fixed list position; while that list is null they do
 * nothing.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.selvebex.app.deliverybeepbeep.databinding.AboutAppBinding;
import com.selvebex.app.deliverybeepbeep.model.Policy;
import com.selvebex.app.deliverybeepbeep.model.SocialMedia;
import com.selvebex.app.deliverybeepbeep.view.SocialMediaActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutAppDialogue extends BaseObservable {

    Activity activity;
    MaterialDialog materialDialog;
    public ObservableField<String> aboutAppString = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Read once in the constructor; empty when nothing was stored, which selects English in
     * appendText.
     */
    String lang;
    /**
     * Null until the social media request returns a body.
     */
    List<SocialMedia> socialMedia;

    public AboutAppDialogue(Activity activity) {
        this.activity = activity;
        SharedPreferences preferences = activity.getSharedPreferences("local", Activity.MODE_PRIVATE);
        lang = preferences.getString("local", "");
    }

    public void onCreateDialogue() {
        AboutAppBinding aboutAppBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.about_app, null, false);
        aboutAppBinding.setAboutApp(this);
        // Passing false keeps MaterialDialogs from wrapping the custom view in a scroll view.
        materialDialog = new MaterialDialog.Builder(activity).customView(aboutAppBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
        // Both requests start after show(), so the dialog first appears with the empty initial
        // strings and fills in as responses arrive, in either order.
        getAboutAppCustomer();
        getSocialMedia();
    }

    public void close(View view) {
        // materialDialog is set only in onCreateDialogue, which must run before this.
        materialDialog.dismiss();
    }

    private void getAboutAppCustomer() {
        new PrivacyTermsController().getAboutAppCustomer(new Callback<List<Policy>>() {
            @Override
            public void onResponse(@NonNull Call<List<Policy>> call, @NonNull Response<List<Policy>> response) {
                // Retrofit gives a null body for error statuses, and then the text keeps its
                // current value with no message.
                if (response.body() != null) {
                    appendText(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Policy>> call, @NonNull Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    private void getSocialMedia() {
        new GetSocialmedia().getSocialmedia(new Callback<List<SocialMedia>>() {
            @Override
            public void onResponse(@NonNull Call<List<SocialMedia>> call, @NonNull Response<List<SocialMedia>> response) {
                if (response.body() != null) {
                    socialMedia = response.body();
                    // Email and phone are set only when entry 1 has a non-empty value; entry 0 is
                    // copied into phone without a check of its own.
                    if (socialMedia.get(1).getValue() != null && !socialMedia.get(1).getValue().equals("")) {
                        email.set(socialMedia.get(1).getValue());
                        phone.set(socialMedia.get(0).getValue());
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SocialMedia>> call, @NonNull Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    private void appendText(List<Policy> policies) {
        // Builds a bulleted list with one "* title" line per policy; two policies titled A and B
        // give "* A\n* B\n". The field is set after each line, so observers see the list grow;
        // with no policies the field keeps its old value.
        String text = "";
        for (int i = 0; i < policies.size(); i++) {
            // Only the exact code "ar" selects Arabic titles; any other value, including empty,
            // uses English.
            if (lang.equals("ar")) {
                text = text + "* " + policies.get(i).getTitleAR() + "\n";
                aboutAppString.set(text);
            } else {
                text = text + "* " + policies.get(i).getTitleEN() + "\n";
                aboutAppString.set(text);
            }
        }
    }


    /**
     * Each handler sends the value at a fixed position in the list: browser 5, Facebook 2, YouTube
     * 4, Instagram 6, Twitter 3.
     */
    public void onBrowserClicked(View view) {
        if (socialMedia != null) {
            Intent browserIntent = new Intent(view.getContext(), SocialMediaActivity.class);
            browserIntent.putExtra("socialMedia", socialMedia.get(5).getValue());
            view.getContext().startActivity(browserIntent);
        }
    }

    public void onFaceBookClicked(View view) {
        if (socialMedia != null) {
            Intent browserIntent = new Intent(view.getContext(), SocialMediaActivity.class);
            browserIntent.putExtra("socialMedia", socialMedia.get(2).getValue());
            view.getContext().startActivity(browserIntent);
        }
    }

    public void onYoutubeClicked(View view) {
        if (socialMedia != null) {
            Intent browserIntent = new Intent(view.getContext(), SocialMediaActivity.class);
            browserIntent.putExtra("socialMedia", socialMedia.get(4).getValue());
            view.getContext().startActivity(browserIntent);
        }
    }

    public void onInstgramClicked(View view) {
        if (socialMedia != null) {
            Intent browserIntent = new Intent(view.getContext(), SocialMediaActivity.class);
            browserIntent.putExtra("socialMedia", socialMedia.get(6).getValue());
            view.getContext().startActivity(browserIntent);
        }
    }

    public void onTwitterClicked(View view) {
        if (socialMedia != null) {
            Intent browserIntent = new Intent(view.getContext(), SocialMediaActivity.class);
            browserIntent.putExtra("socialMedia", socialMedia.get(3).getValue());
            view.getContext().startActivity(browserIntent);
        }
    }
}
