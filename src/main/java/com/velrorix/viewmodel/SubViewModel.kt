/*
 * Wraps four remote calls on APIInterfaceKt.cimsInterface, each publishing its result to its own
 * LiveData. Every method launches a coroutine on mainScope with Dispatchers.Main, runs the API
 * call inside withContext(Dispatchers.Default), then returns to the main thread to set LiveData
 * values. A response code of 100 is treated as success. Otherwise, the server message goes to
 * errorLiveData, which all four methods share, so one observer sees failures from any of them. The
 * methods keep no state between calls and can be invoked in any order.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.BottleDetailBean
import com.velrorix.bean.DepartmentBean
import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.bean.RequestBean
import com.velrorix.bean.SubpackageBarcodeBeanRow
import com.velrorix.bean.UnmanDirectOutStorageBean
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.SubpackageBarcodeParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zuo.biao.library.model.BaseViewModel
import zuo.biao.library.util.LogUtil

class SubViewModel : BaseViewModel() {
    /**
     * Created lazily on first access and set only by bottleDetail.
     */
    val liveData: MutableLiveData<BottleDetailBean.ResponseBean> by lazy { MutableLiveData<BottleDetailBean.ResponseBean>() }
    val liveDataProject: MutableLiveData<DepartmentBean> by lazy { MutableLiveData<DepartmentBean>() }
    val liveDataSub: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val subpackageLive: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    val printSubpackageLive: MutableLiveData<List<SubpackageBarcodeBeanRow>> by lazy { MutableLiveData<List<SubpackageBarcodeBeanRow>>() }
    /**
     * Receives either the server message or a throwable's message, so observers may get null.
     */
    val errorLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * for 瓶条码详情
     */
    fun bottleDetail(requestBean: RequestBean) {
        try {
            val api = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                // The call runs on a background dispatcher, while the assignments below stay on
                // Main because LiveData.value may only be set from the main thread.
                val bean = withContext(Dispatchers.Default) {
                    api.getBottleDetail(requestBean)
                }
                // A code of 100 alone is not enough here, since the response body must also be
                // non-null before it is published.
                if (bean != null && bean?.code == 100 && bean?.response != null) {
                    liveData.value = bean?.response
                } else {
                    errorLiveData.value = bean?.message
                }
            }
        } catch (throwable: Throwable) {
            LogUtil.getInstance().d("Throwable===" + throwable.message)
            errorLiveData.value = throwable.message
        }
    }

    /**
     * for 获取我的项目列表
     */
    fun getMyProjectList() {
        try {
            val api = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                val bean = withContext(Dispatchers.Default) {
                    api.getProject()
                }
                // Only the code is checked, and the whole bean is published rather than one field
                // of it.
                if (bean != null && bean?.code == 100) {
                    liveDataProject.value = bean
                } else {
                    errorLiveData.value = bean?.message
                }
            }
        } catch (throwable: Throwable) {
            errorLiveData.value = throwable.message
        }
    }

    /**
     * for 拆包下架
     */
    fun getUnManWareHouseDirectSubPick(newReagentRequestBean: NewReagentRequestBean, barcode:String) {
        // The request is fully built before the coroutine starts, so the launched block sends a
        // fixed object.
        var unManWareHouseDirectPickBean = UnmanDirectOutStorageBean()
        // Each pass overwrites the same fields, so only the last entry's ProjectId, ProjectCode
        // and EstimatedAmount are sent. For example, entries for projects A then B send B. With an
        // empty list, the bean is sent as freshly constructed, without user, project or barcode
        // fields.
        newReagentRequestBean.RequestsCommitList.forEach() {
            unManWareHouseDirectPickBean.organCode = UseInfoBean.getOrganCode()
            unManWareHouseDirectPickBean.userId = UseInfoBean.getUserId().toInt()
            unManWareHouseDirectPickBean.userName = UseInfoBean.getNickName()
            unManWareHouseDirectPickBean.phone = UseInfoBean.getPhone()
            unManWareHouseDirectPickBean.lab = UseInfoBean.getLabName()
            unManWareHouseDirectPickBean.projectId = it.ProjectId
            unManWareHouseDirectPickBean.projectCode = it.ProjectCode
            // The barcode list always holds exactly the one barcode passed in.
            var barcodes = ArrayList<String>()
            barcodes.add(barcode)
            unManWareHouseDirectPickBean.barcodes = barcodes
            unManWareHouseDirectPickBean.deptId = UseInfoBean.getDeptId()
            unManWareHouseDirectPickBean.setSubOperate(true)
            // A single sub-package entry pairs that same barcode with the entry's estimated
            // amount.
            var subPackagesBean = UnmanDirectOutStorageBean.SubPackagesBean()
            subPackagesBean.barcode = barcode
            subPackagesBean.estimatedAmount = it.EstimatedAmount
            var beans = ArrayList<UnmanDirectOutStorageBean.SubPackagesBean>()
            beans.add(subPackagesBean)
            unManWareHouseDirectPickBean.subPackages = beans
        }
        try {
            val api = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                val bean = withContext(Dispatchers.Default) {
                    api.unManWareHouseDirectPick(unManWareHouseDirectPickBean)
                }
                if (bean != null && bean.code == 100) {
                    // On success, the response list of strings is posted to subpackageLive.
                    subpackageLive.value = bean.response as ArrayList<String>
                } else {
                    errorLiveData.value = bean?.message
                }
            }
        } catch (throwable: Throwable) {
            LogUtil.getInstance().d("Throwable==" + throwable.message)
            errorLiveData.value = throwable.message
        }
    }

    /**
     * for 打印拆包条码
     */
    fun printSubpackageBarcode(requestBean: SubpackageBarcodeParam) {
        try {
            val api = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                val bean = withContext(Dispatchers.Default) {
                    api.printSubpackageBarcode(requestBean)
                }
                if (bean!!.code == 100) {
                    // On success, only the rows of the response are published, not the whole bean.
                    printSubpackageLive.value = bean.rows
                } else {
                    errorLiveData.value = bean.message
                }
            }
        } catch (throwable: Throwable) {
            errorLiveData.value = throwable.message
        }
    }
}
