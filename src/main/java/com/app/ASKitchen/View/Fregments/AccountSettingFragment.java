/*
 * Changes the signed-in user's password from three input fields. onCreateView inflates the layout,
 * creates an AccountViewModel, registers the fragment as its observer and wires the save button.
 * onClick checks the network, runs dataValidation, opens a progress dialog and sends the request
 * with the stored user id. When the view model notifies, update reads its ChangePassword result,
 * shows the server message, clears the fields on success and closes the dialog.
 */
package com.app.ASKitchen.View.Fregments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.ASKitchen.Model.ChangePassword;
import com.app.ASKitchen.R;
import com.app.ASKitchen.Validation;
import com.app.ASKitchen.View.Base.BaseFragment;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.AccountViewModel;
import com.app.ASKitchen.databinding.FragmentAccountSettingBinding;

import java.util.Observable;
import java.util.Observer;

public class AccountSettingFragment extends BaseFragment implements View.OnClickListener, Observer {
    /**
     * Assigned in onCreateView, and every other method reads views through it, so none of them may
     * run before the layout is inflated.
     */
    FragmentAccountSettingBinding accountSettingBinding;
    /**
     * Created once per view creation; onClick sends requests through it and update reads the
     * result back from it.
     */
    AccountViewModel accountViewModel;

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        accountSettingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_setting, container, false);
        accountViewModel = new AccountViewModel(getContext());
        // Registration must come before any request, otherwise update is never called and the
        // progress dialog opened in onClick stays up.
        setviewModel(accountViewModel);
        buttonClick();
        return accountSettingBinding.getRoot();
    }

    @Override
    protected void setUp(View view) {
    }

    private void setviewModel(Observable observable) {
        observable.addObserver(this);
    }

    private void buttonClick() {
        accountSettingBinding.btnSave.setOnClickListener(AccountSettingFragment.this::onClick);
    }

    /**
     * Checks the current, new and confirm fields in that order, each first with
     * Validation.checkEmpty and then with Validation.chckLength. It stops at the first failure and
     * puts the error on that field's input layout. Fields after the failing one keep whatever
     * error state they already had. Every branch hides the keyboard, and the new and confirm
     * values are not compared with each other here.
     */
    private boolean dataValidation() {
        if (!Validation.checkEmpty(accountSettingBinding.curntPass)) {
            keybordHide(accountSettingBinding.curntPass);
            accountSettingBinding.curntPassInput.setError(getString(R.string.shortLength));
            return false;
        } else {
            keybordHide(accountSettingBinding.curntPass);
            accountSettingBinding.curntPassInput.setErrorEnabled(false);
        }
        if (!Validation.chckLength(accountSettingBinding.curntPass)) {
            keybordHide(accountSettingBinding.curntPass);
            accountSettingBinding.curntPassInput.setError(getString(R.string.shortLength));
            return false;
        } else {
            keybordHide(accountSettingBinding.curntPass);
            accountSettingBinding.curntPassInput.setErrorEnabled(false);
        }

        if (!Validation.checkEmpty(accountSettingBinding.newPass)) {
            keybordHide(accountSettingBinding.newPass);
            accountSettingBinding.newPassInput.setError(getString(R.string.shortLength));
            return false;
        } else {
            keybordHide(accountSettingBinding.newPass);
            accountSettingBinding.newPassInput.setErrorEnabled(false);
        }
        if (!Validation.chckLength(accountSettingBinding.newPass)) {
            keybordHide(accountSettingBinding.newPass);
            accountSettingBinding.newPassInput.setError(getString(R.string.shortLength));
            return false;
        } else {
            keybordHide(accountSettingBinding.newPass);
            accountSettingBinding.newPassInput.setErrorEnabled(false);
        }

        if (!Validation.checkEmpty(accountSettingBinding.cnfmPass)) {
            keybordHide(accountSettingBinding.cnfmPass);
            accountSettingBinding.cnfmPassInput.setError(getString(R.string.shortLength));
            return false;
        } else {
            keybordHide(accountSettingBinding.cnfmPass);
            accountSettingBinding.cnfmPassInput.setErrorEnabled(false);
        }
        if (!Validation.chckLength(accountSettingBinding.cnfmPass)) {
            keybordHide(accountSettingBinding.cnfmPass);
            accountSettingBinding.cnfmPassInput.setError(getString(R.string.shortLength));
            return false;
        } else {
            keybordHide(accountSettingBinding.cnfmPass);
            accountSettingBinding.cnfmPassInput.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public void onClick(View view) {
        // Only the save button is registered with this listener, and the id check still limits the
        // request to that button.
        if (view.getId() == R.id.btn_save) {
            // Offline, only a snack bar is shown and no dialog opens, so nothing is left waiting
            // for update.
            if (!isNetworkConnected(getContext())) {
                showSnackBar(accountSettingBinding.accountLinear, "" + getString(R.string.noInternet));
            } else {
                if (dataValidation()) {
                    // The dialog opens before the request so that update, which dismisses it on
                    // every notification, has one to close.
                    showProgressDialog(getString(R.string.updatePass));
                    // Only the current password is trimmed; the new and confirm values are sent
                    // exactly as typed, so any surrounding spaces stay part of them.
                    String crntPwd = accountSettingBinding.curntPass.getText().toString().trim();
                    String newPwd = accountSettingBinding.newPass.getText().toString();
                    String cnfmPwd = accountSettingBinding.cnfmPass.getText().toString();
                    String userId = PrefUtils.getUserid(getContext());
                    accountViewModel.getAccountChnageRequast(crntPwd, newPwd, cnfmPwd, userId);
                }
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof AccountViewModel) {
            ChangePassword changePassword = ((AccountViewModel) observable).getmChangePassword();
            // A null result (a failed request) is shown, then falls through to dismissProgressDialog,
            // so the dialog never stays open after a notification.
            if (changePassword != null) {
                // Only a response code equal to Constant.ResponseCode counts as success. Both
                // branches show the server's message, and only success clears the three fields.
                if (changePassword.getResponseCode() == Constant.ResponseCode) {
                    showSnackBar(accountSettingBinding.accountLinear, "" + changePassword.getResponseMessage());
                    accountSettingBinding.curntPass.setText("");
                    accountSettingBinding.newPass.setText("");
                    accountSettingBinding.cnfmPass.setText("");
                } else {
                    showSnackBar(accountSettingBinding.accountLinear, "" + changePassword.getResponseMessage());
                }
            } else {
                showSnackBar(accountSettingBinding.accountLinear, getString(R.string.requestFailed));
            }
            dismissProgressDialog();
        }
    }

    @Override
    public String toString() {
        return "Account Setting";
    }

    /**
     * Hides the soft keyboard for the window that holds the given view; getActivity() must be
     * non-null, so this works only while the fragment is attached.
     */
    public void keybordHide(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        accountViewModel.reset();
    }
}
