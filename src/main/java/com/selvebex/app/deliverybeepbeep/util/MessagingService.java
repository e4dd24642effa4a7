package com.selvebex.app.deliverybeepbeep.util;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selvebex.app.deliverybeepbeep.view.NewRequestActivity;

/**
 * Receives the push messages: a message with "requestID" is a new delivery request and opens
 * {@link NewRequestActivity} for it.
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String requestID = remoteMessage.getData().get("requestID");
        if (requestID != null) {
            Intent intent = new Intent(this, NewRequestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("requestID", requestID);
            startActivity(intent);
        }
    }
}
