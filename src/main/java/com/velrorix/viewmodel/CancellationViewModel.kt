/*
 * Sends an account removal request built from the stored user info and reports the outcome through
 * two LiveData streams, one for success messages and one for error text.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.UseInfoBean
import com.velrorix.bean.parameter.RemoveParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zuo.biao.library.model.BaseViewModel

class CancellationViewModel : BaseViewModel() {
    private val liveData = MutableLiveData<String>()
    private val errorLiveData = MutableLiveData<String>()

    /**
     * Builds the parameter first, then runs the remove call on Dispatchers.Default and posts the
     * result on Main.
     */
    fun cancellation() {
        try {
            val removeParam = RemoveParam(
                UseInfoBean.loginName,
                UseInfoBean.userId,
                UseInfoBean.LANGUAGE,
                UseInfoBean.organCode
            )
            val ucAPIInterface = APIInterfaceKt.ucAPIInterface
            mainScope.launch(Dispatchers.Main) {
                val data = withContext(Dispatchers.Default) { ucAPIInterface.remove(removeParam) }
                // Only code 100 counts as success. For example, with code 100 the message goes to
                // liveData, and with any other code it goes to errorLiveData.
                if (data.code == 100) {
                    liveData.value = data.message
                } else {
                    errorLiveData.value = data.message
                }
            }
        } catch (e: Throwable) {
            // Handles exceptions from building the parameter or launching the coroutine by posting
            // their message as an error.
            errorLiveData.value = e.message
        }
    }

    /**
     * 加载的数据
     */
    fun getLiveData() = liveData

    fun getErrorLiveData() = errorLiveData
}
