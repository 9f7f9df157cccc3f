/*
 * Supplies the collect-history data for the history screen by passing the query parameter
 * unchanged to the old-CIMS interface's history endpoint and returning its Observable.
 */
package com.velrorix.model;

import com.velrorix.bean.CollectHistoryBean;
import com.velrorix.bean.parameter.CollectHistoryParam;
import com.velrorix.contract.CollectHistoryContract;
import com.velrorix.net.APIInterface;

import io.reactivex.Observable;

public class CollectHistoryModel implements CollectHistoryContract.Model {

    @Override
    public Observable<CollectHistoryBean> getCollectHistoryData(CollectHistoryParam param) {

        return APIInterface.getOldCimsInterface().getHistoryData(param);
    }
}
