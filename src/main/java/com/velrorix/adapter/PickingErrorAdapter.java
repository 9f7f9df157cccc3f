/*
 * Lists erroneous picking orders with a checkbox on each, and clicks keep at most one checked. A
 * click clears every other row's flag by position, stores the box's new state on the clicked item,
 * then redraws all rows. setSelectAll sets every item's flag but does not redraw, so the caller
 * must notify afterwards.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.PickingErrorBean;

import java.util.List;

public class PickingErrorAdapter extends BaseQuickAdapter<PickingErrorBean.RowsBean, BaseViewHolder> {

    /**
     * 错误拣选单列表，单选
     **/
    public PickingErrorAdapter(int layoutResId, @Nullable List<PickingErrorBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PickingErrorBean.RowsBean item) {
        final BaseViewHolder holder = helper;
        final CheckBox checkBox = helper.getView(R.id.schb);
        helper.setText(R.id.tvSitemname, item.getChinName());
        helper.setText(R.id.sitemcode, item.getBarcode());
        helper.setText(R.id.tvName, item.getWarehouseName());
        helper.setText(R.id.tvLocationName, item.getSublocation());
        helper.setText(R.id.tvSpecificationsName, item.getBottleType());
        helper.setText(R.id.tvCollectName, item.getCreateUser());
        // The box is reset from the item on every bind, so a recycled row does not carry another
        // row's check.
        checkBox.setChecked(item.isSelect());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time from the holder, so it reflects where the row sits now rather
                // than where it sat when bound.
                int pos = holder.getLayoutPosition();
                // Other rows are cleared before this item's own flag is set: with row 1 checked,
                // clicking row 3 leaves only row 3 true.
                SingleCheckbox(pos);
                item.setSelect(checkBox.isChecked());
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 单一勾选
     */
    public void SingleCheckbox(int pos) {
        // Position pos itself is skipped, so its flag stays as the caller sets it.
        for (int j = 0; j < getData().size(); j++) {
            if (pos != j) {
                getData().get(j).setSelect(false);
            }
        }
    }

    /**
     * 全选取消全选
     */
    public void setSelectAll(boolean isSelect) {
        for (int i = 0; i < getData().size(); i++) {
            PickingErrorBean.RowsBean Bean = getData().get(i);
            Bean.setSelect(isSelect);
        }
    }
}
