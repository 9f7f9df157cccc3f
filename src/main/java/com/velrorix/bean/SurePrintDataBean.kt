/*
 * Carries a status code, message, response object, print rows and total count.
 */
package com.velrorix.bean

data class SurePrintDataBean (
        val code: Int,
        val message: String,
        val response: SurePrintDataResponse,
        val rows: List<SurePrintDataRow>,
        val total: Int
)
