// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): a
// plain Service; nothing delivers messages to it except a test calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Gives no binder, where the library's service returns one.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
