/*
 * Holds one print-request row, and each property is named exactly as its serialized key because
 * none declares a @SerializedName override.
 */
package com.velrorix.bean

data class SurePrintDataRow (
        val ApproveState: Int,
        val Barcode: String,
        val BottleName: String,
        val CanPrint: Boolean,
        val HasUnattendedOperation: Int,
        val ID: Int,
        val IsSub: Boolean,
        val RequestCode: String,
        val RequestState: Int,
        val SubBarcode: String,
        val WarehouseId: Int,
        val WarehouseName: String
)
