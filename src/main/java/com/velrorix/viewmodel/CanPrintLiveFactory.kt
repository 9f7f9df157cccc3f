/*
 * Each call to this function object creates a new, empty LiveData holding a list of print rows.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.SurePrintDataRow

internal object CanPrintLiveFactory : () -> MutableLiveData<List<SurePrintDataRow>> {

    override fun invoke(): MutableLiveData<List<SurePrintDataRow>> {
        return MutableLiveData()
    }
}
