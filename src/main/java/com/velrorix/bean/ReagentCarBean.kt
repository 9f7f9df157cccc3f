/*
 * Describes one JSON reply for a list of reagent cart entries, as read through Gson: a status code
 * and message, an empty response object, one page of rows and a total count. Each Row mixes fields
 * named exactly like their JSON keys with camel-case vars mapped through SerializedName, plus
 * flags and an index that stay mutable after parsing.
 */
package com.velrorix.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any take whatever Gson builds for the JSON value, such as null, a string, a Double
 * or a map.
 */
data class ReagentCarBean(
    val code: Int,
    val message: Any,
    val response: Response,
    val rows: List<Row>,
    val total: Int
) {
    /**
     * Has no fields, so any keys inside the response object are skipped when parsing.
     */
    class Response

    /**
     * Properties declared var, mapped or not, can be changed on a parsed row; the defaulted ones
     * hold false, 0 or null when their key is absent.
     */
    data class Row(
        val ApproveState: Int,
        val Barcode: String,
        val BottleName: String,
        val BottleType: String,
        val CASNumber: Any,
        val CategoryCode: String,
        val CategoryName: String,
        val ChinName: String,
        @SerializedName("Comment") var comment: String,
        val CompoundId: Int,
        @SerializedName("CurrentQuantity") var currentQuantity: String,
        val DeliveryCode: Any,
        @SerializedName("DeliveryFlag") var deliveryFlag: Int,//配送状态
        @SerializedName("EstimatedAmount") var estimatedAmount: String,
        val ExpiryDate: String,
        val ExtendedDeleteFlag: Int,
        val FKID: Int,
        val HasUnattendedOperation: Int,
        val ID: Int,
        val Lab: String,
        val MDLNumber: Any,
        val MaterielId: Int,
        val MaterielNumber: String,
        val OrganCode: String,
        val Phone: String,
        val PickCode: Any,
        val ProjectCode: Any,
        val ProjectNote: Any,
        val Purity: String,//纯度
        val ReceiveDate: Any,
        val RequestCode: Any,
        val RequestDate: String,
        val RequestQuantity: String,
        val RequestState: Int,
        val RequestUnit: String,
        val Requester: String,//申请者
        val RequesterId: Int,
        val SelfReceiveDate: Any,
        val SelfReceiver: Any,
        val StorageLocation: Any,
        val Sublocation: String,//化学试剂所在位置
        val Supplier: Any,
        val Unit: String, //计量单位：如ml，g等
        val WarehouseId: Int,
        val WarehouseName: String, //仓库名称
        var isDistribution: Boolean,//是否配送
        var isEnableChecked: Boolean = false,
        var isChecked: Boolean = false,
        @SerializedName("EstimQuantity") var estimQuantity: String? = null,//预计大致数量
        var index: Int = 0,
        var projects: List<Projects.Response>//实验名
    )
}
