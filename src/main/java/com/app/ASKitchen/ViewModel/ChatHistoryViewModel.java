/*
 * Loads the message history between a sender and a receiver and reports the ChatHistory reply to
 * java.util.Observable observers. The reply, or null on failure, is stored in mChatHistory on the
 * main thread. Observers read it through getmChatHistory.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.ChatHistory;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class ChatHistoryViewModel extends Observable {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public ChatHistoryViewModel(Context context){
        this.context=context;
    }

    public void getChatHistory(String sendid,
                               String receiverid){
        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("sender_id",sendid);
        map.put("receiver_id",receiverid);
        // sendid and receiverid go into a map that Gson turns into the JsonObject body. The stored
        // token from PrefUtils is the first argument.
        Disposable disposable = client.chatHistory(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            accountDataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            accountDataSetChange(null);
                        });

        // Calls for different pairs can overlap, and mChatHistory holds whichever reply is
        // delivered last.
        compositeDisposable.add(disposable);

    }

    ChatHistory mChatHistory;

    /**
     * setChanged must come first, because notifyObservers skips observers when the changed flag is
     * unset. notifyObservers also passes them no argument.
     */
    private void accountDataSetChange(ChatHistory chatHistory) {
        mChatHistory=chatHistory;
        setChanged();
        notifyObservers();
    }
    public ChatHistory getmChatHistory(){
        return mChatHistory;
    }


    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Cancels pending requests so no observer hears of them, then nulls the fields. getChatHistory
     * must not be called after this.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
