/*
 * Binds the view tree of the exit_layout layout to typed fields. ViewDataBinding.mapBindings walks
 * the inflated tree once and returns an array: slot 0 is the root FrameLayout, and slots 1 and 2
 * hold the views found by the ids in sViewsWithIds. The static inflate overloads either go through
 * DataBindingUtil, or inflate without a parent and hand the view to bind, which checks the root's
 * layout tag before calling the constructor. The constructor fills the fields, clears that tag,
 * records the binding on the root and marks it dirty so that a rebind is scheduled.
 */
package com.app.ASKitchen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

public class ExitLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot in the bindings array that receives the view with that id. The
        // constructor's casts read the same slots, so changing a number here means changing the
        // matching cast.
        sViewsWithIds.put(R.id.exitNo, 1);
        sViewsWithIds.put(R.id.exitOk, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     * invalidateAll narrows it to the single bit 0x1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout exitNo;
    @NonNull
    public final android.widget.FrameLayout exitOk;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ExitLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 3: slot 0 for the root plus one slot for each of the two sViewsWithIds
        // entries.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.exitNo = (android.widget.FrameLayout) bindings[1];
        this.exitOk = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checks, so passing this root to bind a second time
        // throws with tag null.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a keyed tag, so DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings for a later frame
        // instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the method reports true whatever id and value are passed.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll means a flag set on
        // another thread is either consumed here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.app.ASKitchen.databinding.ExitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.ExitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.app.ASKitchen.databinding.ExitLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.exit_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.ExitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.ExitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is never attached here and bind checks its tag
        // directly.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.exit_layout, null, false), bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.ExitLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.ExitLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and fails here, and so does
        // a root this class has already bound, because its tag is now null.
        if (!"layout/exit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.ExitLayoutBinding(bindingComponent, view);
    }
}
