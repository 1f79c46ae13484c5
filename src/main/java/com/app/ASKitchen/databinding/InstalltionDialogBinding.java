package com.app.ASKitchen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

/**
 * Binding for installtion_dialog: the date label and field with its calendar button, the
 * employee label and list, and the select button; no layout variables.
 */
public class InstalltionDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids fill slots 1 to 7. Adding an eighth id would take slot 8 and raise the mapBindings
     * count from 8 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow layout order; inputDate (slot 2) is the TextInputLayout around datePicker
        // (slot 3).
        sViewsWithIds.put(R.id.dateText, 1);
        sViewsWithIds.put(R.id.inputDate, 2);
        sViewsWithIds.put(R.id.datePicker, 3);
        sViewsWithIds.put(R.id.datePickerBtns, 4);
        sViewsWithIds.put(R.id.empInstaller, 5);
        sViewsWithIds.put(R.id.empRecyler, 6);
        sViewsWithIds.put(R.id.btn_select, 7);
    }
    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to the single bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnSelect;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText datePicker;
    @NonNull
    public final android.widget.ImageView datePickerBtns;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView empInstaller;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView empRecyler;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputDate;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InstalltionDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven ids above.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // btnSelect holds slot 7, the highest, which is why the array has 8 entries.
        this.btnSelect = (android.widget.Button) bindings[7];
        // Slot 3 must be a TextInputEditText. Although it sits inside inputDate, it is mapped
        // separately from that wrapper.
        this.datePicker = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        // Slot 4 must be an ImageView, or this cast throws ClassCastException.
        this.datePickerBtns = (android.widget.ImageView) bindings[4];
        this.dateText = (android.widget.TextView) bindings[1];
        this.empInstaller = (android.widget.TextView) bindings[5];
        // Slot 6 must be an androidx RecyclerView. A view of any other type there fails this cast.
        this.empRecyler = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.inputDate = (com.google.android.material.textfield.TextInputLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once matched, so bind() on the same view again throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind. hasPendingBindings stays true until
        // executeBindings clears the flags.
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
            // Any nonzero value counts as pending, including the initial -1.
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
        // No observed fields are registered, so no change is ever reported.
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
    public static com.app.ASKitchen.databinding.InstalltionDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.InstalltionDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return (com.app.ASKitchen.databinding.InstalltionDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.installtion_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.InstalltionDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.InstalltionDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no container layout params are applied.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.installtion_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.InstalltionDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.InstalltionDialogBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from installtion_dialog carries this tag; any other view, or one already
        // bound, is rejected.
        if (!"layout/installtion_dialog_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for a root that is already
            // bound.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.InstalltionDialogBinding(bindingComponent, view);
    }
}
