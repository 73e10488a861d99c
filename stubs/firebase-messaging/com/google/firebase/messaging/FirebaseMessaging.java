/*
 * Stand-in for com.google.firebase.messaging (Firebase Cloud Messaging). firebase-messaging 22.0.0
 * is served, but it starts only with a Firebase project's app id and API key, which this project has
 * none of, and its token and messages come only from Google's push server. A plain stand-in with
 * only the members this app calls. There is no push
 * backend: the registration token is made up once per process, and messages reach the app only
 * when something (the device driver, a test) hands a RemoteMessage to the service.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = "standin-" + UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token of this app instance, as an already completed Task. */
    public Task<String> getToken() {
        // The real FirebaseMessaging fetches its token from Google's server asynchronously,
        // whereas this Task has already completed.
        return Tasks.forResult(token);
    }
}
