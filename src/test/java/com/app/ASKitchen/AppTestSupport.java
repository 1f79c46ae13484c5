package com.app.ASKitchen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ASKitchen.View.Activity.LoginActivity;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.databinding.ActivityLoginBinding;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.BackendServer;

/** What the screen tests share: the backend stand-in, waiting for answers, signing in. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Starts the backend stand-in, fresh from its seed, on the port of the app's base_url setting.
     * Also drops the snackbar of an earlier test: material's SnackbarManager is a static singleton
     * that would keep it as current and queue every later snackbar behind it.
     */
    public static BackendServer startBackend() {
        // Must run before any snackbar of the next test is shown; material creates a new manager
        // when this field is null.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppTestSupport.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        Context context = RuntimeEnvironment.getApplication();
        // The app's requests reach the test backend unchanged. A base_url with no explicit port
        // gives -1 here.
        return BackendServer.start(Uri.parse(context.getString(R.string.base_url)).getPort());
    }

    /** Idles the main looper, where the app's answers arrive, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        // A wall-clock deadline is used because answers come from background threads, which idling
        // the looper does not wait for.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Gives those threads real time to post their results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the flag. Each later sleep then throws at once, so the loop spins until
                // the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in 10 s");
    }

    /** Signs in through the login screen, as a user would, and waits until the user is stored. */
    public static void signIn(String email, String password) {
        // Cleared first, so the wait below cannot be satisfied by an earlier user's stored id.
        PrefUtils.clearSharedPreferences(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = (ActivityLoginBinding) login.getBindObject();
        binding.edtEmpEmail.setText(email);
        binding.edtEmpPassword.setText(password);
        binding.btnLogin.performClick();
        waitFor(() -> PrefUtils.getUserid(login) != null);
    }

    /** The texts of the snackbars that the activity's window shows. */
    public static List<String> snackbars(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Searches the whole decor tree by the material text id, so every snackbar shown is
        // counted.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
