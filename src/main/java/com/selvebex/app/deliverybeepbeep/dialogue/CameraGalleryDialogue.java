/*
 * Lets the user pick an image from the camera or the gallery inside a non-cancelable dialog,
 * uploads it, and passes the server's reply on over EventBus. A click runs RxPaparazzo on the io
 * scheduler and returns to the main thread; a successful pick hands the file path to uploadFile.
 * uploadFile raises loading while the upload runs. When the reply has a body, it posts a
 * GetImgUrlEventBus with the reply text and the type given at construction, then closes the
 * dialog. onCreateDialogue must run before any callback, since materialDialog is set there.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import com.selvebex.app.deliverybeepbeep.databinding.CameraGalleryBinding;
import com.selvebex.app.deliverybeepbeep.util.GetImgUrlEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

public class CameraGalleryDialogue extends BaseObservable {
    /**
     * Observed by the binding; true from the start of an upload until its callback clears it.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    private Activity activity;
    private MaterialDialog materialDialog;
    /**
     * Copied unchanged into each posted GetImgUrlEventBus next to the reply text.
     */
    private int type;

    public CameraGalleryDialogue(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void onCreateDialogue() {
        CameraGalleryBinding cameraGalleryBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.camera_gallery, null, false);
        cameraGalleryBinding.setCameraGallery(this);
        // cancelable(false) stops the back button and outside taps from closing the dialog. Only
        // the cancel click, a reply with a readable body, or a failed call dismiss it.
        materialDialog = new MaterialDialog.Builder(activity).cancelable(false)
                .customView(cameraGalleryBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .show();

    }


    public void onGalleryClicked(View view) {
        RxPaparazzo.single(activity)
                .usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A cancelled or failed pick returns without uploading and leaves the dialog
                    // open.
                    if (response.resultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    FileData fileData = response.data();
                    String path = fileData.getFile().getPath();
                    uploadFile(path, view);
                });
    }

    public void onCameraClicked(View view) {
        // Same flow as onGalleryClicked; only the image source differs.
        RxPaparazzo.single(activity)
                .usingCamera()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.resultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    FileData fileData = response.data();
                    String path = fileData.getFile().getPath();
                    uploadFile(path, view);
                });
    }

    private void uploadFile(String path, View view) {
        loading.set(true);
        new UploadFileController(path).uploadFile(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        loading.set(false);
                        // string() reads the whole body and can throw IOException; in that case
                        // loading is cleared but the dialog stays open.
                        EventBus.getDefault().post(new GetImgUrlEventBus(response.body().string() , type));
                        materialDialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                        loading.set(false);
                    }
                } else {
                    // A null body, as Retrofit gives for an error status, clears loading and
                    // leaves the dialog open with no message.
                    loading.set(false);

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed call shows an error toast, logs the message, and closes the dialog.
                Toast.makeText(view.getContext(), R.string.error_happen, Toast.LENGTH_LONG).show();
                Log.i("error", t.getMessage());
                materialDialog.dismiss();
                loading.set(false);

            }
        });
    }

    public void onCancelClicked(View view) {
        materialDialog.dismiss();
    }
}
