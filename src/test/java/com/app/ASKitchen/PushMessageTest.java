/*
 * Hands ASFirebaseMessagingService RemoteMessages built from raw Bundles and reads back what
 * Robolectric's NotificationManager shadow recorded. One message carries the gcm.n.* keys that
 * RemoteMessage reads as a notification payload, the other only a data key; both are expected to
 * post a notification whose tap opens LoginActivity.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.ASKitchen.Service.ASFirebaseMessagingService;
import com.app.ASKitchen.View.Activity.LoginActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message posts a notification with its text that opens Login. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aPushMessagePostsANotificationThatOpensLogin() {
        Bundle data = new Bundle();
        data.putString("gcm.n.body", "Your installation date is confirmed");
        data.putString("gcm.n.e", "1");
        // setupService creates the service and runs its onCreate; onMessageReceived is then called
        // directly, so no Firebase connection is involved.
        Robolectric.setupService(ASFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Your installation date is confirmed",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_as_kitchen_logo, notification.getSmallIcon().getResId());
        assertEquals("Default", notification.getChannelId());
        // The PendingIntent's shadow lists the intents it would start; exactly one, aimed at
        // LoginActivity, is expected.
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(1, opened.length);
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
    }

    @Test
    public void aDataOnlyMessageStillPostsANotificationThatOpensLogin() {
        Bundle data = new Bundle();
        data.putString("job_id", "101");
        Robolectric.setupService(ASFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Robolectric resets notifications between tests, so index 0 is the notification this
        // data-only message posted.
        Intent[] opened = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntents();
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}
