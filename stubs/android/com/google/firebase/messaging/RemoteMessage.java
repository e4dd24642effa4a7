// Stand-in for com.google.firebase.messaging.RemoteMessage of Firebase (firebase-messaging), which
// no reachable registry serves: a push message's data payload.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
