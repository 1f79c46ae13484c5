/*
 * Robolectric tests for DashbordActivity after signing in through the login screen, run against
 * the stub BackendServer. openDashboard builds the dashboard from the intent that login started,
 * so it gets the extras login put on it. jobTitles waits until the active jobs list has rows and
 * reads their titles through view holders. The tests cover the job list, the notes drawer item for
 * two accounts, the logout confirmation and the exit confirmation on back.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Activity.LoginActivity;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.databinding.ActivityDashbordBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.BackendServer;

/** The dashboard (drawer, notes item, logout, exit) and its active jobs list, after signing in. */
@RunWith(RobolectricTestRunner.class)
public class DashbordActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Signs in and opens the Dashboard from the intent the login screen started. */
    private DashbordActivity openDashboard(String email, String password) {
        AppTestSupport.signIn(email, password);
        // getNextStartedActivity takes the intent off the application's queue, so each call needs
        // its own signIn just before it.
        return Robolectric.buildActivity(DashbordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** Waits for the active jobs list to be filled and returns the titles of its rows. */
    private static List<String> jobTitles(DashbordActivity dashboard) {
        AppTestSupport.waitFor(() -> {
            RecyclerView list = dashboard.findViewById(R.id.jobRecyler);
            // The list may not exist yet when waiting starts, hence the null check before counting
            // children.
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = dashboard.findViewById(R.id.jobRecyler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives null for rows not laid out; the check relies
            // on every job being bound, as the two seeded jobs are.
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.job_item_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void activeJobsListShowsTheSignedInUsersJobs() {
        DashbordActivity dashboard = openDashboard("measure@askitchen.test", "measure123");
        // Titles come in the order the server returns the measure account's jobs.
        assertEquals(List.of("Smith Kitchen Remodel", "Lee Apartment Cabinets"), jobTitles(dashboard));
    }

    @Test
    public void notesItemIsVisibleOnlyWhenJobNotesStatusIsOne() {
        // The measure account should show the notes item and the office account should hide it;
        // the test name ties this to a job notes status of one.
        DashbordActivity withNotes = openDashboard("measure@askitchen.test", "measure123");
        assertTrue(((ActivityDashbordBinding) withNotes.getBindObject()).navView.getMenu()
                .findItem(R.id.nav_notes).isVisible());

        DashbordActivity withoutNotes = openDashboard("office@askitchen.test", "office123");
        assertFalse(((ActivityDashbordBinding) withoutNotes.getBindObject()).navView.getMenu()
                .findItem(R.id.nav_notes).isVisible());
    }

    @Test
    public void logoutYesClearsTheStoredUserAndOpensLogin() {
        DashbordActivity dashboard = openDashboard("measure@askitchen.test", "measure123");
        // Called only to wait until the dashboard has loaded its jobs before using the drawer; the
        // titles are ignored.
        jobTitles(dashboard);
        ((ActivityDashbordBinding) dashboard.getBindObject()).navView.getMenu()
                .performIdentifierAction(R.id.logout, 0);
        // The latest dialog is the logout confirmation; frmOk is its confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();

        assertNull(PrefUtils.getUserid(dashboard));
        assertNull(PrefUtils.getTokenid(dashboard));
        // The stored login id reads as 0 once cleared, while the user and token read as null.
        assertEquals(0L, PrefUtils.getloginid(dashboard));
        assertTrue(dashboard.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeItExits() {
        DashbordActivity dashboard = openDashboard("measure@askitchen.test", "measure123");
        jobTitles(dashboard);
        // Back must show the exit dialog without finishing; only exitOk finishes the activity.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(dashboard.isFinishing());

        exit.findViewById(R.id.exitOk).performClick();
        assertTrue(dashboard.isFinishing());
    }
}
