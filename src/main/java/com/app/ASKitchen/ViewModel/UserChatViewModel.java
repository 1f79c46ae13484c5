/*
 * Fetches chat-user data for one user from the API and passes it to java.util.Observable
 * observers. getUserChatSet builds a JSON body with the user id and login type, runs the request
 * on the application's scheduler and delivers the ChatUser on the Android main thread. There
 * dataSetChange stores the result and notifies, and observers read it through getChatUser. reset
 * disposes pending requests and drops the context.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.ChatUser;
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

public class UserChatViewModel extends Observable {
    Context context;
    ChatUser mChatUser;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public UserChatViewModel(Context context) {
        this.context = context;
    }
    public ChatUser getChatUser() {
        return mChatUser;
    }
    public void getUserChatSet(String userId,long login_type_id) {
        AsKitchenApplication aptoideApplication=AsKitchenApplication.create(context);
        ApiService apiService = aptoideApplication.getApiService();
        String authorizationToken = PrefUtils.getTokenid(context);
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // Converted to a string first, so it serializes as a JSON string: 3 becomes
        // "login_type_id":"3".
        params.put("login_type_id", String.valueOf(login_type_id));
        // The JsonObject comes from serializing the map with Gson and parsing the text back; the
        // stored token goes in as the authorization argument.
        Disposable disposable = apiService.getChatUser(authorizationToken, (JsonObject) parser.parse(gson.toJson(params))).subscribeOn(aptoideApplication.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChatUser>() {
                    @Override
                    public void accept(ChatUser chatUser) throws Exception {
                        dataSetChange(chatUser);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request is printed, then observers get a null result.
                        throwable.printStackTrace();
                        dataSetChange(null);
                    }
                });
        // Kept in the composite so reset can dispose it and stop the callbacks of a request still
        // in flight.
        compositeDisposable.add(disposable);
    }

   private void dataSetChange(ChatUser mChatUser) {
        this.mChatUser = mChatUser;

        // Without setChanged the following notifyObservers call would skip every observer;
        // observers get a null argument and must call getChatUser.
        setChanged();
        notifyObservers();

    }
    private void unSubscribeFromObservable() {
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
