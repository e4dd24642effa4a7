/*
 * Opens the settings list and information screens as Robolectric activities for the driver stored
 * in the login preferences, and checks what they show from the test backend. openList builds an
 * activity and waits on the main looper until its RecyclerView has the expected number of rows,
 * because the rows arrive from backend calls. The tall screen qualifier gives the lists room to
 * lay out every row. The default Geocoder shadow returns Cairo for any point. One test swaps in
 * AppGeocoderShadow and sets its static results to check rows that have no address.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.AppGeocoderShadow;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Jobs 16 to 19 and 21: the list and information screens of the settings, for the stored driver d1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp", shadows = AccountScreensTest.CairoGeocoder.class)
public class AccountScreensTest {

    /** Host fact: the device's Geocoder places every point in Cairo. */
    @Implements(Geocoder.class)
    public static class CairoGeocoder {
        /**
         * Ignores the coordinates and maxResults and returns one address that has only its
         * locality set.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality("Cairo");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void loggedIn() {
        // Resets the backend data before each test, then stores the login answer the screens read
        // the driver's id from; commit writes it synchronously before any activity starts.
        BackendServer.startForTests().store().reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"d1\",\"fullname\":\"Omar Haddad\"}").commit();
    }

    /** Opens the screen and waits until its list shows the given number of rows. */
    private RecyclerView openList(Class<? extends Activity> screen, int listId, int rows) throws InterruptedException {
        // setup() runs the activity through create, start, resume and visible.
        RecyclerView list = Robolectric.buildActivity(screen).setup().get().findViewById(listId);
        MainLooper.idleUntil(() -> list.getChildCount() == rows);
        // Confirms the exact count, since idleUntil may return without the condition being met.
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myOrdersListsTheDriversOrdersWithTheirStatus() throws Exception {
        RecyclerView orders = openList(MyOrdersActivity.class, R.id.orders, 3);
        View finished = orders.getChildAt(0);
        assertEquals("Fresh Market", text(finished, R.id.market_name));
        // The cost is shown with the currency text appended and no space.
        assertEquals("120ريال", text(finished, R.id.cost));
        // The finished order's status text carries its fee; the last test shows it in full as
        // 12.75.
        assertTrue(text(finished, R.id.status).contains("12.7"));
        // getCreatedFromResId tells which drawable resource the status background was loaded from.
        assertEquals(R.drawable.green_complet_circle,
                shadowOf(finished.findViewById(R.id.status).getBackground()).getCreatedFromResId());
        View cancelled = orders.getChildAt(1);
        assertEquals("Nile Pharmacy", text(cancelled, R.id.market_name));
        assertEquals("Cancelled", text(cancelled, R.id.status));
        assertEquals(R.drawable.red_cancel_circle,
                shadowOf(cancelled.findViewById(R.id.status).getBackground()).getCreatedFromResId());
        assertEquals("Going to the store", text(orders.getChildAt(2), R.id.status));
        assertEquals("20:25", text(finished, R.id.delivered_at));
        List<String> finishedTexts = NewRequestActivityTest.texts(finished, new ArrayList<>());
        // "Cairo" comes from the CairoGeocoder shadow resolving the order's location.
        assertTrue(finishedTexts.toString(), finishedTexts.containsAll(List.of("2024-05-01", "19:45", "SAVE10", "Cairo")));

        Activity screen = (Activity) orders.getContext();
        screen.findViewById(R.id.back).performClick();
        // The back button finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void saidAboutDriverShowsRatingsAndComments() throws Exception {
        View first = openList(SaidAboutDriverActivity.class, R.id.comments, 3).getChildAt(0);
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.rating_bar)).getRating(), 0f);
        assertEquals("5.0", text(first, R.id.rating_text));
        assertEquals("Fast and friendly", text(first, R.id.comment));
    }

    @Test
    public void tappingANotificationShowsItAndOkClosesIt() throws Exception {
        RecyclerView notifications = openList(PromoCodeActivity.class, R.id.notifications, 3);
        assertEquals("Remember to keep the original bill of every order", text(notifications.getChildAt(1), R.id.comment));
        notifications.getChildAt(1).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Runs pending main looper work so the dialog's body text is filled in before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Remember to keep the original bill of every order", text(dialog.getCustomView(), R.id.body));
        dialog.getCustomView().findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void howItWorkShowsHowPaidAndPlaysTheVideo() throws Exception {
        HowItWork screen = Robolectric.buildActivity(HowItWork.class).setup().get();
        TextView howPaid = screen.findViewById(R.id.how_paid);
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(R.id.video));
        // Both the video URI and the explanation text arrive asynchronously, so the test waits for
        // both.
        MainLooper.idleUntil(() -> video.getVideoURIString() != null && howPaid.length() > 0);
        assertTrue(howPaid.getText().toString().startsWith("Fees are 10% of each delivery fee."));
        assertEquals("https://videos.deliverybeepbeep.test/how-it-works.mp4", video.getVideoURIString());
        // START means the screen called start() on the video view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void customerServiceShowsItsLayout() {
        CustomerService screen = Robolectric.buildActivity(CustomerService.class).setup().get();
        // Collects every text under the window's decor view and joins them into one string to
        // search.
        assertTrue(NewRequestActivityTest.texts(screen.getWindow().getDecorView(), new ArrayList<>()).toString()
                .contains("Our customer service team helps you"));
    }

    /** Without an address (none found, or no geocoder) a row still shows its order; the fee keeps its cents. */
    @Test
    @Config(shadows = AppGeocoderShadow.class)
    public void myOrdersWithoutAnAddressStillShowTheOrders() throws Exception {
        // Two cases: the geocoder finds nothing (an empty list), and there is no result at all
        // (null).
        for (List<Address> results : Arrays.asList(List.<Address>of(), null)) {
            // The results field is static, so each loop pass changes what the next opened screen's
            // geocoder returns.
            AppGeocoderShadow.results = results;
            View finished = openList(MyOrdersActivity.class, R.id.orders, 3).getChildAt(0);
            List<String> texts = NewRequestActivityTest.texts(finished, new ArrayList<>());
            // No "Cairo" is expected here, and the fee keeps its cents (12.75) rather than being
            // rounded.
            assertTrue(texts.toString(), texts.containsAll(List.of("Fresh Market", "120ريال", "2024-05-01", "19:45", "SAVE10", "12.75")));
        }
    }
}
