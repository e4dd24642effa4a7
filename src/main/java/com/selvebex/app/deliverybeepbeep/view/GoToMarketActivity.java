/*
 * Runs the screen for the leg toward the market, tied to one request ID taken from the launching
 * intent or, without that extra, from the "requestID" preferences. When the intent supplies the ID
 * it also supplies the destination coordinates, and only then is a GoToMarketInfo bound to the
 * layout. Creation announces the join over the shared AppSocketListener, registers this activity
 * as chat listener and attaches the message, cancellation, receipt and status handlers; onResume
 * repeats the registration. Incoming messages play the default notification sound and post one
 * notification that opens ChattingActivity, receipts and status updates are ignored, and a
 * cancellation rings in a loop until the user answers a dialog.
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
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToMarketBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.util.AppSocketListener;
import com.selvebex.app.deliverybeepbeep.util.ChatListener;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

public class GoToMarketActivity extends AppCompatActivity implements ChatListener {
    /**
     * Bound layout; it receives a view model only when the request ID arrives through the intent.
     */
    ActivityGoToMarketBinding activityGoToMarketBinding;
    /**
     * Request this screen serves, sent with the join event and put into the chat notification's
     * intent; it is "" if neither source holds one.
     */
    String requestID;
    /**
     * Value sent as the type argument of the userJoined event.
     */
    private int DRIVER_TYPE = 1;
    /**
     * Created anew for each cancellation and released by either dialog button.
     */
    MediaPlayer mediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGoToMarketBinding = DataBindingUtil.setContentView(this, R.layout.activity_go_to_market);
        Intent intent = getIntent();
        SharedPreferences sharedPreferences = getSharedPreferences("login", MODE_PRIVATE);
        // Reads the driver saved as JSON under "customerResponse" in the "login" preferences; its
        // personal image and id go out with the join event.
        DriverResponse driverResponse = new Gson().fromJson(sharedPreferences.getString("customerResponse", ""), DriverResponse.class);
        if (intent.hasExtra("requestID")) {
            this.requestID = intent.getStringExtra("requestID");
            // GoToMarketInfo takes the longitude before the latitude.
            double lon = intent.getDoubleExtra("lon", 0);
            // Missing coordinate extras default to 0.
            double lat = intent.getDoubleExtra("lat", 0);
            activityGoToMarketBinding.setGoToMarket(new GoToMarketInfo(this.requestID, this, lon, lat));

        } else {
            // Without the extra only the ID is restored from preferences; no GoToMarketInfo is
            // bound in this branch.
            requestID = getSharedPreferences("requestID", MODE_PRIVATE).getString("requestID", "");
        }
        // Joins the request's room with the ID chosen above before the handlers are attached.
        AppSocketListener.getInstance().emit(SocketEventConstants.userJoined, this.requestID, driverResponse.getPersonalImg(), DRIVER_TYPE, driverResponse.getId());
        AppSocketListener.getInstance().setChatSocketListener(this);
        AppSocketListener.getInstance().getNewMessageHandler();
        AppSocketListener.getInstance().RequestCancelledHandler();
        AppSocketListener.getInstance().getNewReceiptHandler();
        AppSocketListener.getInstance().getNewStatusHandler();

        // Both the back icon and the back text go through onBackPressed, so all three ways out
        // lead to the same screen.
        findViewById(R.id.back).setOnClickListener(view -> {
            onBackPressed();
        });
        findViewById(R.id.backtv).setOnClickListener(view -> {
            onBackPressed();
        });


    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the ongoing-request screen is opened in its place.
        super.onBackPressed();
        startActivity(new Intent(this, OnGoingRequestActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this activity the chat listener again whenever it returns to the foreground and
        // re-attaches the same four handlers as onCreate.
        AppSocketListener.getInstance().setChatSocketListener(this);
        AppSocketListener.getInstance().getNewMessageHandler();
        AppSocketListener.getInstance().RequestCancelledHandler();
        AppSocketListener.getInstance().getNewReceiptHandler();
        AppSocketListener.getInstance().getNewStatusHandler();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onGetMessage(int type, String message, String senderName, String dateTime) {
        // Posted to the UI thread so the sound and notification are handled there whichever thread
        // delivers the callback.
        runOnUiThread(() -> {
            // Type 0 shows the message text, 1 and 2 show fixed labels for a voice note or an
            // image, and other types show nothing.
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
     * Receipts produce no notification on this screen.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getReceipt(String orderCost, String deliveryCost, String totalCost, String imageUrl) {

    }

    /**
     * Status updates are ignored here.
     */
    @Override
    public void onGetStatus(int type, String status, String senderName) {

    }

    @Override
    public void onGetRequestCancelled() {
        // The ring loops until OK or Cancel is pressed, and either handler releases the player.
        mediaPlayer = MediaPlayer .create(GoToMarketActivity.this, R.raw.ring);
        mediaPlayer.start(); // no need to call prepare(); create() does that for you
        mediaPlayer.setLooping(true);
        new MaterialDialog.Builder(this)
                .content(R.string.user_cancel_request)
                .positiveText(R.string.ok)
                .positiveColor(getResources().getColor(R.color.colorPrimaryDark))
                .negativeText(R.string.cancel_)

                .onPositive((dialog, which) -> {
                    // Confirming clears the stored state of the finished request: cost, ongoing
                    // request, request ID, item-ready flag and start time.
                    getSharedPreferences("cost", MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences("onGoingRequest", MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences("requestID", MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences(SocketEventConstants.onItemReady, MODE_PRIVATE).edit().clear().apply();
                    getSharedPreferences("startTime", MODE_PRIVATE).edit().clear().apply();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    Toast.makeText(this,R.string.your_trup_is_finished,Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(GoToMarketActivity.this, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack so Home is the only activity
                    // left and back cannot return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // HomeActivity copies this extra into its static isResume flag.
                    intent.putExtra("resume",true);
                    startActivity(intent);
                    finish();
                })
                .onNegative((dialog, which) -> {
                    // Cancel only silences the ring; the screen and the stored request state
                    // remain.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }).cancelable(false)

                .show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void showMessageNotifications(String text) {
        // Plays the device's default notification sound; any failure is printed and skipped so the
        // notification below is still posted.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(getApplicationContext(), ChattingActivity.class);
        intent.putExtra("requestID", requestID);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent with its extras
        // replaced, so the tap opens the chat for the current requestID.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(GoToMarketActivity.this)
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
            // Every notification of the app is cleared first, so only the latest message shows,
            // under id 0.
            notificationManager.cancelAll();
            notificationManager.notify(0, notification);

        }

    }

}
