/*
 * Shows a terms dialog bound to this object and fills it from two network requests started after
 * the dialog is shown. The terms arrive as a list whose titles, in Arabic or English according to
 * the stored language, are joined into one starred text. The social media response supplies the
 * phone, email and link values, and the stored list is shared with the link handlers, which open
 * SocialMediaActivity with the value at a fixed index. close dismisses the dialog created in
 * onCreateDialogue, so it must run after that method.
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
import com.selvebex.app.deliverybeepbeep.databinding.TermsBinding;
import com.selvebex.app.deliverybeepbeep.model.Policy;
import com.selvebex.app.deliverybeepbeep.model.SocialMedia;
import com.selvebex.app.deliverybeepbeep.view.SocialMediaActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsDialogue extends BaseObservable {
    Activity activity;
    MaterialDialog materialDialog;
    List<SocialMedia> socialMedia;
    /**
     * Read once from shared preferences. "ar" picks Arabic titles, and any other value picks
     * English.
     */
    String lang;
    public ObservableField<String> termsString = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    private TermsBinding termsBinding ;

    public TermsDialogue(Activity activity) {
        this.activity = activity;
        lang = activity.getSharedPreferences("local", Context.MODE_PRIVATE).getString("local", "");
    }


    public void onCreateDialogue() {
        // No parent is given, so the root view can become the dialog's custom view.
        termsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.terms, null, false);
        termsBinding.setTerms(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(termsBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
        // The two requests are independent, and their callbacks may arrive in either order.
        getTerms();
        getSocialMedia();
    }

    private void getTerms() {
        new PrivacyTermsController().getTermsCustomer(new Callback<List<Policy>>() {
            @Override
            public void onResponse(@NonNull Call<List<Policy>> call, @NonNull Response<List<Policy>> response) {
                // A null body leaves termsString as it was, with no message shown.
                if (response.body() != null) {

                    appendText(response.body());
                }

            }

            @Override
            public void onFailure(@NonNull Call<List<Policy>> call, @NonNull Throwable t) {
                // A failed request shows the throwable's message, and the terms text stays as it
                // was.
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getSocialMedia() {
        new GetSocialmedia().getSocialmedia(new Callback<List<SocialMedia>>() {
            @Override
            public void onResponse(@NonNull Call<List<SocialMedia>> call, @NonNull Response<List<SocialMedia>> response) {
                if (response.body() != null) {
                    // The list is stored only when it has the seven entries the link handlers
                    // read (indexes 0 to 6). Otherwise socialMedia stays null, the contact fields
                    // stay empty, and the link handlers do nothing.
                    if (response.body().size()>6){
                        socialMedia = response.body();
                        email.set(socialMedia.get(1).getValue());
                        phone.set(socialMedia.get(0).getValue());
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<SocialMedia>> call, @NonNull Throwable t) {
                // A failed request leaves socialMedia null, so every link handler does nothing.
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Each item adds a star, a space, its title and a newline. For titles A and B the text becomes
     * "* A\n* B\n".
     */
    private void appendText(List<Policy> terms) {
        String term = "";
        for (int i = 0; i < terms.size(); i++) {
            if (lang.equals("ar")) {
                term = term +"* ";
                term = term + terms.get(i).getTitleAR() + "\n";
                // termsString is rewritten after every item, so the last write holds all items. An
                // empty list writes nothing and leaves the field unchanged.
                termsString.set(term);
            } else {
                term = term +"* ";
                term = term +terms.get(i).getTitleEN() + "\n";
                termsString.set(term);
            }

        }
    }

    public void onBrowserClicked(View view) {

        // Called from the bound layout. Nothing happens until a list of at least seven entries has
        // been stored, and then the value at index 5 is passed under the extra key "socialMedia".
        // The handlers below do the same with indexes 2, 4, 6 and 3.
        if (socialMedia != null) {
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

    public void close(View view) {
        // Dismisses the dialog created in onCreateDialogue. Calling this before that method
        // throws, because materialDialog is still null.
        materialDialog.dismiss();
    }
}
