package com.app.ASKitchen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

/**
 * Binding for yes_dialog, the confirmation asked before the date dialog; no layout variables.
 */
public class YesDialogBinding extends ViewDataBinding {
    /**
     * yes_dialog includes no other layouts, so there are no child bindings for mapBindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root view; the buttons follow in layout order, no first.
        sViewsWithIds.put(R.id.btn_no, 1);
        sViewsWithIds.put(R.id.btn_yes, 2);
    }
    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to the single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnNo;
    @NonNull
    public final android.widget.Button btnYes;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Only reached after bind() has matched the root's layout tag. The 0 given to super means no
     * observable fields.
     */
    public YesDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 3 = highest slot in sViewsWithIds plus one.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnNo = (android.widget.Button) bindings[1];
        this.btnYes = (android.widget.Button) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once matched, so bind() on the same view again throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Sets the lone dirty bit and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no variables, so bit 0x1 is the only dirty flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet every id is reported as accepted.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock; with no expressions there is nothing else to do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.app.ASKitchen.databinding.YesDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.YesDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil resolving yes_dialog to this class. attachToRoot true
        // needs a non-null root.
        return (com.app.ASKitchen.databinding.YesDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.yes_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.YesDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.YesDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.yes_dialog, null, false), bindingComponent);
    }
    /**
     * Uses the default component, which may be null when none has been set.
     */
    @NonNull
    public static com.app.ASKitchen.databinding.YesDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.YesDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from yes_dialog carries this tag; any other view, or one already
        // bound, is rejected.
        if (!"layout/yes_dialog_0".equals(view.getTag())) {
            // A view bound once already has a null tag, so the message then reads null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.YesDialogBinding(bindingComponent, view);
    }
}
