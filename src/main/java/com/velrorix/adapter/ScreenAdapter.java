/*
 * Shows filter options as tappable labels. Each item's warehouseName flag marks it as chosen, and
 * a grey background shows that state. With isSelectAll true a tap toggles only that item; with it
 * false a tap toggles the item and then clears the others, so at most one stays chosen.
 * getChoiceInfo returns the first chosen item or null, and emptyChoice clears every flag and
 * redraws.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.ScreenInfo;

import java.util.List;

/**
 * 可多选或单选的筛选项列表
 */
public class ScreenAdapter extends BaseQuickAdapter<ScreenInfo, BaseViewHolder> {

    /**
     * Starts in multi-select mode; setSelectAll changes only how later taps behave.
     */
    private boolean isSelectAll = true;

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public ScreenAdapter(int layoutResId, @Nullable List<ScreenInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ScreenInfo item) {
        TextView tvName = helper.itemView.findViewById(R.id.tvName);
        tvName.setText(item.getName());
        // Both branches set a background, so a recycled label never keeps another option's chosen
        // look.
        if (item.isWarehouseName()) {
            tvName.setBackgroundResource(R.drawable.dialog_bg_grey);
        } else {
            tvName.setBackgroundResource(R.drawable.dialog_bg);
        }
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectAll) {
                    item.setWarehouseName(!item.isWarehouseName());
                    // Only this row changed, so only that position is rebound.
                    notifyItemChanged(helper.getLayoutPosition());
                } else {
                    item.setWarehouseName(!item.isWarehouseName());
                    // Clears every row except the tapped one: with options A, B and C and A
                    // chosen, tapping C leaves only C chosen.
                    allSingleChoice(helper.getLayoutPosition());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 单选：取消其他位置的选择
     */
    private void allSingleChoice(int pos) {
        List<ScreenInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (i != pos) {
                ScreenInfo item = list.get(i);
                item.setWarehouseName(false);
                list.set(i, item);
            }
        }
    }

    /**
     * 获取当前选择的
     */
    public ScreenInfo getChoiceInfo() {
        List<ScreenInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            ScreenInfo item = list.get(i);
            if (item.isWarehouseName()) {
                return item;
            }
        }
        // Null means no option is chosen; with several chosen, the earliest in list order wins.
        return null;
    }

    /**
     * 清空选择
     */
    public void emptyChoice() {
        List<ScreenInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            ScreenInfo item = list.get(i);
            item.setWarehouseName(false);
            // Sets the same object back at its index; clearing the flag is what removes the
            // choice.
            list.set(i, item);
        }
        notifyDataSetChanged();
    }
}
