/*
 * Sends a forgotten-password request and reports the ForgetPass reply to java.util.Observable
 * observers, which read it through getmForgetPass after each notification. The caller's map goes
 * to getForgetPass unchanged, and no stored token is sent.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.ForgetPass;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.Observable;

public class ForgetViewModel extends Observable {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    /**
     * Null until the first reply arrives, and set back to null whenever a request fails.
     */
    private ForgetPass mForgetPass;

    public ForgetViewModel(Context context){
        this.context=context;
    }

    public void getforgetPassword(Map<String,String> param){
        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        // The request is subscribed on application.subscribeScheduler(), and its result is
        // delivered on the Android main thread.
        Disposable disposable = client.getForgetPass(param).subscribeOn(application.subscribeScheduler())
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

    public ForgetPass getmForgetPass(){
        return mForgetPass;
    }

    /**
     * setChanged must come before notifyObservers, which does nothing otherwise.
     */
    private void dataSetChange(ForgetPass responce) {
        mForgetPass = responce;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * After this, compositeDisposable and context are null, so getforgetPassword needs a new
     * instance.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
