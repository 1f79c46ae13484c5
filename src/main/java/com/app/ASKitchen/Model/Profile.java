/*
 * Holds a server reply as Gson reads it: each field is filled from the JSON key named in its
 * @SerializedName, the outer object carries the response and success codes and message, and the
 * nested ResponseData carries the user's email, phone, name, id, login type, job-notes status and
 * token.
 */
package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

public class Profile {

    /**
     * Gson matches on the annotation string, not the field name, so renaming a Java field keeps
     * the mapping but editing the quoted key breaks it for that field.
     */
    @SerializedName("response_code")
    private Long mResponseCode;
    @SerializedName("response_data")
    private ResponseData mResponseData;
    @SerializedName("response_message")
    private String mResponseMessage;
    @SerializedName("success_code")
    private Long mSuccessCode;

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

    public Long getSuccessCode() {
        return mSuccessCode;
    }

    public void setSuccessCode(Long successCode) {
        mSuccessCode = successCode;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing Profile; its
     * fields follow the same key-matching rule as the outer ones.
     */
    public class ResponseData {

        @SerializedName("email")
        private String mEmail;
        @SerializedName("job_notes_status")
        private Long mJobNotesStatus;
        @SerializedName("login_type_id")
        private String mLoginTypeId;
        @SerializedName("phone_number")
        private String mPhoneNumber;
        @SerializedName("token")
        private String mToken;
        @SerializedName("user_id")
        private String mUserId;
        @SerializedName("user_name")
        private String mUserName;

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

        public String getLoginTypeId() {
            return mLoginTypeId;
        }

        public void setLoginTypeId(String loginTypeId) {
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
