/*
 * Tests the job screen opened with the intent that a Dashboard row tap produces. The checks cover
 * the job's fields, the checklist, each login's status-spinner dialogs, the date and employee
 * picks, what Done sends to the backend, request failure, a denied permission and the offline
 * retry view. tapJob builds that intent through a full parcel round trip, and open builds the
 * screen and keeps its binding. pick and confirm drive the status spinner and return the view of
 * any dialog it opens. row, rows, tick and texts wait for list rows to be laid out before reading
 * or clicking them.
 */
package com.app.ASKitchen;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.View.Activity.DashbordActivity;
import com.app.ASKitchen.View.Activity.JobsDetailsActivity;
import com.app.ASKitchen.View.Adapter.CheckListAdapter;
import com.app.ASKitchen.View.Adapter.EmployeeAdapter;
import com.app.ASKitchen.databinding.ActivityAccountSettingBinding;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stub.BackendServer;

/** The job screen, opened from the active jobs list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsDetailsActivityTest {
    private BackendServer backend;
    private JobsDetailsActivity screen;
    /**
     * Binding of the screen built by the latest open call; each open replaces it, so checks always
     * read the newest screen.
     */
    private ActivityAccountSettingBinding b;

    @Before
    public void setUp() {
        backend = AppTestSupport.startBackend();
        CheckListAdapter.chackList.clear();
        // Both adapters keep their selections in static lists that outlive any one screen, so each
        // test starts them empty.
        EmployeeAdapter.employeeList.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Signs in, taps job 101 in the active jobs list and parcels the intent, as a device does. */
    private Intent tapJob(String email, String password) {
        AppTestSupport.signIn(email, password);
        DashbordActivity dashboard = Robolectric.buildActivity(DashbordActivity.class).setup().get();
        // row waits for the jobs to load before clicking; for the logins used here, position 0 is
        // job 101.
        row(dashboard.findViewById(R.id.jobRecyler), 0).performClick();
        Parcel parcel = Parcel.obtain();
        shadowOf(dashboard).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Recreating the whole intent from a parcel means the extras are unparcelled as on a
        // device instead of being handed over as live objects.
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader, reading the Job extra from the unparcelled bundle could not
        // find the model classes.
        intent.setExtrasClassLoader(JobDetails.class.getClassLoader());
        return intent;
    }

    private void open(Intent intent) {
        screen = Robolectric.buildActivity(JobsDetailsActivity.class, intent).setup().get();
        b = (ActivityAccountSettingBinding) screen.getBindObject();
    }

    /** Picks the status spinner's position; the view of the dialog it opened, or null. */
    private View pick(int position) {
        // The count of dialogs shown so far is taken first; if it has not grown after the
        // selection, no dialog opened and null is returned.
        int shown = ShadowDialog.getShownDialogs().size();
        b.select.setSelection(position);
        // Idling the main looper for 100 ms lets the spinner's selection callback run and show any
        // dialog before the count is compared.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowDialog.getShownDialogs().size() == shown ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Picks a position that asks for confirmation and says yes; the view of the next dialog. */
    private View confirm(int position) {
        // Throws if the position opened no dialog; after the yes tap, the latest dialog is the one
        // the confirmation leads to, such as the installation form.
        pick(position).findViewById(R.id.btn_yes).performClick();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<String> texts(View parent, int... ids) {
        List<String> out = new ArrayList<>();
        // Each id must name a TextView inside parent, or the cast throws.
        for (int id : ids) out.add(((TextView) parent.findViewById(id)).getText().toString());
        return out;
    }

    /** The row at the position of a loaded list, once laid out. */
    private static View row(RecyclerView list, int position) {
        // The wait needs more items than position, then idling lets layout run; before both,
        // findViewHolderForAdapterPosition can return null.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row's text, with ":" and its tick when it has a check box. */
    private static List<String> rows(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        // The i == 0 test skips getItemCount on the first pass, so row(list, 0) waits for the
        // adapter and its first item; after that the loaded count bounds the loop, giving i = 0,
        // 1, 2 for three items.
        for (int i = 0; i == 0 || i < list.getAdapter().getItemCount(); i++) {
            CheckBox box = row(list, i).findViewById(R.id.chkSelected);
            // Produces entries such as "Doors aligned:true"; rows without a chkSelected box add
            // only their text.
            out.add(texts(row(list, i), textId).get(0) + (box == null ? "" : ":" + box.isChecked()));
        }
        return out;
    }

    private static void tick(RecyclerView list, int position) {
        // performClick on the box toggles it and runs its listeners, as a user's tap would.
        row(list, position).findViewById(R.id.chkSelected).performClick();
    }

    @Test
    public void showsTheTappedJobAndDoneSendsItsChangeThenTheDashboardShowsTheNewStatus() {
        Intent tapped = tapJob("delivery@askitchen.test", "deliver123");
        open(tapped);
        assertEquals(asList("Apartment Number: 12B,100 Main Street,\nBuilding A,Springfield,IL-62701", "John Smith",
                "john.smith@example.com", "5550200101", "Paul Super", "5550300101", "Smith Family Homes", "Smith Kitchen Remodel"),
                texts(b.getRoot(), R.id.job_address, R.id.name, R.id.email, R.id.phone, R.id.super_name, R.id.super_phone,
                        R.id.jobCompanyNam, R.id.jobToolTitle));
        assertEquals(asList("Cabinets loaded on truck:false", "Hardware box included:false"), rows(b.checkRecylerView, R.id.tvName));
        tick(b.checkRecylerView, 0);
        tick(b.checkRecylerView, 1);
        // Ticking row 0 twice leaves it unticked and row 1 ticked, which the reopened screen shows
        // at the end of this test.
        tick(b.checkRecylerView, 0);
        b.notes.setText("Gate code 42");
        // For the delivery login, position 1 asks for confirmation, and yes opens the installation
        // form with date and employees.
        View install = confirm(1);
        // The date field starts at today's date in MM/dd/yyyy for the default locale.
        assertEquals(asList("Installation Date", new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date()),
                "Installation Employees"), texts(install, R.id.dateText, R.id.datePicker, R.id.empInstaller));
        RecyclerView employees = install.findViewById(R.id.empRecyler);
        assertEquals(asList("Tom Fitter:false", "Rita Stonemason:false", "Leo Carpenter:false", "Nina Plumber:false"),
                rows(employees, R.id.empName));
        tick(employees, 1);
        tick(employees, 2);
        install.findViewById(R.id.datePickerBtns).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 2027, 2, 15 is 15 March 2027, which the backend receives
        // as "03/15/2027".
        picker.updateDate(2027, 2, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the date dialog's callback, so the form shows the chosen date before Select
        // is tapped.
        shadowOf(getMainLooper()).idle();
        install.findViewById(R.id.btn_select).performClick();
        b.btnDone.performClick();
        AppTestSupport.waitFor(screen::isFinishing);

        JsonObject job = backend.job("101");
        // The ticked employees at positions 1 and 2 are sent as "12,13". The note becomes the
        // job's third note, and the picked date is stored as both the delivery and installation
        // date.
        assertEquals(asList("Completed", "03/15/2027", "03/15/2027", "12,13", "Gate code 42"),
                asList(job.get("job_status_name").getAsString(), job.get("delivery_datetime").getAsString(),
                        job.get("installation_datetime").getAsString(), job.get("installation_employee_id").getAsString(),
                        job.getAsJsonArray("job_notes").get(2).getAsString()));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DashbordActivity.class.getName(), next.getComponent().getClassName());
        // The Dashboard is built from the intent that Done started, so its list reflects the
        // status Done just sent.
        DashbordActivity dashboard = Robolectric.buildActivity(DashbordActivity.class, next).setup().get();
        assertEquals(asList("Completed", "In Progress"), rows(dashboard.findViewById(R.id.jobRecyler), R.id.job_item_status));
        open(tapped);
        // Reopening with the same tapped intent shows row 0 unticked and row 1 ticked, matching
        // the tick sequence above.
        assertEquals(asList("Cabinets loaded on truck:false", "Hardware box included:true"), rows(b.checkRecylerView, R.id.tvName));
    }

    /** An earlier job's id goes; ticks and unticks outlive a rebind, and each id is held once. */
    @Test
    public void checklistTicksOutliveARebind() {
        CheckListAdapter.chackList.add("4");
        open(tapJob("installer@askitchen.test", "install123"));
        RecyclerView list = b.checkRecylerView;
        rows(list, R.id.tvName);
        tick(list, 1);
        // notifyDataSetChanged rebinds every row, so the check that follows sees tick state kept
        // outside the row views.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(asList("Base cabinets level:true", "Doors aligned:true", "Handles fitted:false"), rows(list, R.id.tvName));
        tick(list, 0);
        list.getAdapter().notifyDataSetChanged();
        assertEquals(asList("Base cabinets level:false", "Doors aligned:true", "Handles fitted:false"), rows(list, R.id.tvName));
        // After row 1 is ticked and row 0 is unticked, only "9" is left; the preloaded "4" has
        // gone and no id appears twice.
        assertEquals(asList("9"), CheckListAdapter.chackList);
    }

    @Test
    public void anEmployeeTickSavedEarlierIsInTheSelection() {
        // commit writes the "empcheck" preference at once, so the employee with id "13" is already
        // ticked when the form binds its rows.
        RuntimeEnvironment.getApplication().getSharedPreferences("empcheck", 0).edit().putBoolean("13", true).commit();
        open(tapJob("delivery@askitchen.test", "deliver123"));
        RecyclerView employees = confirm(1).findViewById(R.id.empRecyler);
        assertEquals(asList("Tom Fitter:false", "Rita Stonemason:false", "Leo Carpenter:true", "Nina Plumber:false"),
                rows(employees, R.id.empName));
        assertEquals(asList("13"), EmployeeAdapter.employeeList);
    }

    @Test
    public void theShownDateIsSentWhenNoneIsPicked() {
        open(tapJob("delivery@askitchen.test", "deliver123"));
        // For the delivery login, position 2 opens the schedule form directly, and Select is
        // tapped without touching the date picker.
        pick(2).findViewById(R.id.btn_select).performClick();
        b.btnDone.performClick();
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals(new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date()),
                backend.job("101").get("delivery_datetime").getAsString());
    }

    @Test
    public void aFailedStatusChangeClosesTheProgressAndSaysSo() {
        open(tapJob("installer@askitchen.test", "install123"));
        // Waiting for the checklist makes sure the job has loaded before the spinner is used.
        rows(b.checkRecylerView, R.id.tvName);
        pick(1);
        // The server is stopped after the status pick, so only Done's request fails.
        backend.stop();
        b.btnDone.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.snackbars(screen).contains(screen.getString(R.string.requestFailed)));
        // The progress dialog must be closed and the screen left open, so the user can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    /** A denial ends the request; asking again, forever with don't-ask-again, waits for a tap. */
    @Test
    public void aDeniedPermissionIsNotAskedForAgain() {
        open(tapJob("installer@askitchen.test", "install123"));
        b.addImage.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Every permission in the request is answered as denied.
        int[] answers = new int[asked.requestedPermissions.length];
        Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        // assertSame shows that no new permission request was recorded after the denial.
        assertSame(asked, shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void statusSpinnerBranchesByLoginType() {
        open(tapJob("measure@askitchen.test", "measure123"));
        // For the measure login, position 1 is "Measure Done", and neither position 1 nor position
        // 2 opens a dialog.
        assertEquals("Measure Done", b.select.getAdapter().getItem(1));
        assertNull(pick(1));
        assertNull(pick(2));

        open(tapJob("delivery@askitchen.test", "deliver123"));
        View schedule = pick(2);
        assertEquals(asList("Delivery Date"), texts(schedule, R.id.dateText));
        // The delivery schedule form hides the employee list, which only the installation form
        // shows.
        assertEquals(View.GONE, schedule.findViewById(R.id.empRecyler).getVisibility());

        open(tapJob("stone@askitchen.test", "stone123"));
        assertEquals(asList("Stone Installation Date"), texts(confirm(1), R.id.dateText));
        assertEquals(asList("Stone Installation Date"), texts(pick(2), R.id.dateText));

        open(tapJob("installer@askitchen.test", "install123"));
        assertNull(pick(1));
        assertEquals(asList("Installation Date"), texts(pick(2), R.id.dateText));
    }

    @Test
    public void offlineShowsTheRetryViewAndATapLoadsTheScreen() {
        Intent tapped = tapJob("installer@askitchen.test", "install123");
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network is how the screen sees no connection, so it shows the retry view
        // instead of the job.
        shadowOf(cm).setActiveNetworkInfo(null);
        open(tapped);
        assertEquals(asList(View.VISIBLE, View.GONE), asList(b.connection.getVisibility(), b.jobDetailLinear.getVisibility()));

        shadowOf(cm).setActiveNetworkInfo(online);
        // With the network restored, tapping the retry view loads the job and swaps the two views
        // back.
        b.connection.performClick();
        assertEquals(asList(View.GONE, View.VISIBLE), asList(b.connection.getVisibility(), b.jobDetailLinear.getVisibility()));
        // Row 0 comes up ticked from the installer's loaded job, with no tap made in this test.
        assertEquals(asList("Base cabinets level:true", "Doors aligned:false", "Handles fitted:false"),
                rows(b.checkRecylerView, R.id.tvName));
    }
}
