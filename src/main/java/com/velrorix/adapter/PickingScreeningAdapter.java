/*
 * Lists delivery rows with a checkbox on each and allows any number to be checked. Selection lives
 * on each bean's select flag. A click copies the box state into the item and then informs an
 * optional listener, while setSelectAll, getSelect and selectAllNumber write or scan those flags
 * across the whole data list. The integer-to-boolean map is only created, returned and cleared
 * here; no code in this adapter reads or writes its entries.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.SignForDeliveryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickingScreeningAdapter extends BaseQuickAdapter<SignForDeliveryBean.RowsBean, BaseViewHolder> {


    private Map<Integer, Boolean> map = new HashMap<>();

    public PickingScreeningAdapter(int layoutResId, @Nullable List<SignForDeliveryBean.RowsBean> data) {
        super(layoutResId, data);
    }

    private OnCheckBoxClickListener onCheckBoxClickListener;

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SignForDeliveryBean.RowsBean item) {
        final CheckBox checkBox = helper.getView(R.id.schb);
        helper.setText(R.id.tvSitemname, item.getChinName());
        helper.setText(R.id.sitemcode, item.getBarcode());
        helper.setText(R.id.tvName, item.getWarehouseName());
        helper.setText(R.id.tvLocationName, item.getSublocation());
        helper.setText(R.id.tvSpecificationsName, item.getBottleType());
        helper.setText(R.id.tvCollectName, item.getRequester());
        helper.setText(R.id.tvCommentName,item.getComment());
        // Set from the item on each bind, so a recycled checkbox shows this row's state and not
        // the previous one's.
        checkBox.setChecked(item.isSelect());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is updated before the listener runs, so a listener that calls getSelect
                // or selectAllNumber already counts this click.
                item.setSelect(checkBox.isChecked());
                // A listener is optional; without one a click only updates the item.
                if (onCheckBoxClickListener != null) {
                    // The argument passed is the clicked checkbox.
                    onCheckBoxClickListener.onItemCheckBoxOnClickListener(checkBox);
                }
            }
        });
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Returns a new list, in data order, holding the same bean objects; an empty data list gives
     * an empty result.
     */
    public List<SignForDeliveryBean.RowsBean> getSelect() {
        List<SignForDeliveryBean.RowsBean> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            SignForDeliveryBean.RowsBean retBean = getData().get(i);
            if (retBean.isSelect()) {
                list.add(retBean);
            }
        }
        return list;
    }

    public interface OnCheckBoxClickListener {
        void onItemCheckBoxOnClickListener(View itemView);
    }

    public void setSelectAll(boolean isSelected) {
        for (int i = 0; i < getData().size(); i++) {
            SignForDeliveryBean.RowsBean retBean = getData().get(i);
            retBean.setSelect(isSelected);
        }
        // Unlike the click path, this redraws every row so that all checkboxes show the new state.
        notifyDataSetChanged();
    }

    public void clearMap() {
        map.clear();
    }

    /**
     * Counts the checked beans, so 5 rows with 2 ticked give 2; the result always equals
     * getSelect().size().
     */
    public int selectAllNumber() {
        int selectAllCount = 0;
        for (int i = 0; i < getData().size(); i++) {
            SignForDeliveryBean.RowsBean retBean = getData().get(i);
            if (retBean.isSelect()) {
                selectAllCount++;
            }
        }
        return selectAllCount;
    }

}
