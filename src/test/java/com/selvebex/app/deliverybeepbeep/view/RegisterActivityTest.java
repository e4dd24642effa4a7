/*
 * Drives the driver registration screen under Robolectric against the test backend, whose store is
 * reset before each test. open builds the activity and waits until the country and car-model
 * spinners each hold four entries, so no test picks a row before the server lists arrive. fill,
 * pick and cont are the steps the tests combine: typing the text fields, choosing a spinner row
 * and flushing the main looper, then pressing continue and reading the newest toast. The tests
 * check the loaded lists, the DriverRequest a valid form hands to the upload screen, the field
 * errors, and the order of the spinner-choice toasts.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityRegisterBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;

import backend.BackendServer;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the register form fills its spinners from the server, validates, and continues to the upload screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;
    private ActivityRegisterBinding binding;

    @Before
    public void open() throws Exception {
        // The store is reset before the activity is built because the activity requests its lists
        // during setup, and the counts waited on below depend on that data.
        BackendServer.startForTests().store().reset();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        binding = activity.activityRegisterBinding;
        // A count of 4 is the placeholder row at position 0 ("Country", "Car Type") plus three
        // server entries.
        MainLooper.idleUntil(() -> binding.countryspinner.getCount() == 4 && binding.carModel.getCount() == 4);
    }

    /**
     * Colour and plate are fixed because no test varies them; the valid-form test checks that both
     * reach the request.
     */
    private void fill(String name, String mobile, String email, String password) {
        binding.firstname.setText(name);
        binding.phone.setText(mobile);
        binding.email.setText(email);
        binding.password.setText(password);
        binding.color.setText("White");
        binding.carPlate.setText("ABC 123");
    }

    private void pick(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Idling runs the selection listener posted to the main looper, such as the country choice
        // that starts the city load.
        shadowOf(getMainLooper()).idle();
    }

    private String cont() {
        binding.cont.performClick();
        shadowOf(getMainLooper()).idle();
        // Returns the latest toast of the whole test, so successive cont() calls each report the
        // newest message only if that click toasted.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void spinnersFillFromTheServerAndAValidFormContinuesWithTheDriverRequest() throws Exception {
        assertEquals("Country", binding.countryspinner.getItemAtPosition(0));
        assertEquals("Saudi Arabia", binding.countryspinner.getItemAtPosition(2));
        assertEquals("Nationality", binding.nationality.getItemAtPosition(0));
        assertEquals("Egypt", binding.nationality.getItemAtPosition(1));
        assertEquals("Car Type", binding.carModel.getItemAtPosition(0));
        assertEquals("Hyundai Elantra", binding.carModel.getItemAtPosition(2));
        // Car years run from 2000 at position 1 to the year after the current one at the last
        // position, so position 3 picked later is 2002.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertEquals("2000", binding.carYear.getItemAtPosition(1));
        assertEquals(String.valueOf(nextYear), binding.carYear.getItemAtPosition(binding.carYear.getCount() - 1));

        // Position 2 is Saudi Arabia: choosing it loads its cities (the placeholder plus two,
        // hence a count of 3) and fills the dial code with 966.
        pick(binding.countryspinner, 2);
        MainLooper.idleUntil(() -> binding.cityspinner.getCount() == 3);
        assertEquals("Jeddah", binding.cityspinner.getItemAtPosition(2));
        assertEquals("966", binding.codeNumber.getText().toString());

        fill("Ali Hassan", "0101112222", "ali@driver.test", "secret9");
        pick(binding.cityspinner, 2);
        pick(binding.nationality, 1);
        pick(binding.carModel, 2);
        pick(binding.carYear, 3);
        cont();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadRegisterActivity.class.getName(), next.getComponent().getClassName());
        DriverRequest request = next.getParcelableExtra("driverRequest");
        // Serialising with Gson checks the keys as they go out, such as countryID and carModel,
        // rather than through getters.
        JsonObject sent = new Gson().toJsonTree(request).getAsJsonObject(); // as addNewDriver will send it
        assertEquals("ali@driver.test", sent.get("email").getAsString());
        assertEquals("20101112222", sent.get("mobile").getAsString());
        // The spinner positions map to server IDs: country 2 is c2, its second city c2-2,
        // nationality 1 is c1 and car model 2 is m2.
        assertEquals("c2", sent.get("countryID").getAsString());
        assertEquals("c2-2", sent.get("cityID").getAsString());
        assertEquals("c1", sent.get("nationality").getAsString());
        assertEquals("m2", sent.get("carModel").getAsString());
        assertEquals("2002", sent.get("carYear").getAsString());
        // The four fields are joined into one string, so one assertion checks them all and a
        // failure shows every value.
        assertEquals("Ali Hassan/secret9/White/ABC 123", sent.get("fullname").getAsString() + "/" + sent.get("password").getAsString()
                + "/" + sent.get("carColor").getAsString() + "/" + sent.get("carPlate").getAsString());
    }

    @Test
    public void invalidFieldsShowTheirErrorsAndStay() {
        // Each value fails its own check, and with no country picked the dial code stays empty and
        // gets its own required error.
        fill("Al", "", "not-a-mail", "123");
        cont();
        assertEquals(activity.getString(R.string.name_required), binding.firstname.getError());
        assertEquals(activity.getString(R.string.mobile_required), binding.phone.getError());
        assertEquals(activity.getString(R.string.invalid_mail), binding.email.getError());
        assertEquals(activity.getString(R.string.empty_password), binding.password.getError());
        assertEquals(activity.getString(R.string.required), binding.codeNumber.getError());
        // No screen starts while any field is invalid.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingSpinnerChoicesShowTheirToasts() throws Exception {
        // Country position 1 has three cities, which gives a count of four with the placeholder.
        pick(binding.countryspinner, 1);
        MainLooper.idleUntil(() -> binding.cityspinner.getCount() == 4);
        fill("Ali Hassan", "0101112222", "ali@driver.test", "secret9");
        // The toasts come in a fixed order: car model, car year, city, nationality. Each pick
        // clears one, and the next cont() reports the next missing choice.
        assertEquals(activity.getString(R.string.carmodel_required), cont());
        pick(binding.carModel, 1);
        assertEquals(activity.getString(R.string.caryear_required), cont());
        pick(binding.carYear, 1);
        assertEquals(activity.getString(R.string.city_required), cont());
        pick(binding.cityspinner, 1);
        assertEquals(activity.getString(R.string.nationality_required), cont());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
