/*
 * Lists the people the signed-in user can chat with and opens a conversation when one is tapped.
 * On start it checks the network: offline, it shows a connection view whose tap retries; online,
 * it creates a UserChatViewModel, registers itself as that model's Observer and asks for the list.
 * The request uses the stored user id and a target login type worked out from the stored login
 * type. The model's reply arrives in update, which fills the RecyclerView or shows the server
 * message in a snackbar. Leaving the screen by either back path sets the static
 * DashbordActivity.value flag to 1.
 */
package com.app.ASKitchen.View.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.Model.ChatUser;
import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Adapter.ChatAdapter;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.UserChatViewModel;
import com.app.ASKitchen.databinding.ActivityChatUserListBinding;

import java.util.Observable;
import java.util.Observer;

/**
 * Math.toIntExact, used in getChatUserData, is only available on Android from API 24.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class ChatUserListActivity extends BaseActivity implements Observer, View.OnClickListener {

    ActivityChatUserListBinding activityChatUserListBinding;
    UserChatViewModel userChatViewModel;
    private ChatAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_user_list;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intent) {
        super.onViewRedy(savedInstanceState, intent);
        activityChatUserListBinding = (ActivityChatUserListBinding) getBindObject();
        loadgetChetUser();
    }

    /**
     * Runs on start and on every tap of the connection view, so each successful retry creates and
     * registers a new view model.
     */
    private void loadgetChetUser() {
        if (!isNetworkConnected(ChatUserListActivity.this)) {
            activityChatUserListBinding.connection.setVisibility(View.VISIBLE);
            activityChatUserListBinding.clientsRecylerView.setVisibility(View.GONE);
            activityChatUserListBinding.connection.setOnClickListener(this::onClick);
        } else {
            activityChatUserListBinding.connection.setVisibility(View.GONE);
            activityChatUserListBinding.clientsRecylerView.setVisibility(View.VISIBLE);
            userChatViewModel = new UserChatViewModel(ChatUserListActivity.this);
            setviewModel(userChatViewModel);
            getChatUserData();
        }
    }

    private void getChatUserData() {

        String userid = PrefUtils.getUserid(this);
        long loginid = PrefUtils.getloginid(this);
        // toIntExact throws ArithmeticException if the stored value does not fit in an int, rather
        // than silently truncating it.
        int loginType = Math.toIntExact(loginid);
        // Maps the stored login type to the type whose users are requested and sets the toolbar
        // title: 1 gives 9, 7 gives 9, and 9 gives 1. For example, a stored 7 sends 9 and shows
        // the admin title; any other value is sent unchanged and the title is left as it is.
        switch (loginType) {

            case 1:
                loginid = 9L;
                activityChatUserListBinding.toolName.setText(getString(R.string.toolbar_client));
                break;
            case 7:
                loginid = 9L;
                activityChatUserListBinding.toolName.setText(getString(R.string.admin));
                break;
            case 9:
                loginid = 1L;
                activityChatUserListBinding.toolName.setText(getString(R.string.admin));
                break;
        }
        userChatViewModel.getUserChatSet(userid, loginid);
        // The toolbar back button gets its listener only here, on the online path.
        activityChatUserListBinding.settingBack.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connection:
                loadgetChetUser();
                break;
            case R.id.setting_back:
                // DashbordActivity only opens its profile screen while this flag is 2, so
                // returning with 1 affects that menu item.
                DashbordActivity.value = 1;
                // Calls the inherited back handling directly, skipping this class's onBackPressed,
                // which is why the flag is set here as well.
                super.onBackPressed();
                break;
        }
    }

    private void setviewModel(UserChatViewModel userViewModel) {
        userViewModel.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object arg) {

        if (observable instanceof UserChatViewModel) {
            UserChatViewModel userChatViewModel = (UserChatViewModel) observable;
            ChatUser chatUser = userChatViewModel.getChatUser();
            if (chatUser != null) {
                if (chatUser.getResponseCode() == Constant.ResponseCode) {
                    RecyclerView recyclerView = findViewById(R.id.clientsRecylerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ChatUserListActivity.this));
                    // A fresh adapter and layout manager are built on every successful reply, so
                    // the list always matches the latest response.
                    adapter = new ChatAdapter(getApplicationContext(), chatUser.getResponse().getChatUsers());
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemClickListener(new ChatAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(ChatUserListActivity.this, ChattingActivity.class);
                            // The chosen entry is looked up by position in the list from this
                            // reply and passed as the "chat" extra that ChattingActivity reads
                            // back as a Parcelable.
                            intent.putExtra("chat", chatUser.getResponse().getChatUsers().get(position));
                            startActivity(intent);
                        }
                    });
                } else {
                    // Concatenating with "" turns a null server message into the text "null"
                    // rather than throwing.
                    showSnackBar(activityChatUserListBinding.userJobLinear, chatUser.getResponseMessage() + "");
                }
            } else {
                // A null ChatUser means the view model got no usable reply.
                showSnackBar(activityChatUserListBinding.userJobLinear, getString(R.string.requestFailed));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model only exists once a network connection was available
        if (userChatViewModel != null) {
            userChatViewModel.reset();
        }
    }

    @Override
    public void onBackPressed() {
        DashbordActivity.value = 1;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only ever switches to the offline view; once the network is back, a tap on the
        // connection view reruns loadgetChetUser to show the list again.
        if (!isNetworkConnected(ChatUserListActivity.this)) {
            activityChatUserListBinding.connection.setVisibility(View.VISIBLE);
            activityChatUserListBinding.clientsRecylerView.setVisibility(View.GONE);
            activityChatUserListBinding.connection.setOnClickListener(this::onClick);
        }
    }
}
