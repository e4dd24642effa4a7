/*
 * Shows a bill dialog where the driver enters an item cost on top of a fixed delivery cost, may
 * attach a camera photo, and sends the bill. costChange keeps totalCost equal to the typed cost
 * plus deliveryCost as the text changes, and onSendClicked gets the item cost back as the
 * difference. The photo goes from the camera to an upload, and the server's reply text is kept in
 * imageUrl, which the sent bill carries; until an upload reply arrives, imageUrl is null. The bill
 * leaves as an AddBillToChat event on the EventBus, and the item cost is also saved in the "cost"
 * preferences.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.UploadFileController;
import com.selvebex.app.deliverybeepbeep.databinding.GenerateBillBinding;
import com.selvebex.app.deliverybeepbeep.util.AddBillToChat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.Context.MODE_PRIVATE;

public class GenerateBillDialogue extends BaseObservable {
    public ObservableDouble deliveryCost = new ObservableDouble(0.0);
    public ObservableDouble totalCost = new ObservableDouble(deliveryCost.get());
    Context context;
    String imageUrl;
    private MaterialDialog materialDialog;
    private Activity activity;

    /**
     * Both totals start at the delivery cost, so the item cost, read as the difference, is 0 until
     * the user types.
     */
    public GenerateBillDialogue(Activity activity, Double deliveryCost) {
        this.activity = activity;
        this.deliveryCost.set(deliveryCost);
        this.totalCost.set(deliveryCost);
    }

    public void onCreateDialogue() {
        GenerateBillBinding generateBillBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.generate_bill, null, false);
        generateBillBinding.setGenerateBill(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(generateBillBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();

    }

    /**
     * Text-change handler: the whole field is parsed on each call. With a delivery cost of 10.0,
     * typing "25" makes the total 35.0, and deleting back to "" makes it 10.0 again.
     */
    public void costChange(CharSequence charSequence, int start, int before, int count) {
        // Every change counts, deletions too; an empty field or a lone "." or "-" is no cost yet.
        try {
            totalCost.set(Double.parseDouble(charSequence.toString()) + deliveryCost.get());
        } catch (NumberFormatException e) {
            totalCost.set(deliveryCost.get());
        }
    }

    public void onSendClicked(View view) {
        // With a total of 35.0 and a delivery cost of 10.0, the difference is 25.0, so the bill is
        // sent. A difference of exactly 0 means no cost was entered, and only a toast is shown.
        if (totalCost.get() - deliveryCost.get() != 0) {
            materialDialog.show();

            SharedPreferences.Editor costPrefs = activity.getSharedPreferences("cost", MODE_PRIVATE).edit();
            // The item cost is stored as its String.valueOf text, for example "25.0". The key
            // comes from a string resource.
            costPrefs.putString(view.getContext().getString(R.string.cost_prefrence), String.valueOf(totalCost.get() - deliveryCost.get()));
            costPrefs.apply();
            // The event's arguments, in order, are the item cost, the delivery cost, the total and
            // the current imageUrl.
            EventBus.getDefault().post(new AddBillToChat(totalCost.get() - deliveryCost.get(), deliveryCost.get(), totalCost.get(), imageUrl));
            materialDialog.dismiss();
        } else {
            Toast.makeText(view.getContext(), R.string.you_should_enter_cost, Toast.LENGTH_LONG).show();
        }
    }

    public void uploadPhoto(final View view) {
        // The view's context is cast to Activity, so this handler needs a view that sits inside an
        // Activity.
        final Activity activity = (Activity) view.getContext();
        // The camera flow is subscribed on the io scheduler, and its result is handled on the main
        // thread, where the toast and the upload start are made.
        RxPaparazzo.single(activity)
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A cancelled or failed capture returns here with no message and no upload.
                    if (response.resultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    FileData fileData = response.data();
                    String path = fileData.getFile().getPath();
                    uploadFile(path, view);
                }, throwable -> Toast.makeText(view.getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show());
    }

    private void uploadFile(String path, View view) {
        UploadFileController uploadFileController = new UploadFileController(path);
        uploadFileController.uploadFile(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {

                        // The whole reply text is taken as the image URL. Each later upload
                        // overwrites it, and a bill sent before this reply arrives carries the
                        // earlier value.
                        imageUrl = response.body().string();
                        Log.d("imageUrl", imageUrl);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // An upload failure shows the error and leaves imageUrl unchanged.
                Toast.makeText(view.getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                Log.i("error", String.valueOf(t.getMessage()));
            }
        });
    }
}
