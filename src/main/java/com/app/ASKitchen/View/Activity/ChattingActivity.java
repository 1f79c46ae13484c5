/*
 * Shows one conversation with the ChatUser passed in the "chat" extra, sends new messages and
 * keeps the history current by polling. A ChattingViewModel sends messages and a
 * ChatHistoryViewModel fetches history; this activity observes both, and update tells them apart
 * by type. A successful send clears the input and starts a fresh history fetch. While the screen
 * is resumed, a Handler loop fetches the history 3 seconds after resume and every second after
 * that. onPause and onDestroy cancel the loop, and update rebuilds the list only when the message
 * count changes.
 */
package com.app.ASKitchen.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.ChatHistory;
import com.app.ASKitchen.Model.ChatPost;
import com.app.ASKitchen.Model.ChatUser;
import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Adapter.ChattingAdapter;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.ChatHistoryViewModel;
import com.app.ASKitchen.ViewModel.ChattingViewModel;
import com.app.ASKitchen.databinding.ActivityChattingBinding;

import java.util.Observable;
import java.util.Observer;

public class ChattingActivity extends BaseActivity implements Observer, View.OnClickListener {

    ActivityChattingBinding activityChattingBinding;
    ChattingViewModel chattingViewModel;
    ChatUser chatUser;
    ChatHistoryViewModel chatHistoryViewModel;

    private ChattingAdapter adapter;
    private Handler handler;
    private Runnable runnable;

    @Override
    protected int getContentView() {
        return R.layout.activity_chatting;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {
        super.onViewRedy(savedInstanceState, intent);
        activityChattingBinding = (ActivityChattingBinding) getBindObject();
        chattingViewModel = new ChattingViewModel(ChattingActivity.this);
        setviewModel(chattingViewModel);
        // Needs the "chat" extra that ChatUserListActivity puts; chatUser is used on the next line
        // with no null check.
        chatUser= getIntent().getParcelableExtra("chat");

        activityChattingBinding.toolName.setText(chatUser.getName());
        // The history view model must exist and be observed before fatchHistoryData runs, because
        // that method calls it through this field.
        chatHistoryViewModel=new ChatHistoryViewModel(ChattingActivity.this);
        setviewModel(chatHistoryViewModel);
        fatchHistoryData();
        buttonClick();
    }

    private void buttonClick() {
        activityChattingBinding.buttonChatSend.setOnClickListener(this::onClick);
        activityChattingBinding.settingBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.button_chat_send:
                loadgetchetting();
                break;
            case R.id.setting_back:
                // Same flag reset as the system back path, which super.onBackPressed here skips.
                DashbordActivity.value = 1;
                super.onBackPressed();
                break;
        }
    }

    private void loadgetchetting() {

        if (!isNetworkConnected(ChattingActivity.this)) {
            showSnackBar(activityChattingBinding.constraint, getString(R.string.noInternet) + "");
        } else {
            String userID = PrefUtils.getUserid(this);
            String receiver=chatUser.getId();
            // A message that is empty after trimming is not sent.
            String msg=activityChattingBinding.edittextChat.getText().toString().trim();
            if (msg.isEmpty()) {
                return;
            }

            // The reply comes back through update, which clears the input only on success.
            chattingViewModel.getUserDataSet(userID,receiver,msg);
        }
    }

    private void setviewModel(ChattingViewModel chattingViewModel) {
        chattingViewModel.addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {

        // Both view models report to this one method, so each branch checks the type of the sender
        // before reading its data.
        if (o instanceof ChattingViewModel) {
            ChattingViewModel chattingViewModel = (ChattingViewModel) o;
            ChatPost chatPost = chattingViewModel.getChatPost();
            if (chatPost != null) {
                if (chatPost.getResponseCode() == Constant.ResponseCode) {
                    // The field is cleared only once the message is sent, so a failed send keeps it.
                    activityChattingBinding.edittextChat.setText("");
                    // A new history view model replaces the field, and the polling runnable, which
                    // reads the field, uses it from then on.
                    chatHistoryViewModel=new ChatHistoryViewModel(ChattingActivity.this);
                    setviewModel(chatHistoryViewModel);
                    fatchHistoryData();
                } else {
                    showSnackBar(activityChattingBinding.constraint, chatPost.getResponseMessage() + "");
                }
            } else {
                showSnackBar(activityChattingBinding.constraint, getString(R.string.requestFailed));
            }
        }

        if (o instanceof  ChatHistoryViewModel){
            ChatHistoryViewModel chatHistoryViewModel = (ChatHistoryViewModel) o;
            ChatHistory chatHistory = chatHistoryViewModel.getmChatHistory();
            if (chatHistory != null) {
                if (chatHistory.getResponseCode() == Constant.ResponseCode) {
                    // A poll with no new message keeps the list as it is, and its scroll position.
                    if (adapter != null && adapter.getItemCount() == chatHistory.getResponse().getChatHistory().size()) {
                        return;
                    }

                    RecyclerView recyclerView = findViewById(R.id.reycler_chat);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChattingActivity.this);
                    // Stacking from the end fills the list from the bottom, so the last message
                    // sits at the bottom of the screen.
                    linearLayoutManager.setStackFromEnd(true);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // The whole list is rebuilt when a poll brings new messages, which shows the
                    // newest at the bottom.
                    adapter = new ChattingAdapter(getApplicationContext(), chatHistory.getResponse().getChatHistory());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }
            }
        }
    }

    /**
     * Reads the current chatHistoryViewModel field on each call, so the initial load, the
     * post-send load and every poll all go through whichever model is current.
     */
    private void fatchHistoryData() {
        String userID = PrefUtils.getUserid(this);
        String receiver=chatUser.getId();
        chatHistoryViewModel.getChatHistory(userID,receiver);
    }

    private void setviewModel(ChatHistoryViewModel chatHistoryViewModel){
        chatHistoryViewModel.addObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the send view model is reset here.
        chattingViewModel.reset();
        // Stop polling the chat history once the screen is gone
        if (handler != null) {
            // Without this the queued runnable would keep firing fetches after the screen is gone.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onBackPressed() {
        DashbordActivity.value = 1;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No polling while the screen is hidden; onResume starts it again.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancel a polling loop started by an earlier resume before starting a new one
        if (handler != null) {
            // Resume can run many times, so an old loop is removed first; otherwise each resume
            // would add another concurrent polling loop.
            handler.removeCallbacks(runnable);
        }
        // A Handler built with no Looper uses the current thread's, the main thread here, so each
        // fetch and reschedule runs on the UI thread.
        handler = new Handler();
        runnable = new Runnable() {
            public void run() {
                fatchHistoryData();
                // After the first run the history is fetched every second; polling stops in
                // onPause and onDestroy.
                handler.postDelayed(runnable, 1000);
            }
        };
        // The first poll comes 3 seconds after resume and later ones every second: resumed at 0 s,
        // fetches run at 3 s, 4 s, 5 s and so on.
        handler.postDelayed(runnable, 3000);
    }
}
