/*
 * Stand-in for com.google.firebase.messaging (Firebase Cloud Messaging; served only by Google's
 * Maven repository): a plain stand-in with only the members this app calls. A Service whose
 * onMessageReceived gets each push message delivered to it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message delivered to the app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
