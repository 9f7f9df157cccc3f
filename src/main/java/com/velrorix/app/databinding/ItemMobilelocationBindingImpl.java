/*
 * Concrete binding for item_mobilelocation. It locates four id-bearing views and the
 * ConstraintLayout root and tracks one pending-rebind bit. mapBindings fills a five-slot array
 * from sViewsWithIds, and the private constructor casts those slots into the base fields.
 * invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it, each holding the lock on this object. There are no variables or
 * observed fields.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

public class ItemMobilelocationBindingImpl extends ItemMobilelocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root. For example, R.id.tv_location maps to 4, and the constructor
        // casts bindings[4] into tvLocation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox_select, 1);
        sViewsWithIds.put(R.id.tv_material_name, 2);
        sViewsWithIds.put(R.id.tv_material_barcode, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ItemMobilelocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMobilelocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, so the slots run 1, 4, 3, 2 rather than
        // ascending.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding so it can be recovered from
        // the row's root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is set. hasPendingBindings only checks for nonzero, and the initial
                // -1L also counts.
                mDirtyFlags = 0x1L;
        }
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
            // Returns true for every id without storing anything, since no variable fields exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the entire pass. After it, hasPendingBindings is false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
