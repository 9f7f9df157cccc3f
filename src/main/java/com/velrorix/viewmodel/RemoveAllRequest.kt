/*
 * Sends the list in list.element to api.removeCollect on the Default dispatcher, then publishes
 * the server message. Code 100 sends the message to removeAllLive, and any other code sends it to
 * error.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.DispensingCollectBean
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun UnmannedOnDutyViewModel.removeAllRequest(
    api: APIInterfaceKt,
    viewModel: UnmannedOnDutyViewModel,
    list: Ref.ObjectRef<ArrayList<DispensingCollectBean>>
) {
    // withContext resumes on the caller's context, so the LiveData writes below run there. They
    // use setValue, which requires the main thread.
    val body = withContext(Dispatchers.Default) {
        api.removeCollect(list.element)
    }
    // A null response makes !! throw a NullPointerException, and neither LiveData is updated.
    if (body!!.code == 100) {
        viewModel.removeAllLive!!.value = body.message
    } else {
        viewModel.error!!.value = body.message
    }
}
