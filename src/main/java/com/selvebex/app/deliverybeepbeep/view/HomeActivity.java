/*
 * Shows the home screen with a toolbar whose settings item opens SettingActivity, and on creation
 * copies the optional "resume" intent extra into the static isResume flag, which the go-to screens
 * send as true after a confirmed cancellation.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.selvebex.app.deliverybeepbeep.R;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static, so it is readable without an instance and keeps its value across Home instances in
     * the same process; it starts false.
     */
    public static boolean isResume=false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setSupportActionBar(findViewById(R.id.my_toolbar));

        Intent intent = getIntent();
        // Any exception while reading the extra is swallowed and isResume keeps its previous
        // value.
        try
        {
            // Without the extra the flag is left as it was rather than reset to false.
            if (intent.hasExtra("resume")) {
                isResume = intent.getBooleanExtra("resume", false);

            }
        }catch (Exception e)
        {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the settings item as handled; other items fall through to the
        // default handling.
        if (item.getItemId() == R.id.setting) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();



    }
}
