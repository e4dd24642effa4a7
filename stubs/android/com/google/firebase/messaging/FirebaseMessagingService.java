// Stand-in for com.google.firebase.messaging.FirebaseMessagingService of Firebase
// (firebase-messaging), which no reachable registry serves: a plain Service whose
// onMessageReceived the host calls with the push message (no connection to Firebase).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
