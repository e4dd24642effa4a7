/*
 * Runs the driver's trip screens (GoToMarketActivity, GoToClientActivity and
 * OnGoingRequestActivity) against the test backend and its socket relay. setUp resets the store,
 * stores driver d1 as the login does, and stubs the device: the Geocoder shadow answers with a
 * Cairo address, and the media player shadow knows the voice-note and ring sources and records
 * each player it creates in player. customerJoins opens a second socket.io client that joins an
 * order's room as the customer, so tests can send messages or a cancellation to the driver's
 * screen. The tests read results through the binding info objects, the store's order fields and
 * recorded events, and the shadows for intents, dialogs, toasts and notifications.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.AppGeocoderShadow;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.ErrorPage;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToClientBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToMarketBinding;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

import backend.BackendServer;
import backend.BackendStore;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Jobs 23, 24 and 26 (and 25's notifications): the trip to the market and to the client, the
 * ongoing-request screen, and the customer (a second socket.io client of the relay) writing or
 * cancelling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppGeocoderShadow.class)
public class TripTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Backend store, reset in setUp; tests read each order's fields and the socket events the
     * server recorded for it.
     */
    private BackendStore store;
    /**
     * The most recently created MediaPlayer, set by the create listener, so it points at whichever
     * of the ring or the voice note was created last.
     */
    private MediaPlayer player;
    /**
     * Customer socket, created only by customerJoins and closed in tearDown so its connection does
     * not outlive the test.
     */
    private Socket customer;

    @Before
    public void setUp() {
        store = BackendServer.startForTests().store();
        store.reset();
        // Every test runs as driver d1, stored as the login stores it.
        prefs("login").edit().putString("customerResponse", "{\"_id\":\"d1\",\"personalImg\":\"/uploads/driver-d1.png\"}").commit();
        // the device's part: what the Geocoder answers, the media of the ring and of the voice note
        Address address = new Address(Locale.getDefault());
        address.setLocality("Cairo");
        // results is a static field on the shadow, so each test sets it here, or a null or empty
        // value left by tripsWithoutAnAddressShowTheOrderAndCount would carry over.
        AppGeocoderShadow.results = List.of(address);
        // The media shadow needs an entry for each data source before it can prepare it; the voice
        // note gets 2000 ms and the ring 1000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("deliverybeepbeep.server") + "/uploads/voice-o3.wav"),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The ring source is built from the package name and the raw resource id, so this entry
        // matches the URI the app plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player = p);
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
        // Using only the WebSocket transport makes the client connect directly, without
        // socket.io's polling phase.
        options.transports = new String[]{WebSocket.NAME};
        customer = IO.socket(URI.create(System.getProperty("deliverybeepbeep.socket")), options);
        customer.connect();
        // The customer joins by emitting userJoined with the order id as its first argument.
        customer.emit(SocketEventConstants.userJoined, orderId, "user-img", 0, "u1");
        // The driver's screen records one userJoined and the customer a second, so waiting for two
        // means the customer is in the room before any emit.
        MainLooper.idleUntil(() -> Collections.frequency(store.events(orderId), "userJoined") == 2);
    }

    @Test
    public void marketTripShowsTheOrderAndItemReadyLeadsToTheClient() throws Exception {
        store.addDriverToOrder("o3", "d1");
        Calendar now = Calendar.getInstance();
        // startTime is in seconds since midnight. Setting it 125 s ago makes the timer read 0:2:s
        // (two minutes plus some seconds), as checked below.
        prefs("startTime").edit().putInt("startTime", now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND) - 125).commit();
        GoToMarketActivity activity = Robolectric.buildActivity(GoToMarketActivity.class, new Intent(app, GoToMarketActivity.class)
                .putExtra("requestID", "o3").putExtra("lon", 31.2357).putExtra("lat", 30.0444)).setup().get();
        ActivityGoToMarketBinding b = activity.activityGoToMarketBinding;
        GoToMarketInfo info = b.getGoToMarket();
        // The wait covers the timer's first tick, the screen moving o3 to status 5 and the driver
        // joining the room; asserting earlier could see empty fields.
        MainLooper.idleUntil(() -> !info.timer.get().isEmpty() && store.order("o3").get("status").getAsInt() == 5
                && store.events("o3").contains("userJoined"));
        assertEquals("Green Grocer", b.market.getText().toString());
        // The distance is read back from the store instead of being hard-coded.
        assertEquals(List.of("Sara Adel", "o3", "2024-06-10", "19:45", "85", "15.0", "FRUIT5", "Cairo", store.order("o3").get("distance").getAsString()),
                List.of(info.clientName.get(), info.requestID.get(), info.date.get(), info.orderTime.get(), info.cost.get(),
                        info.deliveryCost.get(), info.couponNumber.get(), info.deliveryPlace.get(), info.travelledPlace.get()));
        assertTrue(info.timer.get(), info.timer.get().matches("0:2:\\d+"));

        b.call.performClick();
        // The call opens a dialler intent with the client's number; it is started through the
        // application, so it is read from shadowOf(app).
        assertEquals("tel:201112223334", shadowOf(app).getNextStartedActivity().getDataString());
        b.goToMarket.performClick();
        // Directions lead to the market at 30.0480,31.2400 from the lat/lon extras given to the
        // screen, with each comma encoded as %2C.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=30.0480%2C31.2400&origin=30.0444%2C31.2357",
                shadowOf(app).getNextStartedActivity().getDataString());
        ((View) b.text.getParent()).performClick();
        // The text view's parent is the tappable row, which opens the chat for o3.
        assertStarted(ChattingActivity.class, "o3");

        // details: the item, its image, its voice note
        b.chat.performClick();
        // Idling lets the voice note finish preparing, so play can start it.
        shadowOf(getMainLooper()).idle();
        MaterialDialog details = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(withText(details.getCustomView(), "Fruit basket: apples, oranges and bananas"));
        details.getCustomView().findViewById(R.id.play).performClick();
        // player is the voice note's player here, because it was the last one created.
        assertTrue(player.isPlaying());
        details.getCustomView().findViewById(R.id.show_image).performClick();
        // Showing the image opens a further dialog that holds the image view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.image));
        details.dismiss();

        // item ready: status 6 and the alert; No closes it, Yes goes on to the client
        View itemReady = withText(b.getRoot(), app.getString(R.string.trip_item_ready));
        itemReady.performClick();
        // The alert with a No button appears only after the server accepts status 6, so the wait
        // also orders the status assertion.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.no) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(6, store.order("o3").get("status").getAsInt());
        alert.findViewById(R.id.no).performClick();
        assertFalse(alert.isShowing());
        itemReady.performClick();
        // A second tap must open a new alert; comparing with the first keeps the test from tapping
        // Yes on the closed one.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != alert);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        MainLooper.idleUntil(() -> store.events("o3").contains("itemReady"));
        // Yes emits itemReady and sets the onItemReady preference, which OnGoingRequestActivity
        // uses to resume at the client trip, then opens GoToClientActivity.
        assertTrue(prefs(SocketEventConstants.onItemReady).getBoolean(SocketEventConstants.onItemReady, false));
        assertStarted(GoToClientActivity.class, "o3");
        assertTrue(activity.isFinishing());
    }

    /** The order was cancelled meanwhile: the server refuses status 6. */
    @Test
    public void itemReadyRefusedShowsAnError() throws Exception {
        GoToMarketActivity activity = Robolectric.buildActivity(GoToMarketActivity.class,
                new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o2")).setup().get();
        withText(activity.activityGoToMarketBinding.getRoot(), app.getString(R.string.trip_item_ready)).performClick();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.error_happen), ShadowToast.getTextOfLatestToast());
        // The refused change leaves o2 at status 3.
        assertEquals(3, store.order("o2").get("status").getAsInt());
    }

    @Test
    public void clientTripFinishedWithTheBillReturnsHome() throws Exception {
        // The cost under cost_prefrence acts as the bill: with it present, finishing records 150.0
        // as totalCost and moves o5 to status 4.
        prefs("cost").edit().putString(app.getString(R.string.cost_prefrence), "150.0").commit();
        prefs("requestID").edit().putString("requestID", "o5").commit();
        GoToClientActivity activity = openClientTrip();
        ActivityGoToClientBinding b = activity.activityGoToClientBinding;
        // A non-empty timer shows the order has loaded before the names are read.
        MainLooper.idleUntil(() -> !b.getGoToClient().timer.get().isEmpty());
        assertEquals("Sara Adel Cairo Grill 20:00", b.getGoToClient().clientName.get() + " " + b.getGoToClient().marketName.get()
                + " " + b.getGoToClient().orderTime.get());

        withText(b.getRoot(), app.getString(R.string.finish_order)).performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(150.0, store.order("o5").get("totalCost").getAsDouble(), 0);
        assertEquals(4, store.order("o5").get("status").getAsInt());
        // Yes emits requestReady, empties the cost and requestID preferences and returns home with
        // resume set to true.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        MainLooper.idleUntil(() -> store.events("o5").contains("requestReady"));
        assertTrue(prefs("cost").getAll().isEmpty() && prefs("requestID").getAll().isEmpty());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("resume", false));
        assertTrue(activity.isFinishing());
    }

    /** No bill yet: the driver is sent to the chat; back leads to the ongoing request. */
    @Test
    public void clientTripWithoutBillOpensTheChat() throws Exception {
        // With no stored cost, finishing leaves the order alone: a toast, the chat, and status
        // still 5.
        GoToClientActivity activity = openClientTrip();
        withText(activity.activityGoToClientBinding.getRoot(), app.getString(R.string.finish_order)).performClick();
        assertEquals(app.getString(R.string.generate_bill_first), ShadowToast.getTextOfLatestToast());
        assertStarted(ChattingActivity.class, "o5");
        assertEquals(5, store.order("o5").get("status").getAsInt());
        // Back opens the ongoing-request screen with no requestID extra, which assertStarted
        // compares as null.
        activity.onBackPressed();
        assertStarted(OnGoingRequestActivity.class, null);
    }

    @Test
    public void ongoingRequestContinuesToTheRightTripScreen() throws Exception {
        prefs("requestID").edit().putString("requestID", "o5").commit();
        // With requestID o5 stored and no onItemReady flag, continue leads to the market trip.
        OnGoingRequestActivity market = Robolectric.buildActivity(OnGoingRequestActivity.class).setup().get();
        TextView marketName = market.findViewById(R.id.market_name);
        MainLooper.idleUntil(() -> marketName.getText().length() > 0);
        assertEquals("Cairo Grill", marketName.getText().toString());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0444);
        here.setLongitude(31.2357);
        // The last known GPS fix becomes the lon/lat extras of the market trip; peek leaves the
        // intent so that assertStarted can still consume it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        market.findViewById(R.id.continue_request).performClick();
        Intent toMarket = shadowOf(app).peekNextStartedActivity();
        assertEquals("31.2357,30.0444", toMarket.getDoubleExtra("lon", 0) + "," + toMarket.getDoubleExtra("lat", 0));
        assertStarted(GoToMarketActivity.class, "o5");

        // With onItemReady set, the same continue leads to the client trip instead.
        prefs(SocketEventConstants.onItemReady).edit().putBoolean(SocketEventConstants.onItemReady, true).commit();
        OnGoingRequestActivity client = Robolectric.buildActivity(OnGoingRequestActivity.class).setup().get();
        client.findViewById(R.id.continue_request).performClick();
        assertStarted(GoToClientActivity.class, "o5");
        OnGoingRequestActivity left = Robolectric.buildActivity(OnGoingRequestActivity.class).setup().get();
        left.onBackPressed();
        assertTrue(left.isFinishing());
    }

    @Test
    public void customerMessagesShowNotificationsThatOpenTheChat() throws Exception {
        Robolectric.buildActivity(GoToMarketActivity.class, new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o5")).setup();
        customerJoins("o5");
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        String[] expected = {"Is the grill open?", app.getString(R.string.voice_note), app.getString(R.string.image)};
        // Type 0 sends text; types 1 and 2 send a URL, and the notification shows the voice-note
        // or image label instead of the URL.
        for (int type = 0; type < 3; type++) {
            customer.emit(SocketEventConstants.sendMessage, type, type == 0 ? expected[0] : "http://127.0.0.1/uploads/x");
            String text = expected[type];
            // Each message replaces notification 0: waiting for its text and then finding a size
            // of 1 shows that messages don't pile up.
            MainLooper.idleUntil(() -> manager.getNotification(0) != null
                    && text.equals(String.valueOf(manager.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT))));
            assertEquals(text + " 1", manager.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT) + " " + manager.size());
        }
        // The saved intent of the notification's content intent opens the chat for o5.
        Intent opens = shadowOf(manager.getNotification(0).contentIntent).getSavedIntent();
        assertEquals(ChattingActivity.class.getName() + " o5", opens.getComponent().getClassName() + " " + opens.getStringExtra("requestID"));
    }

    @Test
    public void customerCancelRingsAndClearsTheTrip() throws Exception {
        prefs("cost").edit().putString(app.getString(R.string.cost_prefrence), "150.0").commit();
        prefs("onGoingRequest").edit().putBoolean("onGoingRequest", true).commit();
        prefs("requestID").edit().putString("requestID", "o5").commit();
        prefs(SocketEventConstants.onItemReady).edit().putBoolean(SocketEventConstants.onItemReady, true).commit();
        // Every trip preference is filled, so the positive button's clearing can be checked for
        // each name below.
        prefs("startTime").edit().putInt("startTime", 3600).commit();
        GoToClientActivity activity = openClientTrip();
        customerJoins("o5");
        customer.emit(SocketEventConstants.cancelRequest);
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.user_cancel_request), dialog.getContentView().getText().toString());
        // The cancellation plays the ring in a loop until the dialog is answered, and the store
        // has o5 at status 3.
        assertTrue(player.isPlaying() && player.isLooping());
        assertEquals(3, store.order("o5").get("status").getAsInt());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        for (String name : new String[]{"cost", "onGoingRequest", "requestID", SocketEventConstants.onItemReady, "startTime"}) {
            assertTrue(name, prefs(name).getAll().isEmpty());
        }
        // END means the ring player was released, not just stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK means home replaces the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private GoToClientActivity openClientTrip() {
        return Robolectric.buildActivity(GoToClientActivity.class, new Intent(app, GoToClientActivity.class).putExtra("requestID", "o5")).setup().get();
    }

    private void assertStarted(Class<?> screen, String requestID) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Class name and requestID are compared as one string so a failure shows both; a missing
        // extra appears as "null".
        assertEquals(screen.getName() + " " + requestID, intent.getComponent().getClassName() + " " + intent.getStringExtra("requestID"));
    }

    /** The view showing the text, searched depth-first. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so when several views show the same text the first
            // one found wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Cancel on the customer's cancellation dialog (market trip, then client trip) stops and releases the ring. */
    @Test
    public void cancelDialogsNegativeButtonStopsTheRing() throws Exception {
        Robolectric.buildActivity(GoToMarketActivity.class, new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o5")).setup();
        customerJoins("o5");
        // Round 0 has only the market trip open; round 1 also opens the client trip. Each round
        // checks that its dialog's negative button releases the ring.
        for (int screen = 0; screen < 2; screen++) {
            if (screen == 1) {
                openClientTrip();
            }
            Dialog before = ShadowDialog.getLatestDialog();
            customer.emit(SocketEventConstants.cancelRequest);
            // The previous round's dialog stays the latest until a new one appears, so the wait
            // compares against it.
            MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != before);
            assertTrue(player.isPlaying() && player.isLooping());
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    /** The voice note loads off the main thread; closing the details releases its player. */
    @Test
    public void itemDetailsLoadTheVoiceNoteInTheBackgroundAndReleaseIt() throws Exception {
        View details = openItemDetails();
        // Right after opening, the voice note is still preparing, because preparing runs
        // asynchronously; idling completes it.
        assertEquals(ShadowMediaPlayer.State.PREPARING, shadowOf(player).getState());
        shadowOf(getMainLooper()).idle();
        details.findViewById(R.id.play).performClick();
        assertTrue(player.isPlaying());
        // ok closes the details, and idling then lets the release run.
        details.findViewById(R.id.ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** A voice note that can't be loaded shows no player, and play starts nothing (a device throws on start). */
    @Test
    public void itemDetailsWithAVoiceNoteThatCannotLoad() throws Exception {
        // With this exception registered, preparing the voice-note source fails with an
        // IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(System.getProperty("deliverybeepbeep.server") + "/uploads/voice-o3.wav"),
                new IOException("unreachable"));
        View details = openItemDetails();
        // ASSERT makes the shadow throw on any call invalid in the player's state, so a passing
        // test also shows that play never called start.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        shadowOf(getMainLooper()).idle();
        details.findViewById(R.id.play).performClick();
        assertFalse(player.isPlaying());
        // After the failed load, the play control's container is hidden.
        assertEquals(View.GONE, ((View) details.findViewById(R.id.play).getParent()).getVisibility());
    }

    /** The market trip of o3 with its order loaded; the details opened from it (not yet idled). */
    private View openItemDetails() throws InterruptedException {
        GoToMarketActivity activity = Robolectric.buildActivity(GoToMarketActivity.class,
                new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o3")).setup().get();
        ActivityGoToMarketBinding b = activity.activityGoToMarketBinding;
        // A non-empty requestID shows o3 has loaded, so the details show its item.
        MainLooper.idleUntil(() -> !b.getGoToMarket().requestID.get().isEmpty());
        b.chat.performClick();
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
    }

    /** An empty order list: the market trip shows the error; the client trip's call and directions wait for an order. */
    @Test
    public void emptyOrderListCrashesNeitherTrip() throws Exception {
        // ErrorPage.whileServed answers with status 200 and an empty JSON array while the block
        // runs.
        ErrorPage.whileServed(200, "[]", () -> {
            Robolectric.buildActivity(GoToMarketActivity.class,
                    new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o3")).setup();
            MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(app.getString(R.string.error_happened), ShadowToast.getTextOfLatestToast());
            ActivityGoToClientBinding b = openClientTrip().activityGoToClientBinding;
            MainLooper.idleUntilCallsDone();
            ((View) b.call.getParent()).performClick();
            b.goToMarket.performClick();
            assertNull(shadowOf(app).getNextStartedActivity());
            assertNull(ShadowDialog.getLatestDialog());
        });
    }

    /** Without an address (none found, or no geocoder) the trips show the rest of the order and count. */
    @Test
    public void tripsWithoutAnAddressShowTheOrderAndCount() throws Exception {
        // Two cases run in turn: an empty result list and null; either way deliveryPlace is empty,
        // hence the trailing space in the expected strings.
        for (List<Address> results : Arrays.asList(List.<Address>of(), null)) {
            AppGeocoderShadow.results = results;
            GoToMarketInfo market = Robolectric.buildActivity(GoToMarketActivity.class, new Intent(app, GoToMarketActivity.class)
                    .putExtra("requestID", "o3")).setup().get().activityGoToMarketBinding.getGoToMarket();
            GoToClientInfo client = openClientTrip().activityGoToClientBinding.getGoToClient();
            MainLooper.idleUntil(() -> !market.timer.get().isEmpty() && !client.timer.get().isEmpty());
            assertEquals("Sara Adel 15.0 ", market.clientName.get() + " " + market.deliveryCost.get() + " " + market.deliveryPlace.get());
            assertEquals("Cairo Grill 11.0 ", client.marketName.get() + " " + client.deliveryCost.get() + " " + client.deliveryPlace.get());
        }
    }

    /** Once the trip screens are destroyed their timers stop. */
    @Test
    public void tripTimersStopWithTheirScreens() throws Exception {
        ActivityController<GoToMarketActivity> market = Robolectric.buildActivity(GoToMarketActivity.class,
                new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o3")).setup();
        ActivityController<GoToClientActivity> client = Robolectric.buildActivity(GoToClientActivity.class,
                new Intent(app, GoToClientActivity.class).putExtra("requestID", "o5")).setup();
        GoToMarketInfo marketInfo = market.get().activityGoToMarketBinding.getGoToMarket();
        GoToClientInfo clientInfo = client.get().activityGoToClientBinding.getGoToClient();
        MainLooper.idleUntil(() -> !marketInfo.timer.get().isEmpty() && !clientInfo.timer.get().isEmpty());
        market.pause().stop().destroy();
        client.pause().stop().destroy();
        // Idling 2 s first runs any tick already due; the timers are then blanked, and if they are
        // still blank after 3 more seconds, no tick ran after destroy.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        marketInfo.timer.set("");
        clientInfo.timer.set("");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", marketInfo.timer.get() + clientInfo.timer.get());
    }
}
