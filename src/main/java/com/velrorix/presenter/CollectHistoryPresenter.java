/*
 * Fetches collect-history rows through the model and hands them to the view. The request runs on
 * the io scheduler and its results arrive on the Android main thread. The subscription is tied to
 * the view's lifecycle through its AutoDispose converter. A response code of 100 delivers the
 * rows, while any other code or a stream error goes to the view's onError.
 */
package com.velrorix.presenter;

import com.velrorix.bean.CollectHistoryBean;
import com.velrorix.bean.parameter.CollectHistoryParam;
import com.velrorix.contract.CollectHistoryContract;
import com.velrorix.model.CollectHistoryModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CollectHistoryPresenter extends BasePresenter<CollectHistoryContract.View> implements CollectHistoryContract.Presenter {

    /**
     * Created with the presenter and used for every request it makes.
     */
    private CollectHistoryContract.Model model = new CollectHistoryModel();

    @Override
    public void getCollectHistory(CollectHistoryParam param) {
        model.getCollectHistoryData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<CollectHistoryBean>() {
                    @Override
                    public void accept(CollectHistoryBean bean) throws Exception {
                        // Only code 100 counts as success, and the rows are passed on exactly as
                        // the bean returns them.
                        if(bean.getCode() == 100){
                            List<CollectHistoryBean.RowsBean> rows = bean.getRows();
                            mView.onGetListSuccess(rows);
                        }else {
                            mView.onError(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Reports the throwable's toString, so the view gets the exception class
                        // name along with its message.
                        mView.onError(e.toString());
                    }
                });
    }
}
