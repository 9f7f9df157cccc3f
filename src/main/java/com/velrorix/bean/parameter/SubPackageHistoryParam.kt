package com.velrorix.bean.parameter

// 历史申请
data class SubPackageHistoryParam(
    val Barcode: String,
    val CategoryCode: String,
    val Comment: String,
    val HasOpera: Boolean,
    val IsSub: Boolean,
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
)
