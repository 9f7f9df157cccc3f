/*
 * Loads history for a status label through MyUnmannedRequestViewModel and writes the result into
 * the model's observable fields. The reason lookups, an in-place IsSub change on param and
 * getOrTypeData all run on Dispatchers.Default. Back in the caller's context, code 100 sets list
 * and any other code sets errorLiveData.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.parameter.CollectionHistoryParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingApprovalOrOtherRequest(
    private val model: MyUnmannedRequestViewModel,
    private val type: String,
    private val param: CollectionHistoryParam
){
    suspend operator fun invoke() {
        val bean = withContext(Dispatchers.Default) {
            val stockReason = model.getStockReason()
            val scrapReason = model.getScrapReason()
            if ("已分装" == type) {
                param.IsSub = true
            }
            // Types outside both checks keep whatever IsSub the param already holds.
            if ("待签收" == type || "待审批" == type || "已拒绝" == type || "已签收" == type || "已签收(有人值守)" == type || "已退库" == type || "已报废" == type) {
                param.IsSub = null
            }
            model.getOrTypeData(param, type, stockReason, scrapReason)
        }
        // A null bean leaves both fields untouched.
        if (bean != null && bean.code == 100) {
            model.list!!.value = bean
        } else if (bean != null){
            model.errorLiveData!!.value = bean.message
        }
    }
}
