/*
 * Shows a list of reagent car rows, lets the user tick them, and turns the ticks into server
 * actions through UnmannedOnDutyViewModel: stock out, subpackage, single or bulk removal, and
 * label printing. Every change to the ticks is tallied by the select-all listener or by
 * changeState, which sort the checked rows into ready (estimated equals current quantity) or
 * needing subpackaging. The tally is stored in isSubAndReady and decides which of the two bottom
 * buttons is enabled. ViewModel results come back through the LiveData observers set in
 * initListener, and rows dropped locally are posted on EventBus as EventCollectKt. initPresenter
 * and initView must run before initListener, since it dereferences viewModel and adapter with !!.
 */
package com.velrorix.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrorix.adapter.UnmannedOnDutyAdapter
import com.velrorix.app.NewReagentRequestCarActivity
import com.velrorix.app.R
import com.velrorix.app.ReagentRequestActivity
import com.velrorix.app.bluePrint.PrintViewActivity
import com.velrorix.app.bluePrint.bean.InStockBean
import com.velrorix.app.databinding.FragmentUnmannedDutyBinding
import com.velrorix.bean.EventCollectKt
import com.velrorix.bean.ReagentCarBean
import com.velrorix.bean.SubpackageBarcodeBeanRow
import com.velrorix.bean.SurePrintDataRow
import com.velrorix.bean.parameter.SubpackageBarcodeParam
import com.velrorix.ui.dialog.CommonDialog
import com.velrorix.viewmodel.UnmannedOnDutyViewModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import zuo.biao.library.ui.AlertDialog
import zuo.biao.library.util.KeyBordStateUtil
import zuo.biao.library.util.ToastUtils

/**
 * The host activity must be a NewReagentRequestCarActivity, because initListener casts to it to
 * observe isUnattendedEmpty.
 */
class UnmannedOnDutyFragment : BaseFragment<FragmentUnmannedDutyBinding>() {
    var adapter: UnmannedOnDutyAdapter? = null
    /**
     * This is the backing list handed to the adapter; the data observer refills this same instance
     * instead of replacing it.
     */
    var list = arrayListOf<ReagentCarBean.Row>()
    var alertDialog: AlertDialog? = null
    var index = 1
    var dialog: CommonDialog? = null

    private var viewModel: UnmannedOnDutyViewModel? = null


    override fun initPresenter() {
        // The ViewModel is scoped to this fragment and also registered as a lifecycle observer, so
        // it receives this fragment's lifecycle events.
        viewModel = ViewModelProviders.of(this).get(UnmannedOnDutyViewModel::class.java)
        this.lifecycle.addObserver(viewModel!!)

    }

