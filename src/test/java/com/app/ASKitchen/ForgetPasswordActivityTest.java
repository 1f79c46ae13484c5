/*
 * Tests the forgot-password screen. The Reset button sends the typed email to the backend and
 * shows the reply in a snackbar. The field is cleared after a known email and kept after an
 * unknown one. An unreachable server shows the requestFailed string and leaves no progress dialog
 * open, and Cancel finishes the screen. setUp starts the backend and builds the activity before
 * each test, so every test starts from an empty field.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import android.view.View;
import android.widget.TextView;

import com.app.ASKitchen.View.Activity.ForgetPasswordActivity;
import com.app.ASKitchen.databinding.ActivityForgetPasswordBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.BackendServer;

/** Forgot password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private BackendServer backend;
    private ForgetPasswordActivity screen;
    private ActivityForgetPasswordBinding binding;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // getBindObject hands back an untyped object; the cast to this layout's generated binding
        // gives access to the field and the two buttons.
        binding = (ActivityForgetPasswordBinding) screen.getBindObject();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Sends the email through the Reset button and returns the snackbar's text once it shows. */
    private String reset(String email) {
        binding.edForgot.setText(email);
        binding.btnReset.performClick();
        View decor = screen.getWindow().getDecorView();
        // The reply arrives asynchronously, so the wait holds until the Material library's
        // snackbar message view is attached to the window's decor view.
        AppTestSupport.waitFor(() -> decor.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) decor.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void knownEmailShowsTheServerMessageAndClearsTheField() {
        assertEquals("A password reset link has been sent to measure@askitchen.test",
                reset("measure@askitchen.test"));
        assertEquals("", binding.edForgot.getText().toString());
    }

    @Test
    public void unknownEmailShowsTheRefusalAndKeepsTheField() {
        assertEquals("No account found for nobody@askitchen.test", reset("nobody@askitchen.test"));
        assertEquals("nobody@askitchen.test", binding.edForgot.getText().toString());
    }

    @Test
    public void anUnreachableServerClosesBothProgressDialogsAndSaysSo() {
        // Stopping the server before the click makes the reset request fail instead of getting a
        // reply.
        backend.stop();
        assertEquals(screen.getString(R.string.requestFailed), reset("measure@askitchen.test"));
        // getShownDialogs includes dialogs already dismissed, so this loop requires that every
        // dialog opened during the request is closed by the time the snackbar shows.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void cancelGoesBack() {
        binding.btnCancel.performClick();
        // isFinishing turns true once the activity has called finish, which is how the Cancel tap
        // is observed.
        assertTrue(screen.isFinishing());
    }
}
