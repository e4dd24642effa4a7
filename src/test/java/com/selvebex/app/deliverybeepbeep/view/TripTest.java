package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.AppGeocoderShadow;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToClientBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToMarketBinding;
import com.selvebex.app.deliverybeepbeep.util.SocketEventConstants;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

import backend.BackendServer;
import backend.BackendStore;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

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

/** Jobs 23 and 24: the trip to the market, the trip to the client and the ongoing-request screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppGeocoderShadow.class)
public class TripTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStore store;
    private MediaPlayer player;

    @Before
    public void setUp() {
        store = BackendServer.startForTests().store();
        store.reset();
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"d1\",\"personalImg\":\"/uploads/driver-d1.png\"}").commit();
        // the device's part: what the Geocoder answers and the media of the order's voice note
        Address address = new Address(Locale.getDefault());
        address.setLocality("Cairo");
        AppGeocoderShadow.results = List.of(address);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("deliverybeepbeep.server") + "/uploads/voice-o3.wav"),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player = p);
    }

    @Test
    public void marketTripShowsTheOrderAndItemReadyLeadsToTheClient() throws Exception {
        store.addDriverToOrder("o3", "d1");
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        app.getSharedPreferences("startTime", Context.MODE_PRIVATE).edit().putInt("startTime", seconds - 125).commit();
        GoToMarketActivity activity = Robolectric.buildActivity(GoToMarketActivity.class, new Intent(app, GoToMarketActivity.class)
                .putExtra("requestID", "o3").putExtra("lon", 31.2357).putExtra("lat", 30.0444)).setup().get();
        ActivityGoToMarketBinding b = activity.activityGoToMarketBinding;
        GoToMarketInfo info = b.getGoToMarket();
        MainLooper.idleUntil(() -> !info.timer.get().isEmpty() && store.order("o3").get("status").getAsInt() == 5
                && store.events("o3").contains("userJoined"));

        assertEquals("Green Grocer", b.market.getText().toString());
        assertEquals(List.of("Sara Adel", "o3", "2024-06-10", "9:15", "85", "15.0", "FRUIT5", "Cairo", store.order("o3").get("distance").getAsString()),
                List.of(info.clientName.get(), info.requestID.get(), info.date.get(), info.orderTime.get(), info.cost.get(),
                        info.deliveryCost.get(), info.couponNumber.get(), info.deliveryPlace.get(), info.travelledPlace.get()));
        assertTrue(info.timer.get(), info.timer.get().matches("0:2:\\d+"));
        assertEquals(List.of("userJoined"), store.events("o3"));

        b.call.performClick();
        assertEquals("tel:201112223334", shadowOf(app).getNextStartedActivity().getData().toString());
        b.goToMarket.performClick();
        Intent maps = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=30.0480%2C31.2400&origin=30.0444%2C31.2357", maps.getDataString());
        ((View) b.text.getParent()).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName() + " o3", chat.getComponent().getClassName() + " " + chat.getStringExtra("requestID"));

        // item ready: status 6, the alert; No closes it, Yes goes on to the client
        View itemReady = withText(b.getRoot(), app.getString(R.string.trip_item_ready));
        itemReady.performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(6, store.order("o3").get("status").getAsInt());
        alert.getCustomView().findViewById(R.id.no).performClick();
        assertFalse(alert.isShowing());
        itemReady.performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != alert);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.yes).performClick();
        MainLooper.idleUntil(() -> store.events("o3").contains("itemReady"));
        assertTrue(app.getSharedPreferences(SocketEventConstants.onItemReady, Context.MODE_PRIVATE).getBoolean(SocketEventConstants.onItemReady, false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoToClientActivity.class.getName() + " o3", next.getComponent().getClassName() + " " + next.getStringExtra("requestID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsShowTheItemItsImageAndPlayTheVoiceNote() throws Exception {
        GoToMarketActivity activity = Robolectric.buildActivity(GoToMarketActivity.class,
                new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o3")).setup().get();
        MainLooper.idleUntil(() -> !activity.activityGoToMarketBinding.getGoToMarket().timer.get().isEmpty());
        activity.activityGoToMarketBinding.chat.performClick();
        shadowOf(getMainLooper()).idle();
        View details = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertNotNull(withText(details, "Fruit basket: apples, oranges and bananas"));
        details.findViewById(R.id.play).performClick();
        assertTrue(player.isPlaying());
        details.findViewById(R.id.show_image).performClick();
        MaterialDialog image = (MaterialDialog) ShadowDialog.getLatestDialog();
        image.getCustomView().findViewById(R.id.yes).performClick();
        assertFalse(image.isShowing());
    }

    /** The order was cancelled meanwhile: the server refuses status 6. */
    @Test
    public void itemReadyRefusedShowsAnError() throws Exception {
        GoToMarketActivity activity = Robolectric.buildActivity(GoToMarketActivity.class,
                new Intent(app, GoToMarketActivity.class).putExtra("requestID", "o2")).setup().get();
        withText(activity.activityGoToMarketBinding.getRoot(), app.getString(R.string.trip_item_ready)).performClick();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.error_happen), ShadowToast.getTextOfLatestToast());
        assertEquals(3, store.order("o2").get("status").getAsInt());
    }

    @Test
    public void clientTripFinishedWithTheBillReturnsHome() throws Exception {
        app.getSharedPreferences("cost", Context.MODE_PRIVATE).edit().putString(app.getString(R.string.cost_prefrence), "150.0").commit();
        app.getSharedPreferences("requestID", Context.MODE_PRIVATE).edit().putString("requestID", "o5").commit();
        GoToClientActivity activity = Robolectric.buildActivity(GoToClientActivity.class,
                new Intent(app, GoToClientActivity.class).putExtra("requestID", "o5")).setup().get();
        ActivityGoToClientBinding b = activity.activityGoToClientBinding;
        MainLooper.idleUntil(() -> !b.getGoToClient().timer.get().isEmpty());
        assertEquals("Sara Adel Cairo Grill", b.getGoToClient().clientName.get() + " " + b.getGoToClient().marketName.get());

        withText(b.getRoot(), app.getString(R.string.finish_order)).performClick();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(4, store.order("o5").get("status").getAsInt());
        assertEquals(150.0, store.order("o5").get("totalCost").getAsDouble(), 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.yes).performClick();
        MainLooper.idleUntil(() -> store.events("o5").contains("requestReady"));
        assertTrue(app.getSharedPreferences("cost", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(app.getSharedPreferences("requestID", Context.MODE_PRIVATE).getAll().isEmpty());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("resume", false));
        assertTrue(activity.isFinishing());
    }

    /** No bill yet: the driver is sent to the chat; back leads to the ongoing request. */
    @Test
    public void clientTripWithoutBillOpensTheChat() throws Exception {
        GoToClientActivity activity = Robolectric.buildActivity(GoToClientActivity.class,
                new Intent(app, GoToClientActivity.class).putExtra("requestID", "o5")).setup().get();
        withText(activity.activityGoToClientBinding.getRoot(), app.getString(R.string.finish_order)).performClick();
        assertEquals(app.getString(R.string.generate_bill_first), ShadowToast.getTextOfLatestToast());
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName() + " o5", chat.getComponent().getClassName() + " " + chat.getStringExtra("requestID"));
        assertEquals(5, store.order("o5").get("status").getAsInt());
        activity.onBackPressed();
        assertEquals(OnGoingRequestActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ongoingRequestContinuesToTheRightTripScreen() throws Exception {
        app.getSharedPreferences("requestID", Context.MODE_PRIVATE).edit().putString("requestID", "o5").commit();
        OnGoingRequestActivity market = Robolectric.buildActivity(OnGoingRequestActivity.class).setup().get();
        TextView marketName = market.findViewById(R.id.market_name);
        MainLooper.idleUntil(() -> marketName.getText().length() > 0);
        assertEquals("Cairo Grill", marketName.getText().toString());
        market.findViewById(R.id.continue_request).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GoToMarketActivity.class.getName() + " o5", next.getComponent().getClassName() + " " + next.getStringExtra("requestID"));

        app.getSharedPreferences(SocketEventConstants.onItemReady, Context.MODE_PRIVATE).edit().putBoolean(SocketEventConstants.onItemReady, true).commit();
        OnGoingRequestActivity client = Robolectric.buildActivity(OnGoingRequestActivity.class).setup().get();
        client.findViewById(R.id.continue_request).performClick();
        assertEquals(GoToClientActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        OnGoingRequestActivity left = Robolectric.buildActivity(OnGoingRequestActivity.class).setup().get();
        left.onBackPressed();
        assertTrue(left.isFinishing());
    }

    /** The view showing the text, searched depth-first. */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
