/*
 * Lets the user split part of a bottle's contents into a new subpackage and then optionally print
 * barcodes for it. initData sends the bottle's barcode and asks for the project list. The LiveData
 * observers in initListener fill the screen and the shared fields bottleDetailBean, barcode and
 * projects. The project picker sets responseBean, and the title's right button calls submit, which
 * checks the quantity and sends the request. On success a dialog offers printing, and the print
 * result is turned into an InStockBean and passed to PrintViewActivity.
 */
package com.velrorix.app.sub

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.velrorix.app.R
import com.velrorix.app.bluePrint.PrintViewActivity
import com.velrorix.app.bluePrint.bean.InStockBean
import com.velrorix.app.databinding.ActivitySubPackOutBinding
import com.velrorix.bean.BottleDetailBean
import com.velrorix.bean.DepartmentBean
import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.bean.RequestBean
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.SubpackageBarcodeParam
import com.velrorix.ui.dialog.CommonDialog
import com.velrorix.viewmodel.SubViewModel
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import zuo.biao.library.base.BaseActivityKt2
import zuo.biao.library.util.KeyboardUtils
import zuo.biao.library.util.T
import zuo.biao.library.view.TitleLayout

class SubActivity : BaseActivityKt2<ActivitySubPackOutBinding>() {

    /**
     * Assigned in initPresenter. Every use goes through ?., so a call made before that assignment
     * does nothing.
     */
    var model: SubViewModel? = null
    /**
     * Set only by the liveData observer. While it is null, submit stops after the project and
     * empty-quantity checks without showing any message.
     */
    private var bottleDetailBean: BottleDetailBean.ResponseBean? = null
    /**
     * Filled by the liveDataProject observer. The picker's selected index points into this list,
     * in the same order as the names built from it.
     */
    private var projects: List<DepartmentBean.ResponseBean>? = null
    /**
     * The chosen project, which stays null until the picker returns a choice. Its projectCode and
     * ID go into the request.
     */
    private var responseBean: DepartmentBean.ResponseBean? = null
    /**
     * Copied from the loaded bottle and sent together with the subpackage request.
     */
    var barcode = ""
    override fun initImmersionBar() {
    }

    override fun initView() {
        binding.titleLayout.setRightText(
            "确定",
            object : TitleLayout.OnRightClickListener {
                override fun onRightClick() {
                    submit()
                }
            })
    }

    private fun submit() {
        KeyboardUtils.hideSoftInput(this)
        // These checks run in order, and each failure shows a toast and returns before any
        // progress dialog appears.
        if (responseBean == null) {
            T.s(R.string.please_select_an_item)
            return
        }
        if (binding.tvSubNum.text.toString().isEmpty()) {
            T.s(R.string.subpackage_quantity3)
            return
        }
        // A trailing dot is removed before parsing, so "12." becomes "12".
        var str = binding.tvSubNum.text.toString()
        if (str.endsWith(".")) {
            str = str.replace(".", "")
        }

        if (bottleDetailBean != null) {
            val typeNum = str.toFloat()
            // The amount must be above zero and below the current quantity. With a current
            // quantity of 10, an input of 12 is rejected here, 0 at the zero check, 10 at the
            // equality check, and 3.5 passes.
            if (typeNum > bottleDetailBean!!.bottleInfo.currentQuantity) {
                T.s(R.string.subpackage_quantity4)
                return
            }
            if (typeNum == 0.0f) {
                T.s(R.string.subpackage_quantity3)
                return
            }
            if (bottleDetailBean!!.bottleInfo.currentQuantity == str.toFloat()) {
                T.s("分装量不能等于当前量")
                return
            }
            // This progress dialog stays open until an observer closes it: the error observer, the
            // cancel choice of the success dialog, or the print result.
            showProgressDialog(getString(R.string.loading_in_progress))
            val requestsCommits: MutableList<NewReagentRequestBean.RequestsCommit> =
                ArrayList<NewReagentRequestBean.RequestsCommit>()
            if (bottleDetailBean?.requestInfo != null) {
                bottleDetailBean?.requestInfo!![0].requestId
            }
            // A single commit entry carries the amount as text (3.5 becomes "3.5"), the selected
            // project's code and ID, and the current user id.
            requestsCommits.add(
                NewReagentRequestBean.RequestsCommit(
                    "分装出库",
                    1,
                    typeNum.toString(),
                    responseBean!!.projectCode,
                    responseBean!!.ID.toString(),
                    1,
                    UseInfoBean.getUserId().toInt()
                )
            )
            val req = NewReagentRequestBean(
                UseInfoBean.getOrganCode(),
                requestsCommits,
                UseInfoBean.getHead().uid.toInt()
            )
            // The outcome comes back through subpackageLive on success or errorLiveData on
            // failure.
            model?.getUnManWareHouseDirectSubPick(req, barcode)
        }
    }

    override fun initPresenter() {
        model = ViewModelProviders.of(this).get(SubViewModel::class.java)
        lifecycle.addObserver(model!!)
    }


    override fun initData() {
        showProgressDialog(getString(R.string.loading_in_progress))
        val requestBean = RequestBean()
        // The bottle is identified by the "code" extra of the starting intent.
        requestBean.barcode = intent.getStringExtra("code")
        requestBean.requestState = "0"
        // Both requests are asynchronous. The progress dialog opened above is closed by the
        // liveData observer or the error observer.
        model?.bottleDetail(requestBean)
        model?.getMyProjectList()
    }

