/*
 * Defines a Model that returns collect history as an Observable, a Presenter that takes the same
 * query parameter, and a View that receives either an error message or the rows of that result.
 */
package com.velrorix.contract;

import com.velrorix.bean.CollectHistoryBean;
import com.velrorix.bean.parameter.CollectHistoryParam;
import com.velrorix.presenter.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface CollectHistoryContract {

    interface Model{
        Observable<CollectHistoryBean> getCollectHistoryData(CollectHistoryParam param);
    }

    interface Presenter{
        void getCollectHistory(CollectHistoryParam param);
    }

    interface View extends BaseView{

        void onError(String msg);

        void onGetListSuccess(List<CollectHistoryBean.RowsBean> mList);
    }
}
