package com.app.ASKitchen.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response wrapper for getUserJobCheckList: the checklist items of one job for one login
 * type. The name comes from the multi-select list it fills on the job screen.
 */
public class MultiSpiner {

    @SerializedName("response_code")
    private Long mResponseCode;
    /**
     * Null when response_data is missing. An empty checklist needs the server to send [].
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
     * One checklist item. is_checked is 1 when the server has it ticked; selected is local UI state
     * only and is never read from or written to JSON.
     */
    public static class ResponseDatum {

        @SerializedName("checklist_id")
        private Long mChecklistId;
        /**
         * 1 means the item is ticked on the server. Compare against a long: a Long holding 1 is
         * not equal to Integer 1, so getIsChecked().equals(1) is false.
         */
        @SerializedName("is_checked")
        private Long mIsChecked;
        @SerializedName("list_title")
        private String mListTitle;

        /**
         * Transient, so Gson neither reads nor writes this field. It starts false after every
         * parse, whatever is_checked says.
         */
        private transient boolean mSelected;

        public Long getChecklistId() {
            return mChecklistId;
        }

        public void setChecklistId(Long checklistId) {
            mChecklistId = checklistId;
        }

        public Long getIsChecked() {
            return mIsChecked;
        }

        public void setIsChecked(Long isChecked) {
            mIsChecked = isChecked;
        }

        public String getListTitle() {
            return mListTitle;
        }

        public void setListTitle(String listTitle) {
            mListTitle = listTitle;
        }

        public boolean isSelected() {
            return mSelected;
        }

        public void setSelected(boolean selected) {
            mSelected = selected;
        }

    }

}
