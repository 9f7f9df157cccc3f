/*
 * Groups four read-only strings into one data class with generated equality and copy.
 */
package com.velrorix.bean.parameter

data class RemoveParam(
    val Account: String,
    val AccountId: String,
    val Language: String,
    val OrganCode: String
)
