/*
 * Binds each requested item in a list to a card that shows its details, colours its status and
 * shows actions that depend on the item's state. The adapter's convert method fills the fixed
 * fields first. It then resets the visibility of the verbose lines and the action buttons, and a
 * when on showStateCode turns back on the parts that the item's state allows. Taps on the status,
 * shopping, return and scrap views start other activities and pass the row's data in a Bundle or
 * as a Parcelable extra. Before return or scrap opens, rowsToSelfHelpBean converts the row into
 * the warehouse row type that those screens receive.
 */
package com.velrorix.adapter

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrorix.app.MyRequestDetail1Activity
import com.velrorix.app.R
import com.velrorix.app.SelfReturnStockActivity
import com.velrorix.app.SelfScrapActivity
import com.velrorix.app.ShoppingRequestSaveActivity
import com.velrorix.bean.MyRequestBean
import com.velrorix.bean.MyShoppingListResponseBean
import com.velrorix.bean.UnmanWareHouseListResponseBean
import com.velrorix.bean.UseInfoBean
import com.velrorix.util.Utils
import zuo.biao.library.util.T

/**
 * The same list object is passed to BaseQuickAdapter as its data. The return and scrap handlers
 * read rows back through data by position, so that list must stay in step with what is displayed.
 */
class MyUnmannedRequestAdapter(layoutID: Int, list: List<MyRequestBean.RowsBean>, var fragmentManager: FragmentManager) : BaseQuickAdapter<MyRequestBean.RowsBean, BaseViewHolder>(layoutID, list as MutableList<MyRequestBean.RowsBean>) {

