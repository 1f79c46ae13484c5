/*
 * Activities extend this so their layout is bound through data binding before their own setup
 * runs, and so they share small UI helpers. onCreate binds the layout id from getContentView and
 * only then calls onViewRedy, so the binding is ready there. The one progress dialog is created on
 * first show and reused by later calls.
 */
package com.app.ASKitchen.View.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of every screen: binds the layout from getContentView(), then hands over to onViewRedy.
 * Also holds the shared helpers (network check, snackbar, one progress dialog, keyboard hide).
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ViewDataBinding bindObject;
    private ProgressDialog progressDialog;

    /**
     * Must return a layout that data binding can handle, because DataBindingUtil.setContentView
     * builds the binding from it.
     */
    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onViewRedy runs; getBindObject returns null if called earlier.
        bindObject = DataBindingUtil.setContentView(this, getContentView());
        onViewRedy(savedInstanceState, getIntent());
    }

    /**
     * Called once the content view is bound; subclasses cast getBindObject() here.
     */
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {
    }

    public ViewDataBinding getBindObject() {
        return bindObject;
    }

    public void openActivity(Class<?> activityClass) {
        // Starts the screen with no extras or flags, which leaves this activity on the back stack.
        startActivity(new Intent(this, activityClass));
    }

    public boolean isNetworkConnected(Context context) {
        // Uses the given context's connectivity service; a missing service and no active network
        // both read as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the activity's single progress dialog, or just changes its message when it is already
     * showing.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so back does not close it; only dismissProgressDialog does.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void keybordHide(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
