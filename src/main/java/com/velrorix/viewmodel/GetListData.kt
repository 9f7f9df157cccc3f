/*
 * Forwards the history parameter directly to getMyRequestAllList and returns its result unchanged.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.parameter.CollectionHistoryParam
import com.velrorix.net.APIInterfaceKt

suspend fun getListData(kt: APIInterfaceKt, param: CollectionHistoryParam) =
    kt.getMyRequestAllList(param)
