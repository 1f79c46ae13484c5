/*
 * Logs a user in with email, password and device details, and reports the LoginModel reply to
 * java.util.Observable observers. The request is sent without a token from PrefUtils. On the main
 * thread the reply, or null on failure, goes into modelLogin, and observers read it with
 * getLoginModel.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.LoginModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class LoginViewModel extends Observable {

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;
    public LoginViewModel(@NonNull Context context){
        this.context=context;
    }

    public void getResponceList(String email,
                                String passwaord,
                                String devicetoken,
                                String devicetype) {
        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("email",email);
        map.put("password",passwaord);
        map.put("device_token",devicetoken);
        // Each value is put in as given. A null argument drops its key from the body, as Gson
        // skips null map values by default.
        map.put("device_type",devicetype);
        // The map becomes a JSON string, then the JsonObject that loginApi takes. The cast holds
        // because a map serializes to a JSON object.
        Disposable disposable = client.loginApi((JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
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

    LoginModel modelLogin;
    public LoginModel getLoginModel(){
        return modelLogin;
    }


    /**
     * setChanged must come first, since notifyObservers skips observers when it is unset.
     */
    private void dataSetChange(LoginModel modelLogin) {
        this.modelLogin = modelLogin;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Pending login replies are dropped by the dispose. With the fields null, getResponceList must
     * not be called again.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
