/*
 * Shows each requisition-history record as one list row: convert copies the bottle name, material
 * number, requester, phone, lab, request date and state text into their text views. It joins the
 * requested and estimated amounts each with the request unit.
 */
package com.velrorix.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.CollectHistoryBean;

import java.util.List;

/**
 * 用在报领历史中
 */
public class CollectHistoryAdapter extends BaseQuickAdapter<CollectHistoryBean.RowsBean, BaseViewHolder> {
    public CollectHistoryAdapter(int layoutResId, @Nullable List<CollectHistoryBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectHistoryBean.RowsBean item) {
        helper.setText(R.id.tvSitemname, item.getBottleName());
        helper.setText(R.id.tvMaterielName, item.getMaterielNumber());
        helper.setText(R.id.tvRecipientsName, item.getRequester());
        helper.setText(R.id.tvPhoneName,item.getPhone());
        helper.setText(R.id.tvExperiment,item.getLab());
        helper.setText(R.id.tvCollectionTimeInfo,item.getRequestDate());
        // Value and unit are joined with +, so with text operands a quantity "5" and a unit "mL"
        // read "5mL", with no space between.
        helper.setText(R.id.tvAmountReceivedInfo,item.getRequestQuantity() + item.getRequestUnit());
        helper.setText(R.id.tvEstimateInfo,item.getEstimatedAmount() + item.getRequestUnit());
        helper.setText(R.id.tvReagentStatusInfo,item.getRequestStateText());
    }
}
