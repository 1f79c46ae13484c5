/*
 * Models one chat history answer as Gson parses it. On the outer object only the three response
 * fields are filled, while on each message only id, sender_id, receiver_id, message and created_at
 * are filled. Every other field stays null. Gson sets the fields straight from the keys in
 * @SerializedName, so a field can be renamed without touching the JSON.
 */
package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for getChatHistory, used both as the answer (code, message, response_data) and as
 * each message in response_data.chat_history, oldest first.
 */
public class ChatHistory {

    /**
     * Boxed Long, so a missing code gives null. Unboxing it to a long would then throw a
     * NullPointerException.
     */
    @SerializedName("response_code")
    private Long mResponseCode;
    /**
     * Here response_data is an object that wraps the list, not the list itself.
     */
    @SerializedName("response_data")
    private Response mResponse;
    @SerializedName("response_message")
    private String mResponseMessage;
    @SerializedName("id")
    private String mId;
    /**
     * Both ids are kept as strings, exactly as sent.
     */
    @SerializedName("sender_id")
    private String mSenderId;
    @SerializedName("receiver_id")
    private String mReceiverId;
    @SerializedName("message")
    private String mMessage;
    /**
     * The text of created_at is stored as sent and is never parsed into a date.
     */
    @SerializedName("created_at")
    private String mCreatedAt;

    public Long getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(Long responseCode) {
        mResponseCode = responseCode;
    }

    public Response getResponse() {
        return mResponse;
    }

    public void setResponse(Response response) {
        mResponse = response;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        mResponseMessage = responseMessage;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getSenderId() {
        return mSenderId;
    }

    public void setSenderId(String senderId) {
        mSenderId = senderId;
    }

    public String getReceiverId() {
        return mReceiverId;
    }

    public void setReceiverId(String receiverId) {
        mReceiverId = receiverId;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    /**
     * The response_data object, holding the messages between the two users.
     */
    public static class Response {

        /**
         * Stays null when the chat_history key is absent, so callers must check it before
         * iterating.
         */
        @SerializedName("chat_history")
        private List<ChatHistory> mChatHistory;

        public List<ChatHistory> getChatHistory() {
            return mChatHistory;
        }

        public void setChatHistory(List<ChatHistory> chatHistory) {
            mChatHistory = chatHistory;
        }

    }

}
