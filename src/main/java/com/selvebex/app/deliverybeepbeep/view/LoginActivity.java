package com.selvebex.app.deliverybeepbeep.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityLoginBinding;
import com.selvebex.app.deliverybeepbeep.viewmodel.LoginInfo;

/**
 * Login screen; LoginInfo is bound as the layout's loginInfo and handles the login, register and
 * forgot-password clicks.
 */
public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding activityLoginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        activityLoginBinding.setLoginInfo(new LoginInfo(this));
    }
}
