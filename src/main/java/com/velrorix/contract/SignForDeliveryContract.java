/*
 * Declares the contract for signing off deliveries. The Mode interface fetches the outbound list,
 * project numbers, laboratories and users, and submits an outbound confirmation, all as
 * Observables. The Presenter covers the lookups and the confirmation but not the outbound-list
 * fetch. The View receives each lookup list, plus success or error for signing.
 */
package com.velrorix.contract;

import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.parameter.OutStockParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.presenter.BaseView;
import com.velrorix.voBean.SignForDeliveryVo;

import io.reactivex.Observable;

import java.util.List;

public interface SignForDeliveryContract {

    interface Mode{

        //请求出库数据列表
        Observable<SignForDeliveryBean> warehouseOutList(RequestsPageParam param);

        //请求送达确认
        Observable<CurrencyBean> outStock(OutStockParam param);

        //项目号
        Observable<ProjectBean> getProjects();

        //实验室接口
        Observable<LabBean> getLaboratory();

        //获取用户列表
        Observable<DirectUser> getUserList();
    }

    //Presenter 连接model view 通过View接口反馈数据
    interface Presenter{

        //获取项目号
         void getProject();

        //获取实验室列表
         void getLaboratory();

        //审核出库
        void outStock(OutStockParam param);

        //获取用户列表
        void getUserList();
    }

    interface  View extends  BaseView{

        //签收成功
         void signForDeliverySuccess(String msg);

        //签收失败
        void signForDeliveryError(String msg);

        //获取项目号成功
        void getProjectsListSuccess(List<ProjectBean.RowsBean> list);

        //获取实验室列表成功
        void getLaboratoryList(List<LabBean.RowsBean> mList);

        //获取用户列表
        void getUserList(List<DirectUser.RowsBean> list);

        //审核出库
        void signForDeliverySuccess(List<SignForDeliveryVo> list, int position);
    }
}
