/*
 * Calls getDeptProjects, passes its result to getRequestUnmannedCarList on Dispatchers.Default,
 * then assigns that list to model.data back on the caller's context.
 */
package com.velrorix.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetUnmannedDataLambda(private val model: UnmannedOnDutyViewModel) {
    suspend operator fun invoke() {
        val list = withContext(Dispatchers.Default) {
            val list = model.getDeptProjects()
            model.getRequestUnmannedCarList(list)
        }
        model.data!!.value = list
    }
}
