/*
 * Loads the user's request list for display and submits return-stock and scrap actions, publishing
 * results through LiveData fields. getData and getPendingApprovalOrOther start a coroutine on
 * mainScope that fetches return reasons and scrap reasons at the same time and waits for both. It
 * then fetches the request list and copies both reason lists onto each row before publishing it to
 * list. Network calls run on Dispatchers.Default through withContext, while LiveData writes happen
 * back on the main dispatcher. Failures are reported through the shared errorLiveData, whether the
 * server returns a code other than 100 or a call throws.
 */
package com.velrorix.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.BatchReturnStockBean
import com.velrorix.bean.MyRequestBean
import com.velrorix.bean.ReturnReasonBean
import com.velrorix.bean.ReturnStockParam
import com.velrorix.bean.ReturnStockParam2
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.CollectionHistoryParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zuo.biao.library.model.BaseViewModel

class MyUnmannedRequestViewModel : BaseViewModel() {
    /**
     * Holds the latest request list. It is set to null when the list fetch fails, so observers
     * must handle null.
     */
    var list = MutableLiveData<MyRequestBean>()
    var scopeLiveData = MutableLiveData<List<ReturnReasonBean.RowsBean>>()
    var errorLiveData = MutableLiveData<String>()
    var returnStockLiveData = MutableLiveData<String>()
    /**
     * Returns the rows of the "ReturnStockReason" dictionary when the code is 100. Any other code
     * writes the server message to errorLiveData and yields an empty list. It writes with .value,
     * so it must resume on the main thread, as the coroutines in getData and
     * getPendingApprovalOrOther do.
     */
    suspend fun getStockReason(): List<ReturnReasonBean.RowsBean> {
        return try {
            val cimsInterface = APIInterfaceKt.cimsInterface
            // A null response fails the !! below. The NullPointerException is then caught and its
            // message posted, so the caller still gets an empty list rather than null.
            val data = withContext(Dispatchers.Default) {
                cimsInterface.getStockReason("ReturnStockReason")
            }!!
            if (data.code == 100) data.rows else {
                errorLiveData.value = data.message
                mutableListOf()
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
            emptyList()
        }
    }

    var scrapReasonLiveData = MutableLiveData<List<ReturnReasonBean.RowsBean>>()
    var batchScrapLiveData = MutableLiveData<String>()
    /**
     * Works the same way as getStockReason, but the request comes from invoking ScrapReasonFetcher
     * with the API interface.
     */
    suspend fun getScrapReason(): List<ReturnReasonBean.RowsBean> {
        return try {
            val cimsInterface = APIInterfaceKt.cimsInterface
            val data = withContext(Dispatchers.Default) {
                ScrapReasonFetcher(cimsInterface)()
            }!!
            if (data.code == 100) data.rows else {
                errorLiveData.value = data.message
                mutableListOf()
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
            emptyList()
        }
    }

    /**
     * Fetches the request list for collectionHistoryParam and attaches the two reason lists to
     * every row. It returns null after posting the message on a non-100 code or any thrown error.
     * A null collectionHistoryParam throws at the !! and is reported the same way.
     */
    suspend fun getListData(
        collectionHistoryParam: CollectionHistoryParam?,
        stockReason: List<ReturnReasonBean.RowsBean>?,
        scrapReason: List<ReturnReasonBean.RowsBean>?
    ): MyRequestBean? {
        return try {
            val cimsInterface = APIInterfaceKt.cimsInterface
            val data = withContext(Dispatchers.Default) {
                getListData(cimsInterface, collectionHistoryParam!!)
            }!!
            return if (data.code == 100) {
                // Every row offers the same return and scrap reasons
                if (data.rows.isNotEmpty()) {
                    for (bean in data.rows) {
                        bean.listScrap = scrapReason
                        bean.listReason = stockReason
                    }
                }
                data
            } else {
                errorLiveData.postValue(data.message)
                null
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
            null
        }
    }

    /**
     * Both async blocks start before either is awaited, so the two reason requests overlap. The
     * list request starts only after both finish, because the awaits are evaluated as its
     * arguments. If a reason fetch fails, rows get an empty list rather than null. The outer try
     * covers only the setup up to launch; errors inside the coroutine are handled by the functions
     * it calls.
     */
    fun getData(collectionHistoryParam: CollectionHistoryParam) {
        try {
            APIInterfaceKt.cimsInterface.apply {
                mainScope.launch(Dispatchers.Main) {
                    var stockReason = async {
                        getStockReason()
                    }
                    var scrapReason =
                        async {
                            getScrapReason()
                        }

                    list.value = getListData(collectionHistoryParam, stockReason.await(), scrapReason.await())
                }
            }
        } catch (e: Throwable) {
            errorLiveData.value = e.message
        }
    }

    /**
     * Follows the same flow as getData, but the list comes from getOrTypeData with type passed
     * along.
     */
    fun getPendingApprovalOrOther(collectionHistoryParam: CollectionHistoryParam,type:String) {
        try {
            APIInterfaceKt.cimsInterface.apply {
                mainScope.launch(Dispatchers.Main) {
                    var stockReason = async {
                        getStockReason()
                    }
                    var scrapReason =
                        async {
                            getScrapReason()
                        }

                    list.value = getOrTypeData(collectionHistoryParam, type, stockReason.await(), scrapReason.await())
                }
            }
        } catch (e: Throwable) {
            errorLiveData.value = e.message
        }
    }

    suspend fun getOrTypeData(
        collectionHistoryParam: CollectionHistoryParam?,
        type:String?,
        stockReason: List<ReturnReasonBean.RowsBean>?,
        scrapReason: List<ReturnReasonBean.RowsBean>?
    ): MyRequestBean? {
        return try {
            val cimsInterface = APIInterfaceKt.cimsInterface
            val data = withContext(Dispatchers.Default) {
                // type and collectionHistoryParam are force-unwrapped here. A null in either
                // becomes a caught error, is posted to errorLiveData, and yields a null result.
                GetOrTypeDataRequest(cimsInterface, type!!, collectionHistoryParam!!)()
            }!!
            return if (data.code == 100) {
                // Every row offers the same return and scrap reasons
                if (data.rows.isNotEmpty()) {
                    for (bean in data.rows) {
                        bean.listScrap = scrapReason
                        bean.listReason = stockReason
                    }
                }
                data
            } else {
                errorLiveData.postValue(data.message)
                null
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
            null
        }
    }

    /**
     * Loads the dictionary named by dicCode into scrapReasonLiveData instead of returning it. If
     * the response is null, data?.code is not 100, so errorLiveData is set to null.
     */
    fun getScrapReasonReason(dicCode: String) {
        try {
            val cimsInterface = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                try {
                    val data = withContext(Dispatchers.Default) {
                        cimsInterface.getStockReason(dicCode)
                    }
                    if (data?.code == 100) scrapReasonLiveData.value = data.rows
                    else errorLiveData.value = data?.message
                } catch (e: Throwable) {
                    errorLiveData.value = e.message
                }
            }
        } catch (e: Throwable) {
            errorLiveData.value = e.message
        }
    }

    fun returnStock(rowsBean: ReturnReasonBean.RowsBean, bean: MyRequestBean.RowsBean) {
        try {
            // A null or empty reason name is sent as an empty comment.
            val s =
                if (TextUtils.isEmpty(rowsBean.name)) "" else rowsBean.name
            // This local list shadows the list LiveData field. It carries one item, built from
            // bean's request code.
            val list = mutableListOf<BatchReturnStockBean>()
            val batchReturnStockBean = BatchReturnStockBean()
            batchReturnStockBean.Comments = s
            batchReturnStockBean.RequestCode = bean.requestCode
            list.add(batchReturnStockBean)
            // Pairs the current user's nick name with the single-item list.
            val returnStockParam= ReturnStockParam(
                UseInfoBean.getNickName(),
                list
            )
            val cimsInterface = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                try {
                    val data = withContext(Dispatchers.Default) {
                        cimsInterface.returnStock(returnStockParam)
                    }
                    // On code 100 the server's message goes to returnStockLiveData as the success
                    // signal.
                    if (data?.code == 100) returnStockLiveData.value = data.message
                    else errorLiveData.value = data?.message
                } catch (e: Throwable) {
                    errorLiveData.value = e.message
                }
            }
        } catch (e: Throwable) {
            errorLiveData.value = e.message
        }
    }

    /**
     * Builds the request like returnStock does, but ReturnStockParam2 takes the reason name
     * directly alongside a one-element list holding bean's request code.
     */
    fun batchScrap(rowsBean: ReturnReasonBean.RowsBean, bean: MyRequestBean.RowsBean) {
        try {
            val s =
                if (TextUtils.isEmpty(rowsBean.name)) "" else rowsBean.name
            val list = arrayListOf<String>()
            list.add(
                bean.requestCode
            )
            val returnStockParam= ReturnStockParam2(
                UseInfoBean.getNickName(),
                s,
                "",
                list
            )
            val cimsInterface = APIInterfaceKt.cimsInterface
            mainScope.launch(Dispatchers.Main) {
                try {
                    val data = withContext(Dispatchers.Default) {
                        cimsInterface.batchScrap(returnStockParam)
                    }
                    // On code 100 the server's message goes to batchScrapLiveData. Any other code,
                    // or a null response, goes to errorLiveData.
                    if (data?.code == 100) batchScrapLiveData.value = data.message
                    else errorLiveData.value = data?.message
                } catch (e: Throwable) {
                    errorLiveData.value = e.message
                }
            }
        } catch (e: Throwable) {
            errorLiveData.value = e.message
        }
    }
}
