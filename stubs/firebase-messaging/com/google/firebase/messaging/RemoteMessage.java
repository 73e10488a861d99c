/*
 * Stand-in for com.google.firebase.messaging (Firebase Cloud Messaging). firebase-messaging 22.0.0
 * is served, but it starts only with a Firebase project's app id and API key, which this project has
 * none of, and its token and messages come only from Google's push server. A plain stand-in with
 * only the members this app calls. A push message built
 * from a Bundle: "from" is the sender, "gcm.notification.body" is the body of the notification
 * part, and every other entry is a data pair.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String NOTIFICATION_BODY = "gcm.notification.body";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Firebase's getData keeps only String values and also drops keys starting with
            // google.; here every non-null value becomes text, and only from and gcm. keys are
            // skipped.
            if (!key.equals("from") && !key.startsWith("gcm.") && value != null) {
                data.put(key, String.valueOf(value));
            }
        }
        if (bundle.containsKey(NOTIFICATION_BODY)) {
            notification = new Notification(bundle.getString(NOTIFICATION_BODY));
        } else {
            notification = null;
        }
    }

    public String getFrom() {
        return from;
    }

    /** The data pairs of the message (empty when it has none). */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null when the message has none. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
