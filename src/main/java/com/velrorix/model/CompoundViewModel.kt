/*
 * Sends the held RequestBean to the mol service's compound search and posts the returned
 * CompoundMolBean to mNameEvent. ViewModeFactory passes the request into the constructor, and each
 * getInfo call then starts one fetch.
 */
package com.velrorix.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrorix.bean.CompoundMolBean
import com.velrorix.bean.RequestBean
import com.velrorix.net.APIInterfaceKt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import zuo.biao.library.model.BaseViewModel

class CompoundViewModel : BaseViewModel {

    var mNameEvent: MutableLiveData<CompoundMolBean>? = MutableLiveData()

    var requestBean: RequestBean? = null
    constructor() : super()
    constructor(requestBean: RequestBean) : this() {
        this.requestBean = requestBean
    }

    fun getInfo() {
        mainScope.launch(Dispatchers.Main) {
            // The async block is awaited at once, so the request runs inside this main-dispatcher
            // coroutine; if it throws, the assignment below is skipped and no value is posted.
            val bean = async {
                val molAPIInterface = APIInterfaceKt.molAPIInterface
                molAPIInterface.getCompoundByMolFile(requestBean)
            }.await()
            mNameEvent!!.value = bean

        }
    }

    class ViewModeFactory(private val requestBean: RequestBean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CompoundViewModel(requestBean) as T
        }
    }

}
