/*
 * Turns every message that reaches this service into a system notification that opens
 * LoginActivity when tapped. onMessageReceived hands the message straight to sendNotification,
 * which builds the tap intent, the sound and the text, makes sure the "Default" channel exists on
 * Android O and later, and then posts.
 */
package com.app.ASKitchen.Service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Activity.LoginActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ASFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Every message received here produces a notification, whatever its payload.
        sendNotification(remoteMessage);
    }
    private void sendNotification(RemoteMessage remoteMessage) {

        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP removes any activities above an existing LoginActivity in the task instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the pending intent fire only once, and request code 0 is the same for
        // every message.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Data-only messages have no notification payload (getNotification() is null), so their
        // notification has no text.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"Default")
                .setContentText(remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_as_kitchen_logo)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Android O and later drop notifications whose channel does not exist, so the "Default" id
        // given to the builder must match the channel created here; on those versions the channel,
        // not setSound, decides the sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel("Default","Default channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // The fixed id 0 makes each new notification replace the one before instead of adding
        // another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
