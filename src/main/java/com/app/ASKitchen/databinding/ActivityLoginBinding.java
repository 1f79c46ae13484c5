/*
 * Gives typed access to the login form: the email and password fields with their input layouts,
 * the login button and the forgot-password text. The constructor maps the inflated tree once into
 * a seven-element array by the ids in sViewsWithIds and casts each slot into a public field. No
 * variables are declared, so the dirty flag only records a pending rebind, and executeBindings
 * just clears it.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for activity_login with seven slots. Slot 0 is the root MainLinearLayout, found by its
 * layout tag; slots 1 to 6 come from sViewsWithIds.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout MainLinearLayout;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextInputEditText edtEmpEmail;
    @NonNull
    public final TextInputEditText edtEmpPassword;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final TextInputLayout passwordInput;
    private long mDirtyFlags;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks all bits dirty until invalidateAll below sets the single bit 1.
        this.mDirtyFlags = -1L;
        // 7 slots, 0 to 6: the root plus the six ids below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.MainLinearLayout = (LinearLayout) bindings[0];
        // Removes the layout tag checked by bind, leaving the root's tag free once bound.
        this.MainLinearLayout.setTag(null);
        // Slot 5; the order of slots follows the ids registered in the static block, not the field
        // order.
        this.btnLogin = (Button) bindings[5];
        this.edtEmpEmail = (TextInputEditText) bindings[2];
        this.edtEmpPassword = (TextInputEditText) bindings[4];
        this.emailInput = (TextInputLayout) bindings[1];
        this.forgotPassword = (TextView) bindings[6];
        this.passwordInput = (TextInputLayout) bindings[3];
        // Registers this binding on the root so it can be retrieved from that view.
        this.setRootTag(root);
        // Starts with work pending, so hasPendingBindings is true until the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the rebind rather than running bindings immediately.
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
            // Cleared under the lock; an invalidateAll arriving afterwards sets it again for
            // another pass.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityLoginBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login and attaches to root only when attachToRoot is
        // true.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent during inflate, so the root's XML layout params are dropped; bind then
        // validates the tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return ActivityLoginBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, a view inflated from activity_forget_password, tagged
        // layout/activity_forget_password_0, throws here.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // email_input is also used by activity_forget_password; each layout maps it to slot 1
        // through its own table.
        sViewsWithIds.put(R.id.email_input, 1);
        sViewsWithIds.put(R.id.edt_emp_email, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.edt_emp_password, 4);
        // A missing id leaves its slot null, so the @NonNull field cast from it is then null.
        sViewsWithIds.put(R.id.btn_Login, 5);
        sViewsWithIds.put(R.id.forgot_password, 6);
    }
}
