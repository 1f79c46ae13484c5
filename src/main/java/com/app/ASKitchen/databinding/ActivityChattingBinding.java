/*
 * Holds typed references to the views of the chatting layout so callers skip findViewById. The
 * constructor walks the inflated tree once with mapBindings, putting the root in slot 0 and each
 * id'd view in the slot sViewsWithIds gives it, then casts the slots into the public fields. The
 * layout has no variables or expressions, so the dirty flag only records that a rebind is pending,
 * and executeBindings just clears it.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Binding for activity_chatting with six slots. Slot 0 is the root constraint, found by its layout
 * tag; slots 1 to 5 come from sViewsWithIds.
 */
public class ActivityChattingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button buttonChatSend;
    @NonNull
    public final LinearLayout constraint;
    @NonNull
    public final EditText edittextChat;
    @NonNull
    public final RecyclerView reyclerChat;
    @NonNull
    public final ImageView settingBack;
    @NonNull
    public final TextView toolName;
    private long mDirtyFlags;

    public ActivityChattingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll below narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        // 6 slots, 0 to 5: the root plus the five ids below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonChatSend = (Button) bindings[5];
        this.constraint = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so the root no longer carries it once bound.
        this.constraint.setTag(null);
        this.edittextChat = (EditText) bindings[4];
        this.reyclerChat = (RecyclerView) bindings[3];
        this.settingBack = (ImageView) bindings[1];
        this.toolName = (TextView) bindings[2];
        // Links this binding to the root view so it can be fetched from that view later.
        this.setRootTag(root);
        // Leaves work pending, so hasPendingBindings is true until the first executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a rebind instead of running bindings now.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has cleared the flag.
            if (this.mDirtyFlags != 0L) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock, so an invalidateAll from another thread sets it again for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityChattingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id and attaches to root only when
        // attachToRoot is true.
        return (ActivityChattingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chatting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityChattingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChattingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params from the XML are dropped; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.activity_chatting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChattingBinding bind(@NonNull View view) {
        return ActivityChattingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChattingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, for example one tagged layout/activity_login_0.
        if (!"layout/activity_chatting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChattingBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the constructor's bindings array; an id missing from the
        // layout leaves its slot null.
        sViewsWithIds.put(R.id.setting_back, 1);
        sViewsWithIds.put(R.id.toolName, 2);
        sViewsWithIds.put(R.id.reycler_chat, 3);
        sViewsWithIds.put(R.id.edittext_chat, 4);
        sViewsWithIds.put(R.id.button_chat_send, 5);
    }
}
