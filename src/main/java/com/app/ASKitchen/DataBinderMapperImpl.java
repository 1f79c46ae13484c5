/*
 * Turns a layout resource id into its generated binding class for this app. LAYOUT_NAMES is filled
 * once, in the static block, and is the only state. It is read in both directions: getDataBinder
 * goes from id to name, checks the root view's tag and then picks the binding class in the switch,
 * and getLayoutId goes from a tag back to the id. Adding a layout takes both a LAYOUT_NAMES entry
 * and a matching switch case. Without the entry, the lookup returns null before the switch is
 * reached.
 */
package com.app.ASKitchen;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.databinding.ActivityAccountSettingBinding;
import com.app.ASKitchen.databinding.ActivityActiveJobBinding;
import com.app.ASKitchen.databinding.ActivityChatUserListBinding;
import com.app.ASKitchen.databinding.ActivityChattingBinding;
import com.app.ASKitchen.databinding.ActivityDashbordBinding;
import com.app.ASKitchen.databinding.ActivityForgetPasswordBinding;
import com.app.ASKitchen.databinding.ActivityLoginBinding;
import com.app.ASKitchen.databinding.ActivitySplashBinding;
import com.app.ASKitchen.databinding.AppBarDashbordBinding;
import com.app.ASKitchen.databinding.ChatItemLayoutBinding;
import com.app.ASKitchen.databinding.CheckListLayoutBinding;
import com.app.ASKitchen.databinding.EmpItemLayoutBinding;
import com.app.ASKitchen.databinding.ExitLayoutBinding;
import com.app.ASKitchen.databinding.FragmentAccountSettingBinding;
import com.app.ASKitchen.databinding.FragmentDashbordBinding;
import com.app.ASKitchen.databinding.FragmentJobNoteBinding;
import com.app.ASKitchen.databinding.FragmentMyProfileBinding;
import com.app.ASKitchen.databinding.FragmentProfileBinding;
import com.app.ASKitchen.databinding.InstalltionDialogBinding;
import com.app.ASKitchen.databinding.LogoutDialogBinding;
import com.app.ASKitchen.databinding.YesDialogBinding;

/**
 * What the data binding compiler would generate for this app: maps each layout that has a
 * binding class to it, after checking the root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id. Each value is the bare layout name that both tag checks wrap as
     * "layout/" + name + "_0". The map holds 21 entries, one for each switch case below.
     */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

    static {
        LAYOUT_NAMES.put(R.layout.activity_account_setting, "activity_account_setting");
        LAYOUT_NAMES.put(R.layout.activity_active_job, "activity_active_job");
        LAYOUT_NAMES.put(R.layout.activity_chat_user_list, "activity_chat_user_list");
        LAYOUT_NAMES.put(R.layout.activity_chatting, "activity_chatting");
        LAYOUT_NAMES.put(R.layout.activity_dashbord, "activity_dashbord");
        LAYOUT_NAMES.put(R.layout.activity_forget_password, "activity_forget_password");
        LAYOUT_NAMES.put(R.layout.activity_login, "activity_login");
        LAYOUT_NAMES.put(R.layout.activity_splash, "activity_splash");
        LAYOUT_NAMES.put(R.layout.app_bar_dashbord, "app_bar_dashbord");
        LAYOUT_NAMES.put(R.layout.chat_item_layout, "chat_item_layout");
        LAYOUT_NAMES.put(R.layout.check_list_layout, "check_list_layout");
        LAYOUT_NAMES.put(R.layout.emp_item_layout, "emp_item_layout");
        LAYOUT_NAMES.put(R.layout.exit_layout, "exit_layout");
        LAYOUT_NAMES.put(R.layout.fragment_account_setting, "fragment_account_setting");
        LAYOUT_NAMES.put(R.layout.fragment_dashbord, "fragment_dashbord");
        LAYOUT_NAMES.put(R.layout.fragment_job_note, "fragment_job_note");
        LAYOUT_NAMES.put(R.layout.fragment_my_profile, "fragment_my_profile");
        LAYOUT_NAMES.put(R.layout.fragment_profile, "fragment_profile");
        LAYOUT_NAMES.put(R.layout.installtion_dialog, "installtion_dialog");
        LAYOUT_NAMES.put(R.layout.logout_dialog, "logout_dialog");
        LAYOUT_NAMES.put(R.layout.yes_dialog, "yes_dialog");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null result tells the caller that this mapper has no binding for the layout. No tag
        // check is made in that case.
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // The constant is on the left, so a view with no tag compares as unequal instead of
        // failing. For R.layout.activity_login the root must carry the tag
        // "layout/activity_login_0". Any other tag, null included, throws here.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Reached only once the tag matches. Each case passes the same component and view to the
        // binding's constructor.
        switch (layoutId) {
            case R.layout.activity_account_setting: return new ActivityAccountSettingBinding(component, view);
            case R.layout.activity_active_job: return new ActivityActiveJobBinding(component, view);
            case R.layout.activity_chat_user_list: return new ActivityChatUserListBinding(component, view);
            case R.layout.activity_chatting: return new ActivityChattingBinding(component, view);
            case R.layout.activity_dashbord: return new ActivityDashbordBinding(component, view);
            case R.layout.activity_forget_password: return new ActivityForgetPasswordBinding(component, view);
            case R.layout.activity_login: return new ActivityLoginBinding(component, view);
            case R.layout.activity_splash: return new ActivitySplashBinding(component, view);
            case R.layout.app_bar_dashbord: return new AppBarDashbordBinding(component, view);
            case R.layout.chat_item_layout: return new ChatItemLayoutBinding(component, view);
            case R.layout.check_list_layout: return new CheckListLayoutBinding(component, view);
            case R.layout.emp_item_layout: return new EmpItemLayoutBinding(component, view);
            case R.layout.exit_layout: return new ExitLayoutBinding(component, view);
            case R.layout.fragment_account_setting: return new FragmentAccountSettingBinding(component, view);
            case R.layout.fragment_dashbord: return new FragmentDashbordBinding(component, view);
            case R.layout.fragment_job_note: return new FragmentJobNoteBinding(component, view);
            case R.layout.fragment_my_profile: return new FragmentMyProfileBinding(component, view);
            case R.layout.fragment_profile: return new FragmentProfileBinding(component, view);
            case R.layout.installtion_dialog: return new InstalltionDialogBinding(component, view);
            case R.layout.logout_dialog: return new LogoutDialogBinding(component, view);
            case R.layout.yes_dialog: return new YesDialogBinding(component, view);
        }
        // Reached only by an id that is in LAYOUT_NAMES but has no case above, which the current
        // entries never produce.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a merge root, so no binding spans several views.
        return null;
    }

    /**
     * The reverse of the tag check. Each entry's tag is rebuilt and compared with the given one.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
            // For example, "layout/yes_dialog_0" matches and returns R.layout.yes_dialog.
            // "layout/yes_dialog_1", or a null tag, matches no entry.
            if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
                return LAYOUT_NAMES.keyAt(i);
            }
        }
        // Zero is returned when no entry matches.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the id equal to BR._all gets a name here. Any other id returns null.
        return id == BR._all ? "_all" : null;
    }
}
