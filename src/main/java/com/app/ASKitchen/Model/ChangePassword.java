package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response wrapper for changeAccountSetting; the message says whether the password was changed or why not.
 */
public class ChangePassword {

    /**
     * Gson leaves both fields null when their key is missing, so unboxing the code without a null
     * check can throw.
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
