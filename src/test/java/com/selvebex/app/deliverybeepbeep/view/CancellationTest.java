package com.selvebex.app.deliverybeepbeep.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.AppGeocoderShadow;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;

import backend.BackendServer;
import backend.BackendStore;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Jobs 25 (messages as notifications on the trip screens) and 26 (cancelled by the customer): the
 * customer is a second socket.io client of the backend's relay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppGeocoderShadow.class)
public class CancellationTest {
    private static final String[] TRIP_STORES = {"cost", "onGoingRequest", "requestID", SocketEventConstants.onItemReady, "startTime"};
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStore store;
    private Socket customer;
    private MediaPlayer ring;

    @Before
    public void setUp() {
        store = BackendServer.startForTests().store();
        store.reset();
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"d1\",\"personalImg\":\"/uploads/driver-d1.png\"}").commit();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ring = player);
    }

    @After
    public void tearDown() {
        if (customer != null) {
            customer.close();
        }
    }

    /** The customer's app joins the order's room once the driver is in it. */
    private void customerJoins(String orderId) throws InterruptedException {
        IO.Options options = new IO.Options();
        options.transports = new String[]{WebSocket.NAME};
        customer = IO.socket(java.net.URI.create(System.getProperty("deliverybeepbeep.socket")), options);
        customer.connect();
        customer.emit(SocketEventConstants.userJoined, orderId, "user-img", 0, "u1");
        MainLooper.idleUntil(() -> Collections.frequency(store.events(orderId), "userJoined") == 2);
    }

    @Test
    public void customerMessagesShowNotificationsThatOpenTheChat() throws Exception {
        Robolectric.buildActivity(GoToMarketActivity.class, new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o5")).setup();
        customerJoins("o5");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String[] expected = {"Is the grill open?", app.getString(R.string.voice_note), app.getString(R.string.image)};
        for (int type = 0; type < 3; type++) {
            customer.emit(SocketEventConstants.sendMessage, type, type == 0 ? expected[0] : "http://127.0.0.1/uploads/x");
            String text = expected[type];
            MainLooper.idleUntil(() -> shadowOf(manager).getNotification(0) != null
                    && text.equals(String.valueOf(shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
            assertEquals(1, shadowOf(manager).size());
            assertEquals(text, String.valueOf(shadowOf(manager).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        Intent opens = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(ChattingActivity.class.getName() + " o5", opens.getComponent().getClassName() + " " + opens.getStringExtra("requestID"));
    }

    @Test
    public void customerCancelRingsAndClearsTheTrip() throws Exception {
        app.getSharedPreferences("cost", Context.MODE_PRIVATE).edit().putString(app.getString(R.string.cost_prefrence), "150.0").commit();
        app.getSharedPreferences("onGoingRequest", Context.MODE_PRIVATE).edit().putBoolean("onGoingRequest", true).commit();
        app.getSharedPreferences("requestID", Context.MODE_PRIVATE).edit().putString("requestID", "o5").commit();
        app.getSharedPreferences(SocketEventConstants.onItemReady, Context.MODE_PRIVATE).edit().putBoolean(SocketEventConstants.onItemReady, true).commit();
        app.getSharedPreferences("startTime", Context.MODE_PRIVATE).edit().putInt("startTime", 3600).commit();
        GoToClientActivity activity = Robolectric.buildActivity(GoToClientActivity.class,
                new Intent(app, GoToClientActivity.class).putExtra("requestID", "o5")).setup().get();
        customerJoins("o5");
        customer.emit(SocketEventConstants.cancelRequest);
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.user_cancel_request), dialog.getContentView().getText().toString());
        assertTrue(ring.isPlaying() && ring.isLooping());
        assertEquals(3, store.order("o5").get("status").getAsInt());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        for (String name : TRIP_STORES) {
            assertTrue(name, app.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().isEmpty());
        }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }
}
