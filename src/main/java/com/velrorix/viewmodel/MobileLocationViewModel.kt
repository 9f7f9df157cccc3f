/*
 * Sends four kinds of warehouse requests (an item barcode scan, a location scan, a location
 * permission query and a move) and publishes each outcome through LiveData for the screen to
 * observe. Each public method launches a coroutine on mainScope in the Main dispatcher, runs its
 * network call through request on a background dispatcher, and then sets LiveData on the main
 * thread. A reply with code 100 fills the matching LiveData, while other replies and thrown
 * failures go to the shared errorLiveData.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.LocationPermissionsRow
import com.velrorix.bean.MobileLocationResponseRow
import com.velrorix.bean.parameter.MovingParam
import com.velrorix.bean.parameter.ScanBarCodeParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zuo.biao.library.model.BaseViewModel

class MobileLocationViewModel : BaseViewModel() {
    /**
     * Holds the rows from the latest scan; each scan replaces the whole list instead of appending
     * to it.
     */
    val list by lazy { MutableLiveData<List<MobileLocationResponseRow>>() }
    val errorLiveData by lazy { MutableLiveData<String?>() }
    val locationPermissionsLiveData by lazy { MutableLiveData<List<LocationPermissionsRow>>() }
    val mobileLocationLiveData by lazy { MutableLiveData<String?>() }

    /**
     * 物料扫码
     */
    fun scanMaterialData(scanCode: String) {
        // The scanned code goes in the first slot of the parameter and every other slot stays
        // null, whereas scanLocation fills the second slot instead.
        val scanBarCodeParam = ScanBarCodeParam(scanCode, null, null, null, null)
        try {
            APIInterfaceKt.cimsInterface.apply {
                mainScope.launch(Dispatchers.Main) {
                    // A null result means request has already published the failure message, so
                    // the coroutine simply ends here.
                    val data = request(Dispatchers.Default) { scanBarCode(scanBarCodeParam) } ?: return@launch
                    if (data != null && data.code == 100) {
                        val arrayList = ArrayList<MobileLocationResponseRow>()
                        // The single-item reply is wrapped in a new list and marked selected, so
                        // observers of list get the same shape as scanLocation gives.
                        data.response.isSelected = true
                        arrayList.add(data.response)
                        list.value = arrayList
                    } else {
                        errorLiveData.value = data?.message
                    }
                }
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
        }
    }

    /**
     * 货架扫码
     */
    fun scanLocation(scanCode: String) {
        val scanBarCodeParam = ScanBarCodeParam(null, scanCode, null, null, null)
        try {
            APIInterfaceKt.cimsInterface.apply {
                mainScope.launch(Dispatchers.Main) {
                    // Unlike the other three calls, this one runs on the IO dispatcher.
                    val data = request(Dispatchers.IO) { scanLocation(scanBarCodeParam) } ?: return@launch
                    if (data != null && data.code == 100) {
                        // Every returned row starts out selected, and an empty rows list still
                        // replaces list, which clears the previous scan.
                        data.rows.forEach {
                            it.isSelected = true
                        }
                        list.value = data.rows
                    } else {
                        errorLiveData.value = data?.message
                    }
                }
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
        }
    }

    /**
     * 查询物料是否可以移动到货架
     */
    fun isPermissions(scanCode: String) {
        try {
            APIInterfaceKt.cimsInterface.apply {
                mainScope.launch(Dispatchers.Main) {
                    val data = request(Dispatchers.Default) { locationPermissions(scanCode) } ?: return@launch
                    if (data != null && data.code == 100) {
                        locationPermissionsLiveData.value = data.rows
                    } else {
                        errorLiveData.value = data?.message
                    }
                }
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
        }
    }

    /**
     * 物料移位上架
     */
    fun mobileLocation(movingParam: MovingParam) {
        try {
            APIInterfaceKt.cimsInterface.apply {
                mainScope.launch(Dispatchers.Main) {
                    val data = request(Dispatchers.Default) { materialMobileLocation(movingParam) } ?: return@launch
                    if (data != null && data.code == 100) {
                        // A successful move publishes only the server's message text, not a data
                        // object.
                        mobileLocationLiveData.value = data.message
                    } else {
                        errorLiveData.value = data?.message
                    }
                }
            }
        } catch (e: Throwable) {
            errorLiveData.postValue(e.message)
        }
    }

    /**
     * Runs one request on [dispatcher]. A failure is published on errorLiveData and gives null; a
     * cancellation is passed on.
     */
    private suspend fun <T : Any> request(dispatcher: CoroutineDispatcher, call: suspend () -> T): T? = try {
        // withContext suspends until call finishes, so the caller resumes on Main and can set
        // LiveData values directly.
        withContext(dispatcher) { call() }
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation of mainScope stop the coroutine instead of being reported
        // as an error.
        throw e
    } catch (e: Throwable) {
        errorLiveData.value = e.message
        null
    }
}
