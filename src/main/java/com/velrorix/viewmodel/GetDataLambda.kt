/*
 * Fetches department projects, passes them to the request car list lookup on the Default
 * dispatcher, and publishes the resulting list.
 */
package com.velrorix.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class GetDataLambda(
    private val model: UnmannedOnDutyViewModel
) {
    suspend fun run() {
        val list = withContext(Dispatchers.Default) {
            val bean = model.getDeptProjects()
            model.getRequestCarList(bean)
        }
        model.data!!.value = list
    }
}
