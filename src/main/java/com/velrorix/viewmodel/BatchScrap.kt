/*
 * Runs the batch scrap request on Dispatchers.Default, then hands the response message back
 * through the view model.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.ReturnStockParam2
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batchScrap(kt: APIInterfaceKt, model: MyUnmannedRequestViewModel, param: ReturnStockParam2){

    val bean = withContext(Dispatchers.Default) {
        kt.batchScrap(param)
    }
    // Only code 100 counts as success; any other code sends the same message to errorLiveData
    // instead.
    if (bean!!.code == 100) {
        model.batchScrapLiveData!!.value = bean.message
    } else {
        model.errorLiveData!!.value = bean.message
    }
}
