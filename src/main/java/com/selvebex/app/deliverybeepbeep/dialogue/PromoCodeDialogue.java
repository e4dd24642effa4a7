/*
 * Shows a dialog that displays the message passed in at construction, using a layout bound to this
 * object. The message is written to body only after the dialog is shown, and the bound view picks
 * it up because body is observable. onOkClicked, called from the layout, dismisses the dialog, so
 * onCreateDialogue must run before it.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.PromoCodeBinding;

public class PromoCodeDialogue extends BaseObservable {

    Activity activity;
    /**
     * Bound text of the dialog. It stays empty until onCreateDialogue copies the message in.
     */
    public ObservableField<String> body = new ObservableField<>("");
    MaterialDialog materialDialog;
    String message;

    public PromoCodeDialogue(Activity activity,String message) {
        this.activity = activity;
        this.message = message;
    }


    public void onCreateDialogue() {
        PromoCodeBinding promoCodeBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.promo_code, null, false);
        promoCodeBinding.setPromoCode(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(promoCodeBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();
        body.set(message);
    }

    public void onOkClicked(View view) {
        materialDialog.dismiss();

    }
}
