/*
 * Opens SettingActivity for driver d1 against the backend replacement and works through each
 * dialog it shows: password, language, country and city, number and email, plus the about, privacy
 * and terms info dialogs with their contact fields and link buttons. Before each test the store is
 * reset, the driver JSON is saved under "customerResponse" in the "login" preferences, and the
 * network reads as connected wifi. open taps an entry, waits for AppRetrofit's calls and their
 * callbacks, and returns the latest dialog. Checks read field errors, the latest toast, the stored
 * preferences and the backend store, and ErrorPage stands in for the server in the failure cases.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.ErrorPage;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeCountryBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeEmailBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeNumberBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangePasswordBinding;
import com.selvebex.app.deliverybeepbeep.view.SettingActivity;
import com.selvebex.app.deliverybeepbeep.view.SocialMediaActivity;
import com.selvebex.app.deliverybeepbeep.view.SplashActivity;

import backend.BackendServer;
import backend.BackendStore;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 8 to 15: the dialogs SettingActivity opens for driver d1 (Omar), against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingDialoguesTest {

    /**
     * The contact values that every info dialog must show.
     */
    private static final String PHONE = "+20 2 1234 5678";
    private static final String EMAIL = "support@deliverybeepbeep.test";
    /** The link buttons and the seed's getSocialMedia URLs at indexes 2 to 6 they must open. */
    private static final String[] LINKS = {"Facebook", "Twitter", "YouTube", "Web site", "Instagram"};
    /**
     * URLS pair with LINKS by index, so link i must open URLS[i].
     */
    private static final String[] URLS = {"https://www.facebook.com/deliverybeepbeep", "https://twitter.com/deliverybeepbeep",
            "https://www.youtube.com/deliverybeepbeep", "https://www.deliverybeepbeep.test", "https://www.instagram.com/deliverybeepbeep"};

    /**
     * Captured before each test so restoreLocale can put back the default if the language test
     * changes it.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private BackendStore store;
    private Activity settings;

    @Before
    public void openSettings() throws Exception {
        store = BackendServer.startForTests().store();
        store.reset();
        // commit writes synchronously, so the activity built below already sees the driver. The
        // stored password matches the store's, as the password test needs.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"d1\",\"fullname\":\"Omar Haddad\",\"email\":\"omar@driver.test\","
                        + "\"password\":\"secret1\",\"mobile\":\"201001234567\",\"status\":1}").commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any connectivity check in the code under test sees an active, connected wifi network.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits for the calls the activity starts while it is being created, so they cannot answer
        // during a test.
        MainLooper.idleUntilCallsDone();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /** Taps the settings entry and gives the dialog it shows once its server calls are answered. */
    private MaterialDialog open(int entry) throws Exception {
        settings.findViewById(entry).performClick();
        MainLooper.idleUntilCallsDone();
        // getLatestDialog returns the most recently shown dialog, which is the one this tap
        // opened.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private <T extends ViewDataBinding> T openBound(int entry) throws Exception {
        // getBinding returns the binding attached to the custom view when it was inflated through
        // data binding.
        return DataBindingUtil.getBinding(open(entry).getCustomView());
    }

    private static void click(View view) throws Exception {
        view.performClick();
        MainLooper.idleUntilCallsDone();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The driver stored in the "login" preferences, as JSON. */
    private JsonObject storedDriver() {
        return new Gson().fromJson(settings.getSharedPreferences("login", Context.MODE_PRIVATE)
                .getString("customerResponse", ""), JsonObject.class);
    }

    /** The view in root whose text or content description is exactly the given one. */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given one, ignoring case, so
        // the loop keeps only an exact match.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) {
            // A TextView is compared by its text; any other view is compared by its content
            // description.
            if (text.contentEquals(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription())) {
                return v;
            }
        }
        throw new AssertionError("not shown: " + text);
    }

    @Test
    public void changePassword() throws Exception {
        ChangePasswordBinding b = openBound(R.id.change_password);
        b.oldPassword.setText("secret1");
        // A five-character new password is expected to be refused with empty_password on the
        // field.
        b.newPassword.setText("short");
        click(b.send);
        assertEquals(text(R.string.empty_password), b.newPassword.getError().toString());
        // A valid new password with the wrong old one is expected to give the incorrectpass toast.
        b.oldPassword.setText("wrong1");
        b.newPassword.setText("newsecret");
        click(b.send);
        assertEquals(text(R.string.incorrectpass), ShadowToast.getTextOfLatestToast());

        b.oldPassword.setText("secret1");
        click(b.send);
        assertEquals(text(R.string.your_pass_is_updated), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("newsecret", storedDriver().get("password").getAsString());
        // Calling the store directly confirms that the server now refuses the old password with
        // 401 and accepts the new one with 200.
        assertEquals(401, store.login("omar@driver.test", "secret1", null).status);
        assertEquals(200, store.login("omar@driver.test", "newsecret", null).status);
    }

    @Test
    public void changeLanguageStoresAppliesAndRelaunches() throws Exception {
        View root = open(R.id.change_language).getCustomView();
        // Chooses Arabic and sends, which shows a restart confirmation; its positive button
        // applies the change.
        root.findViewById(R.id.radio_ar).performClick();
        root.findViewById(R.id.send).performClick();
        MaterialDialog restart = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.restart), restart.getContentView().getText().toString());
        restart.getActionButton(DialogAction.POSITIVE).performClick();

        // The chosen language is kept in the "local" preferences under the key "local".
        assertEquals("ar", settings.getSharedPreferences("local", Context.MODE_PRIVATE).getString("local", ""));
        assertEquals("ar", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent relaunch = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // Settings relaunches Splash with CLEAR_TOP and finishes itself.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changeCountryAndCity() throws Exception {
        ChangeCountryBinding b = openBound(R.id.change_country);
        // Four entries: a placeholder plus three countries.
        assertEquals(4, b.countryspinner.getCount());
        // Sending with the placeholder still selected gives incomplete_data.
        click(b.send);
        assertEquals(text(R.string.incomplete_data), ShadowToast.getTextOfLatestToast());

        // The city spinner has no binding field, so it is taken as the root's third child;
        // reordering the layout would break this line.
        Spinner citySpinner = (Spinner) ((ViewGroup) b.getRoot()).getChildAt(2);
        // Index 2 is the country with id c2, and selecting it loads that country's cities; the
        // wait ends when the placeholder and two cities are present.
        b.countryspinner.setSelection(2);
        MainLooper.idleUntil(() -> citySpinner.getCount() == 3);
        assertEquals("Jeddah", citySpinner.getItemAtPosition(2));
        citySpinner.setSelection(2);
        // Idling lets the selection listener run before send reads the chosen city.
        shadowOf(getMainLooper()).idle();
        click(b.send);

        assertEquals(text(R.string.country_city_updated), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The store keeps the bare ids, while the preferences keep objects that carry titleEN.
        assertEquals("c2", store.driver("d1").get("countryID").getAsString());
        assertEquals("c2-2", store.driver("d1").get("cityID").getAsString());
        assertEquals("Saudi Arabia", storedDriver().getAsJsonObject("countryID").get("titleEN").getAsString());
        assertEquals("Jeddah", storedDriver().getAsJsonObject("cityID").get("titleEN").getAsString());
    }

    @Test
    public void changeNumber() throws Exception {
        ChangeNumberBinding b = openBound(R.id.change_number);
        // In the number dialog the field named oldEmail shows the current mobile number.
        assertEquals("201001234567", b.oldEmail.getText().toString());
        click(b.send);
        // An empty field gives mobile_required, and text that is not a number gives invalid_mobile
        // at 923.
        assertEquals(text(R.string.mobile_required), b.newNumber.getError().toString());
        b.newNumber.setText("no phone");
        click(b.send);
        assertEquals(text(R.string.invalid_mobile), b.newNumber.getError().toString());
        // A number already held by another driver gives a toast and leaves the dialog open.
        b.newNumber.setText("201009876543"); // d2's number
        click(b.send);
        assertEquals(text(R.string.this_number_is_exsit), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        b.newNumber.setText("201002223333");
        click(b.send);
        assertEquals(text(R.string.your_number_changes), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("201002223333", store.driver("d1").get("mobile").getAsString());
        assertEquals("201002223333", storedDriver().get("mobile").getAsString());
    }

    @Test
    public void changeEmail() throws Exception {
        ChangeEmailBinding b = openBound(R.id.change_email);
        assertEquals("omar@driver.test", b.oldEmail.getText().toString());
        click(b.send);
        assertEquals(text(R.string.empty_email), b.newEmail.getError().toString());
        b.newEmail.setText("omar-at-driver");
        click(b.send);
        assertEquals(text(R.string.invalid_mail), b.newEmail.getError().toString());
        b.newEmail.setText("basem@driver.test"); // d2's email
        click(b.send);
        // This toast is a literal string, not a resource, and the store keeps the old email.
        assertEquals("this email exsit", ShadowToast.getTextOfLatestToast());
        assertEquals("omar@driver.test", store.driver("d1").get("email").getAsString());

        // A fresh dialog is opened, so the successful change starts from a new binding.
        b = openBound(R.id.change_email);
        b.newEmail.setText("omar.new@driver.test");
        click(b.send);
        assertEquals(text(R.string.your_email_is_updated), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("omar.new@driver.test", store.driver("d1").get("email").getAsString());
        assertEquals("omar.new@driver.test", storedDriver().get("email").getAsString());
    }

    /** Text, contact fields, each link opening SocialMediaActivity with its URL, and Close. */
    private void assertInfoDialog(int entry, String text) throws Exception {
        MaterialDialog dialog = open(entry);
        View root = dialog.getCustomView();
        shown(root, text);
        shown(root, EMAIL);
        shown(root, PHONE);
        for (int i = 0; i < LINKS.length; i++) {
            // Each link tap is checked through the next activity started and its "socialMedia"
            // extra.
            shown(root, LINKS[i]).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(SocialMediaActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(URLS[i], started.getStringExtra("socialMedia"));
        }
        // Close must dismiss the dialog.
        shown(root, "Close").performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutDialogAndSocialMediaPage() throws Exception {
        assertInfoDialog(R.id.about, "* Delivery Beep Beep connects customers with nearby drivers.\n"
                + "* Drivers earn a delivery fee for every finished order.\n");
        Intent link = new Intent(settings, SocialMediaActivity.class).putExtra("socialMedia", URLS[0]);
        Activity page = Robolectric.buildActivity(SocialMediaActivity.class, link).setup().get();
        // The WebView shadow records the last URL loaded, which shows that SocialMediaActivity
        // loaded the extra.
        assertEquals(URLS[0], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void privacyDialogInStoredLanguage() throws Exception {
        // With "ar" stored, the privacy text is expected in Arabic.
        settings.getSharedPreferences("local", Context.MODE_PRIVATE).edit().putString("local", "ar").commit();
        assertInfoDialog(R.id.privacy, "*نحتفظ ببياناتك الشخصية فقط لتنفيذ التوصيل.\n*يتم مشاركة موقعك مع العميل أثناء الرحلة فقط.\n");
    }

    @Test
    public void termsDialog() throws Exception {
        assertInfoDialog(R.id.terms_conditions, "* Drivers must hold a valid driving licence.\n"
                + "* Fees above the limit stop new requests until paid.\n* Keep the original bill of every order.\n");
    }

    @Test
    public void changePasswordRefusedKeepsTheStoredPassword() throws Exception {
        ChangePasswordBinding b = openBound(R.id.change_password);
        b.oldPassword.setText("secret1");
        b.newPassword.setText("newsecret");
        // A 500 answer with a JSON message shows that message, and the stored password stays the
        // old one.
        ErrorPage.whileServed(500, "{\"message\":\"password not changed\"}", () -> click(b.send));
        assertEquals("password not changed", ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", storedDriver().get("password").getAsString());
    }

    @Test
    public void changeEmailWithoutStoredDriverIsRefused() throws Exception {
        // With the login preferences cleared, no driver is stored, and changing the email is
        // refused with incomplete_data.
        settings.getSharedPreferences("login", Context.MODE_PRIVATE).edit().clear().commit();
        ChangeEmailBinding b = openBound(R.id.change_email);
        b.newEmail.setText("omar.new@driver.test");
        click(b.send);
        assertEquals(text(R.string.incomplete_data), ShadowToast.getTextOfLatestToast());
    }

    /** An error page answered with 200 and a server that is down change no email or number. */
    @Test
    public void changeEmailOrNumberFailuresAreShownAndChangeNothing() throws Exception {
        // Both dialogs are opened while the real backend answers; only their send buttons are used
        // under the error page.
        ChangeEmailBinding email = openBound(R.id.change_email);
        ChangeNumberBinding number = openBound(R.id.change_number);
        email.newEmail.setText("omar.new@driver.test");
        number.newNumber.setText("201002223333");
        // A 200 answer whose body is HTML cannot be read as the expected JSON, so both changes
        // show error_happened and the stored email and number stay the same.
        ErrorPage.whileServed(200, "<html><body>Service unavailable</body></html>", () -> {
            click(email.send);
            assertEquals(text(R.string.error_happened), ShadowToast.getTextOfLatestToast());
            click(number.send);
            assertEquals(text(R.string.error_happened), ShadowToast.getTextOfLatestToast());
        });
        assertEquals("omar@driver.test", storedDriver().get("email").getAsString());
        assertEquals("201001234567", storedDriver().get("mobile").getAsString());

        // startForTests returns the running server, and stopping it makes the send fail in
        // transport; finally starts it again.
        BackendServer.startForTests().stop();
        try {
            // Clearing the toasts stops the earlier error_happened toast from satisfying the next
            // assertion.
            ShadowToast.reset();
            click(email.send);
            assertEquals(text(R.string.error_happened), ShadowToast.getTextOfLatestToast());
        } finally {
            BackendServer.startForTests();
        }
    }

    /** Five social entries are too few for the links: tapping one opens nothing. */
    @Test
    public void termsWithTooFewSocialEntriesOpenNoLink() throws Exception {
        // Builds a JSON array of five name and value entries.
        StringBuilder five = new StringBuilder("[");
        for (int i = 0; i < 5; i++) {
            five.append(i == 0 ? "" : ",").append("{\"name\":\"n").append(i).append("\",\"value\":\"v").append(i).append("\"}");
        }
        // Every call during the block gets these five entries, but the links read indexes 2 to 6,
        // which needs seven, so tapping "Web site" must start no activity.
        ErrorPage.whileServed(200, five.append("]").toString(), () -> {
            shown(open(R.id.terms_conditions).getCustomView(), "Web site").performClick();
            assertNull(shadowOf(settings).getNextStartedActivity());
        });
    }
}