    override fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(activity)
        // activity!! needs the fragment to be attached when initView runs.
        adapter =
            UnmannedOnDutyAdapter(R.layout.list_regrequestcar_item, list, activity!!.supportFragmentManager)
        adapter!!.animationEnable = true
        binding.mRecyclerView.adapter = adapter
        // Empty-list view: tapping it opens ReagentRequestActivity with type "3" and finishes the
        // current host activity.
        val rootView = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        rootView.findViewById<RelativeLayout>(R.id.rl_apply_car)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, ReagentRequestActivity::class.java)
                val bundle = Bundle()
                bundle.putString("type", "3")
                intent.putExtras(bundle)
                startActivity(intent)
                activity!!.finish()
            }
        })
        adapter!!.setEmptyView(rootView)
        // When the soft keyboard hides, changeState recounts the ticks, so the button state is
        // computed again after typing ends.
        keyBordStateUtil = KeyBordStateUtil(activity as Activity?)
        keyBordStateUtil!!.addOnKeyBordStateListener(mOnKeyBordStateListener)

        addChangeListener()

    }

    /**
     * Select-all handler: ticks or unticks every row, then recounts. Example: with three rows
     * whose estimated and current quantities all match, ticking gives checkedReadyNumber 3, which
     * takes the first branch and sets isSubAndReady to 0.
     */
    private fun addChangeListener() {
        binding.cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                adapter?.let { it ->
                    for (i in it.data) {
                        i.isChecked = true
                    }
                    binding.regcarbsureText.setBackgroundColor(
                        ContextCompat.getColor(
                            adapter!!.context,
                            R.color.actionbar_bg
                        )
                    )
                    binding.regcarbsureText.isClickable = true
                }
            } else {
                adapter?.let {
                    for (i in it.data) {
                        i.isChecked = false
                    }
                    binding.regcarbsureText.setBackgroundColor(
                        ContextCompat.getColor(
                            adapter!!.context,
                            R.color.grgray
                        )
                    )
                    binding.regcarbsureText.isClickable = false
                }
            }
            //checked判断
            var checkedSubNumber = 0
            var checkedReadyNumber = 0
            // Unticked rows are not counted, so after unticking both counters stay at 0 and a
            // non-empty list ends in the last branch.
            adapter?.data?.forEach {
                if (it.isChecked) {
                    if (numbersEqual(it.estimQuantity, it.currentQuantity)) {
                        //全部勾选分装数量相等，可出库
                        checkedReadyNumber++
                    } else {
                        checkedSubNumber++
                    }
                }
            }

            //全选可进行分装或部分可进行分装
            if (adapter?.data?.size!! > 0 && adapter?.data != null && checkedReadyNumber == adapter?.data!!.size) {
                setViewBackgroundAndTextColor(binding.tvSub)
                isSubAndReady = 0
            } else if (adapter?.data?.size!! > 0 && adapter?.data != null && checkedSubNumber == adapter?.data!!.size) {
                setViewBackgroundAndTextColor(binding.regcarbsureText)
                isSubAndReady = 1
            } else if (isChecked) {
                // Mixed selection: for example, 2 ready rows and 1 subpackage row give 2.
                // Otherwise the value is 1.
                isSubAndReady = if (checkedReadyNumber > 0 && checkedSubNumber > 0) 2 else 1
                binding.tvSub.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
                binding.tvSub.isClickable = true
                binding.regcarbsureText.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
                binding.regcarbsureText.isClickable = true
            } else {
                isSubAndReady = 1
                binding.tvSub.setBackgroundColor(ContextCompat.getColor(context!!, R.color.grgray))
                binding.tvSub.isClickable = false
                binding.regcarbsureText.setBackgroundColor(ContextCompat.getColor(context!!, R.color.grgray))
                binding.regcarbsureText.isClickable = false
            }


            // Redraws the rows so their checkboxes show the new isChecked values.
            adapter!!.notifyDataSetChanged()
        }

    }

    override fun initListener() {

        // A new list arrives. The select-all listener is detached before the box is reset, so
        // unticking it does not run the handler over the old rows, and it is attached again
        // afterwards.
        viewModel!!.data.observe(this, androidx.lifecycle.Observer<List<ReagentCarBean.Row>> {
            dismissProgressDialog()
            binding.cbSelectAll.setOnCheckedChangeListener(null)
            binding.cbSelectAll.isChecked = false
            binding.regcarbsureText.setBackgroundColor(ContextCompat.getColor(context!!, R.color.grgray))
            binding.regcarbsureText.isClickable = false
            addChangeListener()

            list.clear()
            list.addAll(it)
            adapter!!.notifyDataSetChanged()
        })

        viewModel!!.error!!.observe(this, androidx.lifecycle.Observer<String> {
            dismissProgressDialog()
            ToastUtils.showLongToast(it)
        })

        // On a print error, the ticked rows are taken out of the adapter and posted on EventBus as
        // one event before the message is shown.
        viewModel!!.printError.observe(this, androidx.lifecycle.Observer<String> {
            val dataList = arrayListOf<ReagentCarBean.Row>()
            adapter?.let {
                val iterator = it.data.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.isChecked) {
                        dataList.add(item)
                        iterator.remove()
                    }
                }
                val bean = EventCollectKt()
                bean.listData = dataList
                EventBus.getDefault().post(bean)
            }
            dismissProgressDialog()
            ToastUtils.showLongToast(it)
            adapter!!.notifyDataSetChanged()
            dismissProgressDialog()
        })

        // This cast throws if the host is any other activity.
        val activity = activity as NewReagentRequestCarActivity

        // When the host signals isUnattendedEmpty, every row still listed is sent for removal;
        // nothing is sent if the list is empty.
        activity.isUnattendedEmpty!!.observe(this, androidx.lifecycle.Observer<Boolean> {
            if (adapter != null && viewModel != null && adapter!!.data.isNotEmpty()) {
                showProgressDialog(getString(R.string.loading_in_progress))
                viewModel!!.removeAll(adapter!!.data)
            }
        })

        // localDelete copies the rows into its own list before the adapter list is cleared.
        // Reversing these two steps would post an empty event.
        viewModel!!.removeAllLive!!.observe(this, androidx.lifecycle.Observer<String> {
            ToastUtils.showLongToast(it)
            dismissProgressDialog()
            localDelete(adapter!!.data)
            //列表去除
            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()
        })

        //单条删除
        viewModel!!.successLiveData!!.observe(this, androidx.lifecycle.Observer<String> {
            dismissProgressDialog()
            ToastUtils.showLongToast(it)
            // onRemove records the row; it is cleared here, so a success delivered again removes
            // nothing, and a removal that failed is not taken for the next one.
            val item = pendingRemoval
            pendingRemoval = null
            if (item != null) {
                // Look the row up now, since the list may have changed since.
                val index = adapter!!.data.indexOfFirst { it === item }
                if (index != -1) {
                    deleteSingleCarItem(item)
                    adapter!!.remove(index)
                }
                // A reset to -1 means no single removal is in progress.
                position = -1
            }
            adapter!!.notifyDataSetChanged()
        })

        // After a successful stock-out the list is fetched again from the server.
        viewModel!!.deliveryLive!!.observe(this, androidx.lifecycle.Observer {
            //出库成功
            initData()
        })

        // After specifications are submitted, the list is also reloaded.
        viewModel!!.submit!!.observe(this, androidx.lifecycle.Observer<String> {
            //录入规格成功
            initData()
        })

        // The ID list from a subpackage result goes straight to printData.
        viewModel!!.subpackageLive!!.observe(this, androidx.lifecycle.Observer<List<Int>> { it ->//分装规格
            viewModel?.printData(it)
        })

        // Printable barcode rows are mapped into PrintInfoBean entries and wrapped in an
        // InStockBean. That bean goes to PrintViewActivity as a Serializable extra named
        // "InStockBean".
        viewModel!!.printSubpackageLive!!.observe(this, androidx.lifecycle.Observer<List<SubpackageBarcodeBeanRow>> {
            dismissProgressDialog()
            val collect = it.map {
                val bean = InStockBean.ResponseBean.PrintInfoBean()
                bean.barcode = it.subBarcode//二维码
                bean.bottleName = it.bottleName//瓶名
                bean.chinName = it.chinName//简称
                bean.casNumber = it.CASNumber//cas号
                bean.materielNumber = it.materielNumber//编号
                bean.purity = it.purity//纯度
                bean
            }.toList()

            val inStockBean = InStockBean()
            val bean = InStockBean.ResponseBean()

            bean.printInfo = collect//打印束子里面的数据
            inStockBean.response = bean


            //跳转打印页面
            startActivity(Intent(
                activity,
                PrintViewActivity::class.java
            ).putExtra("InStockBean", inStockBean as Serializable))

            // Here activity is the cast host from above, so the host screen closes once printing
            // opens.
            activity.finish()

        })

        // The stock request receives every row in the adapter, whether ticked or not.
        binding.regcarbsureText.setOnClickListener {
            showProgressDialog(getString(R.string.loading_in_progress))

            //已可出库
            val listData = adapter!!.data
            viewModel!!.stock(listData)
        }

        // onRemove stores the row in pendingRemoval before sending the request, so the success
        // observer can find that exact row later. Inside apply, this is the Int, which is why the
        // fragment members are reached through a qualified this.
        adapter!!.setItemListener(object : UnmannedOnDutyAdapter.OnItemClickListener {
            override fun onRemove(data: ReagentCarBean.Row, position: Int) {
                position.apply {
                    this@UnmannedOnDutyFragment.showProgressDialog(getString(R.string.loading_in_progress))
                    pendingRemoval = data
                    viewModel!!.removeItem(data)
                    this@UnmannedOnDutyFragment.position = position
                }
            }

            // The checkAll flag is ignored; the whole tally is computed again from the rows.
            override fun onCheckBox(checkAll: Boolean) {
                changeState()
            }
        })

        binding.tvSub.setOnClickListener {

            // With a mixed selection (2) the user must confirm first, and confirming sends
            // subpackageAndOther. Any other state sends subpackage directly. The dialog instance
            // is reused, and isResumed stops it being shown twice.
            if (isSubAndReady != null && isSubAndReady == 2){
                if (dialog == null)
                    dialog = CommonDialog()
                if (!dialog!!.isResumed)
                    dialog!!.show(
                        fragmentManager!!,
                        CommonDialog::class.java.simpleName
                    )
                // A new listener is set on each click and replaces the earlier one.
                dialog!!.setOnCommonDialogClickListener(object : CommonDialog.OnCommonDialogClickListener {
                    override fun onCancel() {
                        this@UnmannedOnDutyFragment.dismissProgressDialog()
                        dialog!!.dismiss()
                    }
                    override fun onConfirm() {
                        this@UnmannedOnDutyFragment.showProgressDialog(getString(R.string.loading_in_progress))
                        viewModel?.let { it.subpackageAndOther(adapter!!.data) }//验证规格请求
                    }
                })
                return@setOnClickListener
            }

            this@UnmannedOnDutyFragment.showProgressDialog(getString(R.string.loading_in_progress))
            val data = adapter!!.data
            viewModel?.subpackage(data)//验证规格请求
        }
        // The list of printable rows goes to showMyDialog, which removes the ticked rows and
        // offers label printing.
        viewModel?.canPrintLive?.observe(this, Observer {
            showMyDialog(it)
        })

    }

    /**
     * 0 means all checked rows are ready, 1 means subpackaging (also the default when nothing is
     * ticked), and 2 means mixed. It stays null until the first tally and is read by the tvSub
     * click handler.
     */
    var isSubAndReady: Int? = null

    /**
     * Posts a one-row event for a row that was removed on the server.
     */
    private fun deleteSingleCarItem(item: ReagentCarBean.Row) {
        val carBean = EventCollectKt()
        val dataList = arrayListOf<ReagentCarBean.Row>()
        dataList.add(item)
        carBean.listData = dataList
        EventBus.getDefault().post(carBean)
    }

    /**
     * Copies the rows, so the posted event does not share the adapter's list.
     */
    private fun localDelete(list: List<ReagentCarBean.Row>) {
        val bean = EventCollectKt()
        val dataList = arrayListOf<ReagentCarBean.Row>()
        for (item in list) {
            dataList.add(item)
        }
        bean.listData = dataList
        EventBus.getDefault().post(bean)
    }

    var position = -1

    /**
     * Holds the row awaiting a single-removal result; it is cleared by the success observer.
     */
    private var pendingRemoval: ReagentCarBean.Row? = null

    private var keyBordStateUtil: KeyBordStateUtil? = null
    private val mOnKeyBordStateListener = object : KeyBordStateUtil.onKeyBordStateListener {
        override fun onSoftKeyBoardHide() { //软键盘隐藏
            changeState()
        }

        override fun onSoftKeyBoardShow(keyboardHeight: Int) { //软键盘显示
        }
    }

    /**
     * Chooses by tag. "sub" disables tvSub and enables regcarbsureText. "ready", any other tag or
     * null enables both.
     */
    fun setViewBackgroundAndTextColor(view: View?) {
        if (view?.tag == "sub") {
            binding.tvSub.setBackgroundColor(ContextCompat.getColor(context!!, R.color.grgray))
            binding.tvSub.isClickable = false

            binding.regcarbsureText.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
            binding.regcarbsureText.isClickable = true
        } else if (view?.tag == "ready") {
            binding.tvSub.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
            binding.tvSub.isClickable = true

            binding.regcarbsureText.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
            binding.regcarbsureText.isClickable = true
        } else {
            binding.tvSub.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
            binding.tvSub.isClickable = true

            binding.regcarbsureText.setBackgroundColor(ContextCompat.getColor(context!!, R.color.actionbar_bg))
            binding.regcarbsureText.isClickable = true
        }
    }

    fun numbersEqual(estimQuantity: String?, currentQuantity: String): Boolean { //预估分装数量 当前数量
        if (!TextUtils.isEmpty(estimQuantity))
            if (estimQuantity!!.toDouble() > 0 && estimQuantity.toDouble() == currentQuantity.toDouble()) {
                return true
            }
        return false
    }

    /**
     * Locks on this fragment instance, because both the keyboard listener and the row checkbox
     * callback call it. If only some rows are ticked and none need subpackaging, the result is 0;
     * otherwise it is 1. Example: 4 rows with 2 ticked ready rows give ready 2 ≠ 4 and sub 0,
     * which reaches the else branch and sets 0.
     */
    @Synchronized
    fun changeState() {
        adapter?.let {  //已可出库
            var checkedSubNumber = 0
            var checkedReadyNumber = 0
            var checkedNumber = 0
            var unCheckedNumber = 0
            adapter?.data?.forEach {
                if (it.isChecked) {
                    checkedNumber++
                    if (numbersEqual(it.estimQuantity, it.currentQuantity)) {
                        //全部勾选分装数量相等，可出库
                        checkedReadyNumber++
                    } else {
                        checkedSubNumber++
                    }
                } else
                    unCheckedNumber++
            }

            if (checkedReadyNumber > 0 && checkedReadyNumber == adapter!!.data.size) {
                setViewBackgroundAndTextColor(binding.tvSub)
                isSubAndReady = 0

            } else if (checkedSubNumber > 0 && checkedSubNumber == adapter!!.data.size) {
                setViewBackgroundAndTextColor(binding.regcarbsureText)
                isSubAndReady = 1


            } else if (checkedReadyNumber > 0 && checkedSubNumber > 0) {
                isSubAndReady = 2
                setViewBackgroundAndTextColor(null)
            } else {
                if (checkedReadyNumber > 0) {
                    setViewBackgroundAndTextColor(binding.tvSub)
                    isSubAndReady = 0

                } else {
                    setViewBackgroundAndTextColor(binding.regcarbsureText)
                    isSubAndReady = 1

                }
            }



            // The select-all box is synced with its listener detached, so setting it does not
            // overwrite every row's tick. On an empty list, 0 equals 0 and the first branch ticks
            // the box.
            if (checkedNumber == adapter?.data!!.size) {
                binding.cbSelectAll.setOnCheckedChangeListener(null)
                binding.cbSelectAll.isChecked = true
            } else if (unCheckedNumber == adapter?.data!!.size) {
                binding.cbSelectAll.setOnCheckedChangeListener(null)
                binding.cbSelectAll.isChecked = false
                // With nothing ticked, both buttons are greyed, overriding the colours set above.
                binding.regcarbsureText.setBackgroundColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.grgray
                    )
                )
                binding.regcarbsureText.isClickable = false
                binding.tvSub.setBackgroundColor(ContextCompat.getColor(it.context, R.color.grgray))
                binding.tvSub.isClickable = false
            } else {
                binding.cbSelectAll.setOnCheckedChangeListener(null)
                binding.cbSelectAll.isChecked = false
            }

            // The select-all listener is attached again after the sync.
            addChangeListener()
        }
    }

    /**
     * Takes every ticked row out of the adapter, posts them on EventBus and counts them. If
     * nothing is printable, it only dismisses the progress dialog.
     */
    fun showMyDialog(canPrintList: List<SurePrintDataRow>) {
        var checkedNumber = 0
        adapter?.let {
            val iterator = it.data.iterator()
            val mList = arrayListOf<ReagentCarBean.Row>()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.isChecked) {
                    mList.add(item)
                    iterator.remove()
                    checkedNumber++
                }
            }

            val bean = EventCollectKt()
            bean.listData = mList
            EventBus.getDefault().post(bean)
            adapter!!.notifyDataSetChanged()
        }
        if (canPrintList.isEmpty()){
            dismissProgressDialog()
            return
        }


        val commonDialog: CommonDialog
        // The success message is shown only when the ticked count equals the printable count. For
        // example, 3 ticked rows and 2 printable rows show the other message.
        commonDialog = CommonDialog(
            if (checkedNumber == canPrintList.size) getString(R.string.repacking_success) else "分装操作完成（部分物料待审批），是否打印已完成分装物料的标签？",
            getString(R.string.cruise_synchronous_no),
            getString(R.string.cruise_synchronous_yes)
        )
        commonDialog.show(fragmentManager)
        commonDialog.setOnCommonDialogClickListener(object : CommonDialog.OnCommonDialogClickListener {
            override fun onCancel() {
                this@UnmannedOnDutyFragment.dismissProgressDialog()
                commonDialog.dismiss()
            }

            // Confirming builds a barcode request from each printable row's ID. Its result arrives
            // on printSubpackageLive, which opens the print screen.
            override fun onConfirm() {
                commonDialog.dismiss()
                this@UnmannedOnDutyFragment.showProgressDialog(getString(R.string.loading_in_progress))
                val subpackageBarcodeParam = SubpackageBarcodeParam()
                subpackageBarcodeParam.CodeType = "barcode"

                val requestIdList = arrayListOf<Int>()
                canPrintList.forEach {
                    requestIdList.add(it.ID)
                }
                subpackageBarcodeParam.RequestIdList = requestIdList
                viewModel?.printSubpackageBarcode(subpackageBarcodeParam)//图片二维码请求

            }
        })
    }

    /**
     * Asks the ViewModel for the list; the rows arrive through the data observer.
     */
    override fun initData() {
        viewModel!!.getUnmannedData()
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_unmanned_duty
    }
}
