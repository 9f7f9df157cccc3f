/*
 * Backs a reagent request cart screen. It loads cart rows together with the department's project
 * list, validates the rows the user checked, and submits them as consume, stock or split requests,
 * or removes or prints them. Each job runs in a coroutine from getMainScope on the main
 * dispatcher, with each network fetch moved to Dispatchers.Default, and results reach the screen
 * through the LiveData fields. Each submit method builds a NewReagentRequestBean on the calling
 * thread and hands it, wrapped in a Ref.ObjectRef, to a request helper called inside the launched
 * coroutine. Validation stops at the first bad checked row, so nothing is sent when any checked
 * row fails.
 */
package com.velrorix.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.velrorix.activity.CimsApplication
import com.velrorix.app.R
import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.bean.Projects
import com.velrorix.bean.ReagentCarBean
import com.velrorix.bean.SubpackageBarcodeBeanRow
import com.velrorix.bean.SurePrintDataRow
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.PrintParam
import com.velrorix.bean.parameter.SubpackageBarcodeParam
import com.velrorix.net.APIInterfaceKt.Companion.cimsInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

import zuo.biao.library.model.BaseViewModel

/**
 * The only state held here is the LiveData fields. Rows passed into the submit methods are changed
 * in place, so the same row objects the screen shows get their deliveryFlag and estimatedAmount
 * overwritten.
 */
class UnmannedOnDutyViewModel: BaseViewModel() {
    /**
     * Holds rows from whichever of getData or getUnmannedData finished last, and each load
     * replaces the whole list. Like the other fields, this LiveData is created on first access.
     */
    val data by lazy {
        MutableLiveData<List<ReagentCarBean.Row>>()
    }
    /**
     * Receives validation messages, the server message from a failed project load, and exceptions
     * thrown while starting a submit.
     */
    val error by lazy {
        MutableLiveData<String>()
    }
    val printError by lazy {
        MutableLiveData<String>()
    }
    val successLiveData by lazy {
        MutableLiveData<String>()
    }

    val submit by lazy {
        MutableLiveData<String>()
    }

    val removeAllLive by lazy {
        MutableLiveData<String>()
    }

    val deliveryLive by lazy {
        MutableLiveData<String>()
    }

    val subpackageLive by lazy {
        MutableLiveData<List<Int>>()
    }

    val canPrintLive by lazy {
        MutableLiveData<List<SurePrintDataRow>>()
    }

    val printSubpackageLive by lazy {
        MutableLiveData<List<SubpackageBarcodeBeanRow>>()
    }

    val subpackageStrLive by lazy {
        MutableLiveData<String>()
    }


/**
 * Fetches projects first, then the cart list, because every returned row keeps a reference to that
 * project list. On failure the screen gets an empty list rather than no update.
 */
fun getData() {
    cimsInterface.apply {
        getMainScope().launch(Dispatchers.Main) {
            data.value = getRequestCarList(getDeptProjects())
        }
    }
}

/**
 * Same two-step load as getData, but against a different cart list endpoint. Its exceptions are
 * swallowed, so a failure shows only as an empty list.
 */
fun getUnmannedData() {
    cimsInterface.apply {
        getMainScope().launch(Dispatchers.Main) {
            data.value = getRequestUnmannedCarList(getDeptProjects())
        }
    }
}

    internal suspend fun getDeptProjects():  List<Projects.Response> {
        try {
            // The call runs on Dispatchers.Default and the function resumes on the caller's
            // dispatcher. When called from a main-dispatcher coroutine, that lets error.value be
            // set directly below.
            val bean= withContext(Dispatchers.Default ){cimsInterface.getProjects()}
            // A code of 100 counts as success. Any other code reports the server message and
            // yields an empty list, while a thrown exception yields an empty list with no message.
            if (bean.code==100){
                return bean.response
            }else {
                error.value=bean.message
                return ArrayList()
            }
        }catch (e:Throwable){

        }
        return emptyList()
    }

    internal suspend fun getRequestCarList(projects: List<Projects.Response>) :  List<ReagentCarBean.Row> {
        try {
            val bean= withContext(Dispatchers.Default ){cimsInterface.getReagentRequestCarList()}
            if (bean.code==100){
                for (row in bean.rows){
                    row.projects = projects
                    // Starts each row's editable quantity at its current quantity. Without an
                    // edit, a submission asks for the full amount, and subpackageAndOther sees the
                    // two values as equal.
                    row.estimQuantity = row.currentQuantity
                }
                return bean.rows
            }else
                return ArrayList()
        }catch (e:Throwable){
            // postValue delivers the message asynchronously. A non-100 code instead returns an
            // empty list without any message.
            error.postValue(e.message)
            return  emptyList()
        }

    }

