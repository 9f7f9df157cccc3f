/*
 * Builds the activity_local_ip binding by walking the view tree once, collecting the root
 * LinearLayout and thirteen views with ids into an array, and passing those thirteen to the parent
 * constructor in the parent's parameter order. No variables or observed fields exist, so the
 * dirty-flag methods only set, read and clear one bit under the object's lock, and a rebind
 * changes no view.
 */
package com.velrorix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.R;

public class ActivityLocalIpBindingImpl extends ActivityLocalIpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an index in the bindings array; index 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.lr_http, 3);
        sViewsWithIds.put(R.id.tv_http, 4);
        sViewsWithIds.put(R.id.edt_local_api, 5);
        sViewsWithIds.put(R.id.edt_local_web, 6);
        sViewsWithIds.put(R.id.edt_uc_port, 7);
        sViewsWithIds.put(R.id.edt_cims_port, 8);
        sViewsWithIds.put(R.id.edt_molapi_port, 9);
        sViewsWithIds.put(R.id.edt_cims_api_port, 10);
        sViewsWithIds.put(R.id.tv_use_local_on, 11);
        sViewsWithIds.put(R.id.tv_use_local_off, 12);
        sViewsWithIds.put(R.id.tv_conserve, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocalIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus thirteen mapped views; it must stay above the highest
        // index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLocalIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are picked per parameter, not in ascending order: edt_cims_api_port was stored
        // at 10, so bindings[10] becomes edtCimsApiPort, the first argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (zuo.biao.library.view.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after the walk; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored for any id, and true is returned.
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
            // Only clearing the flag is needed, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
