/*
 * Lists chat users in a RecyclerView, one row per ChatUser showing the name, and reports row taps
 * by adapter position to an optional OnItemClickListener. The listener is passed to each holder
 * when it is created. It must therefore be set before rows are first built: holders made earlier
 * keep a null listener and ignore taps.
 */
package com.app.ASKitchen.View.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.ChatUser;
import com.app.ASKitchen.R;
import com.app.ASKitchen.databinding.ChatItemLayoutBinding;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.DataViewHolder> {
    Context context;
    List<ChatUser> chatList;
    OnItemClickListener mListener;
    /**
     * Callback for a tapped row. The position indexes chatList as the adapter currently holds it.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public ChatAdapter(Context context, List<ChatUser> chatList) {
        this.context = context;
        this.chatList = chatList;
    }

    @NonNull
    @Override
    public ChatAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, as RecyclerView requires; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_item_layout,parent,false);
        return new ChatAdapter.DataViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatAdapter.DataViewHolder holder, int position) {
        ChatUser chatUser = chatList.get(position);
        holder.chatItemLayoutBinding.username.setText(chatUser.getName());
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    public class DataViewHolder extends RecyclerView.ViewHolder{
        ChatItemLayoutBinding chatItemLayoutBinding;

        public DataViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            chatItemLayoutBinding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        int position = getAdapterPosition();
                        // NO_POSITION occurs while a row is being removed or has not been laid
                        // out, when there is no item to report.
                        if(position != RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
