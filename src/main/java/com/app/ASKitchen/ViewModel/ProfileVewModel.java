/*
 * Sends a profile update for one user to the API and hands the reply to java.util.Observable
 * observers. getChangeProfileDetails packs the fields into a JSON body, runs the call on the
 * application's scheduler and delivers the result on the Android main thread. There
 * profileDataSetChange stores it in mProfile and notifies, and observers read it through
 * getmProfile. Observers must be registered before the call, and reset disposes pending requests
 * so their callbacks no longer fire.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.Profile;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

public class ProfileVewModel extends Observable {
    Context context;
    Profile mProfile;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ProfileVewModel(Context context) {
        this.context = context;
    }
    public void getChangeProfileDetails(String userID, String first_name, String last_name, String contact_no, String email, long Login_type_id) {
        AsKitchenApplication aptoideApplication=AsKitchenApplication.create(context);
        ApiService apiService = aptoideApplication.getApiService();
        String authorization = PrefUtils.getTokenid(context);
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        // By default Gson leaves out map entries whose value is null, so a null argument drops its
        // key from the body rather than sending null.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userID);
        params.put("first_name", first_name);
        params.put("last_name", last_name);
        params.put("contact_no", contact_no);
        params.put(Constant.email, email);
        // Stored as a long, so it serializes as a JSON number: 2 becomes "login_type_id":2, unlike
        // the string the chat request sends.
        params.put("login_type_id", Login_type_id);
        // The map goes through Gson to JSON text and back through JsonParser to get the JsonObject
        // the ApiService method takes; the stored token is passed alongside it.
        Disposable disposable = apiService.userprofile(authorization, (JsonObject) parser.parse(gson.toJson(params))).subscribeOn(aptoideApplication.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Profile>() {
                    @Override
                    public void accept(Profile profile) throws Exception {
                        profileDataSetChange(profile);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is printed, then observers get a null result.
                        throwable.printStackTrace();
                        profileDataSetChange(null);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /*

        @param mProfile
         This method used for send the api response for Observable
     */
    private void profileDataSetChange(Profile mProfile) {

        this.mProfile = mProfile;
        // notifyObservers does nothing unless setChanged has marked the object, so this call must
        // come first; observers receive no argument and read the value through getmProfile.
        setChanged();
        notifyObservers();

    }

    public Profile getmProfile() {
        return mProfile;
    }

    private void unSubscribeFromObservable() {
        // Skips dispose when reset has already nulled the container or it is already disposed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable = null;
        context = null;
    }

}
