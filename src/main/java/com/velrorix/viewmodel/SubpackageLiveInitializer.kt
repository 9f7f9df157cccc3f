/*
 * Supplies a new, empty MutableLiveData holding a list of integers on each call.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData

private object SubpackageLiveInitializer : kotlin.Function0<MutableLiveData<List<Int>>> {
    override fun invoke(): MutableLiveData<List<Int>> = MutableLiveData()
}
