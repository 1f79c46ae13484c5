/*
 * Gives typed access to the reset-password screen's email field, its input layout and the reset
 * and cancel buttons. The constructor maps the inflated tree once into a five-element array and
 * casts each slot into a public field. With no variables declared, the dirty flag only records
 * that a rebind is pending, and executeBindings just clears it.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_forget_password with five slots. Slot 0 is the root forgetLinear, found by
 * its layout tag; slots 1 to 4 come from sViewsWithIds.
 */
public class ActivityForgetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final TextInputEditText edForgot;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final LinearLayout forgetLinear;
    private long mDirtyFlags;

    public ActivityForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        // 5 slots, 0 to 4: the root plus the four ids below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[3];
        this.btnReset = (Button) bindings[4];
        this.edForgot = (TextInputEditText) bindings[2];
        // Slot order follows sViewsWithIds, not field order: the input layout is slot 1 and the
        // edit text is slot 2.
        this.emailInput = (TextInputLayout) bindings[1];
        this.forgetLinear = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, now that the binding holds the root.
        this.forgetLinear.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the flag.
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
            // Reset under the lock, so an invalidateAll from another thread is kept for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityForgetPasswordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and attaches to root only if attachToRoot is true.
        return (ActivityForgetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityForgetPasswordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate, so the root's layout params from the XML are dropped; bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return ActivityForgetPasswordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_forget_password, such as the login root
        // tagged layout/activity_login_0.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A missing id leaves its slot null, and the matching @NonNull field is then null.
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.ed_forgot, 2);
        sViewsWithIds.put(R.id.btn_Cancel, 3);
        sViewsWithIds.put(R.id.btn_reset, 4);
    }
}
