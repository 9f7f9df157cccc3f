/*
 * Connects MyFavoriteActivity's three annotated view fields to the list, empty-image and
 * empty-text views found under the given root, failing at once if a view is missing or of the
 * wrong type; unbind sets the fields back to null.
 */
package com.velrorix.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyFavoriteActivity_ViewBinding implements Unbinder {
    private MyFavoriteActivity target;

    public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target, View source) {
        this.target = target;

        target.mLvFav = Utils.findRequiredViewAsType(source, R.id.lv_fav, "field 'mLvFav'", ListView.class);
        target.mIvEmptyImg = Utils.findRequiredViewAsType(source, R.id.iv_empty_pic, "field 'mIvEmptyImg'", ImageView.class);
        target.mTvEmptyTxt = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mTvEmptyTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        MyFavoriteActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvFav = null;
        target.mIvEmptyImg = null;
        target.mTvEmptyTxt = null;
    }
}
