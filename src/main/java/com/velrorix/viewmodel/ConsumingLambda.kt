/*
 * Submits the reagent request on the Default dispatcher, then publishes the response message to
 * the view model's submit or error LiveData.
 */
package com.velrorix.viewmodel

import com.velrorix.bean.NewReagentRequestBean
import com.velrorix.net.APIInterfaceKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConsumingLambda(
    private val apiInterface: APIInterfaceKt,
    private val model: UnmannedOnDutyViewModel,
    private val requestBean: Ref.ObjectRef<NewReagentRequestBean>
) {

    suspend fun run() {
        val bean = withContext(Dispatchers.Default) {
            // The element is read only when run executes, so any reassignment made before then is
            // what gets submitted.
            apiInterface.submitReagentCar(requestBean.element)
        }
        // A null response, submit or error throws NullPointerException.
        bean!!.apply {
            // Code 100 marks a successful submission
            if (code == 100) {
                model.submit!!.value = message
            } else {
                model.error!!.value = message
            }
        }
    }
}
