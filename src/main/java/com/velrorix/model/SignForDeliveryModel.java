/*
 * Network calls for the sign-for-delivery screen: the warehouse-out list, lookups for users,
 * laboratories and projects, and the outStock submission. Every method passes its input straight
 * to the old-CIMS interface and returns that Observable.
 */
package com.velrorix.model;

import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.parameter.OutStockParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.contract.SignForDeliveryContract;
import com.velrorix.net.APIInterface;

import io.reactivex.Observable;

public class SignForDeliveryModel implements SignForDeliveryContract.Mode {

    @Override
    public Observable<SignForDeliveryBean> warehouseOutList(RequestsPageParam param) {
        return APIInterface.getOldCimsInterface().warehouseOutList(param);
    }

    @Override
    public Observable<DirectUser> getUserList() {
        return APIInterface.getOldCimsInterface().getUserList();
    }

    @Override
    public Observable<LabBean> getLaboratory() {
        return APIInterface.getOldCimsInterface().getLaboratory();
    }

    @Override
    public Observable<ProjectBean> getProjects() {
        return APIInterface.getOldCimsInterface().getProjects();
    }

    /**
     * The only method here that submits data; the others are queries. The OutStockParam is sent as
     * it is and the reply comes back as a CurrencyBean.
     */
    @Override
    public Observable<CurrencyBean> outStock(OutStockParam param) {
        return APIInterface.getOldCimsInterface().outStock(param);
    }
}
