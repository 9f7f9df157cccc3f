/*
 * Shows the other purchases of the same material that are still waiting to arrive, and sends the
 * approval or refusal of the purchase being reviewed. onCreate builds the whole view tree in code
 * and then calls initData, which starts the pending-arrivals request. All three network calls
 * share this activity as their Retrofit callback, and onResponse tells them apart by comparing the
 * call against the stored fields. The adapter reads mRows directly, so replacing mRows and then
 * calling notifyDataSetChanged refreshes the list. Approve and refuse both go through send, which
 * builds the same request body from the purchase detail.
 */
package com.velrorix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velrorix.bean.ApproveReviewResponseBean;
import com.velrorix.bean.ArrivedPendingBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ShoppingApproveDetailResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.net.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.view.TitleLayout;

/**
 * The purchases of the same material that are still awaiting arrival, for the purchase being
 * approved (the "bean" extra, a ShoppingApproveDetailResponseBean). The purchase can be approved
 * or refused from here; on success the screen returns result 99, which closes the detail screen
 * too.
 */
public class ShoppingPendingSimilarActivity extends BaseActivity implements Callback {

    /**
     * Set after a successful approval and after a successful refusal alike, so the caller cannot
     * tell the two apart by this code alone.
     */
    private static final int RESULT_APPROVED = 99;

