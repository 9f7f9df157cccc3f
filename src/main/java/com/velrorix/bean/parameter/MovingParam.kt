/*
 * Mutable holder whose properties all start as null, so a caller sets only the ones it needs.
 */
package com.velrorix.bean.parameter

class MovingParam {
    var CreateUser: String? = null
    var CreateUserId: Int? = null
    var Sublocation: String? = null
    var WarehouseId: Int? = null
    var OrganCode: String? = null
    var Ids: MutableList<Int>? = null
}
