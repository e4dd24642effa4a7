/*
 * Drives the financial records screen under Robolectric against the local test backend, with
 * driver d1 stored under the "login" preferences before the activity is built. One test waits for
 * all five summary labels to fill and checks their text. The card tests go through payByCard,
 * which opens the payment dialog, types a number, sends it and returns the toast. Another builds
 * the card request itself to see where the number travels, then scans every log line for it. The
 * last fills the bank-transfer form, attaches a receipt through the gallery choice and checks the
 * stored transfer field by field.
 */
package com.selvebex.app.deliverybeepbeep.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controllerHelper.MainLooper;
import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import backend.BackendServer;
import backend.BackendStore;

import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 20: the stored driver d1's financial records, paying by card and by bank transfer. */
@RunWith(RobolectricTestRunner.class)
public class FinancialRecordsTest {
    /**
     * Robolectric's application context, used to write the preferences and to resolve the string
     * resources that toasts are compared with.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The backend's data store, read after each action to see what the server recorded.
     */
    private BackendStore store;
    private FinancialRecords screen;

    @Before
    public void open() {
        // A reset store before each test, so the later checks for zero fees and exactly one bank
        // transfer start from the same seeded data.
        store = BackendServer.startForTests().store();
        store.reset();
        // Committed before buildActivity, because setup() runs the activity's lifecycle at once
        // and the driver has to be in place by then.
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("customerResponse", "{\"_id\":\"d1\",\"fullname\":\"Omar Haddad\"}").commit();
        screen = Robolectric.buildActivity(FinancialRecords.class).setup().get();
    }

    /**
     * Reads a view's current text by id; an id that does not belong to a TextView fails with
     * ClassCastException.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsLimitFeesAndTotals() throws Exception {
        // The labels fill asynchronously and in no fixed order, so the wait covers all five;
        // waiting on only one would race the other four.
        MainLooper.idleUntil(() -> !text(R.id.limit_fees).isEmpty() && !text(R.id.driver_active).isEmpty()
                && !text(R.id.total_orders).isEmpty() && !text(R.id.driver_fees).isEmpty()
                && !text(R.id.total_orders_fees).isEmpty());
        assertEquals("Limit: 500.0, fees: 10.0 %", text(R.id.limit_fees));
        assertEquals("Account active: true", text(R.id.driver_active));
        assertEquals("Total orders: 1", text(R.id.total_orders));
        assertEquals("Fees owed: 40.0", text(R.id.driver_fees));
        assertEquals("Total order fees: 12.75", text(R.id.total_orders_fees));
    }

    /** Pays by card from the dialog and gives the toast shown. */
    private String payByCard(String cardNumber) throws InterruptedException {
        // Clears earlier toasts so the wait below ends only on this payment's answer; without it,
        // a second call would return the previous toast at once.
        ShadowToast.reset();
        screen.findViewById(R.id.pay_card).performClick();
        // Runs the click's posted work so that the payment dialog exists before getLatestDialog is
        // read.
        shadowOf(getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.card_number)).setText(cardNumber);
        dialog.getCustomView().findViewById(R.id.send).performClick();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Checked on every call, so the dialog must close for the error answers as well as for
        // success.
        assertFalse(dialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void cardPaymentMapsEachServerAnswer() throws Exception {
        // These calls share server state and must stay in this order: the first use of the number
        // activates the account and zeroes the fees, so the same number again maps to the
        // used-before message, and an unknown 16-digit number and a malformed one each map to
        // their own string.
        assertEquals(app.getString(R.string.Your_account_active), payByCard("1234567812345678"));
        assertEquals(0.0, store.driver("d1").get("fees").getAsDouble(), 0);
        assertEquals(app.getString(R.string.number_used_before), payByCard("1234567812345678"));
        assertEquals(app.getString(R.string.this_number_not_found), payByCard("1111222233334444"));
        assertEquals(app.getString(R.string.You_entered_wrong_number), payByCard("12ab"));
    }

    @Test
    public void cardNumberTravelsInAFormBodyThatIsNotLogged() throws Exception {
        // Builds the Retrofit call without running it, to inspect it: a POST whose URL lacks the
        // number, so the number can only travel in the body.
        Request request = ApiClient.driverRetrofit.create(ClientInterface.class)
                .payCreditCard("1234567812345678", "d1").request();
        assertEquals("POST", request.method());
        assertFalse(request.url().toString().contains("1234567812345678"));
        // A real payment comes next, so that any logging of the request or response has happened
        // before the log scan.
        assertEquals(app.getString(R.string.Your_account_active), payByCard("1234567812345678"));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The message is passed as the failure text, so a leak shows the offending log line.
            assertFalse(item.msg, item.msg.contains("1234567812345678"));
        }
    }

    @Test
    public void bankTransferWithReceiptIsRecorded() throws Exception {
        ((EditText) screen.findViewById(R.id.bank_name)).setText("Beep Bank");
        ((EditText) screen.findViewById(R.id.account_number)).setText("0011223344");
        ((EditText) screen.findViewById(R.id.amount)).setText("40");
        ((EditText) screen.findViewById(R.id.description)).setText("May fees");
        // The receipt control opens a camera/gallery choice dialog, which is shown only after the
        // main looper is idled.
        screen.findViewById(R.id.receipt).performClick();
        shadowOf(getMainLooper()).idle();
        MaterialDialog cameraGallery = (MaterialDialog) ShadowDialog.getLatestDialog();
        // the first button of the camera/gallery dialog: gallery
        ((ViewGroup) ((ViewGroup) cameraGallery.getCustomView()).getChildAt(0)).getChildAt(0).performClick();
        // The receipt label switching to the receipt_added string is what the test waits on as the
        // sign that the picked image was attached.
        MainLooper.idleUntil(() -> text(R.id.receipt).equals(app.getString(R.string.receipt_added)));
        assertFalse(cameraGallery.isShowing());

        screen.findViewById(R.id.send_transfer).performClick();
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.transfer_sent), ShadowToast.getTextOfLatestToast());
        // Exactly one transfer, which holds only because the store was reset in open().
        assertEquals(1, store.bankTransfers().size());
        JsonObject transfer = store.bankTransfers().get(0).getAsJsonObject();
        assertEquals("d1", transfer.get("userID").getAsString());
        assertEquals("Beep Bank", transfer.get("bankName").getAsString());
        assertEquals("0011223344", transfer.get("accountNumber").getAsString());
        assertEquals(40.0, transfer.get("value").getAsDouble(), 0);
        assertEquals("May fees", transfer.get("description").getAsString());
        // Any port is accepted, because the test server's port varies; the path has to sit under
        // that server's uploads, so the receipt went through an upload.
        assertTrue(transfer.get("imgPath").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/.+"));
    }
}
