/*
 * Each invocation returns a new, empty LiveData for a list of reagent car rows.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.ReagentCarBean

internal object DataFactory : () -> MutableLiveData<List<ReagentCarBean.Row>> {

    override fun invoke(): MutableLiveData<List<ReagentCarBean.Row>> {
        return MutableLiveData()
    }
}
