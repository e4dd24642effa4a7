/*
 * Exercises the settings screen for a driver stored the way the login stores it, as JSON under
 * customerResponse in the "login" preferences, against a test backend reset before each test. open
 * writes that JSON, builds the activity and waits for every pending server call, including the
 * check on whether the driver is blocked: d1 stays, while d2 is logged out. logout drives the exit
 * popup, and started returns the class name of the next launched activity or null. The tests cover
 * the name header, closing, sharing, logout with and without an ongoing request, and the dialogue
 * or screen each row opens with and without a network.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 7: the settings screen with a logged-in driver. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Application context whose preferences the activity reads, so values written here are seen by
     * activities built later in the same test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Rows that need the network: dialogues first, then screens. */
    private static final int[] DIALOGUE_ROWS = {R.id.change_password, R.id.change_email, R.id.change_number,
            R.id.change_country, R.id.about, R.id.privacy, R.id.terms_conditions};
    /**
     * Unlike the lists in everyRowOpensItsDialogueOrScreen, these leave out change_language and
     * financial_records, so the no-network test never clicks those rows.
     */
    private static final int[] SCREEN_ROWS = {R.id.my_orders, R.id.said_about_you, R.id.notifications,
            R.id.how_it_works, R.id.customer_service};

    @Before
    public void startServer() {
        BackendServer.startForTests().store().reset();
    }

    /** Stores the driver as the login does and opens the screen; its blocked check has answered. */
    private SettingActivity open(String id, String fullname) throws InterruptedException {
        // commit writes synchronously, so the activity built on the next line already reads the
        // stored driver.
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"" + id + "\",\"fullname\":\"" + fullname + "\"}").commit();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without this wait, the blocked check could answer after the assertions and finish or
        // keep the activity unpredictably.
        MainLooper.idleUntilCallsDone();
        return setting;
    }

    private String storedDriver() {
        // Null means no driver is stored, which is how the tests detect a logout.
        return app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("customerResponse", null);
    }

    private String started(SettingActivity setting) {
        Intent next = shadowOf(setting).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so a second call gives the following start
        // or null.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps logout and the given button of the exit popup. */
    private void logout(SettingActivity setting, int button) {
        setting.findViewById(R.id.logout).performClick();
        // The popup is not a Dialog, so it is found through the application shadow; asserting that
        // it shows proves the tap opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        // Both buttons close the popup, so this holds for cancel and confirm alike.
        assertFalse(popup.isShowing());
    }

    @Test
    public void showsTheNameAndBackOrTitleCloses() throws Exception {
        SettingActivity setting = open("d1", "Omar Haddad");
        assertEquals("Omar Haddad", ((TextView) setting.findViewById(R.id.driver_name)).getText().toString());
        // the blocked check let the active driver stay
        assertFalse(setting.isFinishing());
        assertNotNull(storedDriver());
        setting.findViewById(R.id.back).performClick();
        assertTrue(setting.isFinishing());
        // A second instance is opened because the first is already finishing; tapping the title
        // view closes it just as back does.
        SettingActivity again = open("d1", "Omar Haddad");
        again.findViewById(R.id.textView24).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void opensWithNoSavedDriver() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With no stored driver the name is empty and the screen stays open.
        assertEquals("", ((TextView) setting.findViewById(R.id.driver_name)).getText().toString());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void blockedDriverIsLoggedOutOnOpen() throws Exception {
        SettingActivity setting = open("d2", "Basem Nour");
        // In the backend's data d2 is blocked, so opening as d2 shows a toast, clears the stored
        // driver and returns to login.
        assertEquals(app.getString(R.string.you_blocked), ShadowToast.getTextOfLatestToast());
        assertNull(storedDriver());
        assertEquals(LoginActivity.class.getName(), started(setting));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void shareOpensAChooser() throws Exception {
        SettingActivity setting = open("d1", "Omar Haddad");
        setting.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    @Test
    public void logoutCancelKeepsTheLoginAndConfirmClearsIt() throws Exception {
        SettingActivity setting = open("d1", "Omar Haddad");
        // Cancel comes first, so the later confirm on the same screen shows that the popup reopens
        // and that the login survived the cancel.
        logout(setting, R.id.canpopbu);
        assertNotNull(storedDriver());
        assertNull(started(setting));
        logout(setting, R.id.expopbu);
        assertNull(storedDriver());
        assertEquals(LoginActivity.class.getName(), started(setting));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void logoutIsRefusedWhileARequestIsOngoing() throws Exception {
        // A stored requestID marks an ongoing request, so the confirm is refused with a toast and
        // the login is kept.
        app.getSharedPreferences("requestID", Context.MODE_PRIVATE).edit().putString("requestID", "o5").commit();
        SettingActivity setting = open("d1", "Omar Haddad");
        logout(setting, R.id.expopbu);
        assertEquals(app.getString(R.string.have_on_going_request), ShadowToast.getTextOfLatestToast());
        assertNotNull(storedDriver());
        assertFalse(setting.isFinishing());
    }

    @Test
    public void everyRowOpensItsDialogueOrScreen() throws Exception {
        SettingActivity setting = open("d1", "Omar Haddad");
        int[] dialogues = {R.id.change_password, R.id.change_email, R.id.change_number, R.id.change_country,
                R.id.change_language, R.id.about, R.id.privacy, R.id.terms_conditions};
        for (int row : dialogues) {
            Dialog before = ShadowDialog.getLatestDialog();
            setting.findViewById(row).performClick();
            // assertNotSame shows that each tap opened a new dialog; dismissing it keeps the next
            // comparison clean.
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The dialogues may have started server calls; waiting keeps their answers from landing
        // while the screens are checked.
        MainLooper.idleUntilCallsDone();
        int[] rows = {R.id.my_orders, R.id.said_about_you, R.id.notifications, R.id.how_it_works,
                R.id.financial_records, R.id.customer_service};
        Class<?>[] screens = {MyOrdersActivity.class, SaidAboutDriverActivity.class, PromoCodeActivity.class,
                HowItWork.class, FinancialRecords.class, CustomerService.class};
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            // started consumes each intent, so index i pairs each row with its own screen.
            assertEquals(screens[i].getName(), started(setting));
        }
    }

    @Test
    public void withoutNetworkTheConnectedRowsSayNoInternet() throws Exception {
        SettingActivity setting = open("d1", "Omar Haddad");
        // Clearing the active network info makes the activity's connectivity check fail for every
        // row.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog before = ShadowDialog.getLatestDialog();
        for (int[] rows : new int[][]{DIALOGUE_ROWS, SCREEN_ROWS}) {
            for (int row : rows) {
                // Toasts are reset for each row, so each assertion sees that row's toast and not
                // one left over.
                ShadowToast.reset();
                setting.findViewById(row).performClick();
                assertEquals(app.getString(R.string.nointernetconnection), ShadowToast.getTextOfLatestToast());
            }
        }
        // An unchanged latest dialog means no row opened a dialogue while offline.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(started(setting));
    }
}
