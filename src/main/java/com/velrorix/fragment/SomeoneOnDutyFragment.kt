/*
 * Shows reagent-car rows from UnmannedOnDutyViewModel in a RecyclerView and lets the user select,
 * apply for, remove or clear them. initPresenter creates the view model and initView creates the
 * adapter; initData and initListener both dereference these with !!, so they must run afterwards.
 * Each server result comes back through a LiveData observer, which dismisses the progress dialog
 * and then updates the adapter and the select-all checkbox. Removals are announced to other
 * components by posting an EventCollectKt on the default EventBus.
 */
package com.velrorix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrorix.adapter.SomeoneOnDutyAdapter
import com.velrorix.app.NewReagentRequestCarActivity
import com.velrorix.app.R
import com.velrorix.app.ReagentRequestActivity
import com.velrorix.app.databinding.FragmentSomeoneDutyBinding
import com.velrorix.bean.EventCollectKt
import com.velrorix.bean.ReagentCarBean
import com.velrorix.viewmodel.UnmannedOnDutyViewModel

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

import zuo.biao.library.util.CommonOperationUtil
import zuo.biao.library.util.ToastUtils

class SomeoneOnDutyFragment : BaseFragment<FragmentSomeoneDutyBinding>() {

    private var viewModel: UnmannedOnDutyViewModel? = null

    /**
     * Handed to the adapter in initView; the data observer refills this same instance in place, so
     * it must not be reassigned.
     */
    var list: ArrayList<ReagentCarBean.Row> = ArrayList()
    var adapter: SomeoneOnDutyAdapter? = null

    override fun setLayoutResourceID(): Int {
        return R.layout.fragment_someone_duty
    }

    override fun initPresenter() {
        // The view model is scoped to this fragment, and registering it as a lifecycle observer
        // lets it receive this fragment's lifecycle events.
        viewModel = ViewModelProviders.of(this).get(UnmannedOnDutyViewModel::class.java)
        lifecycle.addObserver(viewModel!!)
    }

    override fun initView() {
        binding.mRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        adapter = SomeoneOnDutyAdapter(
                R.layout.list_regrequestcar_item, list, activity!!.supportFragmentManager)
        adapter!!.animationEnable = true
        binding.mRecyclerView.adapter = adapter
        // Empty view shown while the adapter has no rows; it is inflated without a parent because
        // the adapter attaches it.
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null)
        view.findViewById<RelativeLayout>(R.id.rl_apply_car)!!.setOnClickListener {
            val intent = Intent(context, ReagentRequestActivity::class.java)
            val bundle = Bundle()
            bundle.putString("type", "3")
            intent.putExtras(bundle)
            startActivity(intent)
            // Finishing the host activity after starting the request screen means Back from that
            // screen does not return here.
            activity!!.finish()
        }
        adapter!!.setEmptyView(view)

