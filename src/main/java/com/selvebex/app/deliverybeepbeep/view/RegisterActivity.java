/*
 * Inflates the registration layout through data binding and gives it a RegisterInfo, built with
 * this activity, as its registerInfo variable.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityRegisterBinding;
import com.selvebex.app.deliverybeepbeep.viewmodel.RegisterInfo;

/**
 * Registration form; RegisterInfo is bound as the layout's registerInfo and fills the spinners.
 */
public class RegisterActivity extends AppCompatActivity {

    ActivityRegisterBinding activityRegisterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView sets the content view and returns the generated binding,
        // so the binding exists before registerInfo is set on it.
        activityRegisterBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        activityRegisterBinding.setRegisterInfo(new RegisterInfo(this));
    }
}
