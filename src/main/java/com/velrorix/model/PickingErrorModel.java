/*
 * Network calls for the picking-error screen: loading bottle records that need re-matching,
 * reporting a failed pick and asking for a new match. Each one passes its parameter object
 * straight to an old-CIMS endpoint.
 */
package com.velrorix.model;

import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.PickingErrorBean;
import com.velrorix.bean.parameter.AfreshMatchingParam;
import com.velrorix.bean.parameter.BottleRMPageParam;
import com.velrorix.bean.parameter.PickingFailedParam;
import com.velrorix.contract.PickingErrorContract;
import com.velrorix.net.APIInterface;

import io.reactivex.Observable;

public class PickingErrorModel implements PickingErrorContract.Model {

    @Override
    public Observable<PickingErrorBean> getBottleReMatch(BottleRMPageParam param) {

        return APIInterface.getOldCimsInterface().getBottleReMatch(param);
    }

    @Override
    public Observable<CurrencyBean> getPickingFailed(PickingFailedParam param) {
        return APIInterface.getOldCimsInterface().pickingFailed(param);
    }

    /**
     * Forwards to the afreshMatching endpoint.
     */
    @Override
    public Observable<CurrencyBean> AgainMatching(AfreshMatchingParam param) {
        return APIInterface.getOldCimsInterface().afreshMatching(param);
    }
}
