/*
 * Loads the data behind the sign-for-delivery screen through a SignForDeliveryModel and passes the
 * results to the attached view. These are the paged warehouse-out list, users, laboratories,
 * projects, and the out-stock submission. Each call runs on the IO scheduler, is observed on the
 * main thread, and goes through the view's bindAutoDispose. Response code 100 means success, and
 * each error is reported through signForDeliveryError.
 */
package com.velrorix.presenter;

import com.velrorix.bean.CurrencyBean;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.bean.parameter.OutStockParam;
import com.velrorix.bean.parameter.RequestsPageParam;
import com.velrorix.contract.SignForDeliveryContract;
import com.velrorix.model.SignForDeliveryModel;
import com.velrorix.util.BeanToVo;
import com.velrorix.voBean.SignForDeliveryVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SignForDeliveryPresenter extends BasePresenter<SignForDeliveryContract.View> implements SignForDeliveryContract.Presenter {
    /**
     * One model instance is shared by all request methods of this presenter.
     */
    private SignForDeliveryContract.Mode mode = new SignForDeliveryModel();

    /**
     * On success the rows are mapped to SignForDeliveryVo objects by BeanToVo, and the server's
     * total is passed along for paging.
     */
    public void getSignForDeliveryData(RequestsPageParam allParam) {
        mode.warehouseOutList(allParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<SignForDeliveryBean>() {
            @Override
            public void accept(SignForDeliveryBean bean) throws Exception {
                if (bean.getCode()==100) {
                    List<SignForDeliveryBean.RowsBean> rows = bean.getRows();
                    List<SignForDeliveryVo> list =
                            BeanToVo.getInstance().SignForDeliveryBeanToVo(rows);
                    mView.signForDeliverySuccess(list,bean.getTotal());
                }else{
                    mView.signForDeliveryError(bean.getMessage().toString());
                }
                // The loading indicator is hidden on success, on a non-100 code and on failure;
                // this method never shows it itself.
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.signForDeliveryError(e.getMessage());
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getUserList() {
        mode.getUserList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<DirectUser>() {
            @Override
            public void accept(DirectUser user) throws Exception {
                if (user.getCode()==100) {
                    List<DirectUser.RowsBean> rows = user.getRows();
                    // Delivers the user rows to the view's getUserList callback, which shares its
                    // name with this presenter method.
                    mView.getUserList(rows);
                }else{
                    mView.signForDeliveryError(user.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.signForDeliveryError(e.getMessage());
            }
        });
    }

    @Override
    public void getLaboratory() {
        mode.getLaboratory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<LabBean>() {
            @Override
            public void accept(LabBean bean) throws Exception {
                if (bean.getCode()==100) {
                    List<LabBean.RowsBean> rows = bean.getRows();
                    mView.getLaboratoryList(rows);
                }else{
                    // On a non-100 code the whole bean's toString is reported, not its message
                    // field.
                    mView.signForDeliveryError(bean.toString());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.signForDeliveryError(e.getMessage());
            }
        });
    }

    @Override
    public void getProject() {
        mode.getProjects().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ProjectBean>() {
                    @Override
                    public void accept(ProjectBean bean) throws Exception {
                         if (bean.getCode()==100){
                             List<ProjectBean.RowsBean> rows = bean.getRows();
                             // Project rows are handed over unchanged for the view to list.
                             mView.getProjectsListSuccess(rows);
                         }else{
                             mView.signForDeliveryError(bean.getMessage());
                         }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.signForDeliveryError(e.getMessage());
                    }
                });
    }

    @Override
    public void outStock(OutStockParam signForDeliveryVo) {
        // Submits the out-stock parameters; the view receives a success message string through the
        // String overload of signForDeliverySuccess.
        mode.outStock(signForDeliveryVo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new Consumer<CurrencyBean>() {
            @Override
            public void accept(CurrencyBean bean) throws Exception {
                if (bean.getCode()==100){
                    mView.signForDeliverySuccess(bean.getMessage());
                }else{
                    mView.signForDeliveryError(bean.getMessage());
                }
                mView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.signForDeliveryError(e.getMessage());
                // The loading indicator is hidden after an error too, matching the success branch.
                mView.hideLoading();
            }
        });
    }
}
