/*
 * Holds a status code, a message and a Response payload, all required and non-null.
 */
package com.velrorix.bean

data class BaseBody(
    val code: Int,
    val message: String,
    val response: Response
)
