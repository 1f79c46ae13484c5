package com.app.ASKitchen.View.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of every fragment: setUp runs once the view exists. The network, snackbar and progress
 * dialog helpers are those of the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract void setUp(View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, so also again on a new view when the fragment returns
        // from the back stack.
        setUp(view);
    }

    private BaseActivity host() {
        // requireActivity throws while the fragment is detached, and the cast fails unless the
        // host extends BaseActivity; call these helpers only while attached.
        return (BaseActivity) requireActivity();
    }

    public boolean isNetworkConnected(Context context) {
        return host().isNetworkConnected(context);
    }

    public void showSnackBar(View view, String message) {
        host().showSnackBar(view, message);
    }

    public void showProgressDialog(String message) {
        host().showProgressDialog(message);
    }

    public void dismissProgressDialog() {
        host().dismissProgressDialog();
    }
}
