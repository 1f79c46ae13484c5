/*
 * Shows a chat history in a RecyclerView. It uses one layout for messages the signed-in user sent
 * and another for messages received. getItemViewType compares each message's sender id with the
 * user id stored in PrefUtils. Both layouts share one holder, which binds the message body and its
 * creation time.
 */
package com.app.ASKitchen.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.ChatHistory;
import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Base.PrefUtils;

import java.util.List;

public class ChattingAdapter extends RecyclerView.Adapter<ChattingAdapter.DataViewHolder> {
    List<ChatHistory> chatHistories;
    Context context;
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder to pick
     * the layout.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    public ChattingAdapter(Context context, List<ChatHistory> chatHistories) {
        this.chatHistories = chatHistories;
        this.context = context;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChattingAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_MESSAGE_SENT){
            View view = LayoutInflater.from(context).inflate(R.layout.message_sent_item_layout,parent,false);
            return new ChattingAdapter.DataViewHolder(view);
        }else if(viewType == VIEW_TYPE_MESSAGE_RECEIVED){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
            return new ChattingAdapter.DataViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The stored user id is read again for each row. For example, sender "5" with stored id
        // "5" gives the sent layout; with no stored id, every message counts as received.
        if(chatHistories.get(position).getSenderId().equals(PrefUtils.getUserid(context))){
            return VIEW_TYPE_MESSAGE_SENT;
        }else {
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ChattingAdapter.DataViewHolder holder, int position) {
        ChatHistory chatHistory = chatHistories.get(position);
        holder.text_message_body.setText(chatHistory.getMessage());
        holder.text_message_time.setText(chatHistory.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        return chatHistories.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder{
        TextView text_message_body;
        TextView text_message_time;

        /**
         * Both layouts must contain text_message_body and text_message_time, because binding sets
         * them without any check.
         */
        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            text_message_body = itemView.findViewById(R.id.text_message_body);
            text_message_time = itemView.findViewById(R.id.text_message_time);
        }
    }
}
