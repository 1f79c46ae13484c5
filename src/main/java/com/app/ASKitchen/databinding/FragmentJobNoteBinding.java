/*
 * Binds the view tree of the fragment_job_note layout to typed fields: a root LinearLayout, a view
 * with the id connection, a TextView noNotes and a RecyclerView for notes.
 * ViewDataBinding.mapBindings walks the inflated tree once and fills four slots, 0 for the root
 * and 1 to 3 as sViewsWithIds numbers them. The static inflate overloads either go through
 * DataBindingUtil, or inflate without a parent and pass the view to bind, which checks the root's
 * layout tag first. The constructor casts each slot, clears the tag, stores the binding on the
 * root and calls invalidateAll to queue a rebind.
 */
package com.app.ASKitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ASKitchen.R;

public class FragmentJobNoteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 here are the indexes that the constructor casts, so the two places must
        // change together.
        sViewsWithIds.put(R.id.connection, 1);
        sViewsWithIds.put(R.id.noNotes, 2);
        sViewsWithIds.put(R.id.notesRecylerView, 3);
    }
    /**
     * Holds -1 until invalidateAll sets it to 0x1; executeBindings brings it to 0, which is the
     * only value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final View connection;
    @NonNull
    public final android.widget.TextView noNotes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notesRecylerView;
    @NonNull
    public final android.widget.LinearLayout userJobLinear;

    public FragmentJobNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // The size is 4: the root in slot 0 plus three id entries.
        final java.lang.Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.connection = (View) bindings[1];
        this.noNotes = (android.widget.TextView) bindings[2];
        this.notesRecylerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.userJobLinear = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, so this root cannot pass bind's check a second
        // time.
        this.userJobLinear.setTag(null);
        // Attaches this binding to the root under a keyed tag, so that DataBindingUtil.getBinding
        // can retrieve it.
        setRootTag(root);
        // Called last, when every field is set, so the queued pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; the flag is already set by the time the lock is
        // released.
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
        // No variable is kept; the answer is true for any id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset share the lock with invalidateAll, so a concurrent
            // invalidation is either consumed here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.app.ASKitchen.databinding.FragmentJobNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentJobNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.app.ASKitchen.databinding.FragmentJobNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.app.ASKitchen.R.layout.fragment_job_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentJobNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentJobNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false returns the detached root, which bind then
        // validates.
        return bind(inflater.inflate(com.app.ASKitchen.R.layout.fragment_job_note, null, false), bindingComponent);
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentJobNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.app.ASKitchen.databinding.FragmentJobNoteBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root from fragment_dashbord has the tag layout/fragment_dashbord_0, fails
        // this equals test, and throws with that tag in the message.
        if (!"layout/fragment_job_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.app.ASKitchen.databinding.FragmentJobNoteBinding(bindingComponent, view);
    }
}
