/*
 * Concrete binding for activity_sub_pack_out. One pass over the inflated tree collects the root
 * LinearLayout and seven views that carry ids into an array. The private constructor then casts
 * each slot to its view type for the base class, and invalidateAll schedules the first rebind. The
 * layout declares no variables, so mDirtyFlags is the only state; it is read and written under the
 * instance lock, and a rebind just clears it.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;
import zuo.biao.library.view.TitleLayout;

/**
 * The activity_sub_pack_out layout declares no variables or expressions, so a rebind only clears
 * the dirty flag and sets nothing on the views.
 */
public class ActivitySubPackOutBindingImpl extends ActivitySubPackOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings start at 1 because slot 0 is the root; the seven ids take
        // slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.tv_material_code, 2);
        sViewsWithIds.put(R.id.tv_material_name, 3);
        sViewsWithIds.put(R.id.tv_current_quantity, 4);
        sViewsWithIds.put(R.id.tv_project, 5);
        sViewsWithIds.put(R.id.tv_sub_num, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public ActivitySubPackOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven mapped views; a new id would need both a map entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubPackOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: tvCurrentQuantity takes slot 4
        // while tvMaterialCode and tvMaterialName take slots 2 and 3. Slot 6 is cast to EditText
        // to match the tvSubNum parameter.
        super(bindingComponent, root, 0
            , (TitleLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout, since without variables nothing else
                // needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, because the field starts at -1, until executeBindings
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the method returns true for whatever id it receives.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
