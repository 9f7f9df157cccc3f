/*
 * Supplies a new, empty MutableLiveData of String each time it is invoked.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData

private object SubpackageStrLiveInitializer : kotlin.Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
