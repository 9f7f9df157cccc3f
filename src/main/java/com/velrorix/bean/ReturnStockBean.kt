/*
 * Reply carrying a code, a message and a single Boolean result.
 */
package com.velrorix.bean

data class ReturnStockBean(
    val code: Int,
    val message: String,
    val response: Boolean
)
