/*
 * Fetches stock and scrap reasons in turn on Dispatchers.Default, builds list data from them, and
 * publishes it to the view model.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.parameter.CollectionHistoryParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getData(model: MyUnmannedRequestViewModel, param: CollectionHistoryParam){

    val bean = withContext(Dispatchers.Default) {
        val stock = model.getStockReason()
        val scrap = model.getScrapReason()
        model.getListData(param, stock, scrap)
    }
    // A null result leaves list at its previous value.
    bean?.let {
        model.list!!.value = it
    }
}
