package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import stub.BackendServer;

/** Job 2, login, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void goodCredentialsOpenTheDashboardAndStoreTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = (ActivityLoginBinding) login.getBindObject();
        binding.edtEmpEmail.setText("measure@askitchen.test");
        binding.edtEmpPassword.setText("measure123");
        binding.btnLogin.performClick();
        AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(DashbordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", PrefUtils.getUserid(login));
        assertEquals(3L, PrefUtils.getloginid(login));
        assertEquals("Mike Measure", PrefUtils.getUsername(login));
    }
}
