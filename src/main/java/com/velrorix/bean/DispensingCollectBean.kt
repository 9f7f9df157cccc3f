package com.velrorix.bean

/**
 * An entry of the dispensing cart removal list: the cart item id as text, the form
 * APIInterfaceKt.removeCollect sends.
 */
typealias DispensingCollectBean = String
