/*
 * Renders the rows of a return reason response as a plain list, binding each row's name into
 * tv_project_item and nothing else.
 */
package com.velrorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrorix.app.R
import com.velrorix.bean.ReturnReasonBean

class StockReasonAdapter(layoutID: Int, list: List<ReturnReasonBean.RowsBean>) : BaseQuickAdapter<ReturnReasonBean.RowsBean, BaseViewHolder>(layoutID, list as MutableList<ReturnReasonBean.RowsBean>) {
    protected override fun convert(helper: BaseViewHolder, item: ReturnReasonBean.RowsBean) {
        helper.setText(R.id.tv_project_item, item.name)
    }
}
