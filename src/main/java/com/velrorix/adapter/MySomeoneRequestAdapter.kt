/*
 * Turns each request row into a list card. The card shows labelled material fields, a status label
 * that opens a detail screen, and extra lines and action buttons that depend on the row's state.
 * BaseQuickAdapter calls convert for each bound row, and convert reads the adapter-wide isAll flag
 * and the FragmentManager given at construction. Return and scrap taps go one of two ways.
 * Unattended rows are converted by rowsToSelfHelpBean and passed to ItemClickListener along with a
 * target activity class. Other rows open a StockReasonDialog, and the chosen reason is forwarded
 * to ItemDialogClickListener. Set isAll and both listeners before rows are bound, because convert
 * reads isAll and the click handlers read the listeners when tapped.
 */
package com.velrorix.adapter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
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
import com.velrorix.ui.dialog.StockReasonDialog
import com.velrorix.util.Utils
import zuo.biao.library.util.T

/**
 * A RecyclerView adapter for request rows. The given list becomes the base adapter's data, which
 * the click handlers later index with the holder's layout position. fragmentManager is only used
 * to show StockReasonDialog from the return and scrap buttons.
 */
class MySomeoneRequestAdapter(
        layoutID: Int,
        list: List<MyRequestBean.RowsBean>,
        var fragmentManager: FragmentManager
) : BaseQuickAdapter<MyRequestBean.RowsBean, BaseViewHolder>(layoutID, list as MutableList<MyRequestBean.RowsBean>) {

    /**
     * When true, the card shows the unattended/staffed tag, and it hides the approver line and the
     * lines toggled by hide(). When false, the tag is gone and those lines are shown. Changing it
     * only affects rows bound afterwards.
     */
    var isAll = true

    var type: String = ""


    /**
     * Receives the reason picked in StockReasonDialog for rows that are not unattended. If it is
     * null, the pick is dropped but the dialog still dismisses.
     */
    private var itemDialogClickListener: ItemDialogClickListener? = null

    /**
     * Receives the converted bean and the target activity class for unattended rows. If it is
     * null, the return and scrap taps on such rows do nothing.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * The return button's dialog calls onItemClickListener with reasons from listReason. The scrap
     * button's dialog calls onItemStockReturnClickListener with entries from listScrap. In both
     * calls, any is the picked dialog item, position is its index in the dialog, and object1 is
     * the row bean at the holder's current position.
     */
    interface ItemDialogClickListener {
        fun onItemClickListener(any: Any, position: Int, object1: Any)

        fun onItemStockReturnClickListener(any: Any, position: Int, object1: Any)
    }

    fun getItemDialogClickListener(): ItemDialogClickListener? {
        return itemDialogClickListener
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setItemDialogClickListener(itemDialogClickListener: ItemDialogClickListener) {
        this.itemDialogClickListener = itemDialogClickListener
    }

    fun getItemClickListener(): ItemClickListener? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The adapter never starts SelfReturnStockActivity or SelfScrapActivity itself. It only passes
     * the class with the bean, and the host decides how to open it.
     */
    interface ItemClickListener {
        fun onItemClickListener(data: UnmanWareHouseListResponseBean.RowsBean, cls: Class<*>)
    }

    /**
     * Runs for every bind, including recycled holders. Each bind rewrites the text, resets the
     * three buttons to invisible and replaces every click listener, so nothing from a previous row
     * leaks through those. The state-specific when block then decides colours, extra lines and
     * which buttons show. After that, the category check and the sub-item override run last and
     * win over earlier settings.
     */
    override fun convert(helper: BaseViewHolder, item: MyRequestBean.RowsBean) {
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvCatalog = helper.getView<TextView>(R.id.tv_catalog)
        val tvMaterialNo = helper.getView<TextView>(R.id.tv_material_no)
        val tvCas = helper.getView<TextView>(R.id.tv_cas)
        val tvCode = helper.getView<TextView>(R.id.tv_code)
        val tvUseage = helper.getView<TextView>(R.id.tv_useage)
        val tvRequestQuanility = helper.getView<TextView>(R.id.tv_request_quanility)
        val tvProject = helper.getView<TextView>(R.id.tv_project)

        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvNotes = helper.getView<TextView>(R.id.tv_notes)
        val tvReturn = helper.getView<TextView>(R.id.tv_return)
        val tvScrap = helper.getView<TextView>(R.id.tv_scarp)
        val tvShopping = helper.getView<TextView>(R.id.tv_shopping)

        val tvVerbose1 = helper.getView<TextView>(R.id.tv_verbose_1)
        val tvVerbose2 = helper.getView<TextView>(R.id.tv_verbose_2)
        val llOperationBar = helper.getView<LinearLayout>(R.id.ll_operation_bar)
        val tvPurity = helper.getView<TextView>(R.id.tv_purity)
        val tvUnmanned = helper.getView<TextView>(R.id.tvUnmanned)
        if (isAll) {
            tvUnmanned.visibility = View.VISIBLE
            // hasUnattendedOperation is compared as the string "1". Any other value, including
            // null, gets the staffed label.
            if (item.hasUnattendedOperation == "1") {
                tvUnmanned.text = "(" + context.getString(R.string.no_person_stock) + ")"
            } else {
                tvUnmanned.text = "(" + context.getString(R.string.person_stock) + ")"
            }
        } else {
            tvUnmanned.visibility = View.GONE
        }
        tvStatus.text = item.showState

        // The handler captures this bind's item. Tapping the status opens MyRequestDetail1Activity
        // with requestCode under INTENT_EXTRA_TAG and showStateCode under INTENT_EXTRA_TAG_1.
        tvStatus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent =
                    Intent(context, MyRequestDetail1Activity::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "INTENT_EXTRA_TAG", item.requestCode
                )
                bundle.putString(
                    "INTENT_EXTRA_TAG_1", item.showStateCode
                )
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

        })

        tvName.setText(item.bottleName)
        // Each field is built as two spans. SpanUtils colours the piece appended just before each
        // setForegroundColor call, so the label gets request_black_ala and the value gets
        // request_black. An empty or null categoryCode shows the label followed by "--".
        if (!TextUtils.isEmpty(item.categoryCode)) {
            tvCatalog.text = SpanUtils().append(context.getString(R.string.wuliaoleibie))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append(item.categoryCode)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                    .create()
        } else {
            tvCatalog.text = SpanUtils().append(context.getString(R.string.wuliaoleibie))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append("--")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                    .create()
        }
        // Same label/value pattern as the catalog line, with "--" when materielNumber is empty or
        // null.
        if (!TextUtils.isEmpty(item.materielNumber)) {
            tvMaterialNo.text = SpanUtils().append(context.getString(R.string.wuliaobianhao))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append(item.materielNumber)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                    .create()
        } else {
            tvMaterialNo.text = SpanUtils().append(context.getString(R.string.wuliaobianhao))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append("--")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                    .create()
        }
        // The isEmpty check has already passed here, so the ?: "" fallback only guards the second
        // getter call.
        if (!TextUtils.isEmpty(item.getCASNumber())) {
            tvCas.text =
                    SpanUtils().append(context.getString(R.string.cas_num_point))
                            .setForegroundColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.request_black_ala
                                    )
                            )
                            .append(item.getCASNumber() ?: "")
                            .setForegroundColor(
                                    ContextCompat.getColor(
                                            context,
                                            R.color.request_black
                                    )
                            )
                            .create()
        } else {
            tvCas.text = SpanUtils().append(context.getString(R.string.cas_num_point))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append("--")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                    .create()
        }
        // The barcode has no "--" fallback. For sub-items this whole line is rebuilt from
        // subBarcode at the end of convert.
        tvCode.text = SpanUtils().append(context.getString(R.string.material_code_point))
            .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
            .append(item.barcode)
            .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
            .create()
        // The amount's toString is followed directly by the unit, with no space. For example, an
        // Int 5 with unit "g" shows as 5g.
        tvUseage.text = SpanUtils().append(context.getString(R.string.pre_quantity_point) + " ")
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                .append(
                    item.estimatedAmount.toString() + item.requestUnit
                )
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                .create()
        // Uses the same number-then-unit concatenation as the estimated amount line.
        tvRequestQuanility.text =
                SpanUtils().append(context.getString(R.string.receive_quantity_point))
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black_ala
                                )
                        )
                        .append(item.requestQuantity.toString() + item.requestUnit)
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black
                                )
                        )
                        .create()
        // A null projectCode shows just the label. Visibility is forced to VISIBLE after the state
        // switch.
        tvProject.text = SpanUtils().append(context.getString(R.string.project_belong_point))
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                .append(item.projectCode ?: "")
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                .create()

        tvTime.text = SpanUtils().append(context.getString(R.string.receive_time_point))
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                .append(item.requestDate?:"").setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                .create()
        // Unlike the state branches, which read comments, this line reads item.comment.
        tvNotes.text = SpanUtils().append(context.getString(R.string.notes_text))
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                .append(item.comment ?: "")
                .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                .create()
        // All three buttons start invisible on every bind. Only the two branches for TKBH/BFBH and
        // TKZ/YQS/BFZ turn any of them on. Any other state ends with the check below collapsing
        // the whole bar.
        tvReturn.visibility = View.INVISIBLE
        tvScrap.visibility = View.INVISIBLE
        tvShopping.visibility = View.INVISIBLE
        // The shopping button is wired on every bind, but it is only reachable where a branch
        // makes it visible. Users without the APPLY role get the apply_remind toast instead.
        tvShopping.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (UseInfoBean.isRole("APPLY")) {
                    val intent = Intent(context, ShoppingRequestSaveActivity::class.java)
                    val bundle = Bundle()
                    // Prefills a shopping list entry from this row: names, CAS, category, material
                    // number and barcode. approveState is set to 888, and the entry is passed to
                    // ShoppingRequestSaveActivity as the parcelable "bean".
                    val rowsBean = MyShoppingListResponseBean.RowsBean()
                    rowsBean.chinName = item.chinName
                    rowsBean.chemName = item.bottleName
                    rowsBean.setCASNumber(item.getCASNumber())
                    rowsBean.categoryCode = (item.categoryCode)
                    rowsBean.materielNumber = (item.materielNumber)
                    rowsBean.barcode = (item.barcode)
                    rowsBean.approveState = ("888".toInt())
                    bundle.putParcelable("bean",rowsBean)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else {
                    T.s(context.getString(R.string.apply_remind))
                }
            }

        })
        // Each branch sets the status colour and fills tvVerbose1 and tvVerbose2. The two
        // stock-holding branches also wire and show the return, scrap and shopping buttons.
        when (item.showStateCode) {
            //待申请查看审批人
            "R_STA_DSP_TXT" -> {
                // Shows the approver names only when isAll is false. tvVerbose2 is never used in
                // this state.
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.yello_text))
                tvVerbose1.text = SpanUtils().append(context.getString(R.string.approve_man_point))
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black_ala
                                )
                        )
                        .append(if (TextUtils.isEmpty(item.approveUsersNames)) "" else item.approveUsersNames)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                        .create()
                if (isAll) {
                    tvVerbose1.visibility = View.GONE
                } else {
                    tvVerbose1.visibility = View.VISIBLE
                }
                tvVerbose2.visibility = View.GONE
            }
            "R_STA_DJH_TXT", "R_STA_DPS_TXT",
            "R_STA_DQS_TXT",
            "R_STA_DZQ_TXT",
            "R_STA_JHZ_TXT",
            "R_STA_PSZ_TXT",
            "R_STA_DCK_TXT" -> {
                // These states only colour the status yellow and show no extra lines. Their
                // buttons stay invisible from the reset above, so the bar collapses.
                tvStatus.setTextColor(context.resources.getColor(R.color.yello_text))
                tvVerbose1.visibility = View.GONE
                tvVerbose2.visibility = View.GONE
            }
            "R_STA_YTC_TXT" -> {
                // Shows the completion time and the comments under the return time and return
                // reason labels. Both lines follow isAll through hide().
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_text))
                tvVerbose1.text =
                        SpanUtils().append(context.getString(R.string.return_stock_time) + ": ")
                                .setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black_ala
                                        )
                                )
                                .append(item.completeTime ?: "").setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black
                                        )
                                ).create()
                tvVerbose2.text =
                        SpanUtils().append(context.getString(R.string.return_stock_reason) + " ")
                                .setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black_ala
                                        )
                                )
                                .append(item.comments ?: "").setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black
                                        )
                                ).create()
                hide(tvVerbose1, tvVerbose2)
            }
            "R_STA_YBF_TXT" -> {
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_text))
                // Same layout as the previous branch, with completion time and comments under the
                // scrap time and scrap reason labels.
                tvVerbose1.text =
                        SpanUtils().append(context.getString(R.string.breaker_time_point))
                                .setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black_ala
                                        )
                                )
                                .append(item.completeTime ?: "")
                                .setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black
                                        )
                                ).create()
                tvVerbose2.text =
                        SpanUtils().append(context.getString(R.string.breaker_reason_point))
                                .setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black_ala
                                        )
                                )
                                .append(item.comments ?: "")
                                .setForegroundColor(
                                        ContextCompat.getColor(
                                                context,
                                                R.color.request_black
                                        )
                                ).create()
                hide(tvVerbose1, tvVerbose2)
            }
            "R_STA_TKBH_TXT", "R_STA_BFBH_TXT" -> {
                // The sign time depends on deliveryFlag. A flag of 1 uses selfReceiveDate, or ""
                // if that is null. A flag of 2 uses receiveDate when it is non-null. Anything else
                // gives "". For example, deliveryFlag 2 with a null receiveDate shows only the
                // label.
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_text))
                val time = if (item.deliveryFlag == 1) {
                    item.selfReceiveDate ?: ""
                } else if (item.deliveryFlag == 2 && item.receiveDate != null) {
                    item.receiveDate
                } else {
                    ""
                }
                tvVerbose1.text = SpanUtils()
                        .append(context.getString(R.string.sign_time) + " ")
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black_ala
                                )
                        )
                        .append(time)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                        .create()
                if (item.showStateCode == "R_STA_YQS_TXT") {
                    tvVerbose1.visibility = View.VISIBLE
                } else {
                    tvVerbose1.visibility = View.GONE
                }
                // The operation bar is forced visible here. It can still be collapsed by the
                // all-invisible check or the sub-item override at the end of convert.
                tvVerbose2.visibility = View.GONE
                llOperationBar.visibility = View.VISIBLE
                // Each tap reads the row at the holder's layout position at that moment, not the
                // captured item.
                tvReturn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
