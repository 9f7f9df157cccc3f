/*
 * Requests stock reasons under the fixed dictionary code "ReturnStockReason", running the call on
 * Dispatchers.Default.
 */
package com.velrorix.viewmodel

import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyUnmannedRequestViewModel.fetchReturnStockReason(
    apiInterface: APIInterfaceKt,
) {
    var response =
        withContext(Dispatchers.Default) { apiInterface.getStockReason("ReturnStockReason") }
}