    internal suspend fun getRequestUnmannedCarList(projects: List<Projects.Response>) :  List<ReagentCarBean.Row> {
        try {
            val bean= withContext(Dispatchers.Default ){cimsInterface.getCartNoOperaList()}
            if (bean.code==100){
                for (row in bean.rows){
                    row.projects = projects
                    row.estimQuantity = row.currentQuantity
                }
                return bean.rows
            }else
                return ArrayList()
        }catch (e:Throwable){

        }
        return  emptyList()
    }


    /**
     * Builds one commit per checked row and sends them together. Unchecked rows are skipped, and
     * if none is checked an empty request list is still submitted. Each checked row needs a
     * non-empty projects list, a quantity that parses as a non-zero number, and an index that is a
     * valid position in projects.
     */
    fun consuming(list: List<ReagentCarBean.Row>) {
        val requests = ArrayList<NewReagentRequestBean.RequestsCommit>()
        for (row in list) {
            if (row.isChecked) {
                if (row.projects.isEmpty()) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity1)
                    return
                }
                if (TextUtils.isEmpty(row.estimQuantity)) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity2)
                    return
                }
                // A quantity such as "0.00" parses to 0F and is rejected. Text that does not parse
                // throws NumberFormatException, which the try further down does not cover.
                if (row.estimQuantity!!.toFloat() == 0F) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity3)
                    return
                }
                row.estimatedAmount = row.estimQuantity!!
                // isDistribution true maps to flag 2; anything else maps to flag 1.
                if (row.isDistribution) {
                    row.deliveryFlag = 2 //配送
                } else {
                    row.deliveryFlag = 1 //自取
                }
                // projects[index] supplies both the project code and the project ID, which are
                // sent with the row's ID and the current user ID.
                requests.add(NewReagentRequestBean.RequestsCommit(row.comment, row.deliveryFlag,
                    row.estimatedAmount, row.projects[row.index].projectCode, row.projects[row.index].ID.toString(),
                    row.ID, UseInfoBean.getUserId().toInt()
                ))
            }
        }
        // The organ code and head uid come from the stored user info. The uid and the user ID must
        // be numeric text because they go through toInt.
        var param = NewReagentRequestBean(UseInfoBean.getOrganCode(), requests,UseInfoBean.getHead().uid.toInt())
        // This catch covers only launching the coroutine; exceptions thrown inside the launched
        // block are not caught here.
        try {
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    ConsumingLambda(this@apply, this@UnmannedOnDutyViewModel, Ref.ObjectRef<NewReagentRequestBean>().apply { element = param }).run()
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }
    }

    /**
     * Deletes one row by sending a one-element list holding its ID as text.
     */
    fun removeItem(data: ReagentCarBean.Row) {

        try {
            var ids: ArrayList<String> = ArrayList()
            ids.add("${data.ID}")
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    removeItemRequest(this@apply, this@UnmannedOnDutyViewModel, Ref.ObjectRef<ArrayList<String>>().apply { element = ids })
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }

    }

    /**
     * Uses the same validation and commit building as consuming, but every checked row is sent
     * with deliveryFlag 1 regardless of isDistribution.
     */
    fun stock(list: List<ReagentCarBean.Row>) {
        val requests = ArrayList<NewReagentRequestBean.RequestsCommit>()
        for (row in list) {
            if (row.isChecked) {
                if (row.projects.isEmpty()) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity1)
                    return
                }
                if (TextUtils.isEmpty(row.estimQuantity)) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity2)
                    return
                }
                if (row.estimQuantity!!.toFloat() == 0F) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity3)
                    return
                }
                row.deliveryFlag = 1 //自取
                row.estimatedAmount = row.estimQuantity!!
                requests.add(NewReagentRequestBean.RequestsCommit(row.comment, row.deliveryFlag,
                    row.estimatedAmount, row.projects[row.index].projectCode, row.projects[row.index].ID.toString(),
                    row.ID, UseInfoBean.getUserId().toInt()
                ))
            }
        }

        var param = NewReagentRequestBean(UseInfoBean.getOrganCode(), requests,UseInfoBean.getHead().uid.toInt())
        try {
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    stockRequest(this@apply, this@UnmannedOnDutyViewModel, Ref.ObjectRef<NewReagentRequestBean>().apply { element = param })
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }

    }

    /**
     * Removes every row passed in, checked or not. An empty list sends an empty ID list.
     */
    fun removeAll(data: MutableList<ReagentCarBean.Row>) {
        try {
            var ids: ArrayList<String> = ArrayList()
            for (row in data){
                ids.add("${row.ID}")
            }
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    removeAllRequest(this@apply, this@UnmannedOnDutyViewModel, Ref.ObjectRef<ArrayList<String>>().apply { element = ids })
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }
    }

    /**
     * Works like stock, but marks the whole request with IsSubOperate and also passes the IDs of
     * the checked rows to the helper.
     */
    fun subpackage(list: List<ReagentCarBean.Row>) {
        val requests = ArrayList<NewReagentRequestBean.RequestsCommit>()
        val ids= ArrayList<Int>()
        for (row in list) {
            if (row.isChecked) {
                if (row.projects.isEmpty()) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity1)
                    return
                }
                if (TextUtils.isEmpty(row.estimQuantity)) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity2)
                    return
                }
                if (row.estimQuantity!!.toFloat() == 0F) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity3)
                    return
                }
                row.deliveryFlag = 1 //自取
                row.estimatedAmount = row.estimQuantity!!
                requests.add(NewReagentRequestBean.RequestsCommit(row.comment, row.deliveryFlag,
                    row.estimatedAmount, row.projects[row.index].projectCode, row.projects[row.index].ID.toString(),
                    row.ID, UseInfoBean.getUserId().toInt()
                ))
                // IDs are collected in the same order as the commits they match.
                ids.add(row.ID)
            }
        }

        var param = NewReagentRequestBean(UseInfoBean.getOrganCode(), requests,UseInfoBean.getHead().uid.toInt())
        param.IsSubOperate=true
        try {
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    subpackageRequest(this@apply, this@UnmannedOnDutyViewModel, Ref.ObjectRef<NewReagentRequestBean>().apply { element = param }, ids)
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }

    }

    /**
     * Each checked row gets its own split flag instead of one flag for the whole request. For
     * example, estimQuantity "2" against currentQuantity "5" makes numbersEqual false, so that
     * commit is marked for splitting. "5" against "5.0" compares equal as doubles, so that commit
     * is not marked.
     */
    fun subpackageAndOther(list: List<ReagentCarBean.Row>) {
        val requests = ArrayList<NewReagentRequestBean.RequestsCommit>()

        val ids= ArrayList<Int>()
        for (row in list) {
            if (row.isChecked) {
                if (row.projects.isEmpty()) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity1)
                    return
                }
                if (TextUtils.isEmpty(row.estimQuantity)) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity2)
                    return
                }
                if (row.estimQuantity!!.toFloat() == 0F) {
                    error.value = CimsApplication.getInstance().getString(R.string.ReagentRequestCarActivity3)
                    return
                }
                row.deliveryFlag = 1 //自取
                row.estimatedAmount = row.estimQuantity!!
                val estimQuantity = row.estimQuantity
                val currentQuantity = row.currentQuantity
                var requestsCommit = NewReagentRequestBean.RequestsCommit(row.comment, row.deliveryFlag,
                    row.estimatedAmount, row.projects[row.index].projectCode, row.projects[row.index].ID.toString(),
                    row.ID, UseInfoBean.getUserId().toInt()
                )
                // Only a partial quantity needs to be split off
                requestsCommit.isSubOperate=!numbersEqual(estimQuantity,currentQuantity)
                requests.add(requestsCommit)
                // The ID list keeps the same order as the commits in requests.
                ids.add(row.ID)
            }
        }

        // IsSubOperate is left unset here. Splitting is decided per request through isSubOperate.
        var param = NewReagentRequestBean(UseInfoBean.getOrganCode(), requests,UseInfoBean.getHead().uid.toInt())
        try {
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    requestSubpackageAndOther(this@apply, this@UnmannedOnDutyViewModel, Ref.ObjectRef<NewReagentRequestBean>().apply { element = param }, ids)
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }
    }

    /**
     * Passes the parameter straight to the helper, which is called through its invoke operator.
     */
    fun printSubpackageBarcode(requestBean: SubpackageBarcodeParam) {
        try {
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    PrintSubpackageBarcodeLambda(this@apply, this@UnmannedOnDutyViewModel, requestBean)()
                }
            }
        }catch (e:Throwable){
            error.value=e.message
        }
    }


    /**
     * Wraps the given IDs in a PrintParam, and an empty list is passed on as is.
     */
    fun printData(listId: List<Int>) {
        var print = PrintParam(listId)
        try {
            cimsInterface.apply {
                getMainScope().launch(Dispatchers.Main) {
                    PrintDataLambda(this@apply, this@UnmannedOnDutyViewModel, print)()
                }
            }
        }catch (e:Throwable){
            // Print failures go to printError so they can be told apart from cart errors.
            printError.value=e.message
        }
    }

    /**
     * Returns true only when estimQuantity is non-empty, greater than zero, and equal to
     * currentQuantity as doubles. So "0" against "0" gives false, as does a null estimQuantity.
     * currentQuantity is parsed only when estimQuantity is positive, and text that fails to parse
     * throws NumberFormatException.
     */
    fun numbersEqual(estimQuantity:String?,currentQuantity:String):Boolean {
        if (!TextUtils.isEmpty(estimQuantity)) {
            if (estimQuantity!!.toDouble() > 0 && estimQuantity.toDouble() == currentQuantity.toDouble()) {
                return true
            }
        }
        return false
    }

}
