/*
 * Fetches picking-screening data through a PickingScreeningModel and hands the results to the
 * attached view. Every request follows one pattern: the model call runs on the IO scheduler, the
 * result is observed on the Android main thread, and the stream goes through the view's
 * bindAutoDispose. A response code of 100 counts as success, and each other outcome goes to
 * onError or onErrorInfo. filterSelect and setAdapterList turn the rows the user ticked into
 * request parameters and then call submitPicking or getSelectNum.
 */
package com.velrorix.presenter;

import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;
import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.PicFailedParamenter;
import com.velrorix.bean.PikingBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.WareHouseBean;
import com.velrorix.bean.model.CommonResultInfo;
import com.velrorix.bean.parameter.DirectParameter;
import com.velrorix.bean.parameter.PicksPageParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.contract.PickingScreeningContract;
import com.velrorix.model.PickingScreeningModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PickingScreeningPresenter extends BasePresenter<PickingScreeningContract.View> implements PickingScreeningContract.Presenter {
    /**
     * Each presenter instance creates its own model, and every request method below goes through
     * it.
     */
    private PickingScreeningContract.Model model = new PickingScreeningModel();
    @Override
    public void getUserList() {
        // The user rows are passed to the view as they are, with no filtering or mapping.
        model.getUserList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<DirectUser>() {
            @Override
            public void accept(DirectUser user) throws Exception {
                // Only code 100 is treated as success; any other code sends the server message to
                // onError.
                if (user.getCode()==100) {
                    List<DirectUser.RowsBean> rows = user.getRows();
                    mView.onGetUserListSuccess(rows);
                } else {
                    mView.onError(user.getMessage().toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The failure text comes from toString, so it holds the exception class name as
                // well as its message.
                mView.onError(e.toString());
            }
        });
    }

    @Override
    public void resquestPickings(String name, int warehouseId) {

    }

    /**
     * Pages picking requests with the given PicksPageParam and delivers the returned rows to
     * onResquestPickingsSuccess.
     */
    public void getResquestPickingsData(PicksPageParam pagePar) {
        model.getResquestPickings(pagePar).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<PikingBean>() {
            @Override
            public void accept(PikingBean bean) throws Exception {
                if (bean!=null&&bean.getCode()==100) {
                    List<PikingBean.RowsBean> rows = bean.getRows();
                    mView.onResquestPickingsSuccess(rows);
                } else {
                    mView.onError(bean.getMessage().toString());
                }
            }}, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Throwable.getMessage can be null, so the view may receive a null error string
                // here.
                mView.onError(e.getMessage());
            }
        });
    }

    public void getList(RequestsPageParam allParam) {
        // Loads the warehouse-out list for the RequestsPageParam and passes the raw rows to
        // onGetListSuccess without converting them.
        model.warehouseOutList(allParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<SignForDeliveryBean>() {
            @Override
            public void accept(SignForDeliveryBean bean) throws Exception {
                if (bean.getCode()==100){
                    mView.onGetListSuccess(bean.getRows());
                }else{
                    mView.onError(bean.getMessage().toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onError(e.getMessage());
            }
        });
    }

    public void warehouseList() {
        // Server-side failures go to onError, while transport failures go to onErrorInfo, so the
        // view may present the two differently.
        model.getWareHouseInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<WareHouseBean>() {
            @Override
            public void accept(WareHouseBean bean) throws Exception {
                if (bean.getCode()==100) {
                    mView.onGetWareHouseList(bean.getRows());
                }else{
                    mView.onError(bean.getMessage().toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onErrorInfo(e.getMessage());
            }
        });
    }

    public void getSelectNum(PicFailedParamenter num) {
    // Whatever the response code, the response message is passed to onSuccess.
    model.getAbnormalPicking(num).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose()).subscribe(new Consumer<CommonResultInfo>() {
        @Override
        public void accept(CommonResultInfo info) throws Exception {
            mView.onSuccess(info.getMessage());
        }
    }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            mView.onErrorInfo(e.getMessage());
        }
    });
    }

    public void filterSelect(List<SignForDeliveryBean.RowsBean> collect) {
        // An empty list does nothing at all: no parameter is built and no message is shown.
        if (collect.size()>0){
            DirectParameter parameter = new DirectParameter();
                ArrayList<Integer> ids = new ArrayList<>();
                // Collects the IDs of ticked rows only; for example, three rows where the first
                // and third are selected with IDs 7 and 9 give ids [7, 9].
                for (int i = 0; i < collect.size(); i++) {
                  if (collect.get(i).isSelect()){
                      ids.add(Integer.valueOf(collect.get(i).getID()));
                  }
                }
                parameter.setRequestIds(ids);
                // The picker is the signed-in user held by UseInfoBean; the pick date is now.
                parameter.setPickerId(UseInfoBean.getUserId()+"");
                parameter.setPicker(UseInfoBean.getNickName());
                parameter.setPickDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                // If rows exist but none are ticked, the user sees the please-select message and
                // no request is sent.
                if (ids.size()==0){
                    mView.onErrorInfo(CimsApplication.getInstance().getString(R.string.please_select_list));
                }else {
                    submitPicking(parameter);
                }
        }
    }

    public void submitPicking(DirectParameter allParam) {
        // The loading indicator shown here is hidden again on both the success path and the error
        // path, so it does not stay on screen.
        mView.showLoading();
        model.getResquestDirectPickings(allParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<CurrencyBean>() {
            @Override
            public void accept(CurrencyBean bean) throws Exception {
                  if (bean.getCode()==100){
                      mView.onSuccess(bean.getMessage());
                  }else{
                      mView.onErrorInfo(bean.getMessage());
                  }
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.onErrorInfo(e.getMessage());
                mView.hideLoading();
            }
        });
    }

    public void setAdapterList(List<SignForDeliveryBean.RowsBean> select) {
        // Exactly one selected row is needed to report an abnormal picking. That row's warehouse
        // ID and warehouse name fill the create-user fields, and the comment is left empty.
        if (select!=null&&select.size()==1){
            SignForDeliveryBean.RowsBean rowsBean = select.get(0);
            PicFailedParamenter parameter = new PicFailedParamenter();
            parameter.setCreateUserId(rowsBean.getWarehouseId());
            parameter.setRequestCode(rowsBean.getRequestCode());
            parameter.setCreateUser(rowsBean.getWarehouseName());
            parameter.setComment("");
            parameter.setOrganCode(rowsBean.getOrganCode());
            getSelectNum(parameter);
        }else if (select!=null&&select.size()>=1){
            mView.onErrorInfo(CimsApplication.getInstance().getString(R.string.Only_one_record_can_be_selected));
        }
    }
}
