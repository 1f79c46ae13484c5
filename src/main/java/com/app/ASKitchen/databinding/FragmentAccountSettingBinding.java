/*
 * Binds the view tree of the fragment_account_setting layout, which holds three password fields
 * and a save card, to typed fields. ViewDataBinding.mapBindings walks the inflated tree once into
 * an eight-slot array. Slot 0 is the root LinearLayout, and slots 1 to 7 follow the numbers in
 * sViewsWithIds. The static inflate overloads either go through DataBindingUtil, or inflate with
 * no parent and pass the view to bind, which rejects any root that lacks this layout's tag. The
 * constructor casts each slot, clears the root's tag, records the binding on the root and calls
 * invalidateAll, which queues a rebind. No variables are bound, so executeBindings only resets the
 * dirty flags.
 */
package com.app.ASKitchen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

public class FragmentAccountSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each TextInputLayout takes an odd slot and its edit field takes the next even one (1/2,
        // 3/4, 5/6), and the save card takes slot 7. These numbers must stay in step with the
        // casts in the constructor.
        sViewsWithIds.put(R.id.curnt_pass_input, 1);
        sViewsWithIds.put(R.id.curnt_pass, 2);
        sViewsWithIds.put(R.id.new_pass_input, 3);
        sViewsWithIds.put(R.id.new_pass, 4);
        sViewsWithIds.put(R.id.cnfm_pass_input, 5);
        sViewsWithIds.put(R.id.cnfm_pass, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    /**
     * Set to -1 so that a fresh binding reports pending work; invalidateAll then narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout accountLinear;
    @NonNull
    public final androidx.cardview.widget.CardView btnSave;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText cnfmPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout cnfmPassInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText curntPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout curntPassInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText newPass;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPassInput;

    public FragmentAccountSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 8: the root in slot 0 plus one slot for each of the seven id entries.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountLinear = (android.widget.LinearLayout) bindings[0];
        // Only the root is cleared, because it carries the layout tag that bind checks; once it is
        // cleared, binding the same root again throws.
        this.accountLinear.setTag(null);
        this.btnSave = (androidx.cardview.widget.CardView) bindings[7];
        this.cnfmPass = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.cnfmPassInput = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.curntPass = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.curntPassInput = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.newPass = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.newPassInput = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        // Keeps this binding on the root under a keyed tag, so DataBindingUtil.getBinding(root)
        // returns it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Left outside the synchronized block; it only schedules executeBindings and does not run
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, either the initial -1 or 0x1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id gets true back.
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
        // Copying and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.app.ASKitchen.databinding.FragmentAccountSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentAccountSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class mapped to this layout
        // id.
        return (com.app.ASKitchen.databinding.FragmentAccountSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.fragment_account_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentAccountSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentAccountSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent with false means the XML root's layout params are not resolved
        // against any container.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.fragment_account_setting, null, false), bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentAccountSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentAccountSettingBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a root inflated from fragment_my_profile carries a different tag, so it
        // fails here with that tag in the message.
        if (!"layout/fragment_account_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.FragmentAccountSettingBinding(bindingComponent, view);
    }
}
