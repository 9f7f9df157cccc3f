/*
 * Each invocation returns a new, empty LiveData holding a String.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData

internal object DeliveryLiveFactory : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
