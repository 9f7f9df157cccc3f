/*
 * Submits requestBean.element through api.submitReagentCar off the main thread. The message goes
 * to submit when the code is 100, and to error otherwise.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun UnmannedOnDutyViewModel.stockRequest(
    api: APIInterfaceKt,
    viewModel: UnmannedOnDutyViewModel,
    requestBean: Ref.ObjectRef<NewReagentRequestBean>
) {
    // Only the network call runs on Default. The result is handed back to the caller's context
    // before any LiveData is touched.
    val body = withContext(Dispatchers.Default) {
        api.submitReagentCar(requestBean.element)
    }
    // Any code other than 100, including other values the server might send, is reported through
    // error with the server's message.
    if (body!!.code == 100) {
        viewModel.submit!!.value = body.message
    } else {
        viewModel.error!!.value = body.message
    }
}
