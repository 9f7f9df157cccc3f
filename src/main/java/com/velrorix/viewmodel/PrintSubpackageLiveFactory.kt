/*
 * Creates a new, empty MutableLiveData for subpackage barcode rows each time it is invoked.
 */
package com.velrorix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velrorix.bean.SubpackageBarcodeBeanRow

internal object PrintSubpackageLiveFactory : () -> MutableLiveData<List<SubpackageBarcodeBeanRow>> {
    override fun invoke() = MutableLiveData<List<SubpackageBarcodeBeanRow>>()
}
