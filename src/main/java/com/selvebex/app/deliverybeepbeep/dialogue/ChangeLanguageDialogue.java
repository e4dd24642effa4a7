/*
 * Shows a radio-button dialog for choosing the app language and applies the choice after a confirm
 * prompt. onCreateDialogue inflates the layout and wires the send button, the cancel button and
 * the radio group to this object. The checked button's label becomes lang, and send asks whether
 * to restart. Confirming passes lang to LocaleHelper, stores it under "local" in the "local"
 * preferences, and relaunches the app from its launch intent.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.BaseObservable;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.util.LocaleHelper;

import java.util.Locale;

public class ChangeLanguageDialogue extends BaseObservable implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    MaterialDialog materialDialog;
    Activity activity;
    Context context;
    Locale myLocale;
    /**
     * Chosen language text; it stays "" until a button is checked, and an empty value makes send
     * do nothing.
     */
    private String lang = "";
    RadioGroup radioGroup;
    RadioButton radioButton;
    /**
     * Kept so onCheckedChanged can look up the checked button.
     */
    private LinearLayout linearLayout;

    public ChangeLanguageDialogue(Activity activity) {
        this.activity = activity;
    }

    public void onCreateDialogue() {

        // Inflated without a parent because the dialog hosts it.
        linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.change_language, null);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(linearLayout, false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();

        // Views are found in the inflated layout after show(), since linearLayout still holds that
        // layout.
        Button sendButton = linearLayout.findViewById(R.id.send);
        Button cancelButton = linearLayout.findViewById(R.id.cancel);

        RadioGroup radioGroup = linearLayout.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(this);

        sendButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The button's label text is stored as-is, and ChangeCountryDialogue compares that stored
        // value with "ar".
        RadioButton radioButton = linearLayout.findViewById(group.getCheckedRadioButtonId());
        lang = radioButton.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Only send and cancel are registered, so no other id reaches this switch.
        switch (v.getId()) {
            case R.id.send:
                // With nothing checked, setLocale2 ignores "", and the dialog stays open.
                setLocale2(lang);
                break;
            case R.id.cancel:
                materialDialog.dismiss();
                break;
        }
    }


    /**
     * Applies lang and ends the process with System.exit(0) after confirmation, without storing it
     * in preferences.
     */
    private void setLocale(String lang) {
        if (lang.length() > 0) {
            new MaterialDialog.Builder(activity)
                    .content(R.string.restart)
                    .positiveText(R.string.ok)
                    .positiveColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                    .negativeText(R.string.cancel_)
                    .negativeColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                    .onPositive((dialog, which) -> {
                        LocaleHelper.setLocale(activity.getBaseContext(), lang);

                        activity.finish();
                        System.exit(0);
                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    }).show();

        }
    }


    /**
     * Asks for confirmation first; cancelling closes only this prompt and leaves the language
     * dialog open.
     */
    private void setLocale2(String lang) {
        if (lang.length() > 0) {
            new MaterialDialog.Builder(activity)
                    .content(R.string.restart)
                    .positiveText(R.string.ok)
                    .positiveColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                    .negativeText(R.string.cancel_)
                    .negativeColor(activity.getResources().getColor(R.color.colorPrimaryDark))
                    .onPositive((dialog, which) -> {
                        LocaleHelper.setLocale(activity.getBaseContext(), lang);

                        // Stored so other screens can read the choice; ChangeCountryDialogue uses
                        // it for country titles.
                        SharedPreferences.Editor editor = activity.getSharedPreferences("local", Context.MODE_PRIVATE).edit();
                        editor.putString("local", lang);
                        editor.apply();

                        // Restart the app from its launch activity
                        PackageManager pm = activity.getBaseContext().getPackageManager();
                        Intent intent = pm.getLaunchIntentForPackage(activity.getBaseContext().getPackageName());
                        // CLEAR_TOP removes activities above an existing launch activity in the
                        // task, and finishing this one keeps it off the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    }).show();

        }
    }
}
