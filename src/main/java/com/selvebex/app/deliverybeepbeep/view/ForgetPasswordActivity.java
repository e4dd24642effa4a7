/*
 * Hosts the forgot-password flow without a layout of its own. The dialogue is anchored on the
 * window's bare content view and driven by a new LoginController.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvebex.app.deliverybeepbeep.controller.LoginController;
import com.selvebex.app.deliverybeepbeep.dialogue.ForgetPasswordDialogue;

/**
 * Shows ForgetPasswordDialogue over an empty screen.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ForgetPasswordDialogue(findViewById(android.R.id.content), new LoginController()).onCreateDialogue();
    }
}
