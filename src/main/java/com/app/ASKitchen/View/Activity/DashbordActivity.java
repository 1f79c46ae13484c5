/*
 * Hosts the main navigation drawer and swaps the chosen screen's fragment into content_frame. On
 * start it reads the stored job-notes status to show or hide the notes item, then opens the
 * active-jobs screen. Each drawer selection goes through displaySelectedScreen, which also closes
 * the drawer. The static value flag is shared with the chat screens: opening active jobs or notes
 * sets it to 2, leaving a chat screen sets it to 1, and the profile item only switches screens
 * while it is 2. Back closes an open drawer or asks before exiting, and the logout item asks
 * before clearing stored data and returning to LoginActivity.
 */
package com.app.ASKitchen.View.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.View.Fregments.DashbordFragment;
import com.app.ASKitchen.View.Fregments.JobNotesFragment;
import com.app.ASKitchen.View.Fregments.ProfileFragment;
import com.app.ASKitchen.databinding.ActivityDashbordBinding;
import com.app.ASKitchen.databinding.ExitLayoutBinding;
import com.app.ASKitchen.databinding.LogoutDialogBinding;
import com.google.android.material.navigation.NavigationView;

public class DashbordActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, so every activity in the process reads and writes the same value; it starts at 1 and
     * becomes 2 as soon as onViewRedy opens active jobs.
     */
    public static int value=1;
    ActivityDashbordBinding activityDashbordBinding;
    /**
     * Keeps the last screen chosen; when a selection does not set it, such as logout or profile
     * while value is not 2, the fragment it already holds is committed again.
     */
    private Fragment fragment;
    private Dialog dialog;
    ExitLayoutBinding exitLayoutBinding;
    LogoutDialogBinding logoutDialogBinding;

    private long status;
    private long login;

    @Override
    protected int getContentView() {
        return R.layout.activity_dashbord;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {

        super.onViewRedy(savedInstanceState, intent);
        activityDashbordBinding = (ActivityDashbordBinding) getBindObject();
        // Read once here, so a change to the stored status shows in the drawer only the next time
        // this activity is set up.
        status= PrefUtils.getJobNotesStatus(this);

        // Ties the toolbar's drawer icon to the drawer, and syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                activityDashbordBinding.drawerLayout, activityDashbordBinding.containt.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        activityDashbordBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        activityDashbordBinding.navView.setNavigationItemSelectedListener(this);
        activityDashbordBinding.containt.toolbar.setTitle(getString(R.string.dashbord));
        // The notes item is shown only for a stored status of exactly 1; any other value, 0
        // included, hides it.
        if (status==1){
            activityDashbordBinding.navView.getMenu().findItem(R.id.nav_notes).setVisible(true);
        }else {
            activityDashbordBinding.navView.getMenu().findItem(R.id.nav_notes).setVisible(false);
        }
        // Opening active jobs first also sets value to 2, which is what allows the profile item to
        // work right away.
        displaySelectedScreen(R.id.nav_activeJobs);
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; the exit dialog appears only once it is
        // closed.
        if (activityDashbordBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityDashbordBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {

            // Each back press builds a new dialog into the field, and the button listeners read
            // the field, so they act on the dialog now showing.
            dialog = new Dialog(this);
            exitLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exit_layout, null, false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the inflated layout supply its own shape and
            // colours.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(exitLayoutBinding.getRoot());

            FrameLayout exitNo = dialog.findViewById(R.id.exitNo);
            exitNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            FrameLayout exitOk = dialog.findViewById(R.id.exitOk);
            exitOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first, so the dialog window is not leaked.
                    dialog.dismiss();
                    finish();
                }
            });

            dialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashbord, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // Consumes the settings item without doing anything, so it never reaches the parent
            // handler.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        displaySelectedScreen(id);

        // Returning true marks the tapped item as the selected one in the drawer.
        return true;
    }

    private void displaySelectedScreen(int itemId) {

        switch (itemId) {

            case R.id.nav_activeJobs:
                value=2;
                activityDashbordBinding.containt.toolbar.setTitle(getString(R.string.dashbord));
                fragment = new DashbordFragment();

                break;
            case R.id.nav_profile:
                // While value is not 2, the title stays and fragment keeps its previous screen, so
                // the profile item has no visible effect.
                if (value==2) {
                    activityDashbordBinding.containt.toolbar.setTitle(getString(R.string.profile));
                    fragment = new ProfileFragment();
                }
                break;
            case R.id.nav_notes:
                value=2;
                activityDashbordBinding.containt.toolbar.setTitle(getString(R.string.toolbar_notes));
                fragment = new JobNotesFragment();
                break;

            case R.id.logout:
                logoutAccount();
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            ft.commit();
        }
        // Closing the drawer after every choice, logout included, means the logout dialog shows
        // with the drawer shut.
        activityDashbordBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void logoutAccount() {

        dialog = new Dialog(this);
        logoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.logout_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(logoutDialogBinding.getRoot());
        FrameLayout frmNo = dialog.findViewById(R.id.frmNo);
        frmNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        FrameLayout frmOk = dialog.findViewById(R.id.frmOk);
        frmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored preferences are cleared before LoginActivity starts, so nothing from the
                // signed-out session is left for the next screen to read; finish removes this
                // activity so back cannot return to it.
                PrefUtils.clearSharedPreferences(getApplicationContext());
                dialog.dismiss();
                finish();
                startActivity(new Intent(DashbordActivity.this, LoginActivity.class));
            }
        });
        dialog.show();
    }
}
