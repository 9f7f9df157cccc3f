/*
 * Invoking it returns the API's reagent request car list, suspending meanwhile.
 */
package com.velrorix.viewmodel

import com.velrorix.net.APIInterfaceKt

private class GetRequestCarListBean(
    private val apiInterface: APIInterfaceKt
) {
    suspend operator fun invoke() = apiInterface.getReagentRequestCarList()
}
