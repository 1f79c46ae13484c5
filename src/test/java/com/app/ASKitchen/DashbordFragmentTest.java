/*
 * Checks that tapping a row in the Dashboard's jobs list starts the job screen with the tapped job
 * as an extra, and that a tap by the designer or inspector login starts nothing. tapJob signs in
 * through AppTestSupport and builds the Dashboard from the intent the sign-in left queued. It then
 * waits until the list has rows and clicks one by adapter position. The BackendServer is started
 * fresh for each test and stopped after it, and it supplies the accounts and jobs that the
 * assertions expect.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Activity.JobsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.BackendServer;

/** The active jobs list: a tap opens the job screen, except for designer and inspector logins. */
@RunWith(RobolectricTestRunner.class)
public class DashbordFragmentTest {
    /**
     * Set in setUp and stopped in tearDown, so no server outlives a test.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Signs in, opens the Dashboard as the login screen does, waits for the jobs and taps row [position]. */
    private static DashbordActivity tapJob(String email, String password, int position) {
        AppTestSupport.signIn(email, password);
        DashbordActivity dashboard = Robolectric.buildActivity(DashbordActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Rows exist only after the jobs arrive and are laid out; before that
        // findViewHolderForAdapterPosition returns null and the click below would throw.
        AppTestSupport.waitFor(() -> {
            RecyclerView list = dashboard.findViewById(R.id.jobRecyler);
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = dashboard.findViewById(R.id.jobRecyler);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return dashboard;
    }

    @Test
    public void tappingAJobOpensTheJobScreenWithThatJob() {
        // Position 1 is the second row; for the measure login that row holds job 102, as the
        // assertions below require.
        DashbordActivity dashboard = tapJob("measure@askitchen.test", "measure123", 1);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(JobsDetailsActivity.class.getName(), next.getComponent().getClassName());

        // The job travels as a parcel between the screens on a device.
        Parcel parcel = Parcel.obtain();
        // Writing the extras out and reading them back with the Job class loader makes the check
        // depend on Job's Parcelable code, not on the same object being handed through the bundle.
        next.getExtras().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle extras = parcel.readBundle(JobDetails.Job.class.getClassLoader());
        JobDetails.Job job = extras.getParcelable("activejobs");
        assertEquals("102", job.getJobId());
        assertEquals("Lee Apartment Cabinets", job.getJobTitle());
    }

    @Test
    public void designerAndInspectorTapsOpenNothing() {
        DashbordActivity designer = tapJob("designer@askitchen.test", "design123", 0);
        // peekNextStartedActivity leaves the queue untouched; null means the click started no
        // activity.
        assertNull(shadowOf(designer).peekNextStartedActivity());
        // A second sign-in in the same test builds a new Dashboard, so the inspector check does
        // not reuse the designer's screen.
        DashbordActivity inspector = tapJob("inspector@askitchen.test", "inspect123", 0);
        assertNull(shadowOf(inspector).peekNextStartedActivity());
    }
}
