/*
 * Holds the login answer as Gson parses it. The outer object holds the status code and message,
 * and the nested ResponseData holds the user's details. Gson fills the fields directly from the
 * @SerializedName keys. The setters let an instance be built by hand and are not used by Gson.
 */
package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapper for the login request; response_data carries the signed-in user, the
 * token for later calls and the AWS keys for photo uploads. Fields stay null when a key is absent.
 */
public class LoginModel {

    /**
     * A boxed Long, so compare it with a null check or equals(). Unboxing a missing code throws a
     * NullPointerException.
     */
    @SerializedName("response_code")
    private Long mResponseCode;
    /**
     * This is the only path to the user fields. Callers reach them through getResponseData().
     */
    @SerializedName("response_data")
    private ResponseData mResponseData;
    /**
     * Stored as the server sent it, and may be null when the key is missing.
     */
    @SerializedName("response_message")
    private String mResponseMessage;

    public Long getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(Long responseCode) {
        mResponseCode = responseCode;
    }

    public ResponseData getResponseData() {
        return mResponseData;
    }

    public void setResponseData(ResponseData responseData) {
        mResponseData = responseData;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        mResponseMessage = responseMessage;
    }

    /**
     * The user as returned by login; login_type_id and job_notes_status are JSON numbers here.
     */
    public static class ResponseData {

        /**
         * Both AWS values are plain strings, stored as received, with nothing checked or
         * transformed.
         */
        @SerializedName("aws_key")
        private String mAwsKey;
        @SerializedName("aws_secret")
        private String mAwsSecret;
        /**
         * Both contact fields are kept as plain strings, exactly as sent.
         */
        @SerializedName("email")
        private String mEmail;
        /**
         * Boxed numbers, so an absent key leaves null, not zero. Check for null before unboxing
         * either of these values.
         */
        @SerializedName("job_notes_status")
        private Long mJobNotesStatus;
        @SerializedName("login_type_id")
        private Long mLoginTypeId;
        @SerializedName("phone_number")
        private String mPhoneNumber;
        /**
         * Kept exactly as sent. The value is neither trimmed nor checked.
         */
        @SerializedName("token")
        private String mToken;
        /**
         * Unlike login_type_id, the user id is read as a string.
         */
        @SerializedName("user_id")
        private String mUserId;
        /**
         * Display name, stored as received.
         */
        @SerializedName("user_name")
        private String mUserName;

        public String getAwsKey() {
            return mAwsKey;
        }

        public void setAwsKey(String awsKey) {
            mAwsKey = awsKey;
        }

        public String getAwsSecret() {
            return mAwsSecret;
        }

        public void setAwsSecret(String awsSecret) {
            mAwsSecret = awsSecret;
        }

        public String getEmail() {
            return mEmail;
        }

        public void setEmail(String email) {
            mEmail = email;
        }

        public Long getJobNotesStatus() {
            return mJobNotesStatus;
        }

        public void setJobNotesStatus(Long jobNotesStatus) {
            mJobNotesStatus = jobNotesStatus;
        }

        /**
         * May return null, as described for the field.
         */
        public Long getLoginTypeId() {
            return mLoginTypeId;
        }

        public void setLoginTypeId(Long loginTypeId) {
            mLoginTypeId = loginTypeId;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            mPhoneNumber = phoneNumber;
        }

        public String getToken() {
            return mToken;
        }

        public void setToken(String token) {
            mToken = token;
        }

        public String getUserId() {
            return mUserId;
        }

        public void setUserId(String userId) {
            mUserId = userId;
        }

        public String getUserName() {
            return mUserName;
        }

        public void setUserName(String userName) {
            mUserName = userName;
        }

    }

}
