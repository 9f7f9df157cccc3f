/*
 * Concrete binding for fragment_unmanned_duty. It resolves seven id-bearing views and the
 * ConstraintLayout root into the base class fields, and it tracks a pending-rebind bit.
 * mapBindings fills an eight-slot array using sViewsWithIds, and the private constructor casts the
 * slots in base parameter order. Calls to invalidateAll, executeBindings and hasPendingBindings
 * all share mDirtyFlags under a lock on this object. No variables or observable fields are bound,
 * so setVariable and onFieldChange do nothing.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;

public class FragmentUnmannedDutyBindingImpl extends FragmentUnmannedDutyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root. For example, R.id.tv_sub maps to 6, which the constructor
        // casts to TextView for tvSub, the last base parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all_bar, 1);
        sViewsWithIds.put(R.id.cb_select_all, 2);
        sViewsWithIds.put(R.id.regcarchbcheckall1, 3);
        sViewsWithIds.put(R.id.rl_apply_now, 4);
        sViewsWithIds.put(R.id.regcarbsureText, 5);
        sViewsWithIds.put(R.id.tv_sub, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public FragmentUnmannedDutyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnmannedDutyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: mRecyclerView takes slot 7 in second
        // position, and tvSub takes slot 6 last.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's tag, and setRootTag then attaches this binding so it can be found from
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the library runs one executeBindings pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty reason exists, so a single bit suffices. Any nonzero value,
                // including the initial -1L, reads as pending.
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
            // Returns true for any id while keeping nothing, since the class declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit completes the pass. No view properties are written here.
            mDirtyFlags = 0;
        }
    }
}
