/*
 * Network calls for the picking-screening screen, each one passing straight through to an old-CIMS
 * endpoint. They load the picking requests, direct pickings, abnormal pickings and the
 * warehouse-out list, along with the warehouse and user lookups used for filtering. Only the four
 * list queries take a parameter object.
 */
package com.velrorix.model;

import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.PicFailedParamenter;
import com.velrorix.bean.PikingBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.bean.model.CommonResultInfo;
import com.velrorix.bean.parameter.DirectParameter;
import com.velrorix.bean.parameter.PicksPageParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.contract.PickingScreeningContract;
import com.velrorix.net.APIInterface;

import io.reactivex.Observable;

public class PickingScreeningModel implements PickingScreeningContract.Model {

    @Override
    public Observable<PikingBean> getResquestPickings(PicksPageParam param) {
        return APIInterface.getOldCimsInterface().getResquestPickings(param);
    }

    @Override
    public Observable<CurrencyBean> getResquestDirectPickings(DirectParameter parameter) {
        return APIInterface.getOldCimsInterface().getResquestDirectPickings(parameter);
    }

    @Override
    public Observable<CommonResultInfo> getAbnormalPicking(PicFailedParamenter param) {
        return APIInterface.getOldCimsInterface().getAbnormalPicking(param);
    }

    /**
     * Uses the same endpoint and parameter type as SignForDeliveryModel.warehouseOutList, so both
     * screens get the same response type.
     */
    @Override
    public Observable<SignForDeliveryBean> warehouseOutList(RequestsPageParam param) {
        return APIInterface.getOldCimsInterface().warehouseOutList(param);
    }

    @Override
    public Observable<WareHouseBean> getWareHouseInfo() {
        return APIInterface.getOldCimsInterface().getWareHouseInfo();
    }

    /**
     * Takes no argument, so every caller receives the same user list.
     */
    @Override
    public Observable<DirectUser> getUserList() {
        return APIInterface.getOldCimsInterface().getUserList();
    }
}
