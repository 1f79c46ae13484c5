/*
 * Each user field is a fixed key in the private preferences file named by PREF_NAME. Setters write
 * with apply, which updates the in-memory values at once and saves to disk in the background, so a
 * getter right after a setter already sees the new value. Login type and job notes status are kept
 * as longs, the rest as strings.
 */
package com.app.ASKitchen.View.Base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Stores the signed-in user in one SharedPreferences file. String getters return null and number
 * getters 0 when nothing is stored; clearSharedPreferences empties the whole file.
 */
public class PrefUtils {

    /**
     * Changing this name points every getter at a new, empty file, so previously stored values
     * would read as null or 0.
     */
    private static final String PREF_NAME = "ASKitchenPrefs";

    private static final String USER_ID = "user_id";
    private static final String TOKEN_ID = "token_id";
    private static final String LOGIN_ID = "login_type_id";
    private static final String EMAIL = "email";
    private static final String MOBILE = "mobile";
    private static final String JOB_NOTES_STATUS = "job_notes_status";
    private static final String USERNAME = "user_name";
    private static final String FIRSTNAME = "first_name";
    private static final String LASTNAME = "last_name";
    private static final String AWS_KEY = "aws_key";
    private static final String AWS_SECRET = "aws_secret";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // A null value removes the key instead of storing it, so the getter then returns null
        // again.
        getPrefs(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key) {
        return getPrefs(context).getString(key, null);
    }

    public static void storeUserid(Context context, String userId) {
        putString(context, USER_ID, userId);
    }

    public static String getUserid(Context context) {
        return getString(context, USER_ID);
    }

    public static void storeTokenid(Context context, String token) {
        putString(context, TOKEN_ID, token);
    }

    public static String getTokenid(Context context) {
        return getString(context, TOKEN_ID);
    }

    public static void storeloginid(Context context, long loginId) {
        // Stored as a long, so reading this key with getString would throw ClassCastException;
        // callers compare it against the long ids in Constant.
        getPrefs(context).edit().putLong(LOGIN_ID, loginId).apply();
    }

    public static long getloginid(Context context) {
        // 0 when no login type is stored, which matches none of the Constant ids (2, 4, 5 and 8).
        return getPrefs(context).getLong(LOGIN_ID, 0);
    }

    public static void storeEmail(Context context, String email) {
        putString(context, EMAIL, email);
    }

    public static String getEmail(Context context) {
        return getString(context, EMAIL);
    }

    public static void storeMobile(Context context, String mobile) {
        putString(context, MOBILE, mobile);
    }

    public static String getMobile(Context context) {
        return getString(context, MOBILE);
    }

    public static void storeJobNotesStatus(Context context, long status) {
        getPrefs(context).edit().putLong(JOB_NOTES_STATUS, status).apply();
    }

    public static long getJobNotesStatus(Context context) {
        return getPrefs(context).getLong(JOB_NOTES_STATUS, 0);
    }

    public static void storeUsername(Context context, String username) {
        putString(context, USERNAME, username);
    }

    public static String getUsername(Context context) {
        return getString(context, USERNAME);
    }

    public static void storeFirstname(Context context, String firstname) {
        putString(context, FIRSTNAME, firstname);
    }

    public static String getFirstname(Context context) {
        return getString(context, FIRSTNAME);
    }

    public static void storeLastname(Context context, String lastname) {
        putString(context, LASTNAME, lastname);
    }

    public static String getLastname(Context context) {
        return getString(context, LASTNAME);
    }

    /**
     * Stored as a plain string in the same file as the user fields and removed by
     * clearSharedPreferences.
     */
    public static void storekey(Context context, String key) {
        putString(context, AWS_KEY, key);
    }

    public static String getkey(Context context) {
        return getString(context, AWS_KEY);
    }

    public static void storesecret(Context context, String secret) {
        putString(context, AWS_SECRET, secret);
    }

    public static String getsecret(Context context) {
        return getString(context, AWS_SECRET);
    }

    /**
     * Saves the list as a Gson JSON array under key, in the same file as the user values.
     */
    public static void saveImageArrayList(ArrayList<String> list, String key, Context context) {
        // The caller's key shares the namespace with the fixed keys, so a key such as "email"
        // would overwrite the stored email. A list of "a" and "b" is stored as the string
        // ["a","b"]; a null list is stored as the text null.
        putString(context, key, new Gson().toJson(list));
    }

    public static void clearSharedPreferences(Context context) {
        // Removes every key, including image lists saved under caller keys, not just the user
        // fields.
        getPrefs(context).edit().clear().apply();
    }
}
