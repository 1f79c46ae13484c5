/*
 * Signs a user in. On start it asks the Firebase instance-id service for a device token. The login
 * button, once the network is up and the fields pass validation, hands the email, password, that
 * token and the platform string "android" to LoginViewModel. This screen observes the view model,
 * and update reads its LoginModel. On the success code it wipes the shared preferences, stores the
 * user's profile, token and keys from the response, and opens the dashboard. Any other code shows
 * an unauthorised-user message, a missing model shows a request failure, and the forgot-password
 * link opens the reset screen.
 */
package com.app.ASKitchen.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.ASKitchen.Model.LoginModel;
import com.app.ASKitchen.R;
import com.app.ASKitchen.Validation;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.LoginViewModel;
import com.app.ASKitchen.databinding.ActivityLoginBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Observable;
import java.util.Observer;

public class LoginActivity extends BaseActivity implements Observer, View.OnClickListener, OnCompleteListener<InstanceIdResult> {
    ActivityLoginBinding activityLoginBinding;
    LoginViewModel loginViewModel;
    /**
     * Filled only by a successful onComplete. Until then, or if the token request fails, it stays
     * null and a login sends null as the token.
     */
    private String token;
    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {
        super.onViewRedy(savedInstanceState, intent);
        // The app is initialised before the instance-id request on the next line. That request
        // runs asynchronously and reports to onComplete.
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(LoginActivity.this);
        // The cast matches the activity_login layout that getContentView names.
        activityLoginBinding = (ActivityLoginBinding) getBindObject();
        loginViewModel = new LoginViewModel(this);
        setviewModel(loginViewModel);
        clickable();
    }
    private void setviewModel(Observable observable) {
        observable.addObserver(this);
    }
    private void clickable(){
        activityLoginBinding.btnLogin.setOnClickListener(this);
        activityLoginBinding.forgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_Login:
                    // The network is checked before validation, so with no connection no field
                    // errors appear; only the no-internet snackbar does.
                    if (!isNetworkConnected(this)) {
                        showSnackBar(activityLoginBinding.MainLinearLayout, "" + getString(R.string.noInternet));
                    } else {
                        if (dataValidation()) {
                            final String email = activityLoginBinding.edtEmpEmail.getText().toString().trim();
                            final String password = activityLoginBinding.edtEmpPassword.getText().toString().trim();
                            loginViewModel.getResponceList(email,password,token,"android");
                            // The dialog opens after the request is handed over; update dismisses
                            // it on every outcome, success or not.
                            showProgressDialog(getString(R.string.loading));
                        }
                    }
                    break;
            case R.id.forgot_password:
                openActivity(ForgetPasswordActivity.class);
                break;
        }
    }

    /**
     * Validates in a fixed order: email empty, email format, password empty, then password length
     * as Validation.chckLength decides. The first failing check sets the error on its field and
     * returns false. Each passing check clears that field's error, so stale messages from a
     * previous attempt disappear.
     */
    private boolean dataValidation() {
        if(!Validation.checkEmpty(activityLoginBinding.edtEmpEmail)){
            keybordHide(activityLoginBinding.edtEmpEmail);
            activityLoginBinding.emailInput.setError(getString(R.string.emailValidation));
            return false;
        } else {
            keybordHide(activityLoginBinding.edtEmpEmail);
            activityLoginBinding.emailInput.setErrorEnabled(false);
        }
        if(!Validation.checkEmail(activityLoginBinding.edtEmpEmail)){
            keybordHide(activityLoginBinding.edtEmpEmail);
            activityLoginBinding.emailInput.setError(getString(R.string.WrongInputFromate));
            return false;
        }else {
            keybordHide(activityLoginBinding.edtEmpEmail);
            activityLoginBinding.emailInput.setErrorEnabled(false);
        }
        if(!Validation.checkEmpty(activityLoginBinding.edtEmpPassword)){
            keybordHide(activityLoginBinding.edtEmpPassword);
            activityLoginBinding.passwordInput.setError(getString(R.string.passwordValidation));
            return false;
        }else {
            keybordHide(activityLoginBinding.edtEmpPassword);
            activityLoginBinding.passwordInput.setErrorEnabled(false);
        }
        if(!Validation.chckLength(activityLoginBinding.edtEmpPassword)){
            keybordHide(activityLoginBinding.edtEmpPassword);
            activityLoginBinding.passwordInput.setError(getString(R.string.shortLength));
            return false;
        }else {
            keybordHide(activityLoginBinding.edtEmpPassword);
            activityLoginBinding.passwordInput.setErrorEnabled(false);
        }

        return true;
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof LoginViewModel) {
            LoginModel loginModel = ((LoginViewModel) o).getLoginModel();
            if (loginModel != null) {
                if (loginModel.getResponseCode() == Constant.ResponseCode) {
                    LoginModel.ResponseData responseData = loginModel.getResponseData();
                    // Preferences are cleared first, so no value saved by a previous account
                    // survives alongside the new account's values.
                    PrefUtils.clearSharedPreferences(this);
                    PrefUtils.storeUserid(this,responseData.getUserId());
                    PrefUtils.storeTokenid(this,responseData.getToken());
                    PrefUtils.storeloginid(this,responseData.getLoginTypeId());
                    PrefUtils.storeEmail(this,responseData.getEmail());
                    PrefUtils.storeMobile(this,responseData.getPhoneNumber());
                    PrefUtils.storeJobNotesStatus(this,responseData.getJobNotesStatus());
                    PrefUtils.storeUsername(this,responseData.getUserName());
                    PrefUtils.storekey(this,responseData.getAwsKey());
                    PrefUtils.storesecret(this,responseData.getAwsSecret());
                    // Reached only on the success code, after every value above is stored, so the
                    // dashboard can read them at once.
                    openActivity(DashbordActivity.class);
                } else {
                    showSnackBar(activityLoginBinding.MainLinearLayout, getString(R.string.unAuthorizeUser));
                }
            } else {
                showSnackBar(activityLoginBinding.MainLinearLayout, getString(R.string.requestFailed));
            }
            dismissProgressDialog();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginViewModel.reset();
    }
    /**
     * Receives the instance-id result. A failed task is ignored and leaves token as it was, null
     * unless an earlier call succeeded.
     */
    @Override
    public void onComplete(@NonNull Task<InstanceIdResult> task) {
        if (!task.isSuccessful()) {
            return;
        }
        // Get new Instance ID token
        token = task.getResult().getToken();


    }
}
