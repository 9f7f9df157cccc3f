/*
 * Loads reasons for a caller-given dictionary code off the calling thread and routes the result
 * into the view model's LiveData.
 */
package com.velrorix.viewmodel

import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyUnmannedRequestViewModel.getScrapReasonReason(
    apiInterface: APIInterfaceKt,

    dicCode: String
) {
    var response = withContext(Dispatchers.Default) { apiInterface.getStockReason(dicCode) }
    // Only code 100 counts as success and publishes the rows; any other code sends the message to
    // errorLiveData.
    if (response!!.code==100){
        scrapReasonLiveData!!.value=response.rows
    }else{
        errorLiveData!!.value=response.message
    }
}
