package com.selvebex.app.deliverybeepbeep.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.selvebex.app.deliverybeepbeep.R;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static, so the value outlives this activity instance and is shared by every reader in the
     * process.
     */
    public static boolean isResume=false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setSupportActionBar((Toolbar) findViewById(R.id.my_toolbar));

        Intent intent = getIntent();
        try
        {
            // The flag is written only when the extra is present; a launch without it keeps the
            // earlier value.
            if (intent.hasExtra("resume")) {
                isResume = intent.getBooleanExtra("resume", false);

            }
        }catch (Exception e)
        {

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }
}
