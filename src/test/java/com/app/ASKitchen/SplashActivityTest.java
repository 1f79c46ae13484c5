/*
 * Launches SplashActivity with a launcher intent and moves the paused main looper forward by hand,
 * pinning down both when and where the splash navigates; the two tests differ only in whether a
 * user id is stored first.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Activity.LoginActivity;
import com.app.ASKitchen.View.Activity.SplashActivity;
import com.app.ASKitchen.View.Base.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: after 2 s the splash opens Login with no stored user, else the Dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // 1900 ms with nothing started, then 100 ms more: the next screen must start after 1.9 s
        // and by 2 s, so a shorter or longer delay fails one of the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWhenNoUserIsStored() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void opensDashboardForAStoredUser() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored before the splash is built, so it is already present when the splash chooses the
        // next screen.
        PrefUtils.storeUserid(context, "3");
        assertEquals(DashbordActivity.class.getName(), screenAfterSplash());
    }
}
