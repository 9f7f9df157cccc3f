/*
 * Shows a list of selectable entries as rows whose background color marks whether each entry is
 * clicked, and lets a tap switch that state so that at most one entry stays clicked. convert
 * writes the name and colors from the bean's flag and attaches the row's tap handler. A tap flips
 * the flag; when it becomes true, cancelOther clears every other bean. notifyDataSetChanged then
 * rebinds every row from the beans. cancelClickAll clears all flags from outside the list.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.ScreenDialogItemBean;

import java.util.ArrayList;

public class ScreenDialogAdapter extends BaseQuickAdapter<ScreenDialogItemBean, BaseViewHolder> {


    public ScreenDialogAdapter(int layoutResId, ArrayList<ScreenDialogItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenDialogItemBean item) {
        helper.setText(R.id.tvType, item.getName());
        TextView click = helper.itemView.findViewById(R.id.tvType);
        LinearLayout ll = helper.itemView.findViewById(R.id.linearLayout);
        // Clicked rows get the request_puplr3 background and unclicked rows f1f1f1; the text color
        // is set on every bind because views are reused.
        if (item.isClick()) {
            click.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.request_puplr2));
            ll.setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.request_puplr3));
        } else {
            click.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.request_puplr2));
            ll.setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(), R.color.f1f1f1));


        }
        //条目点击监听
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row that is already clicked unclicks it, which leaves no row clicked.
                item.setClick(!item.isClick());//取反
                if (item.isClick()) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it matches the row's current place in the list.
                    int layoutPosition = helper.getLayoutPosition();
                    cancelOther(layoutPosition);

                }
                // A full refresh is needed because cancelOther may have changed beans of rows
                // other than the one tapped.
                notifyDataSetChanged();

            }
        });

    }

    /**
     * 取消其他点击的组件
     */
    public void cancelOther(int p) {


        // Position p ends up true and every other bean false; a p outside the list clears them
        // all. Views are not refreshed here, so the caller must notify.
        for (int i = 0; i < getData().size(); i++) {

            ScreenDialogItemBean dataBean = getData().get(i);
            if (i == p) {
                dataBean.setClick(true);
            } else {
                dataBean.setClick(false);
            }


        }
    }

    public void cancelClickAll() {


        for (int i = 0; i < getData().size(); i++) {

            ScreenDialogItemBean dataBean = getData().get(i);

            dataBean.setClick(false);

        }
        notifyDataSetChanged();
    }


}
