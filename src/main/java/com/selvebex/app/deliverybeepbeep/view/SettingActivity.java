/*
 * Shows the settings screen through data binding, with a SettingInfo built from this activity
 * bound as the setting option, and closes the screen when either the back view or textView24 is
 * tapped.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ActivitySettingBinding;
import com.selvebex.app.deliverybeepbeep.viewmodel.SettingInfo;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener{

    ActivitySettingBinding activitySettingBinding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and sets it as the content view in one step; the returned binding
        // gives typed access to the back and textView24 views wired below.
        activitySettingBinding = DataBindingUtil.setContentView(this ,R.layout.activity_setting) ;
        activitySettingBinding.setSettingOption(new SettingInfo(this));

        activitySettingBinding.back.setOnClickListener(this);
        activitySettingBinding.textView24.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {


        // Both checked views lead to the same normal back navigation, and any other clicked view
        // is ignored.
        if (view.getId() == R.id.back)
        {

            onBackPressed();
        }

        if(view.getId() == R.id.textView24){
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