    /**
     * Read once in onCreate and never replaced. Every title, query and request body is taken from
     * its purchase detail without a null check, so the extra must be present.
     */
    ShoppingApproveDetailResponseBean mShoppingApproveDetailBean;
    /**
     * Kept so that onResponse can recognise by identity which request answered, since all three
     * calls share one callback.
     */
    Call<ArrivedPendingBean> mPendingArrivedCall;
    /**
     * Only the call from the latest send is remembered. A reply to an older, replaced call matches
     * no field, so it only closes the progress dialog.
     */
    Call<CommonResultResponseBean> mShoppingApproveConfirmCall;
    Call<CommonResultResponseBean> mShoppingApproveRefuseCall;
    /**
     * Starts empty so the adapter can report a count before the first reply. onResponse swaps in
     * the server's list rather than copying it, and never leaves the field null.
     */
    List<ArrivedPendingBean.RowsBean> mRows = new ArrayList<>();
    SimilarListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShoppingApproveDetailBean = getIntent().getParcelableExtra("bean");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleLayout titleLayout = new TitleLayout(this, null);
        titleLayout.setActivity(this);
        titleLayout.setTitle(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getChinName());
        // setTitle keeps the layout's tab switcher; this screen shows only its title.
        titleLayout.findViewById(R.id.ll_titlebar_layout_switcher).setVisibility(View.GONE);
        root.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        mAdapter = new SimilarListAdapter();
        listView.setAdapter(mAdapter);
        // Height 0 with weight 1 lets the list take all the space between the title and the button
        // bar, so the buttons stay at the bottom however long the list is.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button refuse = new Button(this);
        refuse.setText(R.string.refuse);
        // A refusal needs a reason: the dialog's input goes to orderFlowRefuse, which rejects an
        // empty one, and cancelling does nothing.
        refuse.setOnClickListener(v -> CommonUtil.showConfirmInputDialog(context, getString(R.string.approve_refuse),
                new CommonUtil.OnDialogClickListener1() {
                    @Override
                    public void onConfirm(String input) {
                        orderFlowRefuse(input);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        // Both buttons have width 0 and weight 1, so they split the bar into two equal halves.
        bar.addView(refuse, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button approve = new Button(this);
        approve.setText(R.string.approve);
        // Approval asks for no input and sends a fixed remark from the string resources.
        approve.setOnClickListener(v -> orderFlowApprove());
        bar.addView(approve, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // initView, initEvent and initTitleBar are empty, so initData is the only base-class hook
        // this screen runs.
        initData();
    }

    @Override
    public void initView() {
    }

    /** Same query as the detail screen: pending arrivals keyed by the material number. */
    @Override
    public void initData() {
        // The dialog stays up until onResponse or onFailure dismisses it.
        showProgressDialog(getString(R.string.loading_in_progress));
        RequestBean requestBean = new RequestBean(1);
        requestBean.setMaterielNumber(mShoppingApproveDetailBean.getResponse().getPurchaseDetail().getMaterielNumber() + "");
        mPendingArrivedCall = APIInterface.getCimsInterface().getPendingArrived(requestBean);
        // This activity is the callback, so the rows arrive in onResponse.
        mPendingArrivedCall.enqueue(this);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initTitleBar() {
    }

    public void orderFlowApprove() {
        send(getString(R.string.remarks_approved), true);
    }

    public void orderFlowRefuse(String remarks) {
        // An empty reason stops here with a reminder toast and sends nothing. No progress dialog
        // has been shown yet at this point.
        if (StringUtil.isEmpty(remarks)) {
            T.s(getString(R.string.remind_reason));
            return;
        }
        send(remarks, false);
    }

    /** The approval and the refusal carry the same body; only the endpoint differs. */
    private void send(String remarks, boolean approve) {
        showProgressDialog(getString(R.string.loading_in_progress));
        ShoppingApproveDetailResponseBean.ResponseBean.PurchaseDetailBean detail =
                mShoppingApproveDetailBean.getResponse().getPurchaseDetail();
        ApproveReviewResponseBean.ApproveListBean approveListBean = new ApproveReviewResponseBean.ApproveListBean();
        approveListBean.setOrderNumber(detail.getPurchaseCode());
        // The order fields come from the purchase detail, and numeric ids and states are sent as
        // strings.
        approveListBean.setOrderId(detail.getID() + "");
        approveListBean.setFlowNodeId(detail.getFlowNodeId() + "");
        approveListBean.setApproveUser(UseInfoBean.getUserId());
        approveListBean.setApproveResult("0");
        approveListBean.setRemarks(remarks);
        approveListBean.setApproveUsers(detail.getApproveUsers());
        approveListBean.setOrderApproveStatus(detail.getApproveState() + "");
        approveListBean.setOrganCode(detail.getOrganCode());
        // The request carries a list of approvals, and this screen always sends exactly one.
        List<ApproveReviewResponseBean.ApproveListBean> approveList = new ArrayList<>();
        approveList.add(approveListBean);
        ApproveReviewResponseBean approveReviewResponseBean = new ApproveReviewResponseBean();
        approveReviewResponseBean.setApproveList(approveList);
        // The outer organ code comes from the signed-in user's head info, while the inner one
        // comes from the purchase detail.
        approveReviewResponseBean.setOrganCode(UseInfoBean.getHead().getOrgan());
        // The chosen call is stored in its own field before it is enqueued, so that onResponse can
        // match the reply to it.
        if (approve) {
            mShoppingApproveConfirmCall = APIInterface.getCimsInterface().setShoppingApproveConfirm(approveReviewResponseBean);
            mShoppingApproveConfirmCall.enqueue(this);
        } else {
            mShoppingApproveRefuseCall = APIInterface.getCimsInterface().setShoppingApproveRefuse(approveReviewResponseBean);
            mShoppingApproveRefuseCall.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Dismissed first so that every branch, including the early error return, leaves no dialog
        // showing.
        dismissProgressDialog();
        // An HTTP error or an empty body counts as a failure for all three calls alike.
        if (!response.isSuccessful() || response.body() == null) {
            T.s(getString(R.string.action_error));
            return;
        }
        if (call == mPendingArrivedCall) {
            List<ArrivedPendingBean.RowsBean> rows = ((ArrivedPendingBean) response.body()).getRows();
            // A null row list from the server is treated as no rows, so getCount never meets null.
            mRows = rows == null ? new ArrayList<>() : rows;
            mAdapter.notifyDataSetChanged();
        } else if (call == mShoppingApproveConfirmCall || call == mShoppingApproveRefuseCall) {
            CommonResultResponseBean result = (CommonResultResponseBean) response.body();
            T.s(result.getMessage());
            // Only code 100 ends the screen. Any other code shows the server's message and leaves
            // the screen open, so the user can try again.
            if (result.getCode() == 100) {
                setResult(RESULT_APPROVED);
                finish();
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A network failure of any of the three calls ends the same way: a toast, no retry, and
        // the screen stays open.
        dismissProgressDialog();
        T.s(getString(R.string.action_error));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * One row a purchase: code, name with the number of packs and their specification, applicant
     * and apply time.
     */
    class SimilarListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the activity's current mRows each time, so replacing the field is enough for
            // the list to see the new data.
            return mRows.size();
        }

        @Override
        public Object getItem(int position) {
            return mRows.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows carry no stable id of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when no recycled view is offered. The checkbox is hidden once
            // at that point, and a recycled view keeps it hidden.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_approve, parent, false);
                convertView.findViewById(R.id.cb_apply_selected).setVisibility(View.GONE);
            }
            // Every text view is set on each call, so a recycled view keeps nothing from an
            // earlier row. A missing unit or specification prints as nothing: name X, number 3,
            // unit null and spec 5ml give "X  3   5ml".
            ArrivedPendingBean.RowsBean row = mRows.get(position);
            ((TextView) convertView.findViewById(R.id.tv_apply_code)).setText(row.getPurchaseCode());
            ((TextView) convertView.findViewById(R.id.tv_apply_name)).setText(
                    row.getChinName() + "  " + row.getNumber() + " " + (row.getPackingUnit() == null ? "" : row.getPackingUnit())
                            + "  " + (row.getSpecifications() == null ? "" : row.getSpecifications()));
            ((TextView) convertView.findViewById(R.id.tv_apply_person)).setText(row.getApplicant());
            ((TextView) convertView.findViewById(R.id.tv_apply_time)).setText(row.getApplyTime());
            return convertView;
        }
    }
}
