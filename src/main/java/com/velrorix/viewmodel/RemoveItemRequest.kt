/*
 * Follows the same removeCollect call as removeAllRequest, but code 100 publishes the message to
 * successLiveData instead of removeAllLive. Other codes go to error.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.DispensingCollectBean
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun UnmannedOnDutyViewModel.removeItemRequest(
    api: APIInterfaceKt,
    viewModel: UnmannedOnDutyViewModel,
    list: Ref.ObjectRef<ArrayList<DispensingCollectBean>>
) {
    // The list is read from list.element when this block runs, so the holder's current contents
    // are what is sent.
    val body = withContext(Dispatchers.Default) {
        api.removeCollect(list.element)
    }
    // If the body is null, the !! throws, and the exception propagates to the coroutine's caller.
    if (body!!.code == 100) {
        viewModel.successLiveData.value = body.message
    } else {
        viewModel.error.value = body.message
    }
}
