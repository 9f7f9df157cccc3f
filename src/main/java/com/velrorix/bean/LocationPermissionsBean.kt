/*
 * Wraps a status code, message, response object, list of rows and total count.
 */
package com.velrorix.bean

data class LocationPermissionsBean(
    val code: Int,
    val message: String,
    val response: LocationPermissionsResponse,
    val rows: List<LocationPermissionsRow>,
    val total: Int
)
