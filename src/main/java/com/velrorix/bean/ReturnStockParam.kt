/*
 * Pairs one applicant with a list of BatchReturnStockBean entries.
 */
package com.velrorix.bean

data class ReturnStockParam(
    val Applicant: String,
    val BatchReturnStockList: List<BatchReturnStockBean>
)
