package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapper for forgotPassword; only the code and the server's message are read.
 */
public class ForgetPass {

    /**
     * Gson leaves both fields null when their key is missing, so the code may be null.
     */
    @SerializedName("response_code")
    private Long mResponseCode;
    @SerializedName("response_message")
    private String mResponseMessage;

    public Long getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(Long responseCode) {
        mResponseCode = responseCode;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        mResponseMessage = responseMessage;
    }

}
