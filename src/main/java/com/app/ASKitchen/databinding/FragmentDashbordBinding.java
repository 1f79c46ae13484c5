/*
 * Binds the view tree of the fragment_dashbord layout, a RelativeLayout root with a RecyclerView
 * and a view with the id connection, to typed fields. ViewDataBinding.mapBindings walks the
 * inflated tree once and fills three slots: 0 for the root and 1 and 2 as numbered in
 * sViewsWithIds. The static inflate and bind overloads all end in the constructor, and bind first
 * checks the root's layout tag. The constructor assigns the fields, clears that tag, stores the
 * binding on the root and queues a rebind whose executeBindings only resets the dirty flags.
 */
package com.app.ASKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

public class FragmentDashbordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the indexes the constructor reads: connection from 1
        // and jobRecyler from 2.
        sViewsWithIds.put(R.id.connection, 1);
        sViewsWithIds.put(R.id.jobRecyler, 2);
    }
    /**
     * Begins with all bits set, so hasPendingBindings answers true right after construction.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final View connection;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView jobRecyler;
    @NonNull
    public final android.widget.RelativeLayout userJobLinear;

    public FragmentDashbordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 3: the root plus the two id entries.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.connection = (View) bindings[1];
        this.jobRecyler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.userJobLinear = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag means a later bind on the same root fails the tag check.
        this.userJobLinear.setTag(null);
        // The binding is saved under a keyed tag on the root, so the plain tag cleared above is
        // not reused for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding tracks no variables or observables
                // of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it synchronously.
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
        // Ignores the id and value and returns true for every id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps a concurrent invalidateAll from slipping
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.app.ASKitchen.databinding.FragmentDashbordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentDashbordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.app.ASKitchen.databinding.FragmentDashbordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.fragment_dashbord, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentDashbordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentDashbordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means that the root is left detached and its XML layout params are not
        // applied to any container.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.fragment_dashbord, null, false), bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentDashbordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentDashbordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying layout/fragment_dashbord_0 passes; a foreign layout or an
        // already bound root, whose tag is now null, throws.
        if (!"layout/fragment_dashbord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.FragmentDashbordBinding(bindingComponent, view);
    }
}
