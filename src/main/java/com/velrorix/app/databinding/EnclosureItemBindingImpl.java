/*
 * Concrete binding for enclosure_item. The constructor maps the root LinearLayout and the one
 * named text view from the inflated tree, passes the text view to the base class and requests a
 * first rebind. The only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears under a lock on this. No view is ever updated, because the layout has
 * no variables.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

/**
 * The enclosure_item layout declares no variables or expressions, so a rebind only clears the dirty
 * flag and sets nothing on the views.
 */
public class EnclosureItemBindingImpl extends EnclosureItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Uses slot 1, since slot 0 of the mapBindings array belongs to the root.
        sViewsWithIds.put(R.id.tv_enclosure_name, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public EnclosureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 holds the root at slot 0 and tv_enclosure_name at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EnclosureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at -1 and becomes 1 here; either value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it inline.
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
        boolean variableSet = true;
            // Reports true for any id while storing nothing, since the layout defines no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
