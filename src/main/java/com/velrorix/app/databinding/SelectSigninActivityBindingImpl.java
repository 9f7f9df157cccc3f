/*
 * Connects the select_signin_activity view tree to its binding. The constructor gathers the views
 * that carry ids into an indexed array, gives them to the parent's fields, records the binding on
 * the root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share one
 * dirty flag and touch it only while holding this object's lock.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.app.R;
import zuo.biao.library.view.TitleLayout;

/**
 * The select_signin_activity layout declares no variables or expressions, so a rebind only clears
 * the dirty flag and sets nothing on the views.
 */
public class SelectSigninActivityBindingImpl extends SelectSigninActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so titleLayout, edit_query and mRecyclerView take slots 1, 2 and 3
        // in the array that mapBindings fills.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.edit_query, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public SelectSigninActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectSigninActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects editQuery, mRecyclerView, titleLayout in that order. The slots used
        // are therefore 2, 3, 1, not 1, 2, 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (TitleLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which was untagged on the line before,
        // so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value, such as this 0x1L or the starting -1L, makes
                // hasPendingBindings return true until executeBindings runs.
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
