/*
 * Wraps a list of integer request ids in a single data class.
 */
package com.velrorix.bean.parameter

data class PrintParam(
    val RequestIds: List<Int>
)
