package com.app.ASKitchen.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for getChatUser, used both as the answer (code, message, response_data) and as each
 * user in response_data.chat_users (id, name). Parcelling carries only id and name, which is what
 * the chat screen needs from the "chat" extra.
 */
public class ChatUser implements Parcelable {

    /**
     * Filled only on the outer answer. A parcelled copy always comes back with these three fields
     * null.
     */
    @SerializedName("response_code")
    private Long mResponseCode;
    @SerializedName("response_data")
    private Response mResponse;
    @SerializedName("response_message")
    private String mResponseMessage;
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;

    public ChatUser() {
    }

    /**
     * Reads id and then name, the same order that writeToParcel writes them.
     */
    protected ChatUser(Parcel in) {
        mId = in.readString();
        mName = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel in) {
            return new ChatUser(in);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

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

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
    }

    /**
     * The response_data object, holding the list of users.
     */
    public static class Response {

        /**
         * Null when response_data has no chat_users key.
         */
        @SerializedName("chat_users")
        private List<ChatUser> mChatUsers;

        public List<ChatUser> getChatUsers() {
            return mChatUsers;
        }

        public void setChatUsers(List<ChatUser> chatUsers) {
            mChatUsers = chatUsers;
        }

    }

}
