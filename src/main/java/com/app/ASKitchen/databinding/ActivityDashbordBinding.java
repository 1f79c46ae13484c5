/*
 * Gives typed access to the dashboard drawer, its navigation view and the included app bar, whose
 * own binding is nested inside this one. Invalidation, pending checks, the lifecycle owner and
 * execution are each forwarded to that nested binding, so callers only deal with this object. With
 * no variables declared, executeBindings only clears its own flag and then runs the nested
 * binding.
 */
package com.app.ASKitchen.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.app.ASKitchen.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for activity_dashbord with three slots. Slot 0 is the root drawerLayout, slot 1 the
 * included app_bar_dashbord (bound as its own AppBarDashbordBinding, containt) and slot 2 the
 * navView. The include is a direct child of the root, so it is registered under index 0.
 */
public class ActivityDashbordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarDashbordBinding containt;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    private long mDirtyFlags;

    public ActivityDashbordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks all bits dirty until invalidateAll below resets the flag to 1.
        this.mDirtyFlags = -1L;
        // 3 slots, 0 to 2; slot 1 is filled by binding the included layout, not by an id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Cast to AppBarDashbordBinding because mapBindings stores the include's binding object in
        // this slot, not its root view.
        this.containt = (AppBarDashbordBinding) bindings[1];
        // The included binding is executed and invalidated together with this one.
        this.setContainedBinding(this.containt);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the layout tag bind checked, leaving the root's tag unused once bound.
        this.drawerLayout.setTag(null);
        this.navView = (NavigationView) bindings[2];
        this.setRootTag(root);
        // Also invalidates containt, so both bindings start with work pending.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // containt must already be assigned; the constructor sets it before calling this.
        this.containt.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean dashboard with a dirty app bar still counts as pending.
        if (this.containt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar's observers follow the same lifecycle.
        this.containt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work right after this one's flag is cleared, in the
        // same pass.
        executeBindingsOn(this.containt);
    }

    @NonNull
    public static ActivityDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityDashbordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this layout id; the constructor then also binds the
        // included app bar.
        return (ActivityDashbordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_dashbord, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDashbordBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDashbordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashbordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind; the drawer's own layout params from
        // the XML are dropped.
        return bind(inflater.inflate(R.layout.activity_dashbord, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDashbordBinding bind(@NonNull View view) {
        return ActivityDashbordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDashbordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_dashbord carries this tag; any other view throws.
        if (!"layout/activity_dashbord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDashbordBinding(bindingComponent, view);
    }
    static {
        // 3 matches the slot count; only index 0, the root, has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar_dashbord"}, new int[]{1}, new int[]{R.layout.app_bar_dashbord});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, since slot 1 is taken by the include and slot 0 by the root.
        sViewsWithIds.put(R.id.nav_view, 2);
    }
}
