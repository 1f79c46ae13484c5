/*
 * Tests the Notes item of the Dashboard's navigation drawer. The item puts a JobNotesFragment into
 * content_frame; its list shows the signed-in user's notes, or its noNotes view when the user has
 * none. openNotes signs in and builds the Dashboard, then runs the drawer item. It waits twice,
 * first for the fragment and then for the list's adapter, because the notes come from the backend
 * after the fragment is shown.
 */
package com.app.ASKitchen;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Fregments.JobNotesFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.BackendServer;

/** Job notes: the drawer's Notes item lists the user's notes, or the "no notes" view. */
@RunWith(RobolectricTestRunner.class)
public class JobNotesFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        // DashbordActivity.value is static and keeps its value across tests in the same run, so
        // each test sets it before building a Dashboard.
        DashbordActivity.value = 1;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Signs in, opens the Dashboard, picks Notes in the drawer and waits for the list's answer. */
    private View openNotes(String email, String password) {
        AppTestSupport.signIn(email, password);
        DashbordActivity dashboard = Robolectric.buildActivity(DashbordActivity.class).setup().get();
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu item's action as a tap would, without opening the
        // drawer first.
        nav.getMenu().performIdentifierAction(R.id.nav_notes, 0);
        AppTestSupport.waitFor(() -> dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame) instanceof JobNotesFragment);
        // The fragment's root view is looked up again here because the lambda above only checks
        // the fragment's type.
        View screen = dashboard.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        RecyclerView list = screen.findViewById(R.id.notesRecylerView);
        // The adapter is set only once the backend has answered, so its item count means nothing
        // before this wait ends.
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        return screen;
    }

    @Test
    public void theUsersNotesAreListed() {
        View screen = openNotes("measure@askitchen.test", "measure123");
        RecyclerView list = screen.findViewById(R.id.notesRecylerView);
        // The adapter's count is checked before layout; the text checks below need laid-out child
        // views.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.noNotes).getVisibility());

        // Child views exist only after layout, so both rows must be present before getChildAt(1)
        // is read.
        AppTestSupport.waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("Smith Kitchen Remodel",
                ((TextView) first.findViewById(R.id.note_item_job_title)).getText().toString());
        assertEquals("Bring the laser measure; the north wall is uneven",
                ((TextView) first.findViewById(R.id.note_item_text)).getText().toString());
        assertEquals("Ask the super for the key to unit 4C",
                ((TextView) list.getChildAt(1).findViewById(R.id.note_item_text)).getText().toString());
    }

    @Test
    public void aUserWithNoNotesSeesTheNoNotesView() {
        View screen = openNotes("inspector@askitchen.test", "inspect123");
        // An adapter is still set when there are no notes, which lets openNotes return here with
        // an item count of zero.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.notesRecylerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noNotes).getVisibility());
    }
}
