/*
 * Posts one chat message from a sender to a receiver and reports the ChatPost reply to
 * java.util.Observable observers. On the main thread the reply, or null on failure, is stored in
 * mChatPost. Observers are then notified and fetch it with getChatPost.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.ChatPost;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Observable;

public class ChattingViewModel extends Observable {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public ChattingViewModel(Context context){
        this.context=context;
    }

    public void getUserDataSet(String sendId, String receiverId,String msgValue) {

        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("sender_id",sendId);
        map.put("receiver_id",receiverId);
        // msgValue is sent unchanged under message. Gson escapes it when building the JSON body,
        // and a null value leaves the key out.
        map.put("message",msgValue);
        Disposable disposable = client.getChatPost(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            dataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            dataSetChange(null);
                        });

        // Each message is a separate request, so sending two quickly leaves whichever reply is
        // delivered last in mChatPost.
        compositeDisposable.add(disposable);

    }

    ChatPost mChatPost;

    public ChatPost getChatPost(){
        return mChatPost;
    }

    /**
     * this.mChatPost is needed because the parameter shadows the field. setChanged must run before
     * notifyObservers, or no observer runs.
     */
    private void dataSetChange(ChatPost mChatPost) {
        this.mChatPost=mChatPost;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Disposing drops replies not yet delivered. With the fields null, getUserDataSet must not be
     * called again.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
