/*
 * Drives LoginActivity under Robolectric against a BackendServer started before and stopped after
 * each test, filling the bound fields and clicking login. Each case checks the next started
 * activity, the snackbar or field error, and what PrefUtils holds afterwards. Cases that reach the
 * backend hand a condition to AppTestSupport.waitFor before asserting; validation cases assert
 * right after the click.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Activity.LoginActivity;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.BackendServer;

/** Login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer backend;
    private LoginActivity login;
    private ActivityLoginBinding binding;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = (ActivityLoginBinding) login.getBindObject();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void tapLogin(String email, String password) {
        binding.edtEmpEmail.setText(email);
        binding.edtEmpPassword.setText(password);
        binding.btnLogin.performClick();
    }

    @Test
    public void goodCredentialsOpenTheDashboardAndStoreTheUser() {
        tapLogin("measure@askitchen.test", "measure123");
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still takes it; with get in the wait condition the assertion would find nothing.
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(DashbordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The account behind these credentials has id 3, expected both as the string user id and
        // as the long login id.
        assertEquals("3", PrefUtils.getUserid(login));
        assertEquals(3L, PrefUtils.getloginid(login));
        assertEquals("Mike Measure", PrefUtils.getUsername(login));
    }

    @Test
    public void wrongPasswordShowsTheUnauthorizedMessageAndOpensNothing() {
        tapLogin("measure@askitchen.test", "wrong-password");
        // The snackbar_text view is in the decor view only once a Material snackbar has been
        // shown, which is what the wait relies on.
        AppTestSupport.waitFor(() -> login.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text) != null);

        TextView snackbar = login.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(login.getString(R.string.unAuthorizeUser), snackbar.getText().toString());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(PrefUtils.getUserid(login));
    }

    @Test
    public void anUnreachableServerClosesTheProgressAndSaysSo() {
        // Stopping the server before the tap makes the login request fail to connect; the last
        // dialog, the progress shown for the request, must then be closed.
        backend.stop();
        tapLogin("measure@askitchen.test", "measure123");
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(login).contains(login.getString(R.string.requestFailed)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(PrefUtils.getUserid(login));
    }

    @Test
    public void emptyEmailShowsTheFieldErrorAndSendsNothing() {
        tapLogin("", "measure123");

        assertEquals(login.getString(R.string.emailValidation), String.valueOf(binding.emailInput.getError()));
        assertNull("no request in progress", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(PrefUtils.getUserid(login));
    }

    /** Email format is checked before the password; each failing field shows its own error. */
    @Test
    public void fieldsAreCheckedInOrderAndTheFirstFailureIsShown() {
        // "measure" is not empty but has no domain, so the email gets WrongInputFromate and the
        // password, never reached, has no error; "   " is empty once trimmed, giving
        // passwordValidation; "12345" has five characters, one short of the six chckLength needs,
        // giving shortLength.
        tapLogin("measure", "");
        assertEquals(login.getString(R.string.WrongInputFromate), String.valueOf(binding.emailInput.getError()));
        assertNull(binding.passwordInput.getError());

        tapLogin("measure@askitchen.test", "   ");
        assertNull(binding.emailInput.getError());
        assertEquals(login.getString(R.string.passwordValidation), String.valueOf(binding.passwordInput.getError()));

        tapLogin("measure@askitchen.test", "12345");
        assertEquals(login.getString(R.string.shortLength), String.valueOf(binding.passwordInput.getError()));
        assertNull("nothing sent", ShadowDialog.getLatestDialog());
    }
}
