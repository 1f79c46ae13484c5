/*
 * Binds the activity_active_job layout to three typed views: a root LinearLayout, an ImageView and
 * a RecyclerView. The static initializer maps the two child ids to slots 1 and 2 of the
 * three-entry array filled by mapBindings, and the constructor casts each slot to its field. The
 * binding has no variables, so the dirty flag only records whether executeBindings still has to
 * run.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.R;

public class ActivityActiveJobBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView notesRecylerView;
    @NonNull
    public final ImageView settingBack;
    @NonNull
    public final LinearLayout userJobLinear;
    private long mDirtyFlags;

    public ActivityActiveJobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, found by its layout tag, and 1 and 2 come from
        // sViewsWithIds, for example R.id.notesRecylerView to slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.notesRecylerView = (RecyclerView) bindings[2];
        this.settingBack = (ImageView) bindings[1];
        this.userJobLinear = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then stores this binding on
        // the root.
        this.userJobLinear.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and requesting a rebind keeps hasPendingBindings true until
            // executeBindings clears the flag.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variable fields, so any id is accepted and the value discarded.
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
            // Clearing the flags under the lock ends the pending state; no view is updated here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityActiveJobBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityActiveJobBinding) DataBindingUtil.inflate(inflater, R.layout.activity_active_job, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActiveJobBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityActiveJobBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActiveJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the binding gets a detached root whose layout_ attributes
        // are dropped.
        return bind(inflater.inflate(R.layout.activity_active_job, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityActiveJobBinding bind(@NonNull View view) {
        return ActivityActiveJobBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityActiveJobBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag means the view did not come from activity_active_job,
        // so it is rejected before any cast.
        if (!"layout/activity_active_job_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActiveJobBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_back, 1);
        sViewsWithIds.put(R.id.notesRecylerView, 2);
    }
}
