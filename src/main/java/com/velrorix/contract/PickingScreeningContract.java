/*
 * Declares the contract for the picking screen. The Model loads warehouses, outbound lists and
 * users, and sends picking, direct-picking and abnormal-picking requests, each as an Observable.
 * The Presenter exposes only the user list and a picking request keyed by user id and flag. The
 * View has separate callbacks for each list, for a selection count, and for success and error
 * messages.
 */
package com.velrorix.contract;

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
import com.velrorix.presenter.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface PickingScreeningContract {

    interface Model {

        //获取仓库列表
        Observable<WareHouseBean> getWareHouseInfo();

        //确认送达
        Observable<SignForDeliveryBean> warehouseOutList(RequestsPageParam pageParam);

        //请求拣选
        Observable<PikingBean> getResquestPickings(PicksPageParam pageParam);

        //发起异常拣选
        Observable<CommonResultInfo> getAbnormalPicking(PicFailedParamenter parameter);

        //拣选筛选用户列表
        Observable<DirectUser> getUserList();

        //请求直接拣选
        Observable<CurrencyBean> getResquestDirectPickings(DirectParameter pageParam);
    }

    //Presenter 连接model view 通过View接口反馈数据
    interface Presenter {

        //获取拣选数人员
        void getUserList();

        //拣选用户
        void resquestPickings(String userId, int flag);
    }

    interface View extends BaseView {

        //获取仓库列表失败
        void onError(String msg);

        //获取仓库列表成功
        void onGetWareHouseList(List<WareHouseBean.RowsBean> mList);

        //请求拣选成功
        void onResquestPickingsSuccess(List<PikingBean.RowsBean> list);

        void onErrorInfo(String msg);

        //返回结果
        void onSuccess(String msg);

        void onGetListSuccess(List<SignForDeliveryBean.RowsBean> list);

        void onGetSelectNum(int num);


        /**
         * 刷新拣选列表
         *
         * @param list
         */
        void onDirectPickingsListSuccess(List<PikingBean.RowsBean> list);


        //拣选用户列表
        void onGetUserListSuccess(List<DirectUser.RowsBean> list);
    }


}
