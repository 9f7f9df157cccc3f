/*
 * Shows recipient names as tappable labels. Each item's warehouseName flag holds its selected
 * state, drawn as a grey background when set. isSelectAll switches the mode: when true a tap only
 * toggles that item, so many can be selected; when false a tap toggles the item and clears every
 * other row, giving a single choice. emptyChoice clears all flags, and getChoiceInfo returns the
 * first selected item or null.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.RecipientsInfo;

import java.util.List;

/**
 * 可多选或单选的领用人列表
 */
public class RecipientsAdapter extends BaseQuickAdapter<RecipientsInfo, BaseViewHolder> {
    /**
     * Starts in multi-select mode; changing it affects only later taps, not selections already
     * made.
     */
    private boolean isSelectAll = true;

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public RecipientsAdapter(int layoutResId, @Nullable List<RecipientsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RecipientsInfo item) {
        TextView tvName = helper.itemView.findViewById(R.id.tvName);
        tvName.setText(item.getName());
        // Both branches set a background, so a recycled label does not keep another row's selected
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
                    // Only this row changes in multi-select mode, so refreshing that one item is
                    // enough.
                    notifyItemChanged(helper.getLayoutPosition());
                } else {
                    item.setWarehouseName(!item.isWarehouseName());
                    // The other rows are cleared after the toggle. With row 0 selected, tapping
                    // row 2 leaves only row 2 set, while tapping row 0 again leaves none set.
                    allSingleChoice(helper.getLayoutPosition());
                    // Several rows may have changed, so the whole list is redrawn.
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 单选：取消其他位置的选择
     */
    public void allSingleChoice(int pos) {
        List<RecipientsInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (i != pos) {
                RecipientsInfo item = list.get(i);
                item.setWarehouseName(false);
                // Writes the same object back to its index, so only the flag change alters the
                // list.
                list.set(i, item);
            }
        }
    }

    /**
     * 清空选择
     */
    public void emptyChoice() {
        List<RecipientsInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            RecipientsInfo item = list.get(i);
            item.setWarehouseName(false);
            list.set(i, item);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前选择的
     */
    public RecipientsInfo getChoiceInfo() {
        List<RecipientsInfo> list = getData();
        for (int i = 0; i < list.size(); i++) {
            RecipientsInfo item = list.get(i);
            if (item.isWarehouseName()) {
                return item;
            }
        }
        // Null when nothing is selected; in multi-select mode only the earliest selected row is
        // returned.
        return null;
    }
}
