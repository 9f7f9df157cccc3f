/*
 * Collects bottle rows into a local list from scanner results and moves the selected ones to a
 * scanned target cell through MobileLocationViewModel. scan records which kind of scan is pending
 * and opens the capture screen, and onActivityResult routes the code to the matching view-model
 * call. LiveData observers merge scanned rows, show errors, open the confirm dialog once the
 * target cell's permission rows arrive, and drop moved rows after the move succeeds. updateNumber
 * runs after every change to keep the counter and the select-all box in step with the list.
 */
package com.velrorix.app

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrorix.activity.MyCaptureActivity
import com.velrorix.adapter.MobileLocationAdapter
import com.velrorix.app.databinding.ActivityMobileLocationBinding
import com.velrorix.bean.MobileLocationResponseRow
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.MovingParam
import com.velrorix.ui.dialog.MobileLocationDialog
import com.velrorix.viewmodel.MobileLocationViewModel
import zuo.biao.library.base.BaseActivityKt2
import zuo.biao.library.util.T

/**
 * Moves bottles to another shelf cell. The bottles are collected by scanning them one by one or
 * by scanning a cell (all its bottles); the selected ones are moved after scanning the target
 * cell, checking that the user may manage it, and confirming.
 */
class MobileLocationActivity : BaseActivityKt2<ActivityMobileLocationBinding>() {

    /**
     * Set in initPresenter and used with !! everywhere, so initPresenter must run before any
     * listener fires or scan result arrives; adapter likewise needs initView before initListener.
     */
    private var model: MobileLocationViewModel? = null
    private val list = ArrayList<MobileLocationResponseRow>()
    private var adapter: MobileLocationAdapter? = null

    /** Which scan the next scanner result belongs to. */
    private var scanType = SCAN_MATERIAL

    /** The target cell scanned last, used by the move once its permission check answers. */
    private var targetCell = ""

    override fun initLayout(): Int = R.layout.activity_mobile_location

    override fun initImmersionBar() {}

    override fun initView() {
        binding.titleLayout.setActivity(this)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MobileLocationAdapter(R.layout.item_mobilelocation, list)
        binding.mRecyclerView.adapter = adapter
    }

    override fun initPresenter() {
        model = getViewModelProviders(MobileLocationViewModel::class.java)
        lifecycle.addObserver(model!!)
    }

    override fun initData() {
        updateNumber()
    }

    override fun initListener() {
        binding.btScanMaterial.setOnClickListener { scan(SCAN_MATERIAL) }
        binding.btScanLocation.setOnClickListener { scan(SCAN_LOCATION) }
        binding.tvSelectLocation.setOnClickListener {
            // The target scan is only offered while at least one bottle is selected.
            if (adapter!!.isItemSelected) {
                scan(SCAN_TARGET)
            } else {
                T.s(getString(R.string.please_select_an_item))
            }
        }
        binding.selectAll.setOnClickListener {
            val checked = binding.selectAll.isChecked
            list.forEach { it.isSelected = checked }
            adapter!!.notifyDataSetChanged()
            updateNumber()
        }
        adapter!!.setOnItemClickListener { _, _, position ->
            list[position].isSelected = !list[position].isSelected
            adapter!!.notifyItemChanged(position)
            updateNumber()
        }

        // Scanned bottles are added to the list; a bottle already listed is not added again.
        model!!.list.observe(this, Observer { rows ->
            dismissProgressDialog()
            rows.forEach { row ->
                if (list.none { it.Barcode == row.Barcode }) {
                    list.add(row)
                }
            }
            adapter!!.notifyDataSetChanged()
            updateNumber()
        })
        model!!.errorLiveData.observe(this, Observer { message ->
            dismissProgressDialog()
            T.s(message)
        })
        // The cell may be managed: confirm the move of the selected bottles into it.
        model!!.locationPermissionsLiveData.observe(this, Observer { rows ->
            dismissProgressDialog()
            // No rows back from the permission check means the cell cannot be used, so no dialog
            // opens.
            if (rows.isNullOrEmpty()) {
                T.s(getString(R.string.stock_location_empty_remind))
                return@Observer
            }
            // Only the first row is read; it supplies the warehouse ID and OrganCode for the move.
            val warehouse = rows[0]
            val selected = adapter!!.getSelectedData()
            val dialog = MobileLocationDialog(targetCell, selected)
            dialog.mobileLocationDialogInterface = object : MobileLocationDialog.MobileLocationDialogInterface {
                override fun confirm() {
                    val param = MovingParam()
                    param.CreateUser = UseInfoBean.getNickName()
                    // toInt throws on a user id that is not a decimal number.
                    param.CreateUserId = UseInfoBean.getUserId().toInt()
                    param.Sublocation = targetCell
                    param.WarehouseId = warehouse.ID
                    param.OrganCode = warehouse.OrganCode
                    // Rows without an ID are left out of the request but are still shown in the
                    // dialog.
                    param.Ids = selected.mapNotNull { it.ID }.toMutableList()
                    showProgressDialog(getString(R.string.loading_in_progress))
                    model!!.mobileLocation(param)
                }

                override fun cancel() {}
            }
            dialog.show(supportFragmentManager)
        })
        // Moved: the moved bottles leave the list.
        model!!.mobileLocationLiveData.observe(this, Observer { message ->
            dismissProgressDialog()
            T.s(message)
            // Removes the rows still selected at this moment, which are the ones sent unless the
            // selection changed while the move ran.
            list.removeAll(adapter!!.getSelectedData())
            adapter!!.notifyDataSetChanged()
            updateNumber()
        })
    }

    private fun scan(type: Int) {
        scanType = type
        val intent = Intent(this, MyCaptureActivity::class.java)
        // CLEAR_TOP brings back an existing capture screen above this one instead of stacking a
        // new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivityForResult(intent, REQUEST_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK) return
        val code = data?.extras?.getString("result")?.trim()
        // A cancelled or blank scan returns before the progress dialog shows, so there is nothing
        // to dismiss.
        if (code.isNullOrEmpty()) return
        showProgressDialog(getString(R.string.loading_in_progress))
        when (scanType) {
            SCAN_MATERIAL -> model!!.scanMaterialData(code)
            SCAN_LOCATION -> model!!.scanLocation(code)
            else -> {
                // Stored before the check because the permission observer reads it to build both
                // the dialog and the move request.
                targetCell = code
                model!!.isPermissions(code)
            }
        }
    }

    /** Shows how many bottles are selected and ticks "all" when every listed bottle is. */
    private fun updateNumber() {
        binding.tvNumber.text = adapter!!.isItemSelectedNumber.toString()
        // An empty list never ticks the box, whatever isAllChecked reports for no rows.
        binding.selectAll.isChecked = list.isNotEmpty() && adapter!!.isAllChecked
    }

    companion object {
        /**
         * REQUEST_SCAN sharing the value 1 with SCAN_MATERIAL is harmless: one is a request code,
         * the others are values of scanType.
         */
        private const val REQUEST_SCAN = 1
        private const val SCAN_MATERIAL = 1
        private const val SCAN_LOCATION = 2
        private const val SCAN_TARGET = 3
    }
}
