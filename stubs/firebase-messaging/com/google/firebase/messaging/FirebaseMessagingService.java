/*
 * Stand-in for com.google.firebase.messaging (Firebase Cloud Messaging). firebase-messaging 22.0.0
 * is served, but it starts only with a Firebase project's app id and API key, which this project has
 * none of, and its token and messages come only from Google's push server. A plain stand-in with
 * only the members this app calls. A Service whose
 * onMessageReceived gets each push message delivered to it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Unlike Firebase's service, nothing here hands incoming pushes to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    /** Called with each message delivered to the app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
