/*
 * Driver finance screen. On create it reads the logged-in driver from SharedPreferences, starts
 * five independent requests whose answers fill text views as they arrive, and wires the card,
 * receipt and transfer buttons. The receipt image is picked through CameraGalleryDialogue. Its
 * uploaded URL comes back as a GetImgUrlEventBus event while the activity is started, is kept in
 * receiptUrl, and gates sendBankTransfer, which also needs a non-empty amount.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.BankTransfereController;
import com.selvebex.app.deliverybeepbeep.controller.GetLimitFees;
import com.selvebex.app.deliverybeepbeep.dialogue.CameraGalleryDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.CreditNumberDialogue;
import com.selvebex.app.deliverybeepbeep.model.DriverResponse;
import com.selvebex.app.deliverybeepbeep.model.LimitFees;
import com.selvebex.app.deliverybeepbeep.util.GetImgUrlEventBus;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stored driver's limit, fees and totals (GetLimitFees), paying by card (CreditNumberDialogue)
 * and a bank transfer with its receipt image (BankTransfereController).
 */
public class FinancialRecords extends AppCompatActivity {

    /**
     * Passed to CameraGalleryDialogue as the image type. onMessageEvent does not check the event's
     * type, so any image URL posted while this screen is started becomes the receipt.
     */
    private final int RECEIPT = 1;
    DriverResponse driverResponse;
    /**
     * Null until an image event arrives, and sendBankTransfer refuses to send while it is null.
     */
    String receiptUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_records);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        // The driver is stored as JSON under "customerResponse" in the "login" preferences, and
        // the id read from it keys every request below.
        driverResponse = new Gson().fromJson(getSharedPreferences("login", MODE_PRIVATE)
                .getString("customerResponse", ""), DriverResponse.class);

        GetLimitFees getLimitFees = new GetLimitFees(driverResponse.getId());
        getLimitFees.getLimitFees(new Callback<LimitFees>() {
            @Override
            public void onResponse(@NonNull Call<LimitFees> call, @NonNull Response<LimitFees> response) {
                // Retrofit gives a null body for non-2xx answers; the limit line then keeps its
                // layout text.
                if (response.body() != null) {
                    ((TextView) findViewById(R.id.limit_fees)).setText(getString(R.string.limit_fees,
                            response.body().getLimit(), response.body().getFees()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LimitFees> call, @NonNull Throwable t) {
                Toast.makeText(FinancialRecords.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
        // Each of these four calls gets its own callback from showMessage, bound to the view and
        // format it fills, so their answers can arrive in any order.
        getLimitFees.checkDriverActive(showMessage(R.id.driver_active, R.string.driver_active));
        getLimitFees.getTotalOrders(showMessage(R.id.total_orders, R.string.total_orders));
        getLimitFees.getDriverFees(showMessage(R.id.driver_fees, R.string.driver_fees));
        getLimitFees.getDriverTotalOrdersFees(showMessage(R.id.total_orders_fees, R.string.total_orders_fees));

        findViewById(R.id.pay_card).setOnClickListener(view -> new CreditNumberDialogue(this).onCreateDialogue());
        findViewById(R.id.receipt).setOnClickListener(view -> new CameraGalleryDialogue(this, RECEIPT).onCreateDialogue());
        findViewById(R.id.send_transfer).setOnClickListener(view -> sendBankTransfer());
    }

    /**
     * Shows the answer's "message" in the given view, through the given format string.
     */
    private Callback<ResponseBody> showMessage(int viewId, int formatId) {
        // Each callback captures viewId and formatId. For example, showMessage(R.id.total_orders,
        // R.string.total_orders) puts a "message" of "12" through the total_orders format into
        // that view.
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // string() reads the body once. A body that is not JSON, or that lacks
                        // "message", is logged and the view keeps its text.
                        String message = new JSONObject(response.body().string()).getString("message");
                        ((TextView) findViewById(viewId)).setText(getString(formatId, message));
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Toast.makeText(FinancialRecords.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        };
    }

    private void sendBankTransfer() {
        String amount = ((EditText) findViewById(R.id.amount)).getText().toString();
        // Only the receipt URL and the amount are required; the description, bank name and account
        // number are sent as typed, even when blank.
        if (receiptUrl == null || amount.isEmpty()) {
            Toast.makeText(this, R.string.incomplete_data, Toast.LENGTH_LONG).show();
            return;
        }
        // The amount text is parsed as a whole number, so "250" is sent as 250.
        new BankTransfereController(((EditText) findViewById(R.id.description)).getText().toString(),
                ((EditText) findViewById(R.id.bank_name)).getText().toString(), receiptUrl,
                Integer.parseInt(amount), driverResponse.getId(),
                ((EditText) findViewById(R.id.account_number)).getText().toString())
                .addBankingTransfere(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // A non-null body means a successful HTTP answer, so, for example, a 500
                        // reply shows error_happened rather than transfer_sent.
                        Toast.makeText(FinancialRecords.this, response.body() != null ? R.string.transfer_sent
                                : R.string.error_happened, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        Toast.makeText(FinancialRecords.this, R.string.error_happened, Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so an image event posted while the screen is
        // stopped is not delivered and receiptUrl stays as it was.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler touch the receipt view directly, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetImgUrlEventBus event) {
        receiptUrl = event.getImgUrl();
        ((TextView) findViewById(R.id.receipt)).setText(R.string.receipt_added);
    }
}
