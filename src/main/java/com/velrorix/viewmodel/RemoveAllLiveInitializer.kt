/*
 * Supplies a new, empty MutableLiveData<String> each time it is invoked, for use as a lazy
 * initializer.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.functions.Function0

internal object RemoveAllLiveInitializer : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
