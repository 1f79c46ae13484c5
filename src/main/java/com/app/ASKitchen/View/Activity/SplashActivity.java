/*
 * Shows the splash layout for two seconds, then reads the saved session from PrefUtils. It opens
 * the login screen when no user id is stored and the dashboard otherwise, finishing itself in both
 * cases. Only the user id decides the route; the other values read are just kept in fields.
 */
package com.app.ASKitchen.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.databinding.ActivitySplashBinding;

public class SplashActivity extends  BaseActivity implements Runnable {

    ActivitySplashBinding activitySplashBinding;
    private Handler handler;
    private String userid;
    String token;
    long loginid;
    String mobile;
    private Long status;
    String email;
    String firstname;
    String lastname;


    @Override
    protected int getContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {
        super.onViewRedy(savedInstanceState, intent);
        activitySplashBinding = (ActivitySplashBinding) getBindObject();
        // The handler is created in an activity callback, so run executes on the main thread once
        // the 2000 ms delay passes.
        handler = new Handler();
        handler.postDelayed(this, 2000);
    }


    @Override
    public void run() {
        userid = PrefUtils.getUserid(this);
        token = PrefUtils.getTokenid(this);
        loginid = PrefUtils.getloginid(this);
        mobile=PrefUtils.getMobile(this);
        email=PrefUtils.getEmail(this);
        firstname=PrefUtils.getFirstname(this);
        lastname=PrefUtils.getLastname(this);
        status= PrefUtils.getJobNotesStatus(this);
        observeGetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left within the two seconds opens nothing.
        handler.removeCallbacks(this);
    }

    /**
     * A null user id means nobody is signed in. LoginActivity stores one on each successful login.
     */
    private void observeGetData() {
       if(userid==null){
            openActivity(LoginActivity.class);
            finish();
        }else {
            openActivity(DashbordActivity.class);
            finish();
        }

    }

}
