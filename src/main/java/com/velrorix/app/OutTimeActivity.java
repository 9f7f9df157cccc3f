/*
 * Shows a paged list of over-time stock records and lets the user return or scrap an item, either
 * by tapping a row or by scanning a barcode. The activity is the one Retrofit callback for most of
 * its requests, and it tells responses apart by comparing each call with the field that holds the
 * latest request of that kind. A row tap and a scan both end in a scan-code lookup, and the
 * response decides which dialog opens. A chosen reason then flows through onDialogItemClick into a
 * return or scrap request. The shared state mScanCode, mCurrentRequestCode and currentPostition
 * must be set before the lookup, because the later steps read it back.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.bean.BarcodeBottleInfoBean;
import com.velrorix.bean.BatchReturnStockBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.OutTimeInfoBean;
import com.velrorix.bean.Projects;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ReturnReasonBean;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.ScrapReasonResponseBean;
import com.velrorix.bean.UnmanDirectOutStorageBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;
import com.velrorix.ui.dialog.ProjectItemDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.KeyboardUtils;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.T;

/**
 * Implements the raw Callback, so one onResponse/onFailure pair serves the list, reason, scan,
 * return and scrap calls. The project, direct-pick and bottle-info requests use their own
 * anonymous callbacks instead.
 */
public class OutTimeActivity extends BaseActivity implements Callback, ItemDialog.OnDialogItemClickListener {
    /**
     * Request codes handled in onActivityResult, where both only reload the list.
     */
    private static final int BREAK_STROCK_CODE = 3323;
    private static final int OUT_STROCK_CODE = 3326;
    @BindView(R.id.srl_out_time)
    SmartRefreshLayout srlOutTime;
    @BindView(R.id.lv_out_time)
    ListView lvOutTime;

    /**
     * The same list instance is handed to the adapter, so clearing or adding here and then calling
     * notifyDataSetChanged is how the list view updates.
     */
    private List<OutTimeInfoBean.RowsBean> outTimeDataList;
    OutTimeListAdapter adapter;
    Call<OutTimeInfoBean> mOutTimeCall;
    /**
     * Request code of the item about to be returned or scrapped. It is set from a tapped row, or
     * from the scan response when the item came from the scanner, and onDialogItemClick reads it.
     */
    String mCurrentRequestCode = "";
    private static final int SCANNIN_GREQUEST_CODE = 1322;
    /**
     * 1-based page last requested. The refresh listener resets it to 1, and onResponse treats the
     * value 1 as a refresh that clears the list first.
     */
    int mFinishedCurrentPage = 1;

    /**
     * Starts at 1, so a load-more before any response reports the end of the list instead of
     * asking for page 2.
     */
    int mFinishedTotalPage = 1;

    String mScanCode;
    Call<ScanBean> mScanBarCall;
    ScanBean mScanBean;
    private static final int DIALOG_SET_RETURN_REASON = 3;
    private static final int DIALOG_SET_SCRAP_REASON = 4;
    /**
     * Static and empty until the reason responses arrive. The reason dialogs show these arrays,
     * and onDialogItemClick indexes the same array with the tapped position.
     */
    private static String[] sReturnReasonList = {};
    private static String[] sScrapReasonList = {};
    Call<ReturnReasonBean> mReturnReasonBeanCall;
    ReturnReasonBean mReturnReasonBean;

    Call<ScrapReasonResponseBean> mScrapReasonResponseBeanCall;
    ScrapReasonResponseBean mScrapReasonBean;

    Call<CommonResultResponseBean> mManReturnStockCall;//手动归还
    Call<CommonResultResponseBean> mManScrapStockCall;//手动报废
    /**
     * Total record count from the server. It is shown in the title and decremented locally when a
     * returned row is removed without a reload.
     */
    int mFinishedTotalSize;

    @BindView(R.id.iv_titlebar_right_default_search)
    ImageView mImgRight;

