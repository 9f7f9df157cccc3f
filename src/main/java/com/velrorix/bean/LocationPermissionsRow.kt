/*
 * Immutable record of one location row; as a data class it gets value equality, copy and component
 * functions from all eleven fields.
 */
package com.velrorix.bean

data class LocationPermissionsRow(
    val Comment: String,
    val CompanyId: Int,
    val CreateUserId: Int,
    val CreatedTime: String,
    val HasUnattendedOperation: Int,
    val ID: Int,
    val Name: String,
    val OrganCode: String,
    val ReturnStockType: String,
    val StorageType: String,
    val StorageTypeDescription: String
)
