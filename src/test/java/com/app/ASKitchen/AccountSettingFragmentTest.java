/*
 * Robolectric tests for the password-change form on the second tab of the Profile screen, run
 * against the stub BackendServer. setUp starts the server, signs in as the measure account, opens
 * the dashboard, picks the Profile drawer item and then the second tab, and keeps the form's root
 * in form. Each test fills the three fields through change, clicks save, and checks the field
 * errors, the snackbar texts and what stays in the fields.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.BackendServer;

/** Account Setting: the second tab of the drawer's Profile item changes the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private DashbordActivity dashboard;
    private View form;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        // A static field, so it has to be set before the activity is built below.
        DashbordActivity.value = 1;
        // signIn goes through the real login screen and returns only once a user id is stored, so
        // the dashboard is built already signed in.
        AppTestSupport.signIn("measure@askitchen.test", "measure123");
        dashboard = Robolectric.buildActivity(DashbordActivity.class).setup().get();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_profile, 0);
        // The tab layout is looked up by waiting, which idles the main looper until it exists;
        // selecting a tab before that would hit a null view.
        AppTestSupport.waitFor(() -> dashboard.findViewById(R.id.tab) != null);
        ((TabLayout) dashboard.findViewById(R.id.tab)).getTabAt(1).select();
        // Tab index 1 is the second tab, the account settings; its form root is awaited the same
        // way.
        AppTestSupport.waitFor(() -> dashboard.findViewById(R.id.accountLinear) != null);
        form = dashboard.findViewById(R.id.accountLinear);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fills current, new and confirm in that order, then clicks save, so every test goes through
     * the same validation path.
     */
    private void change(String current, String next, String again) {
        ((TextView) form.findViewById(R.id.curnt_pass)).setText(current);
        ((TextView) form.findViewById(R.id.new_pass)).setText(next);
        ((TextView) form.findViewById(R.id.cnfm_pass)).setText(again);
        form.findViewById(R.id.btn_save).performClick();
    }

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void aShortFieldOrAWrongCurrentPasswordIsRefused() {
        // "abc" is three characters: the new-password field should show shortLength, while the
        // current-password field shows no error.
        change("measure123", "abc", "abc");
        assertNull(((TextInputLayout) form.findViewById(R.id.curnt_pass_input)).getError());
        assertEquals(context.getString(R.string.shortLength),
                ((TextInputLayout) form.findViewById(R.id.new_pass_input)).getError());

        // A wrong current password passes local checks, so the refusal comes back from the server
        // as a snackbar, and both typed fields are kept.
        change("wrong123", "newpass1", "newpass1");
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(dashboard).contains("Current password is incorrect"));
        assertEquals("wrong123", text(R.id.curnt_pass));
        assertEquals("newpass1", text(R.id.new_pass));
    }

    @Test
    public void anUnreachableServerClosesTheProgressAndSaysSo() {
        // Stopping the server before the click makes the request fail to connect; the latest
        // dialog, the progress one, must be closed and the input kept.
        backend.stop();
        change("measure123", "newpass1", "newpass1");
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(dashboard).contains(context.getString(R.string.requestFailed)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("newpass1", text(R.id.new_pass));
    }

    @Test
    public void aGoodChangeClearsTheFieldsAndTheNewPasswordLogsIn() {
        change("measure123", "newpass1", "newpass1");
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(dashboard).contains("Password changed successfully"));
        assertEquals("", text(R.id.curnt_pass));
        assertEquals("", text(R.id.new_pass));
        assertEquals("", text(R.id.cnfm_pass));

        PrefUtils.clearSharedPreferences(context);
        // Signing in again with the new password proves the server stored it; "3" is the user id
        // expected for this account.
        AppTestSupport.signIn("measure@askitchen.test", "newpass1");
        assertEquals("3", PrefUtils.getUserid(context));
    }
}
