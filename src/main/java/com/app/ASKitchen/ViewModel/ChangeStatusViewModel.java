/*
 * Sends a job status update, with picture and thumbnail URLs, notes, installation choices and a
 * checklist, and reports the JobStatus reply to java.util.Observable observers. getChangeJobStatus
 * turns its sixteen arguments into one JSON body and sends it with the stored token. On the main
 * thread the reply, or null on failure, is stored in mJobStatus before observers are notified.
 * Observers read it through getmJobStatus, and reset ends the instance's use.
 */
package com.app.ASKitchen.ViewModel;

import android.content.Context;

import com.app.ASKitchen.Api.ApiService;
import com.app.ASKitchen.AsKitchenApplication;
import com.app.ASKitchen.Model.JobStatus;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

public class ChangeStatusViewModel extends Observable {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    Context context;

    public ChangeStatusViewModel(Context context) {
        this.context=context;
    }

    /**
     * The parameters go straight into the body under the keys below; their order here must match
     * every caller, since several share the type String.
     */
    public void getChangeJobStatus(String userId,
                                   String username,
                                   String jobid,
                                   long usertype,
                                   String status,
                                   String picurl,
                                   String thumburl,
                                   String notes,
                                   String stoneInstallationSelect,
                                   String stoneInstallationDate,
                                   ArrayList<String> stoneInstallationEmployee,
                                   String installationSelect,
                                   String installationDate,
                                   ArrayList<String> installationEmployee,
                                   String deliveryDate,
                                   ArrayList<String> checkList) {
        AsKitchenApplication application = AsKitchenApplication.create(context);
        ApiService client = application.getApiService();
        HashMap<String,Object> map = new HashMap<>();
        map.put("user_id",userId);
        map.put("user_name",username);
        map.put("job_id",jobid);
        // usertype is a long, so it goes into the body as a JSON number.
        map.put("user_login_type",usertype);
        map.put("job_status",status);
        map.put("job_pics_url",picurl);
        map.put("job_thumbnail_url",thumburl);
        map.put("job_notes",notes);
        map.put("stone_installation_select",stoneInstallationSelect);
        map.put("stone_installation_date",stoneInstallationDate);
        // The three ArrayList values become JSON arrays of strings. A null list or string is left
        // out of the body, since Gson drops null map values by default.
        map.put("stoneinstallation_employee",stoneInstallationEmployee);
        map.put("installation_select",installationSelect);
        map.put("installation_date",installationDate);
        map.put("installation_employee",installationEmployee);
        map.put("delivery_date",deliveryDate);
        map.put("checked_list",checkList);
        // Gson's string is parsed back into the JsonObject that changeJobStatus takes. The map
        // does not keep key order, which a JSON object does not need.
        Disposable disposable = client.changeJobStatus(PrefUtils.getTokenid(context),(JsonObject) new JsonParser().parse(new Gson().toJson(map))).subscribeOn(application.subscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responce -> {
                            dataSetChange(responce);
                        },
                        throwable -> {
                            // A failed request is printed, then observers get a null result.
                            throwable.printStackTrace();
                            dataSetChange(null);
                        });

        // Each call adds its own request. Overlapping calls both notify, and the last reply
        // delivered stays in mJobStatus.
        compositeDisposable.add(disposable);

    }
    JobStatus mJobStatus;

    public JobStatus getmJobStatus(){
        return mJobStatus;
    }

    /**
     * The parameter shadows the field, hence this.mJobStatus. setChanged must come first, or
     * notifyObservers does nothing.
     */
    private void dataSetChange(JobStatus mJobStatus) {
        this.mJobStatus=mJobStatus;
        setChanged();
        notifyObservers();
    }

    private void unSubscribeFromObservable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Disposing drops pending replies. Because the fields are nulled, getChangeJobStatus must not
     * be called again on this instance.
     */
    public void reset() {
        unSubscribeFromObservable();
        compositeDisposable=null;
        context = null;
    }
}
