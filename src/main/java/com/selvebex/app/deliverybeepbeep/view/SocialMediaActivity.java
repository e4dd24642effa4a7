/*
 * Loads the URL passed in the "socialMedia" intent extra into the layout's WebView.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.selvebex.app.deliverybeepbeep.R;

/**
 * Shows the link given in the "socialMedia" extra in a WebView.
 */
public class SocialMediaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before web_view can be found on the next line.
        setContentView(R.layout.activity_social_media);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("socialMedia"));
    }
}
