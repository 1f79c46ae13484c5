/*
 * Binds the view tree of the fragment_my_profile layout, which holds five text-input pairs and a
 * save card, to typed fields. ViewDataBinding.mapBindings walks the inflated tree once into a
 * twelve-slot array. Slot 0 is the root LinearLayout, and slots 1 to 11 follow sViewsWithIds. The
 * static inflate overloads either go through DataBindingUtil, or inflate with no parent and hand
 * the view to bind, which accepts only a root that still has this layout's tag. The constructor
 * casts every slot, clears the root's tag, records the binding on the root and calls
 * invalidateAll, which queues a rebind. Because no variables or observables are bound,
 * executeBindings does nothing beyond resetting the dirty flags.
 */
package com.app.ASKitchen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

public class FragmentMyProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each TextInputLayout takes an odd slot and its edit field takes the following even slot,
        // from first_name_input/first_name at 1/2 to email_id_input/email_id at 9/10, and the save
        // card takes slot 11. These numbers are the indexes cast in the constructor.
        sViewsWithIds.put(R.id.first_name_input, 1);
        sViewsWithIds.put(R.id.first_name, 2);
        sViewsWithIds.put(R.id.last_name_input, 3);
        sViewsWithIds.put(R.id.last_name, 4);
        sViewsWithIds.put(R.id.user_id_input, 5);
        sViewsWithIds.put(R.id.userId, 6);
        sViewsWithIds.put(R.id.contact_input, 7);
        sViewsWithIds.put(R.id.contact_no, 8);
        sViewsWithIds.put(R.id.email_id_input, 9);
        sViewsWithIds.put(R.id.email_id, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    /**
     * Set to -1 so that a new binding reports pending work until its first executeBindings pass
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView btnSave;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout contactInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText contactNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailId;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailIdInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstNameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText lastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout lastNameInput;
    @NonNull
    public final android.widget.LinearLayout profileLinear;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText userId;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout userIdInput;

    public FragmentMyProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 12: slot 0 for the root plus the eleven id entries.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // The fields are assigned in name order, not slot order; each cast is tied only to the
        // slot number it reads, as in btnSave from slot 11.
        this.btnSave = (androidx.cardview.widget.CardView) bindings[11];
        this.contactInput = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.contactNo = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.emailId = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.emailIdInput = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.firstName = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.firstNameInput = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.lastName = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.lastNameInput = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.profileLinear = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; after this, bind on the same root throws because getTag()
        // returns null.
        this.profileLinear.setTag(null);
        this.userId = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.userIdInput = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        // Saves this binding on the root under a keyed tag, separate from the plain tag cleared
        // above.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it queues sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit suffices because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; it only schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial -1 and the 0x1 that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true whatever the id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock is shared with invalidateAll, so a concurrent invalidation is either
            // consumed here or survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.app.ASKitchen.databinding.FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding class mapped to R.layout.fragment_my_profile, which
        // makes the cast to this type hold.
        return (com.app.ASKitchen.databinding.FragmentMyProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.fragment_my_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent leaves the root detached, and the XML layout params are not resolved
        // against a container.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.fragment_my_profile, null, false), bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentMyProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentMyProfileBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag must match exactly. A root from another layout, or one this class has
        // already bound and whose tag is now null, throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/fragment_my_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.FragmentMyProfileBinding(bindingComponent, view);
    }
}
