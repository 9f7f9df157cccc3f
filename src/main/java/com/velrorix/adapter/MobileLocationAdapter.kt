/*
 * Shows mobile location rows with a checkbox that mirrors each row's isSelected flag, and derives
 * selection summaries by scanning the adapter's data on every read. The getters keep no state of
 * their own, so they reflect whatever isSelected values the rows hold at the moment they are
 * called.
 */
package com.velrorix.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrorix.app.R
import com.velrorix.bean.MobileLocationResponseRow

class MobileLocationAdapter(layoutID: Int, list: List<MobileLocationResponseRow>) : BaseQuickAdapter<MobileLocationResponseRow, BaseViewHolder>(layoutID, list as MutableList<MobileLocationResponseRow>) {
    protected override fun convert(baseViewHolder: BaseViewHolder, item: MobileLocationResponseRow) {
        baseViewHolder.setText(R.id.tv_material_name, item.BottleName)
        baseViewHolder.setText(R.id.tv_material_barcode, item.Barcode)
        baseViewHolder.setText(R.id.tv_location, item.Sublocation)
        val isSelect = item.isSelected
        val checkBox = baseViewHolder.getView<CheckBox>(R.id.checkbox_select)
        // The checkbox is only set from the flag here; this adapter attaches no listener to it, so
        // isSelected is changed outside this class.
        checkBox.isChecked = isSelect
    }

    val isAllChecked: Boolean
        get() {
            var count = 0
            for (i in data) {  //判断这个界面当前的状态，是否都已选中
                if (i.isSelected) count++
            }
            // With three rows of which two are selected this gives 2 == 3, false; an empty list
            // gives 0 == 0, so it counts as all checked.
            return count == data.size
        }
    val isItemSelected: Boolean
        get() {
            for (i in data) {
                if (i.isSelected) return true
            }
            return false
        }
    val isItemSelectedNumber: Int
        get() {
            var count = 0
            for (i in data) {
                if (i.isSelected) count++
            }
            return count
        }

    fun getSelectedData(): ArrayList<MobileLocationResponseRow> {
        val list: ArrayList<MobileLocationResponseRow> = ArrayList()
        for (i in data) {
            if (i.isSelected) list.add(i)
        }
        return list
    }
}