    /**
     * Called for each visible row, including recycled holders. Every view whose visibility or text
     * depends on the item is therefore set on every call, so state from a previous row does not
     * carry over.
     */
    override fun convert(helper: BaseViewHolder, item: MyRequestBean.RowsBean) {
        val tv_status = helper.getView<TextView>(R.id.tv_status)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_catalog = helper.getView<TextView>(R.id.tv_catalog)
        val tv_material_no = helper.getView<TextView>(R.id.tv_material_no)
        val tv_cas = helper.getView<TextView>(R.id.tv_cas)
        val tv_code = helper.getView<TextView>(R.id.tv_code)
        val tv_useage = helper.getView<TextView>(R.id.tv_useage)
        val tv_quantity = helper.getView<TextView>(R.id.tv_request_quanility)
        val tv_project = helper.getView<TextView>(R.id.tv_project)
        val tv_receive_time = helper.getView<TextView>(R.id.tv_time)
        val tv_notes = helper.getView<TextView>(R.id.tv_notes)
        val tv_return = helper.getView<TextView>(R.id.tv_return)
        val tv_scrap = helper.getView<TextView>(R.id.tv_scarp)
        val tv_shopping = helper.getView<TextView>(R.id.tv_shopping)
        val tv_verbose1 = helper.getView<TextView>(R.id.tv_verbose_1)
        val tv_verbose2 = helper.getView<TextView>(R.id.tv_verbose_2)
        val ll_operation_bar = helper.getView<LinearLayout>(R.id.ll_operation_bar)

        val tv_purity = helper.getView<TextView>(R.id.tv_purity)
        tv_status.text = item.showState
        // The detail screen receives the request code under INTENT_EXTRA_TAG and the show state
        // code under INTENT_EXTRA_TAG_1. It opens whatever the item's state is.
        tv_status.setOnClickListener {
            val intentToDetail = Intent(context,MyRequestDetail1Activity::class.java)
            val bundle = Bundle();
            bundle.putString("INTENT_EXTRA_TAG",item.requestCode)
            bundle.putString("INTENT_EXTRA_TAG_1",item.showStateCode)
            intentToDetail.putExtras(bundle)
            context.startActivity(intentToDetail)
        }
        tv_name.text = item.bottleName
        // Each labelled line uses the same pattern: a grey label span followed by a black value
        // span. Category, material number and CAS show "--" when their value is null or empty.
        if (!TextUtils.isEmpty(item.categoryCode)) {
            tv_catalog.text = SpanUtils().append(context.getString(R.string.wuliaoleibie)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.categoryCode).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        } else {
            tv_catalog.text = SpanUtils().append(context.getString(R.string.wuliaoleibie)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append("--").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }
        if (!TextUtils.isEmpty(item.materielNumber)) {
            tv_material_no.text = SpanUtils().append(context.getString(R.string.wuliaobianhao)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.materielNumber).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }else{
            tv_material_no.text = SpanUtils().append(context.getString(R.string.wuliaobianhao)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append("--").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }
        if (!TextUtils.isEmpty(item.casNumber)) {
            tv_cas.text = SpanUtils().append(context.getString(R.string.cas_num_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.casNumber ?: "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }else{
            tv_cas.text = SpanUtils().append(context.getString(R.string.cas_num_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append("--").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }
        // The barcode has no "--" fallback, unlike the three lines above it.
        tv_code.text = SpanUtils().append(context.getString(R.string.material_code_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.barcode).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        // The amount and the unit are joined with no space, so an amount of 5 and a unit of mL
        // display as 5mL.
        tv_useage.text = SpanUtils().append(context.getString(R.string.pre_quantity_point) + " ").setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.estimatedAmount.toString() + item.requestUnit).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        tv_quantity.text = SpanUtils().append(context.getString(R.string.receive_quantity_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.requestQuantity.toString() + item.requestUnit).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        tv_project.text = SpanUtils().append(context.getString(R.string.project_belong_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(if(item.projectCode!=null)item.projectCode else "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        tv_receive_time.text = SpanUtils().append(context.getString(R.string.receive_time_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(if(item.requestDate!=null)item.requestDate else "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        tv_notes.text =  SpanUtils().append(context.getString(R.string.notes_text)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(if(item.comment!=null)item.comment else "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()

        // These three start hidden on every bind and are only made visible in the signed-for
        // branch. The check at the end of convert depends on this reset.
        tv_return.visibility = View.INVISIBLE
        tv_scrap.visibility = View.INVISIBLE
        tv_shopping.visibility = View.INVISIBLE

        // The listener is attached for every row, but it can only be tapped when the signed-for
        // branch makes this view visible.
        tv_shopping.setOnClickListener {
            // Users without the APPLY role only get a toast, and no screen opens.
            if(!UseInfoBean.isRole("APPLY")){
                T.s(context.getString(R.string.apply_remind))
                return@setOnClickListener
            }
            val intent = Intent(context,ShoppingRequestSaveActivity::class.java)
            val bundle = Bundle();
            // A shopping row is built from this item. The bottle name goes into chemName, and
            // approveState is set to the fixed value parsed from "888". The row is passed under
            // the key "bean".
            val shoppingBean = MyShoppingListResponseBean.RowsBean()
            shoppingBean.chinName = item.chinName
            shoppingBean.chemName = item.bottleName
            shoppingBean.casNumber = item.casNumber
            shoppingBean.categoryCode = item.categoryCode
            shoppingBean.materielNumber = item.materielNumber
            shoppingBean.barcode = item.barcode
            shoppingBean.approveState = Integer.parseInt("888")
            bundle.putParcelable("bean",shoppingBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // The verbose lines stay GONE unless a branch below fills them and shows them.
        tv_verbose1.visibility = View.GONE
        tv_verbose2.visibility = View.GONE

        // Codes not listed here fall to the empty else branch. That leaves the verbose lines gone
        // and all three actions invisible, so the operation bar is hidden at the end.
        when (item.showStateCode) {//根据状态码设置各个TextView的内容
            "R_STA_DZQ_TXT","R_STA_JHZ_TXT","R_STA_PSZ_TXT","R_STA_DCK_TXT","R_STA_DJH_TXT","R_STA_DPS_TXT","R_STA_DQS_TXT" -> {
                tv_status.setTextColor(context.resources.getColor(R.color.yello_text))
            }

            "R_STA_DSP_TXT" -> {
                // Only this pending state shows the approver names, as an empty value if none are
                // present.
                tv_status.setTextColor(context.resources.getColor(R.color.yello_text))
                tv_verbose1.text = SpanUtils().append(context.getString(R.string.approve_man_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(if(!TextUtils.isEmpty(item.approveUsersNames)) item.approveUsersNames else "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose1.visibility = View.VISIBLE
            }

            "R_STA_TKZ_TXT","R_STA_YQS_TXT","R_STA_BFZ_TXT" -> {//签收时间和操作栏
                // This green is replaced by yellow further down for TKZ and BFZ.
                tv_status.setTextColor(context.resources.getColor(R.color.green_text))
                //根据deliveryFlag 取用户签收或后台签收的时间
                var sign_time = ""
                // A deliveryFlag of 1 takes selfReceiveDate and 2 takes receiveDate. Any other
                // value, or a null date, leaves the sign time empty.
                if(item.deliveryFlag ==1) {
                    sign_time = if(item.selfReceiveDate != null) item.selfReceiveDate else ""
                }
                else if(item.deliveryFlag ==2){
                    if(item.receiveDate != null) sign_time =  item.receiveDate
                }
                tv_verbose1.text = SpanUtils().append(context.getString(R.string.sign_time) + " ").setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(sign_time).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                // The sign time text is built for all three codes but shown only for YQS. For TKZ
                // and BFZ, tv_verbose1 stays GONE from the earlier reset.
                if (item.showStateCode == "R_STA_YQS_TXT")
                    tv_verbose1.visibility = View.VISIBLE
                // Made visible here so that the bar is present whenever a button below becomes
                // visible. The final check hides it again only if all three buttons end up
                // invisible.
                ll_operation_bar.visibility = View.VISIBLE
                tv_return.setOnClickListener {
                    // The comparison is against the string "1". Any other value, including null,
                    // lets the tap open the return screen.
                    if(item.hasUnattendedOperation != "1"){
                        val intent = Intent(context,SelfReturnStockActivity::class.java)
                        // The row is read from data at the holder's current layout position when
                        // the tap happens, not from the item captured when the row was bound.
                        val bean = rowsToSelfHelpBean(data[helper.layoutPosition])
                        intent.putExtra("data",bean as Parcelable)
                        context.startActivity(intent)
                    }

                }
                tv_scrap.setOnClickListener {
                    // This uses the same guard as return: a value of "1" makes the tap do nothing.
                    if(item.hasUnattendedOperation != "1"){
                        val bean = rowsToSelfHelpBean(data[helper.layoutPosition])
                        val intent = Intent(context,SelfScrapActivity::class.java)
                        intent.putExtra("data",bean as Parcelable)
                        context.startActivity(intent)
                    }
                }
                // Return needs both conditions at once. For example, state 301 with requestState
                // 500 shows it, while state 301 with requestState 400 keeps it invisible even
                // though scrap still shows.
                if ((item.state == 300 || item.state == 301 ) && item.requestState == 500)//满足状态条件时才可退库
                {
                    tv_return.visibility = View.VISIBLE
                }
                tv_scrap.visibility = View.VISIBLE
                tv_shopping.visibility = View.VISIBLE

                // This runs after the visibility calls above and overrides them, so for TKZ and
                // BFZ only the shopping action stays visible.
                if (item.showStateCode == "R_STA_TKZ_TXT"||item.showStateCode == "R_STA_BFZ_TXT") {//TKZ、BFZ 状态下隐藏退库和报废
                    tv_return.visibility = View.INVISIBLE
                    tv_scrap.visibility = View.INVISIBLE
                    tv_shopping.visibility = View.VISIBLE
                    tv_status.setTextColor(context.resources.getColor(R.color.yello_text))
                }

            }

            "R_STA_YTC_TXT" -> {//退库时间和退库原因
                tv_status.setTextColor(context.resources.getColor(R.color.green_text))
                // Return and scrap both take their time from completeTime and their reason from
                // comments, with empty text when null.
                tv_verbose1.text = SpanUtils().append(context.getString(R.string.return_stock_time) + ": ").setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.completeTime ?: "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose2.text = SpanUtils().append(context.getString(R.string.return_stock_reason) + " ").setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(if(item.comments!=null)item.comments else "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose1.visibility = View.VISIBLE
                tv_verbose2.visibility = View.VISIBLE
            }

            "R_STA_YBF_TXT" -> {//报废  报废时间和报废原因
                tv_status.setTextColor(context.resources.getColor(R.color.green_text))
                tv_verbose1.text = SpanUtils().append(context.getString(R.string.breaker_time_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.completeTime ?: "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose2.text = SpanUtils().append(context.getString(R.string.breaker_reason_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.comments ?: "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose1.visibility = View.VISIBLE
                tv_verbose2.visibility = View.VISIBLE
            }
            "R_STA_YJJ_TXT" -> {//已拒绝 拒绝时间和拒绝原因
                // A rejected item shows approveTime and approveReason and is coloured red.
                tv_status.setTextColor(context.resources.getColor(R.color.red_text_1))
                tv_verbose1.text = SpanUtils().append(context.getString(R.string.refuse_time) + " ").setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.approveTime ?: "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose2.text = SpanUtils().append(context.getString(R.string.refuse_reason) + " ").setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(if(item.approveReason!=null)item.approveReason else "").setForegroundColor(context.resources.getColor(R.color.request_black)).create()
                tv_verbose1.visibility = View.VISIBLE
                tv_verbose2.visibility = View.VISIBLE
            }



            else -> {
            }
        }
        // CAS and project are made visible again on every bind, because the branch below can set
        // CAS to GONE on a recycled holder.
        tv_cas.visibility = View.VISIBLE
        tv_project.visibility = View.VISIBLE

        // Example: an empty categoryCode takes this branch. The purity label is used and CAS stays
        // shown. A non-empty code for which Utils.isChemical returns false uses the model label
        // instead and hides CAS.
        if(TextUtils.isEmpty(item.categoryCode)|| Utils.isChemical(item.categoryCode)){//categoryCode为空或为化学品时显示CAS和纯度
            tv_cas.visibility = View.VISIBLE//化工的时候 显示cas 代码
            // The purity value is shown under either label. Only the label string changes between
            // the two branches.
            tv_purity.text = SpanUtils().append(context.getString(R.string.purity_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.purity).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }
        else {
            tv_cas.visibility = View.GONE
            tv_purity.text = SpanUtils().append(context.getString(R.string.model_num_point)).setForegroundColor(context.resources.getColor(R.color.request_black_ala)).append(item.purity).setForegroundColor(context.resources.getColor(R.color.request_black)).create()
        }

        // The bar is only set to GONE, never back to VISIBLE here. Visibility is made VISIBLE only
        // in the signed-for branch, which is the only branch that can reveal a button.
        if(tv_scrap.visibility == View.INVISIBLE && tv_return.visibility == View.INVISIBLE && tv_shopping.visibility == View.INVISIBLE)
            ll_operation_bar.visibility = View.GONE




    }

    /**
     * Copies the fields that the return and scrap screens read. The seven hazard flags and
     * initialQuantity must be non-null, because each is unwrapped with !! and a null throws a
     * NullPointerException when the user taps.
     */
    private fun rowsToSelfHelpBean(rowsBean: MyRequestBean.RowsBean):UnmanWareHouseListResponseBean.RowsBean{
        val bean = UnmanWareHouseListResponseBean.RowsBean();
        bean.warehouseId = rowsBean.warehouseId
        bean.requestCode = rowsBean.requestCode
        bean.tabooCode = rowsBean.tabooCode
        bean.requestUnit = rowsBean.requestUnit
        bean.barcode = rowsBean.barcode
        bean.bottleName = rowsBean.bottleName
        bean.warehouseName = rowsBean.warehouseName
        // Each hazard flag is converted to Int with toInt before it is assigned to the warehouse
        // bean.
        bean.dangerous = rowsBean.dangerous!!.toInt()
        bean.toxic = rowsBean.toxic!!.toInt()
        bean.pretoxic = rowsBean.pretoxic!!.toInt()
        bean.explosives = rowsBean.explosives!!.toInt()
        bean.psychotropic = rowsBean.psychotropic!!.toInt()
        bean.radioactive = rowsBean.radioactive!!.toInt()
        bean.narcotic = rowsBean.narcotic!!.toInt()
        bean.sublocation = rowsBean.sublocation
        // initialQuantity is converted to Float, while requestQuantity below is copied as it is.
        bean.initialQuantity = rowsBean.initialQuantity!!.toFloat()
        bean.requestQuantity = rowsBean.requestQuantity
        bean.expiryDate = rowsBean.expiryDate
        bean.materielId = rowsBean.materielId
        bean.materielNumber = rowsBean.materielNumber
        return bean
    }
}
