/*
 * Fetches the item list for one job and login type and reports the MultiSpiner reply to
 * java.util.Observable observers. On the main thread the reply, or null on failure, is stored in
 * mMultiSpiner. Observers are then notified and read it with getMultiSpiner.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.MultiSpiner;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class MultiSpinnerViewModel extends Observable {

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public MultiSpinnerViewModel(Context context) {
        this.context=context;
    }

    public void getMuliSpinerList(String jobId, long usertype) {

        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("job_id",jobId);
        // usertype is a long, so Gson writes it as a JSON number.
        map.put("login_type_id",usertype);
        // The body is the map's Gson JSON parsed back into a JsonObject, and the stored token from
        // PrefUtils is the first argument.
        Disposable disposable = client.getSpinerItem(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            dataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            dataSetChange(null);
                        });

        // Calls for different jobs can overlap, and mMultiSpiner keeps whichever reply is
        // delivered last.
        compositeDisposable.add(disposable);

    }
    MultiSpiner mMultiSpiner;

    public MultiSpiner getMultiSpiner() {
        return mMultiSpiner;
    }



    /**
     * setChanged must come before notifyObservers. notifyObservers passes no argument, so
     * observers call getMultiSpiner.
     */
    private void dataSetChange(MultiSpiner multiSpiner) {
        mMultiSpiner = multiSpiner;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Disposing drops pending replies. With the fields null, getMuliSpinerList must not be called
     * again.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
