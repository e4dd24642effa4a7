/*
 * Hosts the registration upload screen. It reads a DriverRequest from the launching intent, wraps
 * it in an UploadRegisterInfo bound to the layout, and writes image URLs into that object as
 * GetImgUrlEventBus events arrive. Subscription to the default EventBus lasts from onStart to
 * onStop, so events posted while the screen is stopped are not delivered here. The type number of
 * each event picks which photo field receives the URL.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityUploadRegisterBinding;
import com.selvebex.app.deliverybeepbeep.model.DriverRequest;
import com.selvebex.app.deliverybeepbeep.util.GetImgUrlEventBus;
import com.selvebex.app.deliverybeepbeep.viewmodel.UploadRegisterInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadRegisterActivity extends AppCompatActivity implements View.OnClickListener{

    ActivityUploadRegisterBinding activityUploadRegisterBinding ;
    UploadRegisterInfo uploadRegisterInfo ;
    ImageView back ;
    DriverRequest driverRequest ;
    /**
     * These are the event type codes that onMessageEvent matches against getType(); a value
     * outside 1 to 5 falls through the switch and is ignored.
     */
    private final int IDENTITY_PHOTO = 1 ;
    private final int DRIVING_LICENSE = 2 ;
    private final int CAR_LICENSE = 3 ;
    private final int CAR_PHOTO = 4 ;
    private final int PERSONAL_PHOTO = 5 ;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityUploadRegisterBinding = DataBindingUtil.setContentView(this ,R.layout.activity_upload_register) ;
            Intent intent = getIntent();
        // Without the "driverRequest" extra, uploadRegisterInfo stays null and nothing is bound to
        // the layout.
        if (intent.hasExtra("driverRequest")) {
            driverRequest = intent.getParcelableExtra("driverRequest");
            uploadRegisterInfo = new UploadRegisterInfo(driverRequest, this);
            activityUploadRegisterBinding.setUploadRegisterInfo(uploadRegisterInfo);
        }

        back = activityUploadRegisterBinding.getRoot().findViewById(R.id.back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back){
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This registration is paired with the unregister in onStop, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GetImgUrlEventBus event) {
        String imgUrl = event.getImgUrl();
        switch (event.getType()){
            case IDENTITY_PHOTO:
                uploadRegisterInfo.setIdentity(imgUrl);
                break;
            case DRIVING_LICENSE:
                uploadRegisterInfo.setDrivingLicense(imgUrl);
                break;
            case CAR_LICENSE:
                uploadRegisterInfo.setCarLicense(imgUrl);
                break;
            case CAR_PHOTO:
                uploadRegisterInfo.setCarPhoto(imgUrl);
                break;
            case PERSONAL_PHOTO:
                uploadRegisterInfo.setPersonalPhoto(imgUrl);
                break;

        }
    }
}
