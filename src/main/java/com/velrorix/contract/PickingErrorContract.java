/*
 * Declares the contract for failed pickings. The Model fetches a page of bottles for rematching
 * and submits either a rematch or a failed-picking report, each as an Observable. The Presenter
 * mirrors these three calls. The View splits its callbacks into list results (rows or an error)
 * and submission results (a success string or an error).
 */
package com.velrorix.contract;

import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.PickingErrorBean;
import com.velrorix.bean.parameter.AfreshMatchingParam;
import com.velrorix.bean.parameter.BottleRMPageParam;
import com.velrorix.bean.parameter.PickingFailedParam;
import com.velrorix.presenter.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface PickingErrorContract {

    interface Model {

        //异常拣选瓶子再次匹配
        Observable<PickingErrorBean> getBottleReMatch(BottleRMPageParam param);

        //异常拣选瓶子再次匹配
        Observable<CurrencyBean> AgainMatching(AfreshMatchingParam param);

        //异常拣选
        Observable<CurrencyBean> getPickingFailed(PickingFailedParam param);

    }

    interface Presenter {

        /**
         * 瓶子再匹配
         *
         * @param param
         */
        void getBottleReMatchInfo(BottleRMPageParam param);

        /**
         * 异常拣选
         *
         * @param param
         */
        void getPickingFailed(PickingFailedParam param);

        /**
         * 异常拣选再匹配
         *
         * @param param
         */
        void AgainMatching(AfreshMatchingParam param);

    }

    interface View extends BaseView {

        void onGetListError(String msg);

        void onSubmitError(String msg);

        /**
         * Receives a String, not the CurrencyBean that the submit calls return.
         */
        void onSubmitSuccess(String bean);

        void getPickingSuccess(List<PickingErrorBean.RowsBean> mList);

        void getPickingError(String msg);
    }
}
