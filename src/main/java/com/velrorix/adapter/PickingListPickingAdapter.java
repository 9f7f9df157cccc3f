/*
 * Shows each picking order as a display-only list row, with its pick code, picker and pick time in
 * three text views. The adapter sets no click or selection handling here.
 */
package com.velrorix.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.PikingBean;

import java.util.List;

/**
 * 用在拣选单中
 */
public class PickingListPickingAdapter extends BaseQuickAdapter<PikingBean.RowsBean, BaseViewHolder> {
    public PickingListPickingAdapter(int layoutResId, @Nullable List<PikingBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PikingBean.RowsBean item) {
        helper.setText(R.id.tvSitemname, item.getPickCode());
        helper.setText(R.id.tvName, item.getPicker());
        helper.setText(R.id.tvPickingDateInfo, item.getPickTime());
    }

}
