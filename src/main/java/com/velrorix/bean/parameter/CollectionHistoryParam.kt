/*
 * Bundles filter, paging and sort values into one parameter object.
 */
package com.velrorix.bean.parameter

/**
 * Only the last three properties are vars with defaults, so callers may leave them out when
 * constructing and set them later.
 */
data class CollectionHistoryParam(
    val Barcode: String,
    val CategoryCode: String,
    val Comment: String,
    val HasOpera: Boolean,
    val MaterielNumber: String,
    val OrganCode: String,
    val PageIndex: Int,
    val PageSize: Int,
    val RequestCode: String,
    val RequestEndDate: String,
    val RequestStartDate: String,
    val RequestState: String,
    val RequesterId: Int,
    val Sort: Int,
    val SortFiled: String,
    var IsSub:Boolean?=false,
    var SubBarcode:String="",
    var SubQuantity:String=""
)
