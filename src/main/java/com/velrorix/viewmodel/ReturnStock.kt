/*
 * Submits a return-stock request on Dispatchers.Default and reports the outcome through the view
 * model's LiveData.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.ReturnStockParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyUnmannedRequestViewModel.returnStock(
    apiInterface: APIInterfaceKt,
    param: ReturnStockParam
) {
    var response=withContext(Dispatchers.Default) { apiInterface.returnStock(param) }
    // On code 100 the server message itself becomes the success value for returnStockLiveData;
    // otherwise that message goes to errorLiveData.
    if (response!!.code==100){
        returnStockLiveData!!.value=response.message
    }else{
        errorLiveData!!.value=response.message
    }
}
