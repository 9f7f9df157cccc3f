/*
 * Like LocationPermissionsBean, but message is nullable and response is a
 * MobileLocationResponseRow.
 */
package com.velrorix.bean

data class MobileLocationBean(
    val code: Int,
    val message: String?,
    val response: MobileLocationResponseRow,
    val rows: List<MobileLocationResponseRow>,
    val total: Int
)
