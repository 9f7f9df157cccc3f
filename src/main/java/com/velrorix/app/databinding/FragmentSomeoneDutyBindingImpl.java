/*
 * Concrete binding for fragment_someone_duty. It locates the layout's six id-bearing views plus
 * the ConstraintLayout root, then tracks a single pending-rebind bit. mapBindings fills a
 * seven-slot array from sViewsWithIds, and the private constructor casts each slot into the
 * matching base class field. invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under a lock on this object. There are no
 * variables or observed fields to bind.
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

public class FragmentSomeoneDutyBindingImpl extends FragmentSomeoneDutyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root. For example, R.id.mRecyclerView maps to 6, and the
        // constructor casts bindings[6] to RecyclerView for mRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all_bar, 1);
        sViewsWithIds.put(R.id.cb_select_all, 2);
        sViewsWithIds.put(R.id.regcarchbcheckall1, 3);
        sViewsWithIds.put(R.id.rl_apply_now, 4);
        sViewsWithIds.put(R.id.regcarbsureText, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public FragmentSomeoneDutyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 covers the six mapped ids plus the root. It must keep pace with the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSomeoneDutyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters, not the slot numbers:
        // cbSelectAll is slot 2 and mRecyclerView is slot 6.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding there so it can be
        // recovered from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. hasPendingBindings only tests for nonzero, including the
                // initial -1L.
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
        // Accepts every variable id and stores nothing, because no variable fields exist here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole binding pass. After it, hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
