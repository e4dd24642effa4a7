/*
 * Runs the screen for the delivery leg toward the client, tied to one request ID taken from the
 * launching intent or, without that extra, from the "requestID" preferences. On creation it reads
 * the stored login response and announces the join over the shared AppSocketListener. It then
 * registers itself as the chat listener and attaches the message, cancellation, receipt and status
 * handlers, and onResume repeats that registration. Chat messages and receipts become a single
 * high-priority notification that opens ChattingActivity for the same request. A cancellation
 * rings in a loop until the user answers a confirmation dialog.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToClientBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.ChatListener;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo;

public class GoToClientActivity extends AppCompatActivity implements ChatListener {
    /**
     * Bound layout; in both creation branches it receives a GoToClientInfo built from the request
     * ID and this activity.
     */
    ActivityGoToClientBinding activityGoToClientBinding;
    /**
     * Request this screen serves, sent with the join event and put into the chat notification's
     * intent; it may be "" if neither the intent nor the preferences hold one.
     */
    String requestID;
    /**
     * Value sent as the type argument of the userJoined event.
     */
    private int DRIVER_TYPE = 1;
    /**
     * Created anew for each cancellation and stopped and released by whichever dialog button is
     * pressed.
     */
    MediaPlayer mediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGoToClientBinding = DataBindingUtil.setContentView(this, R.layout.activity_go_to_client);
        Intent intent = getIntent();
        SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
        // The "customerResponse" entry of the "login" preferences holds the driver as JSON; its
        // personal image and id are sent with the join event below.
        DriverResponse driverResponse = new Gson().fromJson(sharedPreferences.getString("customerResponse", ""), DriverResponse.class);
        // An ID passed by the caller takes precedence over the one saved in preferences, and the
        // view model is built the same way either way.
        if (intent.hasExtra("requestID")) {
            requestID = intent.getStringExtra("requestID");
            activityGoToClientBinding.setGoToClient(new GoToClientInfo(requestID, this));
        } else {
            requestID = getSharedPreferences("requestID", MODE_PRIVATE).getString("requestID", "");
            activityGoToClientBinding.setGoToClient(new GoToClientInfo(requestID, this));
        }
        // Joins the request's room before any handler is attached, using the ID chosen above.
        AppSocketListener.getInstance().emit(SocketEventConstants.userJoined, this.requestID, driverResponse.getPersonalImg(), DRIVER_TYPE, driverResponse.getId());
        AppSocketListener.getInstance().setChatSocketListener(this);
        AppSocketListener.getInstance().getNewMessageHandler();
        AppSocketListener.getInstance().RequestCancelledHandler();
        AppSocketListener.getInstance().getNewReceiptHandler();
        AppSocketListener.getInstance().getNewStatusHandler();

        // The toolbar back button goes through onBackPressed, so it and the system back key lead
        // to the same screen.
        findViewById(R.id.back).setOnClickListener(view -> {
            onBackPressed();
        });
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onGetMessage(int type, String message, String senderName, String dateTime) {
        // Posted to the UI thread so the notification is built there whichever thread delivers the
        // socket callback.
        runOnUiThread(() -> {
            // Type 0 shows the message text itself, 1 and 2 show fixed labels for a voice note or
            // an image; any other type produces no notification.
            if (type == 0) {
                showMessageNotifications(message);
            } else if (type == 1) {
                showMessageNotifications(getString(R.string.voice_note));
            } else if (type == 2) {
                showMessageNotifications(getString(R.string.image));
            }
        });
    }

    /**
     * Status updates are ignored on this screen.
     */
    @Override
    public void onGetStatus(int type, String status, String senderName) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this activity the chat listener again each time it returns to the foreground and
        // re-attaches the same four handlers as onCreate.
        AppSocketListener.getInstance().setChatSocketListener(this);
        AppSocketListener.getInstance().getNewMessageHandler();
        AppSocketListener.getInstance().RequestCancelledHandler();
        AppSocketListener.getInstance().getNewReceiptHandler();
        AppSocketListener.getInstance().getNewStatusHandler();
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and the next lines replace it with the ongoing-request
        // screen instead of returning to whatever was below.
        super.onBackPressed();
        startActivity(new Intent(this, OnGoingRequestActivity.class));
        finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getReceipt(String orderCost, String deliveryCost, String totalCost, String imageUrl) {
        // Only a fixed label is shown; the cost and image arguments are not used here.
        showMessageNotifications(getString(R.string.driver_send_receipt));
    }

    @Override
    public void onGetRequestCancelled() {
        // The ring loops until the user answers the dialog. Either button stops and releases the
        // player.
        mediaPlayer = MediaPlayer.create(GoToClientActivity.this, R.raw.ring);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
        mediaPlayer.setLooping(true);
        new MaterialDialog.Builder(this)
                .content(R.string.user_cancel_request)
                .positiveText(R.string.ok)
                .positiveColor(getResources().getColor(R.color.colorPrimaryDark))
                .negativeText(R.string.cancel_)

                .onPositive((dialog, which) -> {
                    // Confirming removes the stored state of the finished request: cost, ongoing
                    // request, request ID, item-ready flag and start time.
                    getSharedPreferences("cost", MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences("onGoingRequest", MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences("requestID", MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences(SocketEventConstants.onItemReady, MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences("startTime", MODE_PRIVATE).edit().clear().apply();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    Toast.makeText(this,R.string.your_trup_is_finished,Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(GoToClientActivity.this, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Home becomes the only
                    // activity in the task and back cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // HomeActivity copies this extra into its static isResume flag.
                    intent.putExtra("resume",true);
                    startActivity(intent);
                    finish();

                })
                .onNegative((dialog, which) -> {
                    // Cancel only silences the ring; the screen stays open and the stored request
                    // state is kept.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }).cancelable(false)

                .show();
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showMessageNotifications(String text) {
        Intent intent = new Intent(getApplicationContext(), ChattingActivity.class);
        intent.putExtra("requestID", requestID);
        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching pending intent is
        // reused with its extras replaced, so the tap opens the chat for the current requestID.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(GoToClientActivity.this)
                .setContentTitle(getString(R.string.new_message_pending))
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.logo_without)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Clearing every notification of the app first leaves only the newest message shown,
            // under id 100.
            notificationManager.cancelAll();
            notificationManager.notify(100, notification);

        }
    }
}
