/*
 * Renders a list of filter strings, drawing the row at position index in black and every other row
 * in gray.
 */
package com.velrorix.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrorix.app.R

class FilterDialogAdapter(layoutID: Int, list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutID, list as MutableList<String>) {
    /**
     * Position of the highlighted row; it starts at 0, so the first item is black until a caller
     * changes index and the rows are bound again.
     */
    var index = 0
    protected override fun convert(helper: BaseViewHolder, item: String) {
        val textView = helper.getView<TextView>(R.id.tv_all)
        textView.text = item

        if (index == helper.layoutPosition) {
            textView.setTextColor(context.resources.getColor(R.color.black))
        } else {
            textView.setTextColor(context.resources.getColor(R.color.gray_1))
        }
    }
}
