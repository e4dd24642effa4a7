/*
 * Tests the forgot-password screen, whose email dialog is already showing once the activity is set
 * up. open() takes that dialog and its email field, and send() types an address, taps send, waits
 * for the calls and returns the latest toast. A known address changes the stored password and
 * toasts a confirmation. An unknown one toasts the server's message. Empty or malformed input sets
 * an error on the field, and no toast appears.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the forgot-password screen validates the email and shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private BackendServer server;
    private ForgetPasswordActivity activity;
    private EditText email;
    private MaterialDialog dialog;

    @Before
    public void open() {
        server = BackendServer.startForTests();
        // Resetting the store gives each test the seeded driver and password again.
        server.store().reset();
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Read right after setup, so the dialog must be shown during the activity's creation.
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        email = dialog.getCustomView().findViewById(R.id.email);
    }

    private String send(String typed) throws Exception {
        email.setText(typed);
        dialog.getCustomView().findViewById(R.id.send).performClick();
        // Waits for outstanding calls to finish, so the toast read next reflects the server's
        // reply.
        MainLooper.idleUntilCallsDone();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void knownEmailGetsANewPassword() throws Exception {
        assertTrue(dialog.isShowing());
        assertEquals("a new password has been sent to omar@driver.test", send("omar@driver.test"));
        // The new password is not known to the test, so it only checks that the seeded one was
        // replaced.
        assertNotEquals("secret1", server.store().driver("d1").get("password").getAsString());
    }

    @Test
    public void unknownEmailShowsTheServersMessage() throws Exception {
        assertEquals("no driver has this email or mobile", send("nobody@driver.test"));
    }

    @Test
    public void emptyOrInvalidEmailShowsTheFieldError() throws Exception {
        // A null toast means no request was answered: validation stops the send, and only the
        // field error shows.
        assertNull(send(""));
        assertEquals(activity.getString(R.string.empty_email), email.getError());
        assertNull(send("omar-at-driver"));
        assertEquals(activity.getString(R.string.invalid_mail), email.getError());
    }
}
