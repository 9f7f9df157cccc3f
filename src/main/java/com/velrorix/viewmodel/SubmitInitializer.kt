/*
 * Supplies a new, empty MutableLiveData<String> on each invoke call, as a lazy initializer.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object SubmitInitializer : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
