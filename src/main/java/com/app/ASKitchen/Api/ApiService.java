/*
 * Declares the backend calls as a Retrofit interface. Each method posts to a path relative to the
 * Retrofit base URL and returns an RxJava stream; that stream yields the named model, decoded from
 * the response. With the RxJava call adapter, nothing is sent until the stream is subscribed. Most
 * calls carry an Authorization header and a JsonObject body. Login sends no header, and the
 * password reset call sends form fields instead of JSON.
 */
package com.app.ASKitchen.Api;

import com.app.ASKitchen.Model.ChangePassword;
import com.app.ASKitchen.Model.ChatHistory;
import com.app.ASKitchen.Model.ChatPost;
import com.app.ASKitchen.Model.ChatUser;
import com.app.ASKitchen.Model.ForgetPass;
import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.Model.JobStatus;
import com.app.ASKitchen.Model.LoginModel;
import com.app.ASKitchen.Model.MultiSpiner;
import com.app.ASKitchen.Model.Notes;
import com.app.ASKitchen.Model.Profile;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Login is the only call here without an Authorization parameter, so it can be made before the
     * caller holds a key; the JsonObject is sent as the request body.
     */
    @POST("login")
    Observable<LoginModel> loginApi(@Body JsonObject jsonObject);

    /**
     * The only JSON call that also sets Content-Type by hand; the others rely on the content type
     * of the body the converter writes from the JsonObject.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @POST("changeJobStatus")
    Observable<JobStatus> changeJobStatus(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);


    /**
     * Retrofit puts apiKey into the Authorization header exactly as given, so any prefix the
     * server expects must already be part of the string.
     */
    @Headers("Accept: application/json")
    @POST("getUserJobDetails")
    Observable<JobDetails> getUserJob(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    @Headers("Accept: application/json")
    @POST("shownotes")
    Observable<Notes> getUserNotes(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);


    @Headers("Accept: application/json")
    @POST("changeAccountSetting")
    Observable<ChangePassword> changeAccount(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    @Headers("Accept: application/json")
    @POST("changeMyProfile")
    Observable<Profile> userprofile(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    @Headers("Accept: application/json")
    @POST("getUserJobCheckList")
    Observable<MultiSpiner> getSpinerItem(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    //Chat api
    @Headers("Accept: application/json")
    @POST("getChatUser")
    Observable<ChatUser> getChatUser(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    @Headers("Accept: application/json")
    @POST("chatPost")
    Observable<ChatPost> getChatPost(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    @Headers("Accept: application/json")
    @POST("getChatHistory")
    Observable<ChatHistory> chatHistory(@Header("Authorization") String apiKey, @Body JsonObject jsonObject);

    @FormUrlEncoded
    @Headers({"Content-type: application/x-www-form-urlencoded","Accept: application/json"})
    @POST("forgotPassword")
    Single<ForgetPass> getForgetPass(@FieldMap Map<String, String> params);

}
