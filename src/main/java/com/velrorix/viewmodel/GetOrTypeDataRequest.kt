/*
 * Dispatches one suspend request to an APIInterfaceKt history endpoint chosen by a status label,
 * passing the same CollectionHistoryParam unchanged; the label and the param are fixed at
 * construction.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.MyRequestBean
import com.velrorix.bean.parameter.CollectionHistoryParam
import com.velrorix.net.APIInterfaceKt

class GetOrTypeDataRequest(
    private val kt: APIInterfaceKt,
    private val type: String,
    private val param: CollectionHistoryParam
) {
    suspend operator fun invoke(): MyRequestBean {
        // Matching is exact, so any other label, the empty string included, falls back to
        // getMyRequestAllList.
        return when (type) {
            "已签收" -> kt.getReceiveHistoryNoOpera(param)
            "待签收" -> kt.getReceivingHistory(param)
            "已退库" -> kt.getReturnStockHistory(param)
            "待审批" -> kt.getApprovingHistory(param)
            "已拒绝" -> kt.getRefusedHistory(param)
            "已签收(有人值守)" -> kt.getReceiveHistory(param)
            "已分装" -> kt.getSubPackageHistory(param)
            "已报废" -> kt.getScrapHistory(param)
            else -> kt.getMyRequestAllList(param)
        }
    }
}
