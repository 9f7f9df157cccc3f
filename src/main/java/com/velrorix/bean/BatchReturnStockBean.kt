/*
 * Mutable holder of two nullable strings, both null until assigned after construction.
 */
package com.velrorix.bean

class BatchReturnStockBean  {

    var RequestCode :String? = null
    var Comments:String? = null

}
