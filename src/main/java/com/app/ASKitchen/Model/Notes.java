/*
 * Holds the shownotes answer as Gson parses it. The outer object holds the status code, the
 * message and a list of notes. Each ResponseDatum carries one note's text with its job id and job
 * title. Gson fills the fields from their @SerializedName keys. The setters let instances be built
 * by hand.
 */
package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response wrapper for shownotes: the notes of the user's jobs, an empty list when there are
 * none.
 */
public class Notes {

    /**
     * A boxed Long, so a missing code gives null. That null must be checked before it is unboxed.
     */
    @SerializedName("response_code")
    private Long mResponseCode;
    /**
     * A JSON array read straight into the list. It is null only when the key itself is missing.
     */
    @SerializedName("response_data")
    private List<ResponseDatum> mResponseData;
    @SerializedName("response_message")
    private String mResponseMessage;

    public Long getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(Long responseCode) {
        mResponseCode = responseCode;
    }

    public List<ResponseDatum> getResponseData() {
        return mResponseData;
    }

    public void setResponseData(List<ResponseDatum> responseData) {
        mResponseData = responseData;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        mResponseMessage = responseMessage;
    }

    /**
     * One note; static with a no-arg constructor so it can also be created by hand.
     */
    public static class ResponseDatum {

        /**
         * The date is stored as a raw string and is never parsed.
         */
        @SerializedName("created_at")
        private String mCreatedAt;
        /**
         * The note's own id, separate from job_id.
         */
        @SerializedName("id")
        private String mId;
        /**
         * A string id for the job that the note belongs to.
         */
        @SerializedName("job_id")
        private String mJobId;
        /**
         * Each note carries its job's title beside job_id, so the title can be shown from the note
         * alone.
         */
        @SerializedName("job_title")
        private String mJobTitle;
        /**
         * The note's text, stored as sent.
         */
        @SerializedName("notes")
        private String mNotes;

        public String getCreatedAt() {
            return mCreatedAt;
        }

        public void setCreatedAt(String createdAt) {
            mCreatedAt = createdAt;
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getJobId() {
            return mJobId;
        }

        public void setJobId(String jobId) {
            mJobId = jobId;
        }

        public String getJobTitle() {
            return mJobTitle;
        }

        public void setJobTitle(String jobTitle) {
            mJobTitle = jobTitle;
        }

        public String getNotes() {
            return mNotes;
        }

        public void setNotes(String notes) {
            mNotes = notes;
        }

    }

}
