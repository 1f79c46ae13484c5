package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapper for chatPost (sending one message); only the code and the message are read.
 */
public class ChatPost {

    /**
     * Gson leaves both fields null when their key is missing, so a missing response_code stays
     * null instead of becoming 0.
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
