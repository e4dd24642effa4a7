/*
 * Covers logging in, starting from the splash screen. openLogin lets Splash's delayed start run on
 * the paused main looper and builds LoginActivity from the intent it started. logIn types the
 * credentials, taps log in and waits for the calls. started() and stored() read back the next
 * launched activity and the driver JSON saved under "login". With these, each test checks
 * navigation, toast and storage for one server answer: success, a status that skips the toast,
 * pending, blocked, wrong password and unknown email. Two more follow the register and
 * forgot-password links and the Home toolbar's settings item.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 2 (log in) and 6 (home): from Splash to the login screen, to Home, to Settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.startForTests();
        // A reset store before each test keeps the seeded drivers unchanged, for example d1
        // without a userKey.
        server.store().reset();
    }

    /** Splash, with no stored driver, opens the login screen. */
    private LoginActivity openLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances simulated time by 900 ms so the splash's delayed start runs; without it,
        // getNextStartedActivity would return null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from the splash's own intent keeps any extras it set.
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /** Types email and password, taps log in and waits for the answer. */
    private LoginActivity logIn(String email, String password) throws InterruptedException {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.input_email)).setText(email);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        MainLooper.idleUntilCallsDone();
        return login;
    }

    private String stored() {
        // Null when nothing was saved, which the failure tests assert.
        return app.getSharedPreferences("login", Context.MODE_PRIVATE).getString("customerResponse", null);
    }

    private String started(Activity activity) {
        // getNextStartedActivity consumes the intent, so a second call on the same activity sees
        // the next launch or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void emptyPasswordShowsTheErrorAndSendsNothing() throws Exception {
        LoginActivity login = logIn("omar@driver.test", "");
        EditText password = login.findViewById(R.id.input_password);
        assertEquals(app.getString(R.string.empty_password), password.getError().toString());
        // No userKey on d1 means no login request reached the server.
        assertFalse(server.store().driver("d1").has("userKey"));
        assertNull(started(login));
    }

    @Test
    public void activeDriverReachesHomeAndIsStored() throws Exception {
        LoginActivity login = logIn("omar@driver.test", "secret1");
        assertEquals(HomeActivity.class.getName(), started(login));
        assertTrue(login.isFinishing());
        assertEquals(app.getString(R.string.sign_in_successfully), ShadowToast.getTextOfLatestToast());
        // The stored JSON parses back into a DriverResponse with the logged-in driver's id and
        // name.
        DriverResponse driver = new Gson().fromJson(stored(), DriverResponse.class);
        assertEquals("d1", driver.getId());
        assertEquals("Omar Haddad", driver.getFullname());
        // the FCM token went along as userKey
        assertTrue(server.store().driver("d1").has("userKey"));
    }

    @Test
    public void statusThreeGoesHomeWithoutTheToast() throws Exception {
        LoginActivity login = logIn("rami@driver.test", "secret5");
        assertEquals(HomeActivity.class.getName(), started(login));
        // Null here means no toast at all was shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("d5", new Gson().fromJson(stored(), DriverResponse.class).getId());
    }

    @Test
    public void pendingAndBlockedDriversSeeTheirToastsAndStay() throws Exception {
        LoginActivity pending = logIn("hala@driver.test", "secret3");
        assertEquals(app.getString(R.string.pending), ShadowToast.getTextOfLatestToast());
        LoginActivity blocked = logIn("basem@driver.test", "secret2");
        assertEquals(app.getString(R.string.this_email_is_blocked), ShadowToast.getTextOfLatestToast());
        // Neither screen moved on, and stored() stays null after both, so neither answer saves the
        // driver.
        assertNull(started(pending));
        assertNull(started(blocked));
        assertNull(stored());
    }

    @Test
    public void wrongPasswordAndUnknownEmailShowTheMappedMessages() throws Exception {
        LoginActivity wrong = logIn("omar@driver.test", "wrong1");
        assertEquals(app.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        // The second logIn builds a fresh login screen; only the first one is checked for
        // navigation.
        logIn("nobody@driver.test", "secret1");
        assertEquals(app.getString(R.string.user_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(started(wrong));
        assertNull(stored());
    }

    @Test
    public void registerAndForgotPasswordLinksOpenTheirScreens() {
        LoginActivity login = openLogin();
        // started() consumes each launch as it is read, so the second check sees only the
        // forgot-password screen.
        login.findViewById(R.id.btn_register).performClick();
        assertEquals(RegisterActivity.class.getName(), started(login));
        login.findViewById(R.id.link_signup).performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), started(login));
    }

    @Test
    public void homeToolbarMenuOpensSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-thread work before the toolbar's menu is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = home.findViewById(R.id.my_toolbar);
        assertEquals(home.getString(R.string.setting_title), toolbar.getMenu().findItem(R.id.setting).getTitle().toString());
        // Triggers the settings item as if it had been chosen from the menu.
        toolbar.getMenu().performIdentifierAction(R.id.setting, 0);
        assertEquals(SettingActivity.class.getName(), started(home));
    }
}
