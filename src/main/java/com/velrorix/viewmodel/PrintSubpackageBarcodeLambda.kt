/*
 * Sends the barcode request on Dispatchers.Default, then publishes the response on the caller's
 * context: rows on code 100, otherwise the message.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.parameter.SubpackageBarcodeParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrintSubpackageBarcodeLambda(
    private val kt: APIInterfaceKt,
    private val model: UnmannedOnDutyViewModel,
    private val requestBean: SubpackageBarcodeParam
) {
    suspend operator fun invoke() {
        val bean = withContext(Dispatchers.Default) { kt.printSubpackageBarcode(requestBean) }!!
        if (bean.code == 100) {
            // The safe call drops the rows when printSubpackageLive is null, while error is
            // asserted non-null.
            model.printSubpackageLive?.value = bean.rows
        } else model.error!!.value = bean.message
    }
}