//                      退库
                        if (item.hasUnattendedOperation == "1") {
                            // Unattended rows skip the dialog and go to the host through
                            // itemClickListener, with a converted bean and SelfReturnStockActivity
                            // as the target.
                            val rowsBean = data[helper.layoutPosition]
                            val bean = rowsToSelfHelpBean(rowsBean)
                            if (itemClickListener != null) {
                                itemClickListener!!.onItemClickListener(
                                        bean,
                                        SelfReturnStockActivity::class.java
                                )
                            }
                        } else {
                            // The dialog is shown first and then filled with this item's
                            // listReason. A pick forwards the item, its index and the current row
                            // to onItemClickListener, then dismisses whether or not a listener is
                            // set.
                            val dialog = StockReasonDialog()
                            dialog.show(fragmentManager)
                            val listReason = item.listReason
                            dialog.addData(listReason)
                            dialog.setProjectItemDialogClickListener(object :
                                StockReasonDialog.StockReasonItemDialogClickListener {
                                override fun onItemClickListener(any: Any, position: Int) {
                                    if (itemDialogClickListener != null) {
                                        val rowsBean = data[helper.layoutPosition]
                                        itemDialogClickListener!!.onItemClickListener(
                                                any,
                                                position,
                                                rowsBean
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        }
                    }

                })

                // Same two-way flow as the return button. Unattended rows go to SelfScrapActivity,
                // and other rows pick from listScrap, with the pick forwarded through
                // onItemStockReturnClickListener instead.
                tvScrap.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
//                      报废
                        if (item.hasUnattendedOperation == "1") {
                            val rowsBean = data[helper.layoutPosition]
                            val bean = rowsToSelfHelpBean(rowsBean)
                            if (itemClickListener != null) {
                                itemClickListener!!.onItemClickListener(
                                        bean,
                                        SelfScrapActivity::class.java
                                )
                            }
                        } else {
                            val dialog = StockReasonDialog()
                            dialog.show(fragmentManager)
                            val listScrap = item.listScrap
                            dialog.addData(listScrap)
                            dialog.setProjectItemDialogClickListener(object :
                                StockReasonDialog.StockReasonItemDialogClickListener {
                                override fun onItemClickListener(any: Any, position: Int) {
                                    if (itemDialogClickListener != null) {
                                        val rowsBean = data[helper.layoutPosition]
                                        itemDialogClickListener!!.onItemStockReturnClickListener(
                                                any,
                                                position,
                                                rowsBean
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        }
                    }
                })

                // The return button shows only when state is 300 or 301 and requestState is 500.
                // For example, state 301 with requestState 500 shows it, state 302 hides it, and
                // state 300 with requestState 400 hides it. INVISIBLE keeps its space in the bar.
                if ((item.state != 300 && item.state != 301) || item.requestState != 500) {
                    tvReturn.visibility = View.INVISIBLE
                } else {
                    tvReturn.visibility = View.VISIBLE
                }
                // Scrap and shopping are always shown in this branch, so the bar never collapses
                // here unless the row is a sub-item.
                tvScrap.visibility = View.VISIBLE
                tvShopping.visibility = View.VISIBLE
                tvScrap.visibility = View.VISIBLE
                tvShopping.visibility = View.VISIBLE
                // This final colour call replaces the green set at the top of the branch, so these
                // states end up yellow.
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.yello_text))
            }
            "R_STA_TKZ_TXT",//退库中
            "R_STA_YQS_TXT",//已签收
            "R_STA_BFZ_TXT"//报废中
            -> {
                // Same wiring as the previous branch. The differences are that the sign time line
                // and the final button and colour rules depend on which of the three states the
                // row is in.
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_text))
                val time = if (item.deliveryFlag == 1) {
                    item.selfReceiveDate ?: ""
                } else if (item.deliveryFlag == 2 && item.receiveDate != null) {
                    item.receiveDate
                } else {
                    ""
                }
                tvVerbose1.text = SpanUtils()
                        .append(context.getString(R.string.sign_time) + " ")
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black_ala
                                )
                        )
                        .append(time)
                        .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                        .create()
                // Only YQS shows the sign time. TKZ and BFZ hide it.
                if (item.showStateCode == "R_STA_YQS_TXT") {
                    tvVerbose1.visibility = View.VISIBLE
                } else {
                    tvVerbose1.visibility = View.GONE
                }
                tvVerbose2.visibility = View.GONE
                llOperationBar.visibility = View.VISIBLE
                tvReturn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
