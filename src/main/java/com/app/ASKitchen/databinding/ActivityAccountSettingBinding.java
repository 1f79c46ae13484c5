/*
 * Binds the activity_account_setting layout to typed view fields and has no bound variables or
 * expressions. The static initializer maps each view id to a slot in the 30-entry array that
 * mapBindings fills from the inflated tree, and the constructor casts each slot to its field. The
 * inflate overloads either go through DataBindingUtil or inflate directly and call bind, which
 * checks the root tag before constructing. The dirty-flag methods only track whether a rebind is
 * pending, because executeBindings performs no view updates.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ASKitchen.R;
import com.app.ASKitchen.View.Adapter.MySpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityAccountSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout accountLinear;
    @NonNull
    public final Button addImage;
    @NonNull
    public final TextView btnDone;
    @NonNull
    public final ImageView chats;
    @NonNull
    public final RecyclerView checkRecylerView;
    /**
     * Unlike the other views this one is nullable: mapBindings leaves slot 2 null if the inflated
     * tree has no view with R.id.connection.
     */
    @Nullable
    public final View connection;
    @NonNull
    public final TextInputLayout contacEmail;
    @NonNull
    public final TextInputLayout contacPhone;
    @NonNull
    public final TextInputLayout contactName;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextInputLayout inputCompanyNam;
    @NonNull
    public final LinearLayout installerLinar;
    @NonNull
    public final TextInputLayout jAddress;
    @NonNull
    public final TextInputEditText jobAddress;
    @NonNull
    public final TextInputEditText jobCompanyNam;
    @NonNull
    public final LinearLayout jobDetailLinear;
    @NonNull
    public final TextView jobToolTitle;
    /**
     * The root RelativeLayout, kept private; it has no entry in sViewsWithIds and is taken from
     * slot 0 of the array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final RecyclerView newImageAdd;
    @NonNull
    public final RecyclerView newImageAdd2;
    @NonNull
    public final TextInputEditText notes;
    @NonNull
    public final TextInputLayout notesInputs;
    @NonNull
    public final TextInputEditText phone;
    @NonNull
    public final MySpinner select;
    @NonNull
    public final ImageView settingBack;
    @NonNull
    public final TextInputLayout superMob;
    @NonNull
    public final TextInputEditText superName;
    @NonNull
    public final TextInputLayout superNm;
    @NonNull
    public final TextInputEditText superPhone;
    /**
     * Pending-work flags: 1 means a rebind is due, 0 means nothing is pending.
     */
    private long mDirtyFlags;

    public ActivityAccountSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set before invalidateAll, which at once overwrites it with 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        // Thirty slots, indexes 0 to 29: slots 2 to 29 are filled through sViewsWithIds, while
        // slots 0 and 1, absent from that map, are located by their tags, which the setTag(null)
        // calls then clear.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.accountLinear = (LinearLayout) bindings[1];
        // Clears the tag mapBindings used to locate this view, so getTag on it returns null once
        // binding is done.
        this.accountLinear.setTag(null);
        this.addImage = (Button) bindings[29];
        this.btnDone = (TextView) bindings[6];
        this.chats = (ImageView) bindings[5];
        this.checkRecylerView = (RecyclerView) bindings[26];
        this.connection = (View) bindings[2];
        this.contacEmail = (TextInputLayout) bindings[14];
        this.contacPhone = (TextInputLayout) bindings[16];
        this.contactName = (TextInputLayout) bindings[12];
        this.email = (TextInputEditText) bindings[15];
        this.inputCompanyNam = (TextInputLayout) bindings[10];
        this.installerLinar = (LinearLayout) bindings[22];
        this.jAddress = (TextInputLayout) bindings[8];
        this.jobAddress = (TextInputEditText) bindings[9];
        this.jobCompanyNam = (TextInputEditText) bindings[11];
        this.jobDetailLinear = (LinearLayout) bindings[7];
        this.jobToolTitle = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextInputEditText) bindings[13];
        this.newImageAdd = (RecyclerView) bindings[27];
        this.newImageAdd2 = (RecyclerView) bindings[28];
        this.notes = (TextInputEditText) bindings[25];
        this.notesInputs = (TextInputLayout) bindings[24];
        this.phone = (TextInputEditText) bindings[17];
        this.select = (MySpinner) bindings[23];
        this.settingBack = (ImageView) bindings[3];
        this.superMob = (TextInputLayout) bindings[20];
        this.superName = (TextInputEditText) bindings[19];
        this.superNm = (TextInputLayout) bindings[18];
        this.superPhone = (TextInputEditText) bindings[21];
        // Records this binding on the root view so DataBindingUtil can later find the existing
        // binding for it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock; nothing else runs after that, since
            // this binding has no values to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so setting a variable has no effect
        // on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityAccountSettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent lets the root take its layout parameters
        // from root, and attachToRoot decides whether it is also added to it.
        return (ActivityAccountSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_account_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAccountSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied, then checks
        // and binds the result through bind.
        return bind(inflater.inflate(R.layout.activity_account_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View view) {
        return ActivityAccountSettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root carries this tag only when inflated from activity_account_setting; a view from
        // another layout, or one with no tag, throws instead of being cast into the wrong fields.
        if (!"layout/activity_account_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSettingBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot; for example R.id.email maps to 15, which
        // the constructor casts to the email field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.connection, 2);
        sViewsWithIds.put(R.id.setting_back, 3);
        sViewsWithIds.put(R.id.jobToolTitle, 4);
        sViewsWithIds.put(R.id.chats, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
        sViewsWithIds.put(R.id.jobDetailLinear, 7);
        sViewsWithIds.put(R.id.j_Address, 8);
        sViewsWithIds.put(R.id.job_address, 9);
        sViewsWithIds.put(R.id.inputCompanyNam, 10);
        sViewsWithIds.put(R.id.jobCompanyNam, 11);
        sViewsWithIds.put(R.id.contact_Name, 12);
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.contac_email, 14);
        sViewsWithIds.put(R.id.email, 15);
        sViewsWithIds.put(R.id.contac_phone, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.super_nm, 18);
        sViewsWithIds.put(R.id.super_name, 19);
        sViewsWithIds.put(R.id.super_mob, 20);
        sViewsWithIds.put(R.id.super_phone, 21);
        sViewsWithIds.put(R.id.installerLinar, 22);
        sViewsWithIds.put(R.id.select, 23);
        sViewsWithIds.put(R.id.notes_Inputs, 24);
        sViewsWithIds.put(R.id.notes, 25);
        sViewsWithIds.put(R.id.checkRecylerView, 26);
        sViewsWithIds.put(R.id.new_image_add, 27);
        sViewsWithIds.put(R.id.new_image_add2, 28);
        sViewsWithIds.put(R.id.addImage, 29);
    }
}
