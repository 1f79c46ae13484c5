/*
 * Lets a user request a password reset by email. The reset button validates the email field, sends
 * it in a map to ForgetViewModel and opens progress dialogs. This screen observes that view model,
 * so the outcome arrives in update. A response whose code equals Constant.ResponseCode shows the
 * server's message and empties the field. Any other code shows the message alone, and a missing
 * result shows a generic failure. The cancel button only goes back.
 */
package com.app.ASKitchen.View.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.ASKitchen.Model.ForgetPass;
import com.app.ASKitchen.R;
import com.app.ASKitchen.Validation;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.ViewModel.ForgetViewModel;
import com.app.ASKitchen.databinding.ActivityForgetPasswordBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, Observer {
    ActivityForgetPasswordBinding activityForgetPasswordBinding;
    ForgetViewModel forgetViewModel;
    /**
     * Set on each reset click and cancelled in update, together with the base class's own dialog
     * opened just before the request.
     */
    private ProgressDialog progressDialoag;
    @Override
    protected int getContentView() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {
        super.onViewRedy(savedInstanceState, intent);
        // The cast holds only because getContentView names activity_forget_password, whose
        // generated binding is this type.
        activityForgetPasswordBinding = (ActivityForgetPasswordBinding) getBindObject();
        forgetViewModel = new ForgetViewModel(this);
        setviewModel(forgetViewModel);
        buttonClick();

    }
    /**
     * Registers this screen with the view model, so the view model's notifyObservers calls reach
     * update.
     */
    private void setviewModel(Observable mForgotVeiwModel) {
        mForgotVeiwModel.addObserver(this);
    }

    private void buttonClick() {
        activityForgetPasswordBinding.btnReset.setOnClickListener(this);
        activityForgetPasswordBinding.btnCancel.setOnClickListener(this);
    }
    /**
     * Checks the email in two steps, empty and then format, and stops at the first failure. Each
     * step hides the keyboard and then either sets an error on emailInput or clears it, so a field
     * that now passes loses the message from an earlier attempt.
     */
    private boolean dataValidation() {
        if (!Validation.checkEmpty(activityForgetPasswordBinding.edForgot)) {
            keybordHide(activityForgetPasswordBinding.edForgot);
            activityForgetPasswordBinding.emailInput.setError(getString(R.string.emailValidation));
            return false;
        }else {
            keybordHide(activityForgetPasswordBinding.edForgot);
            activityForgetPasswordBinding.emailInput.setErrorEnabled(false);
        }

        if (!Validation.checkEmail(activityForgetPasswordBinding.edForgot)) {
            keybordHide(activityForgetPasswordBinding.edForgot);
            activityForgetPasswordBinding.emailInput.setError(getString(R.string.WrongInputFromate));
            return false;
        } else {
            keybordHide(activityForgetPasswordBinding.edForgot);
            activityForgetPasswordBinding.emailInput.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_Cancel:
                onBackPressed();

                break;
            case R.id.btn_reset:
                if (dataValidation()){
                    showProgressDialog(getString(R.string.resetPass));
                    // The address is trimmed, so surrounding spaces never reach the request. The
                    // map carries the single key Constant.email.
                    String email = activityForgetPasswordBinding.edForgot.getText().toString().trim();
                    Map<String, String> map = new HashMap<>();
                    map.put(Constant.email, email);
                    forgetViewModel.getforgetPassword(map);

                    progressDialoag = new ProgressDialog(this);
                    progressDialoag.setMessage("Please Wait... ");
                    progressDialoag.setCancelable(false);
                    progressDialoag.show();
                }

                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof ForgetViewModel) {
            // A null result means the request failed; both progress dialogs are closed either way.
            ForgetPass mForgetPass = ((ForgetViewModel) o).getmForgetPass();
            if (mForgetPass != null) {
                // Only a code equal to Constant.ResponseCode counts as success, and only then is
                // the field emptied. Other codes show the server's message and keep the typed
                // address in place.
                if (mForgetPass.getResponseCode() == Constant.ResponseCode) {
                    showSnackBar(activityForgetPasswordBinding.forgetLinear,mForgetPass.getResponseMessage());
                    activityForgetPasswordBinding.edForgot.setText("");
                }else {
                    showSnackBar(activityForgetPasswordBinding.forgetLinear,mForgetPass.getResponseMessage());
                }
            } else {
                showSnackBar(activityForgetPasswordBinding.forgetLinear, getString(R.string.requestFailed));
            }
            progressDialoag.cancel();
            dismissProgressDialog();
        }
    }
}