//                      退库
                        if (item.hasUnattendedOperation == "1") {
                            // Reads the row at the tap-time position and converts it for the host,
                            // with SelfReturnStockActivity as the target.
                            val rowsBean = data[helper.layoutPosition]
                            val bean = rowsToSelfHelpBean(rowsBean)
                            if (itemClickListener != null) {
                                itemClickListener!!.onItemClickListener(
                                        bean,
                                        SelfReturnStockActivity::class.java
                                )
                            }
                        } else {
                            // Non-unattended rows choose a reason from listReason, and the pick
                            // goes to onItemClickListener before the dialog closes.
                            val dialog = StockReasonDialog()
                            dialog.show(fragmentManager)
                            val listReason = item.listReason
                            dialog.addData(listReason)
                            dialog.setProjectItemDialogClickListener(object :
                                StockReasonDialog.StockReasonItemDialogClickListener {
                                override fun onItemClickListener(any: Any, position: Int) {
                                    if (itemDialogClickListener != null) {
                                        val rowsBean = data[helper.layoutPosition]
                                        itemDialogClickListener!!.onItemClickListener(
                                                any,
                                                position,
                                                rowsBean
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        }
                    }

                })

                tvScrap.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
//                      报废
                        if (item.hasUnattendedOperation == "1") {
                            // Unattended rows hand the converted bean to the host with
                            // SelfScrapActivity as the target.
                            val rowsBean = data[helper.layoutPosition]
                            val bean = rowsToSelfHelpBean(rowsBean)
                            if (itemClickListener != null) {
                                itemClickListener!!.onItemClickListener(
                                        bean,
                                        SelfScrapActivity::class.java
                                )
                            }
                        } else {
                            // Non-unattended rows choose from listScrap, and the pick goes to
                            // onItemStockReturnClickListener before the dialog closes.
                            val dialog = StockReasonDialog()
                            dialog.show(fragmentManager)
                            val listScrap = item.listScrap
                            dialog.addData(listScrap)
                            dialog.setProjectItemDialogClickListener(object :
                                StockReasonDialog.StockReasonItemDialogClickListener {
                                override fun onItemClickListener(any: Any, position: Int) {
                                    if (itemDialogClickListener != null) {
                                        val rowsBean = data[helper.layoutPosition]
                                        itemDialogClickListener!!.onItemStockReturnClickListener(
                                                any,
                                                position,
                                                rowsBean
                                        )
                                    }
                                    dialog.dismiss()
                                }
                            })
                        }
                    }
                })

                // Uses the same state 300/301 and requestState 500 rule as the other branch. For
                // YQS this is the final say on the return button.
                if ((item.state != 300 && item.state != 301) || item.requestState != 500) {
                    tvReturn.visibility = View.INVISIBLE
                } else {
                    tvReturn.visibility = View.VISIBLE
                }
                tvScrap.visibility = View.VISIBLE
                tvShopping.visibility = View.VISIBLE
                // TKZ and BFZ override the buttons just set. Return and scrap are hidden, only
                // shopping stays, and the status turns yellow. YQS keeps green and the state rule
                // above.
                if (item.showStateCode == "R_STA_TKZ_TXT"
                    || item.showStateCode == "R_STA_BFZ_TXT"
                ) {
                    tvReturn.visibility = View.INVISIBLE
                    tvScrap.visibility = View.INVISIBLE
                    tvShopping.visibility = View.VISIBLE
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.yello_text))
                }
            }
            "R_STA_YJJ_TXT" -> {
                // Rejected rows show the approval time and approval reason, in red. Both lines
                // follow isAll through hide().
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red_text_1))
                tvVerbose1.text = SpanUtils().append(context.getString(R.string.refuse_time) + " ")
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black_ala
                                )
                        )
                        .append(item.approveTime ?: "")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                        .create()
                tvVerbose2.text = SpanUtils().append(context.getString(R.string.refuse_reason) + " ")
                        .setForegroundColor(
                                ContextCompat.getColor(
                                        context,
                                        R.color.request_black_ala
                                )
                        )
                        .append(item.approveReason ?: "")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                        .create()
                hide(tvVerbose1, tvVerbose2)
            }
        }
        tvProject.visibility = View.VISIBLE
        // An empty category, or one that Utils.isChemical accepts, shows CAS and labels tvPurity
        // as purity. Otherwise CAS is hidden and the same purity value is labelled as the model
        // number.
        if (TextUtils.isEmpty(item.categoryCode) || Utils.isChemical(item.categoryCode)) {
            tvCas.visibility = View.VISIBLE
            tvPurity.text = SpanUtils().append(context.getString(R.string.purity_point))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append(item.purity).setForegroundColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.request_black
                            )
                    ).create()
        } else {
            tvCas.visibility = View.GONE
            tvPurity.text = SpanUtils().append(context.getString(R.string.model_num_point))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                    .append(item.purity).setForegroundColor(
                            ContextCompat.getColor(
                                    context,
                                    R.color.request_black
                            )
                    ).create()
        }

        // When every button ended up invisible, the bar is removed entirely (GONE), so the card
        // leaves no empty row. A single visible button keeps the bar, and the invisible buttons
        // still hold their places.
        if (tvScrap.visibility == View.INVISIBLE && tvReturn.visibility == View.INVISIBLE && tvShopping.visibility == View.INVISIBLE) {
            llOperationBar.visibility = View.GONE
        }
        // Sub-items are handled last, so this overrides the state branches. The code line is
        // rebuilt from subBarcode, and the operation bar is hidden no matter which buttons were
        // turned on.
        if (item.isSub) {
            tvCode.text = SpanUtils().append(context.getString(R.string.material_code_point))
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black_ala))
                .append(item.subBarcode ?: "")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.request_black))
                    .create()
            llOperationBar.visibility = View.GONE
        }
    }

    /**
     * Builds the bean that ItemClickListener receives for unattended return and scrap taps. It
     * copies warehouse, request, bottle, location, quantity and material fields one by one from
     * the request row. Fields not listed keep the new bean's defaults.
     */
    fun rowsToSelfHelpBean(rowsBean: MyRequestBean.RowsBean): UnmanWareHouseListResponseBean.RowsBean {
        val bean = UnmanWareHouseListResponseBean.RowsBean()
        bean.warehouseId = rowsBean.warehouseId
        bean.requestCode = rowsBean.requestCode
        bean.tabooCode = rowsBean.tabooCode
        bean.requestUnit = rowsBean.requestUnit
        bean.barcode = rowsBean.barcode
        bean.bottleName = rowsBean.bottleName
        bean.warehouseName = rowsBean.warehouseName
        // The hazard flags are converted with toInt() before being stored on the target bean.
        bean.dangerous = rowsBean.dangerous.toInt()
        bean.toxic = rowsBean.toxic.toInt()
        bean.pretoxic = rowsBean.pretoxic.toInt()
        bean.explosives = rowsBean.explosives.toInt()
        bean.psychotropic = rowsBean.psychotropic.toInt()
        bean.radioactive = rowsBean.radioactive.toInt()
        bean.narcotic = rowsBean.narcotic.toInt()
        bean.sublocation = rowsBean.sublocation
        // initialQuantity is converted to Float, while requestQuantity is copied without
        // conversion.
        bean.initialQuantity = rowsBean.initialQuantity.toFloat()
        bean.requestQuantity = rowsBean.requestQuantity
        bean.expiryDate = rowsBean.expiryDate
        bean.bottleType = rowsBean.bottleType
        bean.purity = rowsBean.purity
        bean.categoryCode = rowsBean.categoryCode
        bean.materielId = rowsBean.materielId
        bean.materielNumber = rowsBean.materielNumber
        return bean
    }

    /**
     * Shows or hides both views together based on isAll. GONE when isAll is true, and VISIBLE
     * otherwise. For example, with isAll false a rejected row shows both its time and reason
     * lines. The YTC, YBF and YJJ branches call it after filling the text.
     */
    fun hide(view: View, view2: View) {
        if (isAll) {
            view.visibility = View.GONE
            view2.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view2.visibility = View.VISIBLE
        }
    }
}
