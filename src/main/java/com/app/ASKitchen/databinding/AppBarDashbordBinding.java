/*
 * Binds the app_bar_dashbord layout, exposing its root LinearLayout, the toolbar and the content
 * frame. The static block maps each view id to a slot in the array that mapBindings fills, and the
 * constructor casts each slot to its view type. Because of this, the ids, slot numbers, slot count
 * and casts must all stay in step. With no variables, the dirty-flag methods only set, test and
 * clear one bit under the object's lock.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

/**
 * Binding for app_bar_dashbord, the layout included by activity_dashbord as containt. Three
 * slots: the root, the toolbar and the content_frame the dashboard puts its fragments in.
 */
public class AppBarDashbordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public AppBarDashbordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set so the binding counts as pending until invalidateAll narrows the flags
        // to bit 1.
        this.mDirtyFlags = -1L;
        // 3 slots, 0 to 2: the root plus the two ids below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is content_frame as mapped in the static block; if the view in the layout changes
        // type, this cast throws.
        this.contentFrame = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so bind() on the same view fails instead of binding it
        // twice.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // This schedules executeBindings for later rather than running it now.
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
        // Accepts every id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, and no expressions follow.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AppBarDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AppBarDashbordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AppBarDashbordBinding) DataBindingUtil.inflate(inflater, R.layout.app_bar_dashbord, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarDashbordBinding inflate(@NonNull LayoutInflater inflater) {
        return AppBarDashbordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no container layout params are applied, and bind() still checks the
        // root's tag.
        return bind(inflater.inflate(R.layout.app_bar_dashbord, null, false), bindingComponent);
    }

    @NonNull
    public static AppBarDashbordBinding bind(@NonNull View view) {
        return AppBarDashbordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarDashbordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not a root freshly inflated from app_bar_dashbord, including
        // one already bound.
        if (!"layout/app_bar_dashbord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarDashbordBinding(bindingComponent, view);
    }
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 and 2, which matches the count of 3 passed
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_frame, 2);
    }
}
