package com.app.ASKitchen;

import android.app.Application;
import android.content.Context;

import com.app.ASKitchen.Api.ApiService;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Application: holds the one Retrofit ApiService that every view model uses, and the
 * scheduler their requests run on.
 */
public class AsKitchenApplication extends Application {

    private ApiService apiService;

    /**
     * Returns the application of the given context; the manifest must name this class.
     */
    public static AsKitchenApplication create(Context context) {
        // The cast throws ClassCastException if the manifest names a different Application class.
        return (AsKitchenApplication) context.getApplicationContext();
    }

    /**
     * Built on first use against R.string.base_url (which must end with "/") and kept.
     */
    public ApiService getApiService() {
        // Built once and then reused, so every view model shares one Retrofit instance and one
        // ApiService.
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public Scheduler subscribeScheduler() {
        // The shared I/O pool, which adds threads as needed so blocking network calls do not
        // starve each other.
        return Schedulers.io();
    }
}
