/*
 * Connects the picking_rrror_activity view tree to its binding. The constructor walks the tree
 * into an array indexed by view id, passes the seven id-bearing views to the parent's typed
 * fields, records the binding on the root and marks it dirty. From then on, invalidateAll raises
 * the dirty flag and schedules a rebind, executeBindings lowers it, and hasPendingBindings reads
 * it, each while holding this object's lock.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import zuo.biao.library.view.TitleLayout;

/**
 * The picking_rrror_activity layout declares no variables or expressions, so a rebind only clears
 * the dirty flag and sets nothing on the views.
 */
public class PickingRrrorActivityBindingImpl extends PickingRrrorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root LinearLayout, and the seven ids take indexes 1 to 7 in the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.srl_compound_wiki_info, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.selectAll, 4);
        sViewsWithIds.put(R.id.picklistscan, 5);
        sViewsWithIds.put(R.id.pickingError, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public PickingRrrorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickingRrrorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order. For example,
        // bindings[3], the mRecyclerView slot, is passed first, while bindings[1], the titleLayout
        // slot, is passed sixth.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (ImageButton) bindings[5]
            , (CheckBox) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root pointing at this
        // binding, so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at -1L and is set to 0x1L here. Both values are nonzero, so
                // hasPendingBindings returns true until executeBindings resets the flag to 0.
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
            // Every variable id is reported as set, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
