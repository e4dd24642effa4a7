/*
 * View model for a driver sign-up screen that gathers five document images into a DriverRequest
 * and submits it. Each of the five image slots has a Drawable field bound to the layout, a setter
 * that stores the image value in the request and swaps the placeholder for a check image, and a
 * click handler that opens a CameraGalleryDialogue tagged with that slot's code. onRegisterClicked
 * checks the five values in a fixed order, attaches the Firebase instance token and sends the
 * request through RegisterController. Each outcome is reported to the user as a toast.
 */
package com.selvebex.app.deliverybeepbeep.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.RegisterController;
import com.selvebex.app.deliverybeepbeep.dialogue.CameraGalleryDialogue;
import com.selvebex.app.deliverybeepbeep.dialogue.TermsDialogue;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;
import com.selvebex.app.deliverybeepbeep.view.LoginActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class UploadRegisterInfo extends BaseObservable {
    /**
     * Slot codes passed to CameraGalleryDialogue with the activity, so each picker is told which
     * of the five documents it is for; the five values must stay distinct to keep the slots apart.
     */
    private final int IDENTITY_PHOTO = 1;
    private final int DRIVING_LICENSE = 2;
    private final int CAR_LICENSE = 3;
    private final int CAR_PHOTO = 4;
    private final int PERSONAL_PHOTO = 5;
    /**
     * Starts true; no method in this class changes it.
     */
    public ObservableBoolean loading = new ObservableBoolean(true);
    /**
     * Each slot drawable starts as the placeholder and changes only when the matching setter runs.
     */
    public ObservableField<Drawable> uploadIdentity = new ObservableField<>();
    public ObservableField<Drawable> uploadDrivingLicense = new ObservableField<>();
    public ObservableField<Drawable> uploadCarLicense = new ObservableField<>();
    public ObservableField<Drawable> uploadPersonalPhoto = new ObservableField<>();
    public ObservableField<Drawable> uploadCarPhoto = new ObservableField<>();
    DriverRequest driverRequest;
    Activity activity;
    String imgUrl;

    /**
     * All five slots get the same placeholder drawable, so the screen first shows every document
     * as not yet added.
     */
    public UploadRegisterInfo(DriverRequest driverRequest, Activity activity) {
        this.driverRequest = driverRequest;
        this.activity = activity;
        uploadIdentity.set(activity.getResources().getDrawable(R.drawable.imge_add_img121));
        uploadDrivingLicense.set(activity.getResources().getDrawable(R.drawable.imge_add_img121));
        uploadCarLicense.set(activity.getResources().getDrawable(R.drawable.imge_add_img121));
        uploadPersonalPhoto.set(activity.getResources().getDrawable(R.drawable.imge_add_img121));
        uploadCarPhoto.set(activity.getResources().getDrawable(R.drawable.imge_add_img121));
    }

    /**
     * The value is stored without any check, so even an empty string turns the slot's image to the
     * check mark.
     */
    public void setIdentity(String identity) {
        driverRequest.setNationalID(identity);
        uploadIdentity.set(activity.getResources().getDrawable(R.drawable.trueee));
    }

    public void setDrivingLicense(String drivingLicense) {
        driverRequest.setDrivingLicense(drivingLicense);
        uploadDrivingLicense.set(activity.getResources().getDrawable(R.drawable.trueee));
    }

    public void setCarLicense(String carLicense) {
        driverRequest.setCarLicense(carLicense);
        uploadCarLicense.set(activity.getResources().getDrawable(R.drawable.trueee));
    }

    public void setCarPhoto(String carPhoto) {
        driverRequest.setCarPhoto(carPhoto);
        uploadCarPhoto.set(activity.getResources().getDrawable(R.drawable.trueee));
    }

    /**
     * The personal photo is stored in the request's profile picture field, which onRegisterClicked
     * later tests.
     */
    public void setPersonalPhoto(String personalPhoto) {
        driverRequest.setProfilePicture(personalPhoto);
        uploadPersonalPhoto.set(activity.getResources().getDrawable(R.drawable.trueee));
    }

    public void onIdentityClicked(View view) {
        // The view's context is cast to Activity; a context that is not an Activity throws
        // ClassCastException here before any dialogue is built.
        CameraGalleryDialogue cameraGalleryDialogue = new CameraGalleryDialogue((Activity) view.getContext(), IDENTITY_PHOTO);
        cameraGalleryDialogue.onCreateDialogue();

    }

    public void onDrivingLicenseClicked(View view) {
        CameraGalleryDialogue cameraGalleryDialogue = new CameraGalleryDialogue((Activity) view.getContext(), DRIVING_LICENSE);
        cameraGalleryDialogue.onCreateDialogue();
    }

    public void onCarLicenseClicked(View view) {
        CameraGalleryDialogue cameraGalleryDialogue = new CameraGalleryDialogue((Activity) view.getContext(), CAR_LICENSE);
        cameraGalleryDialogue.onCreateDialogue();

    }

    public void onCarPhotoClicked(View view) {
        CameraGalleryDialogue cameraGalleryDialogue = new CameraGalleryDialogue((Activity) view.getContext(), CAR_PHOTO);
        cameraGalleryDialogue.onCreateDialogue();
    }

    public void onPersonalPhotoClicked(View view) {
        CameraGalleryDialogue cameraGalleryDialogue = new CameraGalleryDialogue((Activity) view.getContext(), PERSONAL_PHOTO);
        cameraGalleryDialogue.onCreateDialogue();
    }

    /**
     * Checks run in the order car license, driving license, car photo, national ID, profile
     * picture, and only the first missing one is reported. For example, with the car photo and
     * national ID both unset, the user sees only car_photo_required and must press again to learn
     * of the second.
     */
    public void onRegisterClicked(View view) {
        if (driverRequest.getCarLicense() != null) {
            if (driverRequest.getDrivingLicense() != null) {
                if (driverRequest.getCarPhoto() != null) {
                    if (driverRequest.getNationalID() != null) {
                        if (driverRequest.getProfilePicture() != null) {
                            // The token is read at submit time. When it comes back null, the
                            // method ends here with no request sent and no message shown.
                            driverRequest.setUserKey(FirebaseInstanceId.getInstance().getToken());
                            if (driverRequest.getUserKey() != null) {
                                RegisterController registerController = new RegisterController(driverRequest);
                                registerController.addNewDriver(new Callback<ResponseBody>() {
                                    @Override
                                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                        // A non-null body counts as success. The login screen is
                                        // then started from the view's context, and the current
                                        // activity is left open.
                                        if (response.body() != null) {
                                            Toast.makeText(view.getContext(), R.string.register_successfully, Toast.LENGTH_LONG).show();
                                            view.getContext().startActivity(new Intent(view.getContext(), LoginActivity.class));
                                        } else {
                                            try {
                                                // The error body is expected to be JSON with a
                                                // "message" key. If it is not, or the key is absent,
                                                // the user sees the generic error message.
                                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                                String message = jObjError.getString("message");
                                                if (message != null) {
                                                    // Server messages are matched by exact string,
                                                    // spelling included, and mapped to localized texts;
                                                    // any other message falls to email_password_taken.
                                                    switch (message) {
                                                        case "sorry is email exsist":
                                                            Toast.makeText(view.getContext(), R.string.this_email_exsit, Toast.LENGTH_SHORT).show();
                                                            break;
                                                        case "sorry is mobile exsist":
                                                            Toast.makeText(view.getContext(), R.string.number_exsit, Toast.LENGTH_SHORT).show();
                                                            break;
                                                        default:
                                                            Toast.makeText(view.getContext(), R.string.email_password_taken, Toast.LENGTH_SHORT).show();
                                                            break;
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                // A body that is not valid JSON, has no "message"
                                                // key, or cannot be read all end in the same generic
                                                // error toast.
                                                e.printStackTrace();
                                                Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_SHORT).show();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                Toast.makeText(view.getContext(), R.string.error_happened, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                                        // Any transport failure, whatever its cause, shows this
                                        // fixed English text rather than a string resource.
                                        Toast.makeText(view.getContext(), "Please check your internet connection", Toast.LENGTH_LONG).show();
                                    }
                                });

                            }
                        }
                        else
                            Toast.makeText(view.getContext(), R.string.personal_photo, Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(view.getContext(), R.string.National_id_required, Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(view.getContext(), R.string.car_photo_required, Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(view.getContext(), R.string.driving_license_required, Toast.LENGTH_LONG).show();
        } else {
            // Reached when the first check, the car license, fails.
            Toast.makeText(view.getContext(), R.string.car_license_required, Toast.LENGTH_LONG).show();
        }
    }

    public void onTermsClicked(View view) {
        // Uses the activity given to the constructor, while the picker handlers take the activity
        // from the clicked view's context.
        TermsDialogue termsDialogue = new TermsDialogue(activity);
        termsDialogue.onCreateDialogue();
    }
}
