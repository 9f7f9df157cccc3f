/*
 * Reply holding a code, an optional message, a Response, barcode rows and a total.
 */
package com.velrorix.bean

data class SubpackageBarcodeBean(
    val code: Int,        // 错误码
    val message: String? = null, // 错误描述
    val response: Response,
    val rows: List<SubpackageBarcodeBeanRow>,
    val total: Int        // 总数
)
