/*
 * Connects a list row's holder to the row's views. The constructor looks up eight child views by
 * id and stores each one, with its type checked, in the holder's fields. unbind() sets all eight
 * fields back to null. Because unbind() also clears the stored holder, a second unbind() throws
 * IllegalStateException.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InStorageActivity$SimpleListItemAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
    private InStorageActivity.SimpleListItemAdapter.SimpleViewHolder target;

    public InStorageActivity$SimpleListItemAdapter$SimpleViewHolder_ViewBinding(InStorageActivity.SimpleListItemAdapter.SimpleViewHolder target,
            View source) {
        this.target = target;

        // If the id is missing or the view has another type, findRequiredViewAsType throws instead
        // of returning null. The quoted field name is used in that error message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCas = Utils.findRequiredViewAsType(source, R.id.tv_cas, "field 'mTvCas'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
        target.mTvPurity = Utils.findRequiredViewAsType(source, R.id.tv_purity, "field 'mTvPurity'", TextView.class);
        target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'mTvWeight'", TextView.class);
        target.mTvWarhouse = Utils.findRequiredViewAsType(source, R.id.tv_warhouse, "field 'mTvWarhouse'", TextView.class);
        target.img_checked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'img_checked'", ImageView.class);
    }

    @Override
    public void unbind() {
        InStorageActivity.SimpleListItemAdapter.SimpleViewHolder target = this.target;
        // target is cleared on the next line, so any later call to unbind() stops here instead of
        // nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvCas = null;
        target.mCode = null;
        target.mTvSpec = null;
        target.mTvPurity = null;
        target.mTvWeight = null;
        target.mTvWarhouse = null;
        target.img_checked = null;
    }
}
