/*
 * Produces a fresh, empty String MutableLiveData on each invocation, sharing no instance.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ErrorFactory : () -> MutableLiveData<String> {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
