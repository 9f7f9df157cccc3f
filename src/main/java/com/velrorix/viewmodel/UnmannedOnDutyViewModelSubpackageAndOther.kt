/*
 * Sends a subpackage requisition through the API on the Default dispatcher, then publishes the
 * given item ids on success or the response message as an error.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.CommonResultResponseBean
import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun requestSubpackageAndOther(api: APIInterfaceKt, viewModel: UnmannedOnDutyViewModel, bean: Ref.ObjectRef<NewReagentRequestBean>, itemIdList: ArrayList<Int>) {
    val resultBean: CommonResultResponseBean? = withContext(Dispatchers.Default) {
        api.requisitionSubpackage(bean.element)
    }

    // A null response throws here. Only code 100 counts as success. Setting value directly relies
    // on the caller running on the main thread, where withContext resumes.
    if (resultBean!!.code == 100) {
        viewModel.subpackageLive.value = itemIdList
    } else {
        viewModel.error.value = resultBean.message
    }
}
