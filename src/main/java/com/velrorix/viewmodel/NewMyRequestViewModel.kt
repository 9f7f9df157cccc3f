/*
 * Builds the labels for the request-list status filter, each resolved from the application
 * instance's string resources.
 */
package com.velrorix.viewmodel

import com.velrorix.activity.CimsApplication
import com.velrorix.app.R

/**
 * Holds no state, so any instance returns the same labels.
 */
class NewMyRequestViewModel{

    //过滤器列表数据
    fun getListFilter(): List<String> {
        // A new list of nine labels is built on each call, so the text follows the current
        // resources; entries keep the order they are added, starting with R.string.whole.
        return mutableListOf<String>().also {
            it.add(CimsApplication.getInstance().getString(R.string.whole))
            it.add(CimsApplication.getInstance().getString(R.string.wait_apply))
            it.add(CimsApplication.getInstance().getString(R.string.wait_accept))
            it.add(CimsApplication.getInstance().getString(R.string.have_refuse))
            it.add(CimsApplication.getInstance().getString(R.string.have_accept_unmanned_on_duty))
            it.add(CimsApplication.getInstance().getString(R.string.have_accept_someone_on_duty))
            it.add(CimsApplication.getInstance().getString(R.string.have_return))
            it.add(CimsApplication.getInstance().getString(R.string.breakered))
            it.add(CimsApplication.getInstance().getString(R.string.repackaged))
        }
    }
}
