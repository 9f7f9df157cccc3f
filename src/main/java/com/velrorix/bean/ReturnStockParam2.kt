/*
 * Holds applicant, comments and organ code, with request codes given as plain strings.
 */
package com.velrorix.bean

data class ReturnStockParam2(
    val Applicant: String,
    val Comments: String,
    val OrganCode: String,
    val RequestCodes: List<String>
)