    override fun initListener() {
        binding.titleLayout.setActivity(this)
        // A failure from any of the model's requests closes the progress dialog and shows the
        // message.
        model?.errorLiveData?.observe(this, {
            dismissProgressDialog()
            T.s(it)
        })
        binding.tvProject.setOnClickListener {
            // A tap before the project list has arrived does nothing.
            if (projects != null) {
                val projectNames: ArrayList<String> = ArrayList<String>()
                projects?.forEach {
                    projectNames.add(it.projectCode)
                }
                initCustomOptionPicker(projectNames, "请选择项目")
            }
        }

        // ids are the request codes of the new subpackages. Cancel closes the screen, while
        // confirm asks for their barcodes to be printed.
        model?.subpackageLive?.observe(this, { ids ->
            val dialog = CommonDialog(
                getString(R.string.repacking_success), getString(
                    R.string.cruise_synchronous_no
                ), getString(
                    R.string.cruise_synchronous_yes
                )
            )
            dialog.show(supportFragmentManager)
            dialog.setOnCommonDialogClickListener(object : CommonDialog.OnCommonDialogClickListener {
                override fun onCancel() {
                    dismissProgressDialog()
                    dialog.dismiss()
                    finish()
                }

                override fun onConfirm() {
                    dialog.dismiss()
                    showProgressDialog(getString(R.string.loading_in_progress))
                    val param = SubpackageBarcodeParam()
                    param.CodeType = "barcode"
                    // The same ids are passed on so the barcodes printed match what was just
                    // created.
                    param.RequestCodeList = ids
                    model?.printSubpackageBarcode(param)
                }
            })
        })

        // Each returned item becomes one PrintInfoBean. The list is wrapped in an InStockBean, the
        // print screen opens, and this screen closes.
        model?.printSubpackageLive?.observe(this, {
            dismissProgressDialog()
            val infos: MutableList<InStockBean.ResponseBean.PrintInfoBean> =
                ArrayList<InStockBean.ResponseBean.PrintInfoBean>()
            for (b in it) {
                val bean = InStockBean.ResponseBean.PrintInfoBean()
                bean.barcode = b.subBarcode
                bean.bottleName = b.bottleName
                bean.chinName = b.chinName
                bean.casNumber = b.CASNumber
                bean.materielNumber = b.materielNumber
                bean.purity = b.purity
                infos.add(bean)
            }
            val inStockBean = InStockBean()
            val responseBean = InStockBean.ResponseBean()
            responseBean.printInfo = infos
            inStockBean.response = responseBean

            startActivity(
                Intent(this, PrintViewActivity::class.java).putExtra(
                    "InStockBean",
                    inStockBean
                )
            )
            finish()
        })

        model?.liveData?.observe(this, { bottleDetail ->
            dismissProgressDialog()
            // The quantity field is prefilled with the full current quantity, so submitting it
            // unchanged is rejected by the equality check in submit.
            if (bottleDetail != null) {
                bottleDetailBean = bottleDetail
                barcode = bottleDetail.bottleInfo.barcode
                binding.tvMaterialCode.text = bottleDetail.bottleInfo.barcode
                binding.tvMaterialName.text = bottleDetail.materielInfo.chinName
                binding.tvCurrentQuantity.text =
                    "${bottleDetail.bottleInfo.currentQuantity}${bottleDetail.bottleInfo.unit}"
                binding.tvSubNum.setText(bottleDetail.bottleInfo.currentQuantity.toString())
                binding.tvUnit.setText(bottleDetail.bottleInfo.unit)
            }
        })
        model?.liveDataProject?.observe(this, {

            val gson = Gson()
            // The response is serialised to JSON and read back with a TypeToken, which turns it
            // into a typed list of DepartmentBean.ResponseBean.
            val result = gson.toJson(it.response)
            projects = gson.fromJson(
                result,
                object : TypeToken<List<DepartmentBean.ResponseBean>>() {}.type
            )

        })
        model?.liveDataSub?.observe(this, {
            showMyDialog()
        })

    }

    //项目选择器
    private fun initCustomOptionPicker(projectNames: ArrayList<String>, title: String) {
        // Hides the soft keyboard so it does not cover the picker.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val project = projectNames[options1]
                // options1 indexes both projectNames and projects, which works because the names
                // were built from projects in the same order.
                responseBean = projects?.get(options1)
                binding.tvProject.text = project
            })
            .setTitleText(title)
            .setCancelText(getString(R.string.cancel))
            .setSubmitText(getString(R.string.sure))
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()
        // Only one level of options is given, so options2 and options3 are not used.
        pvOptions.setPicker(projectNames)
        pvOptions.show()
    }

    override fun initLayout(): Int {
        return R.layout.activity_sub_pack_out
    }

    /**
     * Called from the liveDataSub observer. It closes the progress dialog and builds a success
     * dialog whose confirm choice reopens the progress dialog.
     */
    fun showMyDialog() {
        dismissProgressDialog()
        val dialog = CommonDialog(
            getString(R.string.repacking_success), getString(
                R.string.cruise_synchronous_no
            ), getString(
                R.string.cruise_synchronous_yes
            )
        )
        dialog.setOnCommonDialogClickListener(object : CommonDialog.OnCommonDialogClickListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                dialog.dismiss()
                showProgressDialog(getString(R.string.loading_in_progress))
            }
        })
    }
}
