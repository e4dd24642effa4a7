/*
 * Exercises the screen that a pushed order opens, and the NewRequestInfo behind it, with the
 * device faked in setUp: a last GPS fix, a long ring media entry whose player is captured in ring,
 * and a shadowed Geocoder answering with one address. The main test follows a push through
 * MessagingService to NewRequestActivity, checks the order fields, distances, countdown and
 * details dialog, then accepts and checks the trip intent, the server's order and events, and the
 * saved preferences. The others cover reject, expiry, a refused accept, and orders with an
 * unparsable distance, no address or no route. Several build NewRequestInfo on a plain Activity
 * instead, and after each ending they run the clock past the countdown to show that the reject
 * event is sent only once.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvebex.app.deliverybeepbeep.AppGeocoderShadow;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.ErrorPage;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityNewRequestBinding;
import com.selvebex.app.deliverybeepbeep.dialogue.RequestDetailsDialogue;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;
import com.selvebex.app.deliverybeepbeep.util.MessagingService;
import com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo;

import backend.BackendServer;
import backend.BackendStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 22: a pushed request opens NewRequestActivity; the driver accepts (-> GoToMarket), rejects,
 * lets it expire, or is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppGeocoderShadow.class)
public class NewRequestActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStore store;
    /**
     * The last MediaPlayer the code created, set by the create listener; it stays null until one
     * is built.
     */
    private MediaPlayer ring;

    @Before
    public void setUp() {
        store = BackendServer.startForTests().store();
        // Reset before each test, so the events lists asserted later hold only this test's events.
        store.reset();
        // d1 is stored before any screen is built; its id is what an accept writes as the order's
        // driverID.
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"d1\",\"personalImg\":\"/uploads/driver-d1.png\"}").commit();
        // the device's part: its position, the ring's media and what the Geocoder answers
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0444);
        here.setLongitude(31.2357);
        // This fix supplies the lat and lon extras that the trip intent carries after an accept.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // longer than any clock run here: each loop of Robolectric's simulated looping playback
        // costs much real time
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.ring),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Keeps a handle on the created player, so tests can see the ring start looping and later
        // stop.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ring = player);
        Address address = new Address(Locale.getDefault());
        address.setSubAdminArea("Qasr El Nil");
        address.setFeatureName("12 Tahrir Square");
        address.setLocality("Cairo");
        // A static field shared by every test in the class: tests that need another answer set it
        // themselves, and setUp restores this one-address list each time.
        AppGeocoderShadow.results = List.of(address);
    }

    /** Opens the request screen for an order and waits until the order and the route are in. */
    private NewRequestActivity open(Intent intent) throws InterruptedException {
        NewRequestActivity activity = Robolectric.buildActivity(NewRequestActivity.class, intent).setup().get();
        // The counter gets text only once the route is in and the countdown starts, so its first
        // non-empty value marks the screen as ready.
        MainLooper.idleUntil(() -> !activity.activityNewRequestBinding.counter.getText().toString().isEmpty());
        return activity;
    }

    private NewRequestActivity open(String orderId) throws InterruptedException {
        // The order id travels as the requestID extra, the same key the push payload uses.
        return open(new Intent(app, NewRequestActivity.class).putExtra("requestID", orderId));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void pushedRequestAcceptedStartsTheTrip() throws Exception {
        // the host delivers the push to the service the manifest registers
        ResolveInfo registered = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // Proving the manifest route first lets the direct onMessageReceived call below stand in
        // for a real delivery.
        assertEquals(MessagingService.class.getName(), registered.serviceInfo.name);
        // The push payload carries only the order id.
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(Map.of("requestID", "o3")));
        Intent pushed = shadowOf(app).getNextStartedActivity();
        assertEquals(NewRequestActivity.class.getName(), pushed.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_NEW_TASK exactly, which Android requires when an
        // activity is started from a non-activity context such as a service.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, pushed.getFlags());
        NewRequestActivity activity = open(pushed);
        ActivityNewRequestBinding b = activity.activityNewRequestBinding;

        assertTrue(ring.isPlaying() && ring.isLooping());
        assertEquals("85", text(b.textView18));
        assertEquals("FRUIT5", text(b.textView21));
        assertEquals("19:45م", text(b.textView16));
        assertEquals("2024-06-10", text(b.txtDate));
        // The address labels join the shadowed address's sub-admin area and feature name; the
        // third pair shows the same parts in the opposite order.
        assertEquals("Qasr El Nil 12 Tahrir Square", text(b.textView5) + " " + text(b.textView8));
        assertEquals("Qasr El Nil 12 Tahrir Square", text(b.textView6) + " " + text(b.textView10));
        assertEquals("12 Tahrir Square Qasr El Nil", text(b.textView7) + " " + text(b.textView9));
        // driver to market 576 m (0.4 mi) + market to client 1.9 mi
        assertEquals("0.576كم", text(b.textView13));
        // 0.576 km is about 0.36 mi; added to the order's 1.9 mi that makes 2.26, shown with one
        // decimal as 2.3.
        assertEquals("2.3 ميل", text(b.textView11));
        assertEquals(View.GONE, b.progress.getVisibility());
        // The countdown starts at 16 and drops by one per simulated second, so one second later it
        // reads 15.
        assertEquals("16", text(b.counter));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("15", text(b.counter));

        b.textView12.performClick();
        MaterialDialog details = (MaterialDialog) ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        // Collecting every text in the dialog keeps the check independent of the layout's order.
        List<String> shown = texts(details.getCustomView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("o3", "2024-06-10", "19:45", "Fruit basket: apples, oranges and bananas", "Cairo", "1.9 mi", "85")));
        details.dismiss();

        b.textView22.performClick();
        // Waits for both the trip intent and the order's second event, so the checks below don't
        // race the accept call.
        MainLooper.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null && store.events("o3").size() == 2);
        Intent trip = shadowOf(app).getNextStartedActivity();
        assertEquals(GoToMarketActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("o3", trip.getStringExtra("requestID"));
        assertEquals(31.2357, trip.getDoubleExtra("lon", 0), 0);
        assertEquals(30.0444, trip.getDoubleExtra("lat", 0), 0);
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.trip_start), ShadowToast.getTextOfLatestToast());
        assertEquals("d1", store.order("o3").get("driverID").getAsString());
        assertEquals(List.of("userJoined", "acceptRequest"), store.events("o3"));
        // Three preference files mark the ongoing trip; the start time's value can't be predicted,
        // so only its presence is checked.
        assertTrue(app.getSharedPreferences("onGoingRequest", Context.MODE_PRIVATE).getBoolean("onGoingRequest", false));
        assertEquals("o3", app.getSharedPreferences("requestID", Context.MODE_PRIVATE).getString("requestID", null));
        assertTrue(app.getSharedPreferences("startTime", Context.MODE_PRIVATE).contains("startTime"));
        assertFalse(ring.isPlaying());
    }

    @Test
    public void rejectFinishesTheScreenOnce() throws Exception {
        NewRequestActivity activity = open("o4");
        activity.activityNewRequestBinding.textView23.performClick();
        MainLooper.idleUntil(() -> store.events("o4").contains("rejectRequest"));
        // isFinished reaches FinishActivity with the next frame
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The flag is stored as the string "true", not as a boolean.
        assertEquals("true", app.getSharedPreferences("finishOrder", Context.MODE_PRIVATE).getString("FinishFlag", null));
        // the countdown was cancelled: it rejects no second time
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(18));
        Thread.sleep(300);
        assertEquals(List.of("rejectRequest"), store.events("o4"));
    }

    @Test
    public void unansweredRequestExpiresOnceAfter17Seconds() throws Exception {
        NewRequestActivity activity = open("o4");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Starting from 16, sixteen one-second ticks bring the counter to 0, yet the screen stays
        // open; only the 17th second ends it.
        assertEquals("0", text(activity.activityNewRequestBinding.counter));
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        MainLooper.idleUntil(() -> store.events("o4").contains("rejectRequest"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(18));
        Thread.sleep(300);
        assertEquals(List.of("rejectRequest"), store.events("o4"));
        assertFalse(ring.isPlaying());
    }

    @Test
    public void acceptRefusedForAnOrderAlreadyTaken() throws Exception {
        NewRequestActivity activity = open("o6");
        // The server refuses because the order already has driver d4; the screen then shows the
        // refusal toast and sends a reject event.
        activity.activityNewRequestBinding.imageView5.performClick();
        MainLooper.idleUntil(() -> store.events("o6").contains("rejectRequest"));
        assertEquals(app.getString(R.string.order_cannot_accepted), ShadowToast.getTextOfLatestToast());
        assertEquals("d4", store.order("o6").get("driverID").getAsString());
        // A refused accept starts no trip and saves no ongoing flag.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(app.getSharedPreferences("onGoingRequest", Context.MODE_PRIVATE).getBoolean("onGoingRequest", false));
    }

    /** An order distance without a space can't be parsed: no total, but the countdown still runs. */
    @Test
    public void unparsableOrderDistanceStillStartsTheCountdown() throws Exception {
        JsonObject order = store.orderById("o4").body.getAsJsonArray().get(0).getAsJsonObject();
        // Only this parsed copy of the order gets the distance without a space, and NewRequestInfo
        // is built from it directly, without the activity.
        order.addProperty("distance", "1.2mi");
        // A bare Activity serves as the host context, because the test drives NewRequestInfo
        // without its screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewRequestInfo info = new NewRequestInfo(new Gson().fromJson(order, OrderResponse.class), activity);
        // setLngLat supplies the device position that the route step needs; the counter filling
        // marks the countdown's start.
        info.setLngLat(31.2357, 30.0444);
        MainLooper.idleUntil(() -> !info.counter.get().isEmpty());
        // With no parsable distance the total stays empty and loading stays true, yet the
        // countdown still runs to its end.
        assertEquals("", info.clientDistanceObs.get());
        assertTrue(info.loading.get());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertTrue(info.isFinished.get());
        MainLooper.idleUntil(() -> store.events("o4").contains("rejectRequest"));
        assertEquals(List.of("rejectRequest"), store.events("o4"));
    }

    /** The texts of a view tree, depth-first. */
    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The Geocoder finds no address: the details still show the order, without a place. */
    @Test
    public void requestDetailsWithoutAnAddressStillShowTheOrder() throws Exception {
        // An empty result list: the geocoder finds no address for any point.
        AppGeocoderShadow.results = List.of();
        OrderResponse order = new Gson().fromJson(store.orderById("o3").body.getAsJsonArray().get(0), OrderResponse.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new RequestDetailsDialogue(activity, order).onCreateDialogue();
        shadowOf(getMainLooper()).idle();
        List<String> shown = texts(((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView(), new ArrayList<>());
        // The same values as the main test's details, without the locality, since no address was
        // found.
        assertTrue(shown.toString(), shown.containsAll(List.of("o3", "2024-06-10", "19:45", "Fruit basket: apples, oranges and bananas", "1.9 mi", "85")));
    }

    /** No address for a point (none found, or no geocoder): the distances and the countdown still come. */
    @Test
    public void requestWithoutAnAddressStillShowsDistancesAndCounts() throws Exception {
        // Runs the same checks for an empty list and for null, each with a freshly opened screen.
        for (List<Address> results : Arrays.asList(List.<Address>of(), null)) {
            AppGeocoderShadow.results = results;
            ActivityNewRequestBinding b = open("o3").activityNewRequestBinding;
            // The distances and the starting counter match the main test: 2.3 mi and 16.
            assertEquals("2.3 ميل 16", text(b.textView11) + " " + text(b.counter));
            assertEquals(View.GONE, b.progress.getVisibility());
        }
    }

    /**
     * Builds NewRequestInfo for a stored order on a bare Activity; calling setLngLat is left to
     * the test.
     */
    private NewRequestInfo request(String orderId) {
        JsonObject order = store.orderById(orderId).body.getAsJsonArray().get(0).getAsJsonObject();
        return new NewRequestInfo(new Gson().fromJson(order, OrderResponse.class), Robolectric.buildActivity(Activity.class).setup().get());
    }

    /** No route (an error page, or no server): the countdown still runs and expires. */
    @Test
    public void requestWithoutARouteStillExpires() throws Exception {
        NewRequestInfo errorPage = request("o4");
        // The 502 page is served only while the lambda runs, so the route request made inside gets
        // that page as its reply.
        ErrorPage.whileServed(502, "<html><body>Bad Gateway</body></html>", () -> {
            errorPage.setLngLat(31.2357, 30.0444);
            MainLooper.idleUntil(() -> !errorPage.counter.get().isEmpty());
        });
        NewRequestInfo noServer = request("o4");
        // With the server stopped, the route call cannot connect, and the counter must still
        // appear.
        BackendServer.startForTests().stop();
        noServer.setLngLat(31.2357, 30.0444);
        MainLooper.idleUntil(() -> !noServer.counter.get().isEmpty());
        // Restarts the server so the rest of this test and later tests find it running.
        BackendServer.startForTests();
        // Seventeen simulated seconds expire both countdowns and must stop the ring.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertTrue(errorPage.isFinished.get() && noServer.isFinished.get());
        assertFalse(ring.isPlaying());
    }

    /** Rejected before the route came: the late route reply starts no countdown. */
    @Test
    public void routeAfterRejectStartsNoCountdown() throws Exception {
        NewRequestInfo info = request("o4");
        info.setLngLat(31.2357, 30.0444);
        // Rejects right after setLngLat, before the route reply has been handled.
        info.onRejectClicked(new View(app));
        // Waits until loading has ended, meaning the late route reply was handled, and until the
        // reject has reached the server.
        MainLooper.idleUntil(() -> !info.loading.get() && store.events("o4").contains("rejectRequest"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(18));
        Thread.sleep(300);
        // The counter stays empty, so the late route started no countdown, and the one reject
        // event is the only event.
        assertEquals("", info.counter.get());
        assertEquals(List.of("rejectRequest"), store.events("o4"));
    }
}
