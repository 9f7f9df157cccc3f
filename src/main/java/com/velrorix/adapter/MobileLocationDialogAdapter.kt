/*
 * Renders mobile location rows in a dialog list as a name plus a bracketed barcode, with no
 * selection state; a barcode of 12 shows as (12), and a null barcode shows as (null).
 */
package com.velrorix.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrorix.app.R
import com.velrorix.bean.MobileLocationResponseRow

class MobileLocationDialogAdapter(layoutID: Int, list: List<MobileLocationResponseRow>) : BaseQuickAdapter<MobileLocationResponseRow, BaseViewHolder>(layoutID, list as MutableList<MobileLocationResponseRow>) {
    protected override fun convert(baseViewHolder: BaseViewHolder, item: MobileLocationResponseRow) {
        baseViewHolder.setText(R.id.tv_material_name, item.BottleName)
        baseViewHolder.setText(R.id.tv_material_barcode, "(" + item.Barcode + ")")
    }
}
