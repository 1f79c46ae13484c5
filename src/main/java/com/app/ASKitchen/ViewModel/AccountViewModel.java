/*
 * Sends a password change for one user and reports the ChangePassword reply to
 * java.util.Observable observers. The reply, or null on failure, is stored before observers are
 * notified. Observers read it through getmChangePassword, because notifyObservers passes no
 * argument.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.ChangePassword;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class AccountViewModel extends Observable {

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public AccountViewModel(Context context) {
        this.context=context;
    }

    public void getAccountChnageRequast(String currentpass,
                                        String newpass,
                                        String repass,
                                        String userId) {

        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("user_id",userId);
        map.put("current_password",currentpass);
        map.put("new_password",newpass);
        map.put("retype_Password",repass);
        // Gson writes the map as a JSON string, and JsonParser reads it back as the JsonObject
        // body. The token from PrefUtils goes as the first argument. newpass and repass are sent
        // as given, with no check here that they match.
        Disposable disposable = client.changeAccount(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            accountDataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            accountDataSetChange(null);
                        });

        // Repeated calls each add their own request, and getmChangePassword returns the reply that
        // is delivered last.
        compositeDisposable.add(disposable);

    }

    ChangePassword mChangePassword;

    /**
     * setChanged must come first, or notifyObservers skips every observer.
     */
    private void accountDataSetChange(ChangePassword changePassword) {
        mChangePassword=changePassword;
        setChanged();
        notifyObservers();
    }
    public ChangePassword getmChangePassword(){
        return mChangePassword;
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Disposing stops pending replies from reaching observers. Afterwards compositeDisposable and
     * context are null, so no request may be started on this instance.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
