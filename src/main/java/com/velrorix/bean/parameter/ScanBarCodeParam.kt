/*
 * Plain mutable holder of five nullable values, each defaulting to null so any of them can be
 * omitted.
 */
package com.velrorix.bean.parameter

class ScanBarCodeParam (
    var BarCode:String?=null,
    var CellName:String?=null,
    var OrganCode:String?=null,
    var State:Int?=null,
    var WarehouseId:Int?=null
)
