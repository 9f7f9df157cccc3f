package com.velrorix.viewmodel

import com.velrorix.bean.SurePrintDataRow
import com.velrorix.bean.parameter.PrintParam
import com.velrorix.net.APIInterfaceKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PrintDataLambda(
    private val kt: APIInterfaceKt,
    private val model: UnmannedOnDutyViewModel,
    private val printParam: PrintParam
) {
    suspend operator fun invoke() {
        val bean = withContext(Dispatchers.Default) { kt.getSurePrintData(printParam) }!!

        // Only code 100 counts as success. Any other code posts the message to printError and leaves
        // canPrintLive unchanged.
        if (bean.code == 100) {
            val rows = bean.rows
            val canPrintList = mutableListOf<SurePrintDataRow>()
            // Only rows flagged CanPrint are published, so a response without such rows yields an
            // empty list.
            for (row in rows) {
                if (row.CanPrint) canPrintList.add(row)
            }
            model.canPrintLive.value = canPrintList
        } else model.printError.value = bean.message
    }
}
