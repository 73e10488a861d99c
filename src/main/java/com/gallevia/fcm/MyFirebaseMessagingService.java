/*
 * Turns incoming push messages into either an in-app refresh broadcast or a system notification.
 * onMessageReceived passes only a non-empty data map to showNotification; a message with just a
 * notification part is logged and nothing else. showNotification reads the payload fields and
 * picks a target activity from webURL or functioncode, falling back to MainActivity. It then
 * updates the launcher badge. Next it either broadcasts every field on "com.gallevia.refresh"
 * while the app is in the foreground, or posts a notification whose channel and sound follow the
 * Sound and SoundName fields, followed by a refresh broadcast with no extras.
 */
package com.gallevia.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.gallevia.MainActivity;
import com.gallevia.R;
import com.gallevia.main.WebViewActivity;
import com.gallevia.main.manage.NewsActivity;
import com.gallevia.main.ord.ViewORDInfoActivity;
import com.gallevia.main.ordec.ViewORDECInfoActivity;
import com.gallevia.main.reserve.ReserveManage2Activity;

import app.config.AppState;
import util.AppUtils;
import app.util.StringUtils;

import java.util.Calendar;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        // Only the data payload drives behaviour, so a message with an empty data map never
        // produces a notification, badge or broadcast here.
        if (remoteMessage.getData().size() > 0) {
            showNotification(remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " +
                    remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Each field is read as a string and is null when its key is absent from the payload.
     */
    private void showNotification(Map<String, String> data) {

        // 解析封包
        String badgeno = data.get("badgeno");           // 圖示的推播數量
        String functionCode = data.get("functioncode");
        String id = data.get("id");
        String mode = data.get("mode");
        String title = data.get("title");
        String message = data.get("message");           // 放到推播的內容
        String pushTime = data.get("pushtime");
        String sound = data.get("Sound");               // 0:靜音, 1:有聲音
        String targetDate = data.get("targetDate");
        String companyId = data.get("companyID");
        String storeId = data.get("storeID");
        String soundName = data.get("SoundName");       // Android 音檔名稱, 放在 res/raw 下
        String soundisloop = data.get("soundisloop");

        String webURL = data.get("webURL");

        // A payload with both title and message empty or absent is dropped entirely, including its
        // badge update and all broadcasts.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message)) {
            Intent intent = null;
            // A non-empty webURL takes precedence, so functioncode is checked only when webURL is
            // empty.
            if (!TextUtils.isEmpty(webURL)) {
                intent = new Intent(this, WebViewActivity.class);
                // Appends the encoded user data as a "user" parameter, using "?" or "&" depending
                // on whether the URL already has a query. For example, "page" becomes
                // "page?user=..." and "page?a=1" becomes "page?a=1&user=...".
                String url = webURL.indexOf("?") == -1 ? webURL + "?user=" + AppState.getInstance().getEncodeUserData(getApplicationContext()) : webURL + "&user=" + AppState.getInstance().getEncodeUserData(getApplicationContext());
                intent.putExtra("url", url);

            } else if ("News".equals(functionCode)) {
                intent = new Intent(this, NewsActivity.class);

            } else if ("ReserveAlert".equals(functionCode)) {

                intent = new Intent(this, ReserveManage2Activity.class);
                intent.putExtra("isNotification", true);
                intent.putExtra("targetDate", targetDate);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);

                //發送預約資訊更新推播
                Intent broadcastIntent = new Intent();
                // This reserve refresh broadcast goes out as soon as a ReserveAlert arrives, on
                // both the foreground and the notification path below.
                broadcastIntent.setAction("com.mpsclient.reservebarrefresh");
                getApplicationContext().sendBroadcast(broadcastIntent);

                // A stored preference of "0" overrides the payload and mutes this alert. Because
                // it rewrites sound, it changes both the broadcast's sound extra and the channel
                // chosen later.
                if ("0".equals(AppState.getInstance().getReserveNotifySound(this))) {
                    sound = "0";
                }

            } else if ("ORDNotice".equals(functionCode)) {

                intent = new Intent(this, ViewORDInfoActivity.class);
                intent.putExtra("isNotification", true);
                intent.putExtra("ORD_Info_ID", id);
                intent.putExtra("targetDate", targetDate);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);

            } else if ("ORDECNotice".equals(functionCode)) {

                intent = new Intent(this, ViewORDECInfoActivity.class);
                intent.putExtra("isNotification", true);
                intent.putExtra("ORD_ECInfo_ID", id);
                intent.putExtra("targetDate", targetDate);
                intent.putExtra("ORG_Company_ID", companyId);
                intent.putExtra("ORG_Store_ID", storeId);
            }


            // A missing or unrecognised functioncode with no webURL opens MainActivity.
            if (intent == null) {
                intent = new Intent(this, MainActivity.class);
            }

            // setFlags replaces any existing flags, so it must come before the addFlags calls.
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target, which then
            // receives the intent through onNewIntent instead of a new copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // App Icon badge
            try {
                // An empty or absent badgeno leaves the badge unchanged. A non-numeric value
                // throws inside Integer.valueOf and is swallowed, so the notification is still
                // handled.
                if (!TextUtils.isEmpty(badgeno))
                    ShortcutBadger.applyCount(getApplicationContext(), Integer.valueOf(badgeno));
            } catch (Exception ex) {
            }

            // When mode is "1" and the app is in the foreground, no system notification is posted
            // and receivers of the refresh action get all fields, including the sound settings.
            // Any other mode, or a background app, takes the notification path.
            if ("1".equals(mode) && AppUtils.isAppForeground(getApplicationContext(), getPackageName())) {

                // App 在前景才會直接更新
                Intent intent_broadcast = new Intent();
                intent_broadcast.setAction("com.gallevia.refresh");
                intent_broadcast.putExtra("functioncode", functionCode);
                intent_broadcast.putExtra("targetDate", targetDate);
                intent_broadcast.putExtra("companyID", companyId);
                intent_broadcast.putExtra("storeID", storeId);
                intent_broadcast.putExtra("id", id);
                intent_broadcast.putExtra("title", title);
                intent_broadcast.putExtra("message", message);
                intent_broadcast.putExtra("sound", sound);

                intent_broadcast.putExtra("soundName", soundName);
                intent_broadcast.putExtra("soundisloop", soundisloop);
                getApplicationContext().sendBroadcast(intent_broadcast);

            } else {

                PendingIntent pendingIntent = null;
                // Android 12 (S) and later require an explicit mutability flag on a PendingIntent.
                // The request code comes from the current time cast to int, so each notification
                // gets its own PendingIntent rather than matching an earlier one. FLAG_ONE_SHOT
                // lets it be used once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(this, (int) Calendar.getInstance().getTimeInMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(this, (int) Calendar.getInstance().getTimeInMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
                }
                // The default notification tone is used unless SoundName is given, in which case
                // the name is inserted as-is into an android.resource URI under raw.
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (!TextUtils.isEmpty(soundName)) {
                    soundUri = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/raw/" + soundName);
                }
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // From Android O, sound belongs to the channel rather than the notification.
                // Re-creating an existing channel ID does not change its sound, so each sound
                // choice needs its own channel ID.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Silent unless Sound is "1". With Sound "1", it is "104_sound" when SoundName
                    // is empty, otherwise "105_" plus the name; for example, SoundName "bell"
                    // gives "105_bell".
                    String channelID = "104_silent";
                    if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                        channelID = TextUtils.isEmpty(soundName) ? "104_sound" : "105_" + soundName;
                    }
                    NotificationChannel notificationChannel = new NotificationChannel(channelID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                    if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                        notificationChannel.setSound(soundUri, audioAttributes);
                    } else {
                        // Clears the sound explicitly; otherwise a new channel would play the
                        // default tone.
                        notificationChannel.setSound(null, null);
                    }
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    Notification.Builder notificationBuilder = new Notification.Builder(this, channelID);
                    notificationBuilder
                            .setSmallIcon(R.drawable.i_small_notify)
                            .setWhen(System.currentTimeMillis())
                            .setLargeIcon(largeIcon)
                            .setContentTitle(StringUtils.nullToEmpty(title))
                            .setContentText(StringUtils.nullToEmpty(message))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);
                    // The ID also comes from the current time, so successive notifications stack
                    // instead of replacing one another.
                    notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), notificationBuilder.build());
                } else {
                    // Before Android O there are no channels, so sound is set on each
                    // notification, and only when Sound is "1".
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                            .setLargeIcon(largeIcon)
                            .setSmallIcon(R.drawable.i_small_notify)
                            .setContentTitle(StringUtils.nullToEmpty(title))
                            .setContentText(StringUtils.nullToEmpty(message))
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);
                    if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                        builder.setSound(soundUri);
                    }
                    notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), builder.build());
                }
                // Runs after every posted notification, so open screens can refresh even though no
                // extras are sent.
                sendRefreshBroadcast(getApplicationContext());
            }
        }
    }

    /**
     * Sends the refresh action with no extras, so receivers cannot tell which function triggered
     * it.
     */
    private void sendRefreshBroadcast(Context mContext) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.gallevia.refresh");
        mContext.sendBroadcast(broadcastIntent);
    }
}
