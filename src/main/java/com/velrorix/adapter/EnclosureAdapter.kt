/*
 * Lists the attachments of a bottle detail response, showing only each attachment's name in
 * tv_enclosure_name.
 */
package com.velrorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrorix.app.R
import com.velrorix.bean.BottleDetailBean

/**
 * The nullable list is cast to MutableList for the base adapter, so a null list reaches it as
 * null.
 */
class EnclosureAdapter(layoutResId: Int, data: List<BottleDetailBean.ResponseBean.MaterialLotAttachmentInfoBean.Attachments>?) : BaseQuickAdapter<BottleDetailBean.ResponseBean.MaterialLotAttachmentInfoBean.Attachments, BaseViewHolder>(layoutResId, data as MutableList<BottleDetailBean.ResponseBean.MaterialLotAttachmentInfoBean.Attachments>?) {
    protected override fun convert(helper: BaseViewHolder, item: BottleDetailBean.ResponseBean.MaterialLotAttachmentInfoBean.Attachments) {
        helper.setText(R.id.tv_enclosure_name, item.name)
    }
}
