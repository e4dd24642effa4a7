/*
 * Robolectric tests of UploadRegisterActivity against the local BackendServer. Each test opens the
 * activity with a DriverRequest in its intent, clicks register, waits for the HTTP calls, then
 * checks the latest toast and the backend store. The server is shared per JVM, so its store is
 * reset before every test. Controllers are collected in opened so each activity can be paused and
 * stopped afterwards.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityUploadRegisterBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;

import backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: document photos are uploaded through the camera/gallery dialogue, then the driver is registered. */
@RunWith(RobolectricTestRunner.class)
public class UploadRegisterActivityTest {
    private BackendServer server;
    /**
     * Holds every controller that open() creates, including both activities of the last test, so
     * stopActivities can stop them all.
     */
    private final List<ActivityController<UploadRegisterActivity>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        server = BackendServer.startForTests();
        // startForTests returns the same server each time, so without this reset a driver
        // registered in one test would make the next registration fail as a duplicate.
        server.store().reset();
    }

    /** Stopped activities leave the EventBus. */
    @After
    public void stopActivities() {
        for (ActivityController<UploadRegisterActivity> controller : opened) {
            controller.pause().stop();
        }
    }

    /**
     * With withDocuments true, the five document fields get placeholder values, so registration
     * can reach the server's email and mobile checks.
     */
    private static DriverRequest form(String email, String mobile, boolean withDocuments) {
        DriverRequest request = new DriverRequest();
        request.setEmail(email);
        request.setPhoneNumber(mobile);
        request.setName("Ali Hassan");
        request.setPassword("secret9");
        if (withDocuments) {
            request.setCarLicense("a");
            request.setDrivingLicense("b");
            request.setCarPhoto("c");
            request.setNationalID("d");
            request.setProfilePicture("e");
        }
        return request;
    }

    private UploadRegisterActivity open(DriverRequest request) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("driverRequest", request);
        // setup() takes the activity through create, start and resume, so the binding's buttons
        // can be clicked at once.
        ActivityController<UploadRegisterActivity> controller = Robolectric.buildActivity(UploadRegisterActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Clicks register and answers the latest toast once the call is done. */
    private String register(UploadRegisterActivity activity) throws Exception {
        activity.activityUploadRegisterBinding.register.performClick();
        // Reading the toast before the calls finish would give an earlier toast, or null.
        MainLooper.idleUntilCallsDone();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void documentsUploadAndRegisterOpensLogin() throws Exception {
        UploadRegisterActivity activity = open(form("ali@driver.test", "20101112222", false));
        ActivityUploadRegisterBinding binding = activity.activityUploadRegisterBinding;
        // The array order matters: i picks both the button and, by its parity, the photo source.
        Button[] rows = {binding.nationalId, binding.drivingLicense, binding.carLicense, binding.carPhoto, binding.profilePicture};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            shadowOf(getMainLooper()).idle();
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            // The first child of the dialog's custom view holds the source buttons. For example, i
            // = 1 clicks child 1 for the driving license.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.getCustomView()).getChildAt(0);
            buttons.getChildAt(i % 2).performClick(); // gallery, camera, gallery, ...
            // The upload runs off the main thread and the dialog closes only afterwards, so the
            // check below must wait for that.
            MainLooper.idleUntil(() -> !dialog.isShowing());
            shadowOf(getMainLooper()).idle();
            // Index 2 of the relative compound drawables is the end drawable, which must become
            // the trueee mark once the upload succeeds.
            assertEquals(R.drawable.trueee, shadowOf(rows[i].getCompoundDrawablesRelative()[2]).getCreatedFromResId());
        }
        String[] urls = {activity.driverRequest.getNationalID(), activity.driverRequest.getDrivingLicense(),
                activity.driverRequest.getCarLicense(), activity.driverRequest.getCarPhoto(), activity.driverRequest.getProfilePicture()};
        for (String url : urls) {
            // The file name is the last path segment of the URL, so ".../uploads/NAME" is looked
            // up as NAME.
            assertNotNull(server.store().file(url.substring(url.lastIndexOf('/') + 1)));
        }

        assertEquals(activity.getString(R.string.register_successfully), register(activity));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject driver = server.store().driverByEmail("ali@driver.test");
        assertEquals("20101112222", driver.get("mobile").getAsString());
        // urls[4] is the profile picture, which the backend stores as personalImg.
        assertEquals(urls[4], driver.get("personalImg").getAsString());
        // The Firebase stub keeps its token in SharedPreferences, so this call returns the same
        // token that the activity sent.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), driver.get("userKey").getAsString());
    }

    @Test
    public void registerRefusesTheFirstMissingDocument() throws Exception {
        UploadRegisterActivity activity = open(form("ali@driver.test", "20101112222", false));
        // Only the car license is set, so the expected toast names the driving license as the
        // first missing document in the activity's check order.
        activity.uploadRegisterInfo.setCarLicense("a");
        assertEquals(activity.getString(R.string.driving_license_required), register(activity));
        // A refused registration must leave nothing in the store.
        assertNull(server.store().driverByEmail("ali@driver.test"));
    }

    @Test
    public void takenEmailOrMobileShowsTheMappedMessages() throws Exception {
        UploadRegisterActivity activity = open(form("omar@driver.test", "20101112222", true));
        // This expects the freshly reset store to already hold a driver with this email. The next
        // case expects the same for the mobile number.
        assertEquals(activity.getString(R.string.this_email_exsit), register(activity));
        activity = open(form("ali@driver.test", "201001234567", true));
        assertEquals(activity.getString(R.string.number_exsit), register(activity));
    }
}
