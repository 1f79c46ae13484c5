/*
 * Fetches the jobs for one user and login type and reports the JobDetails reply to
 * java.util.Observable observers. On the main thread the reply, or null on failure, is stored in
 * mJobdetais. Observers are then notified and read it through getmJobdetais.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class ActiveJobViewModel extends Observable {

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public ActiveJobViewModel(@NonNull Context context) {
        this.context=context;
    }

    public void getUserDataSet(String userId, long usertype) {

        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("user_id",userId);
        // usertype is a long, so Gson writes it as a JSON number rather than a string.
        map.put("login_type_id",usertype);
        // The map goes through a JSON string into a JsonObject, and the stored token from
        // PrefUtils is passed first.
        Disposable disposable = client.getUserJob(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            dataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            dataSetChange(null);
                        });

        compositeDisposable.add(disposable);

    }

    JobDetails mJobdetais;
    public JobDetails getmJobdetais(){
        return mJobdetais;
    }
    /**
     * setChanged must come before notifyObservers, which otherwise notifies no one. No argument is
     * passed, so observers must call getmJobdetais.
     */
    private void dataSetChange(JobDetails jobdetais) {
        mJobdetais=jobdetais;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Leaves compositeDisposable and context null, so getUserDataSet must not be called after
     * this. Pending replies are dropped by the dispose.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