    @BindView(R.id.tv_titlebar_middle_textview)
    TextView tvTitlebarMiddleTextview;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mTvTitlebarRightTextview;
    /**
     * Index of the tapped row, or -1 after a scan. It decides whether a successful return removes
     * one row locally or reloads the whole list, and whether the request code is taken from the
     * scan response.
     */
    private int currentPostition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_time);
        ButterKnife.bind(this);
        initView();
        initData();
        // initEvent must run before the autoRefresh below, so that the refresh listener it
        // installs is present to load page 1.
        initEvent();
        //自动刷新
        srlOutTime.autoRefresh();
    }

    @Override
    public void initTitleBar() {
        TitleBarBuilder builder = new TitleBarBuilder(this);
        builder.withLeftArrowShowDefault().setMiddleTitleTextView(getString(R.string.OutTimeActivity3))
                .setLeftIconListener(v -> onBackPressed());
    }

    @Override
    public void initView() {
        // The right title slot becomes a scan button: the text view is hidden and the scan icon is
        // shown instead.
        mTvTitlebarRightTextview.setVisibility(View.GONE);
        mImgRight.setVisibility(View.VISIBLE);
        mImgRight.setImageResource(R.drawable.ic_white_scan);
    }

    @Override
    public void initData() {
        outTimeDataList = new ArrayList<>();
        adapter = new OutTimeListAdapter(getActivity(), outTimeDataList);
        lvOutTime.setAdapter(adapter);

        //获取退库原因列表
        mReturnReasonBeanCall = APIInterface.getCimsInterface().getReturnStockReason();
        // Both reason requests are sent only here, once per activity, and onResponse turns them
        // into the static arrays; until then the arrays stay empty.
        mReturnReasonBeanCall.enqueue(OutTimeActivity.this);

        //获取报废原因列表
        mScrapReasonResponseBeanCall = APIInterface.getCimsInterface().getScrapReason();
        mScrapReasonResponseBeanCall.enqueue(OutTimeActivity.this);
    }

    @Override
    public void initEvent() {
        //scan
        mImgRight.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(getActivity());
            scanning();
        });
        // Pull-to-refresh always restarts from page 1, and onResponse sees page 1 and clears the
        // list before adding the new rows.
        srlOutTime.setOnRefreshListener(refresh -> {
            mFinishedCurrentPage = 1;
            RequestBean request = new RequestBean(mFinishedCurrentPage);
            request.setRequester(true);
            mOutTimeCall = APIInterface.getCimsInterface().getOutTimeStockInfo(request);
            mOutTimeCall.enqueue(OutTimeActivity.this);
        });
        srlOutTime.setOnLoadmoreListener(refresh -> {
            // More pages exist only while the current page is below the total computed in
            // onResponse. Otherwise the end-of-list hint is shown and the footer is closed with
            // the 500 delay passed below.
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                mFinishedCurrentPage++;
                RequestBean request = new RequestBean(mFinishedCurrentPage);
                request.setRequester(true);
                mOutTimeCall = APIInterface.getCimsInterface().getOutTimeStockInfo(request);
                mOutTimeCall.enqueue(OutTimeActivity.this);
            } else {
                T.s(getString(R.string.list_footer_end));
                refresh.finishLoadmore(500);
            }
        });
    }

    /**
     * Dispatches on which stored call this is, with one branch per request type; a response whose
     * call matches no field falls through every branch and is ignored. The progress dialog is
     * dismissed first for every response.
     */
    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (call == mOutTimeCall) {
            // Page 1 means a refresh, so the old rows are dropped and the refresh indicator
            // closed; any other page closes the load-more footer instead.
            if (mFinishedCurrentPage == 1) {
                outTimeDataList.clear();
                adapter.notifyDataSetChanged();
                srlOutTime.finishRefresh();
            } else {
                srlOutTime.finishLoadmore();
            }
            OutTimeInfoBean reponseBean = (OutTimeInfoBean) response.body();
            // A missing body or empty rows stops here, so the title count and page total keep
            // their previous values.
            if (reponseBean == null || reponseBean.getRows().size() <= 0) {
                return;
            }
            outTimeDataList.addAll(reponseBean.getRows());
            mFinishedTotalSize = ((OutTimeInfoBean) response.body()).getTotal();
            // Pages hold ten rows: a total of 25 gives 25 / 10 + 1 = 3 pages, and a total of 9
            // gives 1.
            mFinishedTotalPage = mFinishedTotalSize / Integer.valueOf("10") + 1;
            tvTitlebarMiddleTextview.setText(getString(R.string.OutTimeActivity3) + "(" + mFinishedTotalSize + ")");
            adapter.notifyDataSetChanged();
            if (mFinishedTotalSize == 0) {
                T.s(getString(R.string.OutTimeActivity4));
                finish();
            }
        } else if (call == mReturnReasonBeanCall) {
            // Reason names are copied in server order, so a dialog position maps straight to the
            // same index in the static array.
            mReturnReasonBean = (ReturnReasonBean) response.body();
            if (mReturnReasonBean == null) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (ReturnReasonBean.RowsBean bean : mReturnReasonBean.getRows()) {
                list.add(bean.getName());
            }
            sReturnReasonList = list.toArray(new String[list.size()]);
        } else if (call == mScrapReasonResponseBeanCall) {
            mScrapReasonBean = (ScrapReasonResponseBean) response.body();
            if (mScrapReasonBean == null) {
                return;
            }
            List<String> list = new ArrayList<>();
            for (ScrapReasonResponseBean.RowsBean bean : mScrapReasonBean.getRows()) {
                list.add(bean.getName());
            }
            sScrapReasonList = list.toArray(new String[list.size()]);
        } else if (call == mScanBarCall) {
            mScanBean = (ScanBean) response.body();
            if (mScanBean == null) {
                return;
            }
            // The code type chooses the path. A location code opens the shelf screen, and a
            // barcode is split by warehouse operation type into unmanned and normal handling.
            final ScanBean.ResponseBean responseBean = mScanBean.getResponse();
            if (responseBean.getCodeType() == ScanBean.TYPE_LOCATION) {
                // A null bottle list shows the server message and an empty one shows the
                // no-material hint. Otherwise the whole response object goes to the shelf screen
                // as an extra.
                if (responseBean.getCellBottles() == null) {
                    T.s(mScanBean.getMessage());
                    return;
                } else {
                    if (responseBean.getCellBottles().size() == 0) {
                        T.s(getActivity().getString(R.string.stock_location_no_material));
                        return;
                    }
                    Intent intent = new Intent(OutTimeActivity.this, SheleveActivity.class);
                    intent.putExtra("INTENT_EXTRA_TAG", responseBean);
                    startActivity(intent);
                }

            } else if (responseBean.getCodeType() == ScanBean.TYPE_BARCODE) {
                //无人库
                if (responseBean.getWarehousesOperationType() == ScanBean.TYPE_UNMAN_WAREHOUSE) {

                    // Unmanned item that can be requested: confirm starts the project lookup and
                    // direct pick, and the other button opens the bottle details with canorder
                    // false. This branch does not return, so the code check further down still
                    // runs.
                    if (responseBean.isCanRequest()) {
                        CommonUtil.showConfirmDialog3NoDismiss(context, getString(R.string.Hint),
                                getString(R.string.apply_out_remind), getString(R.string.material_detail), getString(R.string.sure), new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("code", mScanCode);
                                        intent.putExtra("canorder", false);
                                        intent.putExtras(b);
                                        getActivity().startActivity(intent);
                                    }

                                    @Override
                                    public void onConfirm() {
                                        getProjectList();
                                    }
                                });

                    } else {
                        // 可出库时不弹出提示
                        if (!responseBean.isCanOutStock()) {
                            // Return and scrap here go through barcodeBottleRequestInfo, which
                            // opens the self-service return or scrap screen, not the reason
                            // dialogs used for the normal warehouse.
                            if (responseBean.isCanReturnOrScrap()) {
                                String message = getString(R.string.breaker_out_remind);
                                CommonUtil.showConfirmDialog4(context, getString(R.string.Hint), message
                                        , getString(R.string.return_stock), getString(R.string.breaker), getString(R.string.material_detail), new CommonUtil.OnListClickListener() {
                                            @Override
                                            public void onList1() {
                                                barcodeBottleRequestInfo(responseBean, "Stock");
                                            }

                                            @Override
                                            public void onList2() {
                                                barcodeBottleRequestInfo(responseBean, "Scrap");
                                            }

                                            @Override
                                            public void onList3() {
                                                Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                                Bundle b = new Bundle();
                                                b.putString("code", mScanCode);
                                                intent.putExtras(b);
                                                intent.putExtra("canorder", false);
                                                getActivity().startActivity(intent);
                                            }

                                            @Override
                                            public void onList4() {

                                            }
                                        });

                            } else if (!TextUtils.isEmpty(mScanBean.getMessage()) && mScanBean.getMessage().contains("无权访问")) {
                                // Chosen when the message contains the fixed marker text checked
                                // above; the dialog only shows the message, and both buttons do
                                // nothing.
                                CommonUtil.showSingleConfirmDialog(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                });
                            } else {
                                CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("code", mScanCode);
                                        intent.putExtra("canorder", false);
                                        intent.putExtras(b);
                                        getActivity().startActivity(intent);
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                });
                            }
                        }
                        // Every unmanned path that cannot be requested ends here, so it skips the
                        // code check below.
                        return;
                    }
                } else if (responseBean.getWarehousesOperationType() == ScanBean.TYPE_NORMAL_WARHOUSE) {
                    if (responseBean.isCanRequest()) {// 申请领用中
                        // Both buttons open the bottle details, but only the first passes
                        // canorder=false.
                        CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                Bundle b = new Bundle();
                                b.putString("code", mScanCode);
                                intent.putExtra("canorder", false);
                                intent.putExtras(b);
                                getActivity().startActivity(intent);
                            }

                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                Bundle b = new Bundle();
                                b.putString("code", mScanCode);
                                intent.putExtras(b);
                                getActivity().startActivity(intent);
                            }
                        });
                    } else if (responseBean.isCanReturnOrScrap()) {
                        // After a scan, currentPostition is -1 and mCurrentRequestCode was
                        // cleared, so the request code is taken from the scan response. After a
                        // row tap, the row's code set in getView is kept.
                        if (currentPostition < 0) {
                            mCurrentRequestCode = responseBean.getRequestCode();
                        }
                        CommonUtil.showConfirmDialog4(context, getString(R.string.Hint), getString(R.string.breaker_out_remind),
                                getString(R.string.return_stock), getString(R.string.breaker), getString(R.string.material_detail), new CommonUtil.OnListClickListener() {
                                    @Override
                                    public void onList1() {
                                        // The picked reason comes back through onDialogItemClick
                                        // with DIALOG_SET_RETURN_REASON, which sends the return
                                        // for mCurrentRequestCode.
                                        ItemDialog Dialog = new ItemDialog(getActivity(),
                                                sReturnReasonList, getString(R.string.return_stock_select), DIALOG_SET_RETURN_REASON, OutTimeActivity.this);

                                        Dialog.show();
                                    }

                                    @Override
                                    public void onList2() {
                                        // The picked reason comes back through onDialogItemClick
                                        // with DIALOG_SET_SCRAP_REASON, which sends the scrap for
                                        // mCurrentRequestCode.
                                        ItemDialog Dialog = new ItemDialog(getActivity(),
                                                sScrapReasonList, getActivity().getString(R.string.breaker_reason_select), DIALOG_SET_SCRAP_REASON,
                                                OutTimeActivity.this);

                                        Dialog.show();
                                    }

                                    @Override
                                    public void onList3() {
                                        Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("code", mScanCode);
                                        intent.putExtras(b);
                                        intent.putExtra("canorder", false);
                                        getActivity().startActivity(intent);
                                    }

                                    @Override
                                    public void onList4() {

                                    }
                                });
                    } else if (!TextUtils.isEmpty(mScanBean.getMessage()) && mScanBean.getMessage().contains("无权访问")) {
                        CommonUtil.showSingleConfirmDialog(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
                    } else {
                        CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                            @Override
                            public void onCancel() {
                                Intent intent = new Intent(getActivity(), BottleDetailActivity.class);
                                Bundle b = new Bundle();
                                b.putString("code", mScanCode);
                                intent.putExtra("canorder", false);
                                intent.putExtras(b);
                                getActivity().startActivity(intent);
                            }

                            @Override
                            public void onConfirm() {

                            }
                        });
                    }
                    // All normal-warehouse barcode paths return here and skip the code check
                    // below.
                    return;
                }
            }
            // Reached for location codes, for unmanned items that can be requested, and for any
            // other code type or warehouse type. Any code other than 100 has its message toasted.
            if (mScanBean.getCode() != 100) {
                T.s(mScanBean.getMessage());
                return;
            }
        } else if (call == mManReturnStockCall) {
            // Nothing happens without a message. With code 100, a tapped row (index 0 or more) is
            // removed locally by afterReturnStrock, while a scanned item reloads the whole list
            // because its row index is unknown.
            CommonResultResponseBean reponseBean = (CommonResultResponseBean) response.body();
            if (reponseBean != null && reponseBean.getMessage() != null) {
                T.s(reponseBean.getMessage());
                if (reponseBean.getCode() == 100) {
                    if (currentPostition >= 0) {
                        afterReturnStrock();
                    } else {
                        srlOutTime.autoRefresh();
                    }
                }
            }

        } else if (call == mManScrapStockCall) {
            // With code 100, scrap always reloads the list, even when a row was tapped, unlike the
            // return branch above.
            CommonResultResponseBean reponseBean = (CommonResultResponseBean) response.body();
            if (reponseBean != null && reponseBean.getMessage() != null) {
                T.s(reponseBean.getMessage());
                if (reponseBean.getCode() == 100) {
                    //刷新列表
                    srlOutTime.autoRefresh();
                }
            }

        }
    }

    /**
     * Loads the user's projects for the unmanned direct pick. Only code 100 with a parsed list
     * reaches projectCodeData, code 200 shows the no-project hint, and any other code shows the
     * server message.
     */
    private void getProjectList() {
        APIInterface.getCimsInterface().getMyProjectList()
                .enqueue(new Callback<DepartmentBean>() {
                    @Override
                    public void onResponse(Call<DepartmentBean> call, Response<DepartmentBean> response) {
                        if (response != null && response.body() != null && response.body().getCode() == 100) {
                            // The response is serialised back to JSON and parsed again with a
                            // TypeToken, which turns it into a typed List of ResponseBean.
                            Gson gson = new Gson();
                            //接收并解析数据
                            List<DepartmentBean.ResponseBean> mDepartmentList =
                                    gson.fromJson(gson.toJson(response.body().getResponse()), new TypeToken<List<DepartmentBean.ResponseBean>>() {
                                    }.getType());
                            if (null != mDepartmentList) {
                                projectCodeData(mDepartmentList);
                            }
                        } else if (response.body() != null && response.body().getCode() == 200) {
                            dismissProgressDialog();
                            if (response.body() != null) {
                                T.s(getString(R.string.no_project_dispense_denied));
                            }
                        } else {
                            dismissProgressDialog();
                            if (response.body() != null) {
                                T.s(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DepartmentBean> call, Throwable t) {
                        dismissProgressDialog();
                        T.s(t.getMessage());
                    }
                });
    }

    /**
     * Project codes and ids are kept as parallel lists, so index n in one matches index n in the
     * other. Both are rebuilt on each call to projectCodeData.
     */
    private ArrayList<String> mProjectCodeList = new ArrayList<>();//项目编码集合
    private List<Integer> mProId = new ArrayList<>();

    /**
     * Chooses by project count: zero shows a no-data hint, exactly one is picked without asking,
     * and two or more open ProjectItemDialog. The tapped position indexes the same order as
     * mProId.
     */
    private void projectCodeData(List<DepartmentBean.ResponseBean> mDepartmentList) {
        mProjectCodeList.clear();
        mProId.clear();
        //获取下拉列表数据
        for (DepartmentBean.ResponseBean data : mDepartmentList) {
            mProjectCodeList.add(data.getProjectCode());//项目编码
            mProId.add(data.getID());//项目的id
        }
        int size = mProjectCodeList.size();
        if (size == 0) {//没有项目
            T.s(getString(R.string.remind_no_data_now));
        } else if (size == 1) {//只有一个项目，直接领用
            makeDirectOutCall(mProjectCodeList.get(0), mProId.get(0), true);
        } else {//选择领用项目号
            final ProjectItemDialog dialog = new ProjectItemDialog();
            List<Projects.Response> list = new ArrayList<>();
            for (int i = 0; i < mDepartmentList.size(); i++) {
                DepartmentBean.ResponseBean response = mDepartmentList.get(i);
                int id = response.getID();
                String projectCode = response.getProjectCode();
                String projectName = response.getProjectName();
                Projects.Response response1 = new Projects.Response(id, projectCode, projectName);
                list.add(response1);
            }
            dialog.addData(list);
            dialog.show(getSupportFragmentManager());
            dialog.setProjectItemDialogClickListener(new ProjectItemDialog.ProjectItemDialogClickListener() {
                @Override
                public void onItemClickListener(Object object, int position) {
                    //上送选中的项目编号
                    makeDirectOutCall(list.get(position).getProjectCode(), mProId.get(position), true);
                }
            });

        }
    }

    /**
     * Sends a direct pick of the scanned barcode mScanCode alone under the given project, with
     * user fields taken from UseInfoBean. The progress dialog shown here is dismissed on either
     * outcome, and only a code other than 100 shows a message.
     */
    private void makeDirectOutCall(String projectCode, int projectId, boolean isCalculate) {
        showProgressDialog(getString(R.string.loading_in_progress));
        //请求直接领用
        ArrayList<String> barcodes = new ArrayList<>();
        barcodes.add(mScanCode);
        UnmanDirectOutStorageBean directOutStorageBean = new UnmanDirectOutStorageBean();
        directOutStorageBean.setOrganCode(UseInfoBean.getOrganCode());//组织
        // The stored user id is a string parsed to int here; a non-numeric value throws
        // NumberFormatException before any request is built.
        directOutStorageBean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));//用户id
        directOutStorageBean.setUserName(UseInfoBean.getNickName());//用户名称
        directOutStorageBean.setPhone(UseInfoBean.getPhone());//电话
        directOutStorageBean.setLab(UseInfoBean.getLabName());//实验室名称
        directOutStorageBean.setProjectId(projectId + "");//项目的id
        directOutStorageBean.setProjectCode(projectCode);//项目编码
        directOutStorageBean.setBarcodes(barcodes);//条形码列表
        directOutStorageBean.setDeptId(UseInfoBean.getDeptId());//用户的部门id

        APIInterface.getCimsInterface().unManWareHouseDirectPick(directOutStorageBean)//无人库条码领用
                .enqueue(new Callback<CommonResultResponseBean>() {
                    @Override
                    public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                        if (null != response && null != response.body()) {
                            CommonResultResponseBean body = response.body();
                            if (body.getCode() != 100) {
                                T.s(body.getMessage());
                            }
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                        dismissProgressDialog();
                        T.s(t.getMessage());
                    }
                });

    }

    /**
     * Fetches bottle and request details for mScanCode, then opens the self-service return screen
     * when requestType is "Stock" and the scrap screen for any other value. Nothing is sent when
     * mScanCode is empty, and a body without code 100 or without a response is dropped without a
     * message.
     */
    public void barcodeBottleRequestInfo(ScanBean.ResponseBean responseBean, String requestType) {

        if (!TextUtils.isEmpty(mScanCode)) {
            APIInterface.getCimsInterface().barcodeBottleRequestInfo(mScanCode)
                    .enqueue(new Callback<BarcodeBottleInfoBean>() {
                        @Override
                        public void onResponse(Call<BarcodeBottleInfoBean> call, Response<BarcodeBottleInfoBean> response) {

                            if (null != response) {
                                BarcodeBottleInfoBean body = response.body();
                                if (body != null && body.getCode() == 100) {
                                    if (null != body.getResponse()) {
                                        UnmanWareHouseListResponseBean.RowsBean rowsBean = rowsToSelfHelpBean(body.getResponse(), responseBean);
                                        if (requestType.equals("Stock")) {
                                            Intent intent = new Intent(OutTimeActivity.this, SelfReturnStockActivity.class);
                                            // The row bean is passed as a Parcelable extra, so the
                                            // cast requires RowsBean to implement Parcelable.
                                            intent.putExtra("data", (Parcelable) rowsBean);
                                            startActivity(intent);


                                        } else {
                                            //跳转至报废页面
                                            Intent intent = new Intent(OutTimeActivity.this, SelfScrapActivity.class);
                                            intent.putExtra("data", (Parcelable) rowsBean);
                                            startActivity(intent);

                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BarcodeBottleInfoBean> call, Throwable t) {
                            dismissProgressDialog();
                            T.s(t.getMessage());
                        }
                    });
        }
    }

    /**
     * Copies bottle and request fields into the row bean that the self-service screens take, with
     * the request code taken from the scan response. If either the bottle part or the request part
     * is null, an empty bean is returned.
     */
    private UnmanWareHouseListResponseBean.RowsBean rowsToSelfHelpBean(BarcodeBottleInfoBean.ResponseDTO responseDTO, ScanBean.ResponseBean responseBean) {
        UnmanWareHouseListResponseBean.RowsBean rowsBean = new UnmanWareHouseListResponseBean.RowsBean();
        BarcodeBottleInfoBean.ResponseDTO.BottleInfoDTO bottleInfo = responseDTO.getBottleInfo();
        BarcodeBottleInfoBean.ResponseDTO.RequestInfoDTO requestInfo = responseDTO.getRequestInfo();
        if (bottleInfo == null) return rowsBean;
        if (requestInfo == null) return rowsBean;
        rowsBean.setWarehouseId(bottleInfo.getWarehouseId());//仓库Id
        rowsBean.setRequestCode(responseBean.getRequestCode());
        rowsBean.setTabooCode(bottleInfo.getTabooCode());//违禁品code
        rowsBean.setRequestUnit(requestInfo.getRequestUnit());//单位
        rowsBean.setBarcode(bottleInfo.getBarcode());
        rowsBean.setBottleName(bottleInfo.getBottleName());//品名
        rowsBean.setWarehouseName(bottleInfo.getWarehouseName());
        rowsBean.setSublocation(bottleInfo.getSublocation());//规格
        rowsBean.setInitialQuantity(bottleInfo.getInitialQuantity());
        rowsBean.setRequestQuantity(requestInfo.getRequestQuantity());//领用量
        rowsBean.setExpiryDate(bottleInfo.getExpiryDate());//过期时间
        rowsBean.setBottleType(bottleInfo.getBottleType());//型号
        rowsBean.setPurity(bottleInfo.getPurity());//纯度
        rowsBean.setCategoryCode(bottleInfo.getCategoryCode());//类型编码
        rowsBean.setMaterielId(bottleInfo.getMaterielId() + "");//耗材id
        rowsBean.setMaterielNumber(bottleInfo.getMaterielNumber());//耗材编码
        return rowsBean;
    }

    /**
     * Removes the tapped row at currentPostition. An emptied list triggers a reload; otherwise the
     * title count drops by one, so (12) becomes (11).
     */
    private void afterReturnStrock() {
        outTimeDataList.remove(currentPostition);
        adapter.notifyDataSetChanged();
        if (outTimeDataList.size() == 0) {
            srlOutTime.autoRefresh();
        } else {
            mFinishedTotalSize--;
            tvTitlebarMiddleTextview.setText(getString(R.string.OutTimeActivity3) + "(" + mFinishedTotalSize + ")");
        }
    }

    /**
     * Only the list call needs cleanup here. A failed load-more steps the page back, so the next
     * attempt asks for the same page again. Every failure toasts the exception message.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        if (call == mOutTimeCall) {
            if (mFinishedCurrentPage == 1) {
                srlOutTime.finishRefresh();
            } else {
                srlOutTime.finishLoadmore();
                mFinishedCurrentPage--;
            }
        }
        T.s(t.getMessage());
    }

    /**
     * Called after a row tap. It sends the scan lookup for mScanCode, whose response goes to the
     * scan branch of onResponse and dismisses the progress dialog shown here.
     */
    private void getItemInfo() {

        RequestBean request = new RequestBean();
        request.setCode(mScanCode);
        mScanBarCall = APIInterface.getCimsInterface().scanBarCode(request);
        mScanBarCall.enqueue(OutTimeActivity.this);
        showProgressDialog(R.string.loading_in_progress);
    }

    /**
     * The scanned text comes back in onActivityResult under SCANNIN_GREQUEST_CODE.
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // -1 is Activity.RESULT_OK; the scanner returns the code under "result".
                if (resultCode == -1) {
                    mScanCode = data.getStringExtra("result");
                    // A scan is tied to no row, so the row index and request code are reset. Later
                    // returns then use the scan response's request code and reload the list
                    // instead of removing a row.
                    currentPostition = -1;
                    mCurrentRequestCode = "";
                    RequestBean request = new RequestBean();
                    request.setCode(mScanCode);
                    mScanBarCall = APIInterface.getCimsInterface().scanBarCode(request);
                    mScanBarCall.enqueue(OutTimeActivity.this);
                    showProgressDialog(R.string.loading_in_progress);
                }
                break;
            // Both codes reload the list from page 1.
            case OUT_STROCK_CODE:
                srlOutTime.autoRefresh();
                break;
            case BREAK_STROCK_CODE:
                srlOutTime.autoRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDialogItemClick(int dialogType, int position, String title) {
        // A negative position is clamped to 0, so such a click selects the first reason.
        if (position < 0) {
            position = 0;
        }
        switch (dialogType) {
            case DIALOG_SET_RETURN_REASON:
                //退库原因列表
                ArrayList<BatchReturnStockBean> requestCodes = new ArrayList<>();
                BatchReturnStockBean stockBean = new BatchReturnStockBean();
                stockBean.setRequestCode(mCurrentRequestCode);
                // An empty reason name is sent as an empty comment. The one BatchReturnStockBean
                // carries the request code set by a row tap or by the scan response.
                if (!TextUtils.isEmpty(sReturnReasonList[position])) {
                    stockBean.setComments(sReturnReasonList[position]);
                } else {
                    stockBean.setComments("");
                }
                requestCodes.add(stockBean);
                ReturnStockParam param = new ReturnStockParam(UseInfoBean.getNickName(), requestCodes);
                mManReturnStockCall = APIInterface.getCimsInterface().returnStock(param);
                mManReturnStockCall.enqueue(OutTimeActivity.this);

                break;
            case DIALOG_SET_SCRAP_REASON:
                // Scrap sends a one-element code list together with the applicant name and the
                // chosen reason.
                RequestBean request = new RequestBean();
                request.setApplicant(UseInfoBean.getNickName());
                request.setComments(sScrapReasonList[position]);
                ArrayList<String> scrapCodes = new ArrayList<>();
                scrapCodes.add(mCurrentRequestCode);
                request.setRequestCodes(scrapCodes);
                mManScrapStockCall = APIInterface.getCimsInterface().scrapStock(request);
                mManScrapStockCall.enqueue(OutTimeActivity.this);

                break;
            default:
                break;
        }
    }

    /**
     * Adapter over the activity's list instance; each row gets its click handler in getView.
     */
    public class OutTimeListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<OutTimeInfoBean.RowsBean> outTimeDataList;

        public OutTimeListAdapter(Context context, List<OutTimeInfoBean.RowsBean> outTimeDataList) {
            this.outTimeDataList = outTimeDataList;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return outTimeDataList.size();
        }

        @Override
        public Object getItem(int i) {
            return outTimeDataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids shift when a row is removed.
            return i;
        }

        /**
         * Reuses the given convert view and its holder from the tag, or inflates a new row and
         * stores a new holder. The click listener is replaced on every call so that it captures
         * this call's position and row.
         */
        @Override
        public View getView(final int i, View v, ViewGroup parent) {
            ShoppingListViewHolder holder = null;
            final OutTimeInfoBean.RowsBean rowsBean = outTimeDataList.get(i);
            if (v == null) {
                v = mInflater.inflate(R.layout.item_out_time, null);
                holder = new ShoppingListViewHolder(v);
                v.setTag(holder);
            } else {
                holder = (ShoppingListViewHolder) v.getTag();
            }

            v.setOnClickListener(v1 -> {
                // Row tap records the position, request code and barcode before getItemInfo,
                // because the scan response and the later dialogs read these fields.
                currentPostition = i;
                mCurrentRequestCode = rowsBean.getRequestCode();
                mScanCode = rowsBean.getBarcode();
                getItemInfo();
            });
            holder.tvName.setText(rowsBean.getChinName());
            holder.tvStock.setText(rowsBean.getSublocation());
            holder.tvNum.setText(rowsBean.getBarcode());
            holder.tvSpec.setText(rowsBean.getBottleType());
            holder.tvPurity.setText(rowsBean.getPurity());
            holder.tvCustom.setText(rowsBean.getSupplier());
            return v;
        }

        class ShoppingListViewHolder {
            @BindView(R.id.tv_shopping_apply_status)
            TextView tvShoppingApplyStatus;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.tv_stock)
            TextView tvStock;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.tv_spec)
            TextView tvSpec;
            @BindView(R.id.tv_purity)
            TextView tvPurity;
            @BindView(R.id.tv_custom)
            TextView tvCustom;

            ShoppingListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    public AlertDialog alertDialog;

    /**
     * Builds the leave-confirmation dialog and sets its window after show(). The width is three
     * quarters of the screen, so 1080 px gives 810. Yes closes both the dialog and the activity,
     * and cancel closes only the dialog.
     */
    public void showMyDialog() {
        alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        int with = ScreenUtil.getScreenWidth(getActivity());
        window.setLayout(with * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_list);
        TextView tv_yes = (TextView) window.findViewById(R.id.tv_yes);
        TextView tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
        TextView tv_dialogtitle = (TextView) window.findViewById(R.id.tv_dialogtitle);
        TextView tv1 = (TextView) window.findViewById(R.id.tv_item1);
        tv_dialogtitle.setText(getActivity().getString(R.string.OutTimeActivity1));
        tv1.setText(getActivity().getString(R.string.OutTimeActivity2));

        tv_cancel.setOnClickListener(v -> alertDialog.cancel());
        tv_yes.setOnClickListener(v -> {
            alertDialog.cancel();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // While rows are listed, leaving asks for confirmation through showMyDialog; an empty list
        // closes at once.
        if (outTimeDataList.size() > 0) {
            showMyDialog();
        } else {
            finish();
        }
    }

    /**
     * Returns the activity itself, so lambdas and inner classes can use getActivity() as a
     * Context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
