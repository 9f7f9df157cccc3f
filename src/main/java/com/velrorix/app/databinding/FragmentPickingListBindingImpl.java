/*
 * Concrete binding for fragment_picking_list: it finds the layout's views and tracks whether a
 * rebind is pending. During construction, mapBindings walks the root view tree. It puts the root
 * at slot 0 and each view listed in sViewsWithIds at its mapped slot, and the private constructor
 * casts those slots into the base class fields. One dirty bit in mDirtyFlags, guarded by
 * synchronizing on this object, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. No variables or observable fields are bound, so setVariable and
 * onFieldChange do no work.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentPickingListBindingImpl extends FragmentPickingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means no included layouts are bound as nested bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root view.
        // For example, R.id.bottomLayout maps to 9, so bindings[9] becomes the bottomLayout field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.edit_query, 2);
        sViewsWithIds.put(R.id.ivScreenRLayout, 3);
        sViewsWithIds.put(R.id.ivScreen, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.srl_compound_wiki_info, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.selectAll, 10);
        sViewsWithIds.put(R.id.tvConfirm, 11);
        sViewsWithIds.put(R.id.pickingError, 12);
        sViewsWithIds.put(R.id.picklistscan, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public FragmentPickingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the 13 mapped ids plus the root at slot 0. The array needs a slot for
        // every index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPickingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[12]
            , (ImageButton) bindings[13]
            , (CheckBox) bindings[10]
            , (SmartRefreshLayout) bindings[7]
            , (TextView) bindings[11]
            , (View) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is only one reason to be dirty. Any nonzero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which is where the flag is cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts at -1L, so a new instance already reports pending work before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since this class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit. There are no expressions to evaluate, so the views keep
            // the state the layout or other code gave them.
            mDirtyFlags = 0;
        }
    }
}