        // Attaches the select-all listener for the first time; later observers detach and reattach
        // it around changes made in code.
        addChangeListener()
    }

    var index = 1
    override fun initData() {
        viewModel!!.getData()
    }

    override fun initListener() {
        viewModel!!.data!!.observe(this, Observer {
            dismissProgressDialog()
            // The listener is detached first so that unchecking the box here does not run
            // addChangeListener's loop, which would rewrite every row's isChecked and notify the
            // adapter.
            binding.cbSelectAll.setOnCheckedChangeListener(null)
            binding.cbSelectAll.isChecked = false
            binding.rlApplyNow.setBackgroundColor(CommonOperationUtil.getColor(R.color.grgray))
            binding.rlApplyNow.isClickable = false
            addChangeListener()
            list.clear()
            list.addAll(it)

            adapter!!.notifyDataSetChanged()

        })
        viewModel!!.error!!.observe(this, Observer {
            dismissProgressDialog()
            ToastUtils.showLongToast(it)
        })

        (activity as NewReagentRequestCarActivity).isEmpty!!.observe(this, Observer {
            // Only an adapter that holds rows triggers removeAll, so an empty list never shows a
            // progress dialog that no response would dismiss.
            if (adapter != null && viewModel != null && adapter!!.data.isNotEmpty()) {
                showProgressDialog(getString(R.string.loading_in_progress))
                viewModel!!.removeAll(adapter!!.data)
            }
        })

        viewModel!!.removeAllLive!!.observe(this, Observer {
            ToastUtils.showLongToast(it)
            dismissProgressDialog()
            val data = adapter!!.data
            // localDelete must run before adapter data is cleared; run in the other order, the
            // event would carry no rows.
            localDelete(data)

            adapter!!.data.clear()
            adapter!!.notifyDataSetChanged()

        })

        viewModel!!.successLiveData!!.observe(this, Observer {
            dismissProgressDialog()
            ToastUtils.showLongToast(it)
            // onRemove records the row; it is cleared here, so a success delivered again removes
            // nothing, and a removal that failed is not taken for the next one.
            val item = pendingRemoval
            pendingRemoval = null
            if (item != null) {
                // Look the row up now, since the list may have changed since.
                val index = adapter!!.data.indexOfFirst { it === item }
                // The lookup compares by identity, so rows replaced by a refresh never match; for
                // example, onRemove on row 2 followed by a reload yields -1, nothing is removed,
                // and only position is reset.
                if (index != -1) {
                    // The event is posted before the row leaves the adapter, while the row is
                    // still at the found index.
                    deleteSingleCarItem(item)
                    adapter!!.remove(index)
                    adapter!!.notifyDataSetChanged()
                }
                position = -1
            }

        })
        binding.rlApplyNow.setOnClickListener {
            showProgressDialog(getString(R.string.loading_in_progress))
            val data = adapter!!.data

            // The whole adapter data list is passed, not just the rows whose isChecked is set.
            viewModel!!.consuming(data)
        }

        viewModel!!.submit!!.observe(this, Observer {
            // Reloading goes through the data observer, which also resets the selection state.
            initData()
        })

        adapter!!.setItemListener(object : SomeoneOnDutyAdapter.OnItemClickListener {

            override fun onRemove(data: ReagentCarBean.Row, position: Int) {
                showProgressDialog(getString(R.string.loading_in_progress))
                // The row is recorded before the request starts, so the success observer can find
                // it by identity.
                pendingRemoval = data
                viewModel!!.removeItem(data)
                this@SomeoneOnDutyFragment.position = position
            }

            // The argument is not used; the rows are recounted instead. With 3 rows and 1 checked,
            // neither count equals 3, so the last branch runs. With no rows, both counts are 0 and
            // equal the size, so the first branch checks select-all and enables the button.
            override fun onCheckBox(checked: Boolean) {
                if (adapter != null) {
                    var checkedNumber = 0
                    var unCheckedNumber = 0
                    for (row in adapter!!.data) {
                        if (row.isChecked) {
                            checkedNumber++
                        } else {
                            unCheckedNumber++
                        }
                    }
                    if (checkedNumber == adapter!!.data.size) {
                        binding.cbSelectAll.setOnCheckedChangeListener(null)
                        binding.cbSelectAll.isChecked = true
                        binding.rlApplyNow.isClickable = true
                        binding.rlApplyNow.setBackgroundColor(CommonOperationUtil.getColor(R.color.actionbar_bg))
                    } else if (unCheckedNumber == adapter!!.data.size) {
                        binding.cbSelectAll.setOnCheckedChangeListener(null)
                        binding.cbSelectAll.isChecked = false
                        binding.rlApplyNow.setBackgroundColor(CommonOperationUtil.getColor(R.color.grgray))
                        binding.rlApplyNow.isClickable = false
                    } else {
                        binding.cbSelectAll.setOnCheckedChangeListener(null)
                        binding.cbSelectAll.isChecked = false
                        binding.rlApplyNow.isClickable = true
                        binding.rlApplyNow.setBackgroundColor(CommonOperationUtil.getColor(R.color.actionbar_bg))
                    }
                    // Reattached after every branch because each branch detached it before setting
                    // isChecked.
                    addChangeListener()
                }
            }

        })
    }

    private fun addChangeListener() {
        // Sets every row to the new state and enables or greys out the apply button to match.
        binding.cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (adapter != null) {
                    for (row in adapter!!.data) {
                        row.isChecked = true
                    }
                    binding.rlApplyNow.isClickable = true
                    binding.rlApplyNow.setBackgroundColor(CommonOperationUtil.getColor(R.color.actionbar_bg))
                }
            } else {
                if (adapter != null) {
                    for (row in adapter!!.data) {
                        row.isChecked = false
                    }
                    binding.rlApplyNow.setBackgroundColor(CommonOperationUtil.getColor(R.color.grgray))
                    binding.rlApplyNow.isClickable = false
                }
            }
            adapter!!.notifyDataSetChanged()

        }
    }

    /**
     * Wraps the single row in a new list, so the posted event has the same list shape as
     * localDelete's.
     */
    fun deleteSingleCarItem(item: ReagentCarBean.Row) {
        val kt = EventCollectKt()
        val list = ArrayList<ReagentCarBean.Row>()
        list.add(item)
        kt.listData = list
        EventBus.getDefault().post(kt)
    }

    /**
     * Copies the rows into a new list, so the event keeps them after the caller clears the
     * adapter's data.
     */
    fun localDelete(data: List<ReagentCarBean.Row>) {
        val kt = EventCollectKt()
        val list = ArrayList<ReagentCarBean.Row>()
        for (item in data) {
            list.add(item)
        }
        kt.listData = list
        EventBus.getDefault().post(kt)
    }

    /**
     * Row index of the last onRemove call; -1 until then and after successLiveData fires.
     */
    var position = -1

    /**
     * Row waiting for removal confirmation; only one is held, so a second onRemove before the
     * success response replaces the first.
     */
    private var pendingRemoval: ReagentCarBean.Row? = null
}
