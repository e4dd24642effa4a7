/*
 * Fills in the payment explanation and plays the explainer video from two independent server
 * calls, whose answers are JSON objects holding a "message" string. message() extracts that string
 * for both callbacks. When there is no body or it cannot be parsed, message() shows the error
 * toast itself, so callers only have to handle the null it then returns.
 */
package com.selvebex.app.deliverybeepbeep.view;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.controller.HowItWorkController;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows how the driver is paid and plays the how-it-works video; each answer's "message" holds the
 * text or the video URL.
 */
public class HowItWork extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_work);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        TextView howPaid = findViewById(R.id.how_paid);
        VideoView video = findViewById(R.id.video);

        HowItWorkController howItWorkController = new HowItWorkController();
        howItWorkController.getHowItPaid(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // After a failed parse message() returns null, and setText(null) leaves the view
                // empty.
                howPaid.setText(message(response));
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Toast.makeText(HowItWork.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
        howItWorkController.getVideoHowItWork(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                String url = message(response);
                // Playback starts only for a parsed URL; a null result has already shown the error
                // toast.
                if (url != null) {
                    video.setVideoURI(Uri.parse(url));
                    video.start();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Toast.makeText(HowItWork.this, R.string.error_happened, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns the "message" field. It returns null after showing error_happened when the body is
     * absent (a non-2xx answer), unreadable, or not a JSON object with that key.
     */
    private String message(Response<ResponseBody> response) {
        try {
            if (response.body() != null) {
                // string() consumes the body, so each response can be read through here only once.
                return new JSONObject(response.body().string()).getString("message");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, R.string.error_happened, Toast.LENGTH_LONG).show();
        return null;
    }
}
