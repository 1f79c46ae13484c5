/*
 * Shows the signed-in user's stored profile and saves edits to it. setUp creates a
 * ProfileVewModel, registers the fragment as its observer, fills the fields from PrefUtils and
 * wires the save button. onClick checks the network and the email and mobile fields, copies the
 * field values into this fragment's fields and sends them through the view model. update reads the
 * Profile result and, on success, writes those copied values back to PrefUtils, so it relies on
 * onClick having run first.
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

import com.app.ASKitchen.Model.Profile;
import com.app.ASKitchen.R;
import com.app.ASKitchen.Validation;
import com.app.ASKitchen.View.Base.BaseFragment;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.ProfileVewModel;
import com.app.ASKitchen.databinding.FragmentMyProfileBinding;

import java.util.Observable;
import java.util.Observer;

public class MyProfile extends BaseFragment implements Observer, View.OnClickListener {
    private static final String INPUT_METHOD_SERVICE = "input_method";
    FragmentMyProfileBinding fragmentMyProfileBinding;
    ProfileVewModel profileVewModel;
    int page;
    /**
     * Set in onClick just before the request and read again in update, so the values saved to
     * preferences are the ones that were sent, even if the fields change while the request is
     * pending.
     */
    String userid, firstname, lastname, empEmail, mobile;
    long loginType;

    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentMyProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false);
        return fragmentMyProfileBinding.getRoot();
    }

    @Override
    protected void setUp(View view) {

        // The view model is created here rather than in onCreateView, and onDestroy reads this
        // field without a null check.
        profileVewModel = new ProfileVewModel(getContext());
        setviewModel(profileVewModel);
        fragmentMyProfileBinding.emailId.setText(PrefUtils.getEmail(getContext()));
        fragmentMyProfileBinding.contactNo.setText(PrefUtils.getMobile(getContext()));
        fragmentMyProfileBinding.userId.setText(PrefUtils.getUserid(getContext()));
        String name = PrefUtils.getUsername(getContext());
        // Splits at the first space: "Ana Maria Lopez" shows first "Ana", last "Maria Lopez".
        // If name is null, split throws.
        String[] split = name.split(" ", 2);
        fragmentMyProfileBinding.firstName.setText(split[0]);
        fragmentMyProfileBinding.lastName.setText(split.length > 1 ? split[1] : "");
        buttonClick();
    }

    private void setviewModel(Observable observable) {
        observable.addObserver(this);
    }

    private void buttonClick() {
        fragmentMyProfileBinding.btnSave.setOnClickListener(MyProfile.this::onClick);
    }

    /**
     * Checks the email and then the mobile number. The first failure sets its error and stops, and
     * the first and last names are not checked at all. Every branch hides the keyboard.
     */
    private boolean dataValidation() {
        if (!Validation.checkEmail(fragmentMyProfileBinding.emailId)) {
            keybordHide(fragmentMyProfileBinding.emailId);
            fragmentMyProfileBinding.emailIdInput.setError(getString(R.string.WrongInputFromate));
            return false;
        } else {
            keybordHide(fragmentMyProfileBinding.emailId);
            fragmentMyProfileBinding.emailIdInput.setErrorEnabled(false);
        }
        if (!Validation.checkMobileLength(fragmentMyProfileBinding.contactNo)) {
            keybordHide(fragmentMyProfileBinding.contactNo);
            fragmentMyProfileBinding.contactInput.setError(getString(R.string.mobileValidation));
            return false;
        } else {
            keybordHide(fragmentMyProfileBinding.contactNo);
            fragmentMyProfileBinding.contactInput.setErrorEnabled(false);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        if (!isNetworkConnected(getContext())) {
            showSnackBar(fragmentMyProfileBinding.profileLinear, "" + getString(R.string.noInternet));
        } else {
            if (dataValidation()) {
                // Opened before the request so that update has a dialog to dismiss.
                showProgressDialog(getString(R.string.updateProfile));
                userid = PrefUtils.getUserid(getContext());
                firstname = fragmentMyProfileBinding.firstName.getText().toString().trim();
                lastname = fragmentMyProfileBinding.lastName.getText().toString().trim();
                empEmail = fragmentMyProfileBinding.emailId.getText().toString().trim();
                mobile = fragmentMyProfileBinding.contactNo.getText().toString().trim();
                loginType = PrefUtils.getloginid(getContext());
                // The view model takes the mobile number before the email, which is the reverse of
                // the order in which the fields are read above.
                profileVewModel.getChangeProfileDetails(userid, firstname, lastname, mobile, empEmail, loginType);
            }
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        if (observable instanceof ProfileVewModel) {
            Profile profile = ((ProfileVewModel) observable).getmProfile();
            if (profile != null) {
                // Any code other than Constant.ResponseCode leaves preferences unchanged and only
                // shows the server message.
                if (profile.getResponseCode() == Constant.ResponseCode) {
                    showSnackBar(fragmentMyProfileBinding.profileLinear, "" + profile.getResponseMessage());
                    // The name is saved as separate first and last parts and also as the single
                    // username that setUp reads and splits.
                    PrefUtils.storeEmail(getContext(), empEmail);
                    PrefUtils.storeMobile(getContext(), mobile);
                    PrefUtils.storeFirstname(getContext(), firstname);
                    PrefUtils.storeLastname(getContext(), lastname);
                    // With first name "Ana" and an empty last name this stores "Ana " with a
                    // trailing space. setUp later splits it into "Ana" and "", which restores the
                    // same two fields.
                    PrefUtils.storeUsername(getContext(), firstname + " " + lastname);
                } else {
                    showSnackBar(fragmentMyProfileBinding.profileLinear, "" + profile.getResponseMessage());
                }
            } else {
                showSnackBar(fragmentMyProfileBinding.profileLinear, getString(R.string.requestFailed));
            }
            dismissProgressDialog();
        }
    }

    @Override
    public String toString() {
        return "My Profile";
    }

    /**
     * Hides the soft keyboard for the view's window, and needs getActivity() to be non-null.
     */
    public void keybordHide(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        profileVewModel.reset();
    }
}
