/*
 * Shows one checkbox per item, labelled with the item's name, and keeps the item's select flag
 * equal to what the user last tapped.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.voBean.SelectSignInVo;

import java.util.List;

public class SelectSignInAdapter extends BaseQuickAdapter<SelectSignInVo, BaseViewHolder> {


    public SelectSignInAdapter(int layoutResId, List<SelectSignInVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSignInVo item) {


        CheckBox checkBox = helper.itemView.findViewById(R.id.selectAll);
        checkBox.setText(item.getName());
        checkBox.setChecked(item.isSelect());

        // The click listener runs after the checkbox has toggled, so isChecked is already the new
        // value; no refresh is needed since the view already shows it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(checkBox.isChecked());
            }
        });


    }


}
