/*
 * Mutable parameter holder: request id list, request code list and code type, each null until set.
 */
package com.velrorix.bean.parameter

// 拆包管理
class SubpackageBarcodeParam {
    var RequestIdList: List<Int>? = null
    var RequestCodeList: List<String>? = null
    var CodeType: String? = null
}
