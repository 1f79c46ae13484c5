/*
 * Binds the activity_chat_user_list layout to typed view fields: a root LinearLayout, a nullable
 * View, an ImageView, a TextView and a RecyclerView. The static initializer assigns the four child
 * ids to slots 1 to 4 of the five-entry array that mapBindings fills, and the constructor casts
 * each slot to its field. The static inflate and bind methods create instances, and bind checks
 * the root tag first. With no variables, the dirty flag only says whether a rebind is pending.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.R;

public class ActivityChatUserListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView clientsRecylerView;
    /**
     * Nullable because mapBindings leaves slot 1 empty when the inflated tree has no view with
     * R.id.connection.
     */
    @Nullable
    public final View connection;
    @NonNull
    public final ImageView settingBack;
    @NonNull
    public final TextView toolName;
    @NonNull
    public final LinearLayout userJobLinear;
    private long mDirtyFlags;

    public ActivityChatUserListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: 0 is the root found by its layout tag and 1 to 4 come from sViewsWithIds;
        // R.id.toolName, for example, lands in slot 3 and becomes toolName.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clientsRecylerView = (RecyclerView) bindings[4];
        this.connection = (View) bindings[1];
        this.settingBack = (ImageView) bindings[2];
        this.toolName = (TextView) bindings[3];
        this.userJobLinear = (LinearLayout) bindings[0];
        // Clears the layout tag used to find the root; setRootTag then records this binding on it.
        this.userJobLinear.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks a rebind as pending; requestRebind then schedules
            // executeBindings, which sets it back to 0.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Non-zero flags mean executeBindings has not run since the last invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityChatUserListBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the root gets layout parameters from it, and attachToRoot says
        // whether it is also added.
        return (ActivityChatUserListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chat_user_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityChatUserListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chat_user_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatUserListBinding bind(@NonNull View view) {
        return ActivityChatUserListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatUserListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; anything else throws with the tag it
        // found in the message.
        if (!"layout/activity_chat_user_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatUserListBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection, 1);
        sViewsWithIds.put(R.id.setting_back, 2);
        sViewsWithIds.put(R.id.toolName, 3);
        sViewsWithIds.put(R.id.clientsRecylerView, 4);
    }
}
