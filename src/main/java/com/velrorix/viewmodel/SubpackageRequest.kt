/*
 * Sends requestBean.element to api.requisitionSubpackage on the Default dispatcher. On code 100 it
 * publishes the caller-supplied listId to subpackageLive, and otherwise it publishes the response
 * message to error.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun UnmannedOnDutyViewModel.subpackageRequest(
    api: APIInterfaceKt,
    viewModel: UnmannedOnDutyViewModel,
    requestBean: Ref.ObjectRef<NewReagentRequestBean>,
    listId: ArrayList<Int>
) {
    val bean = withContext(Dispatchers.Default) {
        api.requisitionSubpackage(requestBean.element)
    }
    // On success the response body's contents are not published. Observers receive the same listId
    // instance the caller passed in, for example [3, 7].
    if (bean!!.code == 100) {
        viewModel.subpackageLive.value = listId
    } else {
        viewModel.error!!.value = bean.message
    }
}
