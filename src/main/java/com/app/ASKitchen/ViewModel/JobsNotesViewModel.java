/*
 * Fetches the notes for one user and login type and reports the Notes reply to
 * java.util.Observable observers. On the main thread the reply, or null on failure, is stored in
 * mJobsNotes. Observers are then notified and read it with getJobsNotes.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.Notes;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class JobsNotesViewModel extends Observable {

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public JobsNotesViewModel(Context context) {
        this.context=context;
    }

    public void getUserNotesSet(String userId, long usertype) {

        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("user_id",userId);
        // usertype is a long, so it is sent as a JSON number.
        map.put("login_type_id",usertype);
        // Gson's JSON string for the map is parsed into the JsonObject body, and the stored token
        // from PrefUtils is passed first.
        Disposable disposable = client.getUserNotes(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            dataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            dataSetChange(null);
                        });

        // Repeated calls each keep their own request, and mJobsNotes holds the last reply
        // delivered.
        compositeDisposable.add(disposable);

    }

    Notes mJobsNotes;

    public Notes getJobsNotes(){
        return mJobsNotes;
    }

    /**
     * notifyObservers passes no argument and does nothing unless setChanged ran first.
     */
    private void dataSetChange(Notes jobsNotes) {
        mJobsNotes=jobsNotes;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Pending requests are disposed, so their replies never reach observers. The nulled fields
     * rule out another getUserNotesSet call.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
