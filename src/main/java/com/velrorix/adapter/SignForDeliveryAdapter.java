/*
 * Lists items with name, barcode and requester, each with a checkbox whose state is kept in the
 * item's select flag. A tap copies the new checked state into the item and then tells the optional
 * listener, so a screen can react to every change. selectAll sets every flag and refreshes the
 * rows, isSelect reports whether any item is selected, and selectAllNumber counts the selected
 * ones.
 */
package com.velrorix.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.voBean.SignForDeliveryVo;

import java.util.List;

public class SignForDeliveryAdapter extends BaseQuickAdapter<SignForDeliveryVo, BaseViewHolder> {

    /**
     * Stays null until a screen sets it; taps still update the items without it.
     */
    private OnCheckBoxClickListener onItemCheckBoxOnClickListener;

    public void setOnItemCheckBoxOnClickListener(OnCheckBoxClickListener onCheckBoxOnClickListener) {
        onItemCheckBoxOnClickListener = onCheckBoxOnClickListener;
    }

    public interface OnCheckBoxClickListener{
        void onItemCheckBoxOnClickListener(View view);
    }

    public SignForDeliveryAdapter(int layoutResId, List<SignForDeliveryVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SignForDeliveryVo item) {


        helper.setText(R.id.tvSitemname,item.getChinName());
        helper.setText(R.id.sitemcode,item.getBarcode());

       CheckBox checkBox = helper.itemView.findViewById(R.id.schb);
       boolean select = item.isSelect();
       helper.setText(R.id.tvName,item.getRequester());
       checkBox.setChecked(select);


       checkBox.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // The item is updated before the listener runs, so the listener can read the new
               // state through isSelect or selectAllNumber.
               item.setSelect(checkBox.isChecked());
               if (onItemCheckBoxOnClickListener!=null){
                   onItemCheckBoxOnClickListener.onItemCheckBoxOnClickListener(checkBox);
               }
           }
       });




    }




    public void selectAll(boolean select){

        for (int i = 0; i < getData().size(); i++) {

                SignForDeliveryVo dataBean = getData().get(i);

                dataBean.setSelect(select);

                // Writes back the same bean it just changed.
                getData().set(i,dataBean);


        }
        notifyDataSetChanged();
    }


    /**
     * 获取选中状态
     */
    public boolean isSelect(){


        // Stops at the first selected item; an empty list gives false.
        for (int i = 0; i < getData().size(); i++) {

            SignForDeliveryVo dataBean = getData().get(i);
            if(dataBean.isSelect()){
                return true;
            }
        }
        return false;
    }



    /**
     * 获取选中的总数
     */
    public int selectAllNumber(){

        int number = 0;
        // With three items of which two are selected, this returns 2; an empty list gives 0.
        for (int i = 0; i < getData().size(); i++) {

            SignForDeliveryVo dataBean = getData().get(i);
            if(dataBean.isSelect()){
                number += 1;
            }
        }
        return number;
    }
}
