/*
 * Asks the driver to confirm that the order's item is ready. Yes records the flag in preferences,
 * opens the client screen for this request, tells the socket server and finishes the host
 * activity; no just closes the dialog. onCreateDialogue must run before onNoClicked, which
 * dismisses the dialog it creates.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ItemReadyAlertBinding;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.view.GoToClientActivity;

import static android.content.Context.MODE_PRIVATE;

public class ItemReadyAlert extends BaseObservable {

    MaterialDialog materialDialog;
    private OrderResponse orderResponse;
    Activity activity;

    public ItemReadyAlert(Activity activity, OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
        this.activity = activity;
    }

    public void onCreateDialogue() {
        ItemReadyAlertBinding itemReadyAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_ready_alert, null, false);
        itemReadyAlertBinding.setItemReadyAlert(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(itemReadyAlertBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();

    }

    public void onYesClicked(View view) {
        // The preference file and the key are both named by SocketEventConstants.onItemReady.
        // OrderFinishedAlert clears this same file when the trip ends.
        SharedPreferences.Editor editor = activity.getSharedPreferences(SocketEventConstants.onItemReady, MODE_PRIVATE).edit();
        editor.putBoolean(SocketEventConstants.onItemReady, true);
        editor.apply();
        Intent intent = new Intent(view.getContext(), GoToClientActivity.class);
        // The order's id is passed to the next screen under the "requestID" extra.
        intent.putExtra("requestID", orderResponse.getId());
        view.getContext().startActivity(intent);
         // Sends "itemReady", with no payload, through the shared socket listener instance.
         AppSocketListener.getInstance().emit("itemReady");
        // The host activity is finished here instead of the dialog being dismissed.
        activity.finish();
    }

    public void onNoClicked(View view) {
        materialDialog.dismiss();
    }
}
