/*
 * Tests the My Profile form shown inside DashbordActivity. Each test starts a BackendServer, sets
 * DashbordActivity.value and signs in the seed user through AppTestSupport.signIn; openProfile
 * then builds a fresh dashboard and fires the drawer's Profile item. The helpers work on the
 * returned form by view id, and fill always ends with a click on btn_save, so each call submits.
 * Results are read from the form fields, TextInputLayout errors, snackbar texts and PrefUtils.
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

/** My Profile: the first tab of the drawer's Profile item. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private DashbordActivity dashboard;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        DashbordActivity.value = 1;
        AppTestSupport.signIn("measure@askitchen.test", "measure123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the Dashboard, picks Profile in the drawer and returns the My Profile tab's view. */
    private View openProfile() {
        // A new activity is built on every call and the dashboard field is replaced, so after a
        // second openProfile the snackbar checks look at the newest activity and its form shows
        // only what PrefUtils holds by then.
        dashboard = Robolectric.buildActivity(DashbordActivity.class).setup().get();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_profile, 0);
        AppTestSupport.waitFor(() -> dashboard.findViewById(R.id.profileLinear) != null);
        return dashboard.findViewById(R.id.profileLinear);
    }

    private static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private static void fill(View form, String first, String last, String mobile, String email) {
        ((TextView) form.findViewById(R.id.first_name)).setText(first);
        ((TextView) form.findViewById(R.id.last_name)).setText(last);
        ((TextView) form.findViewById(R.id.contact_no)).setText(mobile);
        ((TextView) form.findViewById(R.id.email_id)).setText(email);
        form.findViewById(R.id.btn_save).performClick();
    }

    /**
     * Takes the id of the TextInputLayout around a field, such as email_id_input, not the id of
     * the text field itself.
     */
    private static CharSequence error(View form, int id) {
        return ((TextInputLayout) form.findViewById(id)).getError();
    }

    @Test
    public void theStoredValuesFillTheForm() {
        View form = openProfile();
        assertEquals("Mike", text(form, R.id.first_name));
        assertEquals("Measure", text(form, R.id.last_name));
        assertEquals("3", text(form, R.id.userId));
        assertEquals("5550100003", text(form, R.id.contact_no));
        assertEquals("measure@askitchen.test", text(form, R.id.email_id));
    }

    @Test
    public void aNameOfThreeWordsKeepsTheLastTwoAsTheLastName() {
        // Stored before the form opens; the form is expected to split at the first space, so "Ana
        // Maria Lopez" gives first "Ana" and last "Maria Lopez", just as "Mike Measure" gives Mike
        // and Measure.
        PrefUtils.storeUsername(context, "Ana Maria Lopez");
        View form = openProfile();
        assertEquals("Ana", text(form, R.id.first_name));
        assertEquals("Maria Lopez", text(form, R.id.last_name));
    }

    @Test
    public void anUnreachableServerClosesTheProgressAndSaysSo() {
        View form = openProfile();
        // Stopped only after the form has opened, so loading works and just the save request
        // fails; the stored email must stay the signed-in one.
        backend.stop();
        fill(form, "Michael", "Meyer", "5550199999", "michael@askitchen.test");
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(dashboard).contains(context.getString(R.string.requestFailed)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("measure@askitchen.test", PrefUtils.getEmail(context));
    }

    @Test
    public void badInputOrARefusalStoresNothing() {
        View form = openProfile();
        fill(form, "Mike", "Measure", "5550100003", "mike@askitchen");
        assertEquals(context.getString(R.string.WrongInputFromate), error(form, R.id.email_id_input));

        fill(form, "Mike", "Measure", "555010", "mike@askitchen.test");
        assertNull(error(form, R.id.email_id_input));
        assertEquals(context.getString(R.string.mobileValidation), error(form, R.id.contact_input));

        fill(form, "Mike", "Measure", "5550100003", "admin@askitchen.test");
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(dashboard).contains("Email already in use"));
        assertEquals("measure@askitchen.test", PrefUtils.getEmail(context));
    }

    @Test
    public void aGoodSaveIsStoredAndShownNextTime() {
        fill(openProfile(), "Michael", "Meyer", "5550199999", "michael@askitchen.test");
        // The wait ends once the new email is in PrefUtils; the success snackbar and the other
        // stored values are checked only after that.
        AppTestSupport.waitFor(() -> "michael@askitchen.test".equals(PrefUtils.getEmail(context)));
        assertTrue(AppTestSupport.snackbars(dashboard).contains("Profile updated successfully"));
        assertEquals("5550199999", PrefUtils.getMobile(context));
        assertEquals("Michael", PrefUtils.getFirstname(context));
        assertEquals("Meyer", PrefUtils.getLastname(context));

        View form = openProfile();
        assertEquals("Michael", text(form, R.id.first_name));
        assertEquals("Meyer", text(form, R.id.last_name));
        assertEquals("5550199999", text(form, R.id.contact_no));

        // With preferences cleared, signing in with the new email and the unchanged password shows
        // the backend kept the change, and its login answer carries the joined name "Michael
        // Meyer" and the new mobile.
        PrefUtils.clearSharedPreferences(context);
        AppTestSupport.signIn("michael@askitchen.test", "measure123");
        assertEquals("Michael Meyer", PrefUtils.getUsername(context));
        assertEquals("5550199999", PrefUtils.getMobile(context));
    }
}
