/*
 * Asks the driver to confirm that the trip is finished. Yes tells the socket server, wipes the
 * stored state of the ongoing request, marks the finish and returns to the home screen on a fresh
 * task; no just closes the dialog. onCreateDialogue must run before onNoClicked, which dismisses
 * the dialog it creates.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.OrderFinishAlertBinding;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.view.HomeActivity;

import static android.content.Context.MODE_PRIVATE;

public class OrderFinishedAlert extends BaseObservable {
     MaterialDialog materialDialog;
    Activity activity;

    public OrderFinishedAlert(Activity activity) {
        this.activity = activity;
    }

    public void onCreateDialogue() {
        OrderFinishAlertBinding orderFinishAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.order_finish_alert, null, false);
        orderFinishAlertBinding.setOrderFinishAlert(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(orderFinishAlertBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();

    }

    public void onYesClicked(View view) {
        // Sends "requestReady" through the shared socket listener before any local state is
        // cleared.
        AppSocketListener.getInstance().emit("requestReady");
        // Five preference files are cleared whole: "cost" (written by the bill dialog),
        // "onGoingRequest", "requestID", the item-ready flag file and "startTime". Each clear is
        // applied asynchronously.
        SharedPreferences preferences = view.getContext().getSharedPreferences("cost", MODE_PRIVATE);
        preferences.edit().clear().apply();
         preferences = view.getContext().getSharedPreferences("onGoingRequest", MODE_PRIVATE);
        preferences.edit().clear().apply();
         preferences = view.getContext().getSharedPreferences("requestID", MODE_PRIVATE);
        preferences.edit().clear().apply();
         preferences = view.getContext().getSharedPreferences(SocketEventConstants.onItemReady, MODE_PRIVATE);
        preferences.edit().clear().apply();
         preferences = view.getContext().getSharedPreferences("startTime", MODE_PRIVATE);
        preferences.edit().clear().apply();


        Toast.makeText(view.getContext(), R.string.your_trup_is_finished, Toast.LENGTH_LONG).show();
        SharedPreferences.Editor editor = view.getContext().getSharedPreferences("finishOrder", MODE_PRIVATE).edit();
        // The flag is stored as the string "true", not as a boolean, so a reader has to use
        // getString.
        editor.putString("FinishFlag", "true");
        editor.apply();
        Intent intent = new Intent(view.getContext(), HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the old task, so Back does
        // not return to the trip screens. The "resume" extra is set to true for the home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("resume", true);
        view.getContext().startActivity(intent);
        activity.finish();

    }

    public void onNoClicked(View view) {
        materialDialog.dismiss();
    }
}
