/*
 * Shows the user's reagent request cart as a list in which items can be selected, given an
 * estimated amount, remarks, a project and a delivery choice, then submitted, deleted one by one
 * or all removed at once. onCreate finds views and wires listeners, then initListdata1 loads the
 * cart on a worker thread through getAllProjectData, which also attaches a project list from
 * getProject1 to every bottle, and builds the adapter on the UI thread. The adapter writes each
 * row's edits straight into the NeoBottle objects of listData, which onClick later reads to build
 * the Retrofit submit request; onResponse then reloads the whole list. Deletions run CimsServices
 * calls on a worker thread and post the removed bottles on the EventBus.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.EventCollect;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.ReagentRequestBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.JsonTools;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.ItemDialog;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/** 试剂请领functions
 */


public class ReagentRequestCarActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, Callback, AlertDialog.OnDialogButtonClickListener, ItemDialog.OnDialogItemClickListener {



    private ListView mListView;
    /**
     * The cart rows; the adapter is given this same list instance, so edits made in rows are
     * visible here and removals here show after notifyDataSetChanged.
     */
    private List<NeoBottle> listData;
    /**
     * True while at least one bottle is checked; selectColor uses it to pick btnSure's background.
     */
    private boolean isSelected = false;
    private CheckBox waitoutchb;
    private CheckBox waitoutchb1;
    private RegRequestCarListAdapter adapter;
    private CimsServices cimsService;
    private CimsApplication app;
    /**
     * Points at the project list of the row most recently drawn by getView or whose project dialog
     * was last opened; onDialogItemClick marks the chosen entry in whatever list it holds then.
     */
    private List<NeoLab> mNeoLabList = new ArrayList<>();
    private RelativeLayout btnSure;
    private RelativeLayout btnAll;
    private RelativeLayout btnRequest;
    /**
     * Follows the checked state of cb_select_all through its checked-change listener and decides
     * in onClick whether select-all checks or clears every bottle.
     */
    private boolean isAll = true;
    private RelativeLayout mRlEmptyView;
    /**
     * Kept so onResponse can tell the submit call apart from any other call using this callback.
     */
    Call<CommonResultResponseBean> mReagentCarSubmitCall;
    private TextView mtxt;
    private TextView mtitle;
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mTvTitlebarRightTextview;
    private RelativeLayout mRlApplyCarEmptyLayoutGoApplying;
    /**
     * Request code handed to the project ItemDialog and matched in onDialogItemClick.
     */
    private static final int DIALOG_SET_PROJECT = 1;
    private ItemDialog itemDialog;
    /**
     * Project label of the row whose dialog is open; onDialogItemClick writes the chosen project
     * code into it.
     */
    private TextView mItemTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_request_car);
        // Must run before initView1 and the listeners so mTvTitlebarRightTextview is bound;
        // initEvent1 needs the views found by initView1, and initListdata1 comes last because its
        // UI step uses all of them.
        ButterKnife.bind(this);
        initView1();//初始化控件
        initEvent1();//初始化控件点击事件
        initListdata1();//初始化控件数据
    }


    private void submitReagentCar(ReagentRequestBean bean) {
        // The progress dialog is dismissed in onResponse or onFailure, which Retrofit calls on
        // this activity because it is passed as the Callback.
        showProgressDialog(R.string.loading_in_progress);
        mReagentCarSubmitCall = APIInterface.getCimsInterface().submitReagentCar(bean);
        mReagentCarSubmitCall.enqueue(this);
    }


    public void initView1() {
        context = this;
        mListView = (ListView) findViewById(R.id.lv_compound_list);
        app =  ((CimsApplication) getApplication());
        // The same id as the row checkbox; here it is looked up in the activity layout.
        waitoutchb = (CheckBox) findViewById(R.id.regcarchb);
        waitoutchb1 = (CheckBox) findViewById(R.id.cb_select_all);
        btnRequest = (RelativeLayout) findViewById(R.id.regcarbution);
        btnSure = (RelativeLayout) findViewById(R.id.rl_apply_now);
        btnAll = (RelativeLayout) findViewById(R.id.rl_all_bar);
        mRlEmptyView = (RelativeLayout) findViewById(R.id.rl_reagent_request_empty);
        // The button inside the empty-cart layout that leads back to the request screen.
        mRlApplyCarEmptyLayoutGoApplying= (RelativeLayout) findViewById(R.id.rl_apply_car);

    }

    /**
     * 点击全选、请领等时调用
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A CheckBox toggles itself, firing the checked-change listener that updates isAll,
            // before it runs its click listener, so isAll already holds the box's new state here.
            case  R.id.cb_select_all ://全选
                if (isAll) {
                    for(NeoBottle bot : listData){
                        bot.setChecked(true);
                        // Set inside the loop, so on an empty list isSelected keeps its previous
                        // value.
                        isSelected = true;
                    }
                }else{
                    for( NeoBottle bot : listData){
                        bot.setChecked(false);
                        isSelected = false;
                    }
                }
                selectColor();
                adapter.notifyDataSetChanged();
                break;
            // Both submit buttons share this path.
            case R.id.regcarbution://全选_请领
            case R.id.rl_apply_now:
                ReagentRequestBean bean1=new ReagentRequestBean();
                bean1.setOrganCode(UseInfoBean.getOrganCode());
                List<ReagentRequestBean.RequestsCommitListBean> requestsCommitList=new ArrayList<>();
                // First pass rejects the whole submission if any checked bottle still has the
                // placeholder project with id "-1" checked, before any entry is built.
                for(int i=0;i<listData.size();i++){
                    if (listData.get(i).isChecked()) {
                        List<NeoLab> listLab = listData.get(i).getListLab();
                        for(NeoLab neo:listLab){
                            if (neo.isChecked()&&neo.getLabId().equals("-1")){
                                T.s(getString(R.string.ReagentRequestCarActivity1));
                                return;
                            }
                        }
                    }
                }
                // Second pass builds one commit entry per checked bottle; any invalid bottle stops
                // the submission with a message and nothing is sent.
                for(int i=0;i<listData.size();i++){
                    if (listData.get(i).isChecked()) {
                        ReagentRequestBean.RequestsCommitListBean requestsBean=new ReagentRequestBean.RequestsCommitListBean();
                        // Delivery switched on maps to flag 2, off to flag 1.
                        if (listData.get(i).isDistribution()==true){
                            requestsBean.setDeliveryFlag(2);
                        }else{
                            requestsBean.setDeliveryFlag(1);
                        }
                        requestsBean.setComment(listData.get(i).getComment());
                        // The bottle id must be a decimal integer string or parseInt throws.
                        requestsBean.setRequestId(Integer.parseInt(listData.get(i).getId()));
                        if (StringUtil.isEmpty(listData.get(i).getEstimQuantity())){
                            T.s(getString(R.string.ReagentRequestCarActivity2));
                            return;
                        }
                        // An estimate that parses to zero is rejected: "0" and "0.0" stop here
                        // while "0.5" passes; a non-numeric string makes parseFloat throw.
                        if (Float.parseFloat(listData.get(i).getEstimQuantity())==0){
                            T.s(getString(R.string.ReagentRequestCarActivity3));
                            return;
                        }
                        requestsBean.setEstimatedAmount(Float.parseFloat(listData.get(i).getEstimQuantity()));

                        List<NeoLab> listLab = listData.get(i).getListLab();
                        // The project sent is the first checked NeoLab in list order; if none is
                        // checked the project fields stay unset and the check below is skipped.
                        for(NeoLab neo:listLab){
                            if (neo.isChecked()){
                                requestsBean.setProjectCode(neo.isProjectCode());
                                requestsBean.setProjectId(neo.getLabId());
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(requestsBean.getProjectId())){
                            if (requestsBean.getProjectId().equals("-1")){
                                T.s(getString(R.string.ReagentRequestCarActivity1));
                                return;
                            }
                        }
                        requestsBean.setRequesterId(UseInfoBean.getUserId());
                        requestsCommitList.add(requestsBean);
                    }
                }

                // When no bottle is checked the request still goes out with an empty commit list.
                bean1.setRequestsCommitList(requestsCommitList);
                submitReagentCar(bean1);

                break;
            // The empty-cart button opens the request screen with type "3" and closes this one.
            case R.id.rl_apply_car:
                Intent intent = new Intent(ReagentRequestCarActivity.this, ReagentRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","3");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }



    /**
     * 初始化控件事件
     */
    public void initEvent1() {
        // cb_select_all gets both a click listener and a checked-change listener; the second one
        // keeps isAll in step with the box before the click is handled.
        waitoutchb1.setOnClickListener(this);
        btnRequest.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        mRlApplyCarEmptyLayoutGoApplying.setOnClickListener(this);
        // Toggling this box checks or clears every bottle and refreshes the list, but unlike the
        // select-all click it does not recolor btnSure.
        waitoutchb.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for(NeoBottle bot : listData){
                        bot.setChecked(true);
                        isSelected=true;
                    }
                }else{
                    for( NeoBottle bot : listData){
                        bot.setChecked(false);
                        isSelected = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        waitoutchb1.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAll=isChecked;
            }
        });
    }


    /**
     * Runs on the worker thread started by initListdata1 and calls the server synchronously.
     * Returns true only for a non-null, successful result, in which case listData is replaced by
     * the parsed rows; otherwise listData keeps the empty list initListdata1 set.
     */
    public boolean getAllProjectData(){
        boolean flag = false;
        ResultInfo resultInfo=CimsServices.GeCartByCode(app);
       if (resultInfo!=null) {
    	  if (resultInfo.getIsSuccess()){
        	  listData = JsonTools.getNeoListBottleCheck(resultInfo.getRows());
        	  for (NeoBottle bot : listData){
                // getProject1 is called once per bottle, so every bottle gets its own NeoLab
                // objects and its project checked flags are independent of other rows.
                bot.setListLab(getProject1());
        	    bot.setDistribution(false);
        	  }
        	  return true;
          }else{
              flag = false;
          }
       }else{
           flag = false;
       }

        return flag;
    }


   /**
    * Fetches the department's projects and parses them from the response; a null or failed result
    * gives an empty list, and an empty list also shows a long toast.
    */
   public  List<NeoLab> getProject1(){
        ResultInfo resultInfo=CimsServices.getDeptProjects(app);
        List<NeoLab> listLab = new ArrayList<>();
        if (resultInfo!=null){
            if (resultInfo.getIsSuccess()){
                listLab = JsonTools.getNeoListLab(resultInfo.getResponse());
                NeoLab neoLab = new NeoLab();
                // getActivity returns this activity, so the string comes from its resources.
                neoLab.setProjectCode(getActivity().getString(R.string.project_belong));
                neoLab.setLabId("-1");
                neoLab.setChecked(true);
            }
        }

        if (listLab.size()==0){
            T.l(getString(R.string.ReagentRequestCarActivity4));
        }
        return listLab;
    }

    /**删除单条记录
     * @param bot_id
     */
    public void deleteSingleCarItem( final int position,final String bot_id) {
        showProgressDialog(R.string.loading_in_progress);
        runThread("deleteSingleCarItem", new Runnable() {
            @Override
            public void run() {
        final ResultInfo resultInfo=CimsServices.DelRequestsByCode(bot_id,app);
        runUiThread(new Runnable() {
            @Override
            public void run() {
        dismissProgressDialog();
        // A null result only dismisses the progress dialog and shows nothing.
        if (resultInfo!=null) {
            if (resultInfo.getIsSuccess()) {
                NeoBottle neoBottle = listData.get(position);
                EventCollect eventCollect=new EventCollect();
                List<NeoBottle> neoBottleList=new ArrayList<>();
                neoBottleList.add(neoBottle);
                eventCollect.setListData(neoBottleList);
                EventBus.getDefault().post(eventCollect);

                listData.remove(position);
                adapter.notifyDataSetChanged();
                // Once the last row is gone the submit button, the title bar action and the
                // select-all bar are disabled and hidden.
                if (listData.size()==0){
                    btnSure.setEnabled(false);
                    mTvTitlebarRightTextview.setEnabled(false);
                    btnSure.setVisibility(View.GONE);
                    mTvTitlebarRightTextview.setVisibility(View.GONE);
                    btnAll.setVisibility(View.GONE);
                }
                T.s(resultInfo.getResultmessage());
            } else {
                T.s(resultInfo.getResultmessage());
            }
        }
            }
        });
            }
        });
    }


    /**删除全部条记录
     * @param bot_code
     */
    public void deleteAllRegCar(final String bot_code) {
        showProgressDialog(R.string.loading_in_progress);
        runThread("deleteAllRegCar", new Runnable() {
            @Override
            public void run() {
                final ResultInfo resultInfo=CimsServices.DelRequestsByCode(bot_code,app);
                runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (resultInfo!=null) {
                            if (resultInfo.getIsSuccess()) {
                                dismissProgressDialog();
                                EventCollect eventCollect=new EventCollect();

                                // The event carries listData itself, not a copy, and clear()
                                // empties that same list right after posting.
                                eventCollect.setListData(listData);
                                EventBus.getDefault().post(eventCollect);

                                listData.clear();
                                adapter.notifyDataSetChanged();
                                T.s(getActivity().getString(R.string.empty_receive_list));
                                // Always true right after clear(), so the action controls are
                                // always hidden on success.
                                if (listData.size()==0){
                                    btnSure.setEnabled(false);
                                    mTvTitlebarRightTextview.setEnabled(false);
                                    btnSure.setVisibility(View.GONE);
                                    mTvTitlebarRightTextview.setVisibility(View.GONE);
                                    btnAll.setVisibility(View.GONE);
                                }
                            } else {
                                T.s(resultInfo.getResultmessage());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Resets listData, loads the cart on a worker thread, then on the UI thread shows or hides the
     * action controls by the load result and builds a new adapter. The adapter is built only after
     * loading because getAllProjectData replaces listData, and an adapter made earlier would keep
     * the old list. onResponse calls this again after each submit.
     */
    public void initListdata1() {
        listData = new ArrayList<>();
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("loadRequestCar", new Runnable() {
            @Override
            public void run() {
                final boolean flag = getAllProjectData();
                runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (flag) {
                            btnSure.setEnabled(true);
                            mTvTitlebarRightTextview.setEnabled(true);
                            btnSure.setVisibility(View.VISIBLE);
                            mTvTitlebarRightTextview.setVisibility(View.VISIBLE);
                            btnAll.setVisibility(View.VISIBLE);
                        } else {
                            btnSure.setEnabled(false);
                            mTvTitlebarRightTextview.setEnabled(false);
                            btnSure.setVisibility(View.GONE);
                            mTvTitlebarRightTextview.setVisibility(View.GONE);
                            btnAll.setVisibility(View.GONE);
                        }

                        adapter = new RegRequestCarListAdapter(ReagentRequestCarActivity.this, listData, ReagentRequestCarActivity.this);
                        mListView.setAdapter(adapter);
                        // With no rows the list shows rl_reagent_request_empty in its place.
                        mListView.setEmptyView(mRlEmptyView);
                    }
                });

            }
        });
    }

    @Override
    public void onItemClick(View view, View v, int position, int id) {
        // 实现列表中的CheckBox点击事件
        if (id == R.id.regcarchb) {
            TextView tx = ((TextView) view.findViewById(R.id.regcarestiid));
            CheckBox cb = ((CheckBox) view.findViewById(R.id.regcarchb));
            isSelected(tx.getText().toString().trim(), cb.isChecked());
            selectColor();
            isSelectedAll();
        }
    }

    /**
     * Updates the first bottle whose id matches, then recomputes isSelected as "any bottle
     * checked": unchecking the only checked bottle of three makes it false.
     */
    public void isSelected(String id, boolean chekf) {
        // 修改数据里面的值
        for(NeoBottle cu : listData){
            if (cu.getId().equals(id)) {
                cu.setChecked(chekf);
                break;
            }
        }
        boolean anyChecked = false;
        for(NeoBottle cus : listData){
            if (cus.isChecked()) {
                anyChecked = true;
                break;
            }
        }
        isSelected=anyChecked;
    }

    /**
     * isAll is cleared first. setChecked only fires the box's checked-change listener when the
     * state actually changes, which then sets isAll to allChecked. If the box already shows
     * allChecked, isAll stays false until the next click on the box.
     */
    public void isSelectedAll() {
        boolean allChecked = true;
        isAll=false;
        // An empty list leaves allChecked true, so the select-all box becomes checked.
        for(NeoBottle cus : listData){
            if (!cus.isChecked()) {
                allChecked = false;
                break;
            }
        }
        waitoutchb1.setChecked(allChecked);
    }

    /**
     * Only the color changes; btnSure stays clickable whatever isSelected is.
     */
    public void selectColor() {
        if (isSelected) {
            btnSure.setBackgroundColor(CommonOperationUtil.getColor(R.color.actionbar_bg));
        } else {
            btnSure.setBackgroundColor(Color.LTGRAY);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    /**
     * Adapter over the activity's NeoBottle list; each row writes delivery, remarks, estimate and
     * project choices straight into its bottle, and reports checkbox clicks to the
     * ListItemClickHelp callback.
     */
    public class RegRequestCarListAdapter extends BaseAdapter {
        /**
         * The same instance as the activity's listData when built by initListdata1; setListData
         * swaps it without notifying the list view.
         */
        List<NeoBottle> mList;
        private Context mContext;
        private LayoutInflater mInflater;
        private ListItemClickHelp callback;



        public RegRequestCarListAdapter(Context context, List<NeoBottle> mlist, ListItemClickHelp callback) {
            this.mList = mlist;
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
            this.callback = callback;
        }

        public void setListData(List<NeoBottle> data) {
            mList = data;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
        @Override
        public View getView( final int position, View v, final ViewGroup parent) {
            final NeoBottle neoBottle = mList.get(position);
            final View view = mInflater.inflate(R.layout.list_regrequestcar_item, null);
            final RegCarViewHolder holder = new RegCarViewHolder(view);
            holder.mTbDelivery.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    mList.get(position).setDistribution(isChecked);
                }
            });

            String hasFlag=mList.get(position).getHasUnattendedOperation();
            // A bottle flagged "1" for unattended operation gets the delivery switch disabled and
            // forced off, and its stored delivery choice cleared.
            if (hasFlag.equals("1")){
                holder.mTbDelivery.setEnabled(false);
                holder.mTbDelivery.setClickable(false);
                holder.mTbDelivery.setFocusable(false);
                holder.mTbDelivery.setChecked(false);
                mList.get(position).setDistribution(false);
            }else{
                holder.mTbDelivery.setEnabled(true);
                holder.mTbDelivery.setClickable(true);
                holder.mTbDelivery.setFocusable(true);
                holder.mTbDelivery.setChecked(mList.get(position).isDistribution());
            }




            // The same view as holder.mRegcarchb; its id is passed on so onItemClick recognises a
            // checkbox click.
            final CheckBox cb = (CheckBox) view.findViewById(R.id.regcarchb);
            final int id = cb.getId();
            // Bottles that are not enableChecked get an invisible checkbox with no click listener,
            // so they cannot be selected from the row.
            if (!neoBottle.isEnableChecked()) {
                cb.setVisibility(View.INVISIBLE);
            } else {
                cb.setChecked(neoBottle.isChecked());
                cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onItemClick(view, parent, position, id);
                    }
                });
            }

            // 资料输入备注信息

            holder.editRemarksInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
                @Override
                public void afterTextChanged(Editable editable) {
                    mList.get(position).setComment(editable.toString());
                }
            });

            // 预计用量
            holder.mEtEstimateUse.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Validates and stores the estimate. If the current quantity is empty a toast
                    // is shown and nothing is stored. Text starting with "." becomes "0."; that
                    // setText re-enters the watcher, which stores "0.". With a current quantity of
                    // 5, typing 8 shows a toast and resets the text to "5.0", which re-enters the
                    // watcher, passes and is stored. Empty text skips the checks and is stored as
                    // is, which submission then rejects.
                    if (!StringUtil.isEmpty(editable.toString())) {
                        if (StringUtil.isEmpty(mList.get(position).getCurrentQuantity())){
                            T.s(getString(R.string.ReagentRequestCarActivity7));
                            return;
                        }
                        if (editable.toString().startsWith(".")){
                            holder.mEtEstimateUse.setText("0.");
                            holder.mEtEstimateUse.setSelection(2);
                            return;
                        }
                        Double trCURRENTQUANTITY = Double.parseDouble(mList.get(position).getCurrentQuantity());// 当前储备
                        Double tredt_estimate_use = Double.parseDouble(editable.toString());// 预计用量
                        if (trCURRENTQUANTITY<tredt_estimate_use){
                            T.s(getString(R.string.ReagentRequestCarActivity8));
                            holder.mEtEstimateUse.setText(trCURRENTQUANTITY+"");
                            return;
                        }
                    }
                    mList.get(position).setEstimQuantity(editable.toString());
                }
            });
            // 获取每条item的商品项目
            if (mList.get(position).getListLab() != null) {
                mNeoLabList = mList.get(position).getListLab();
                if (mNeoLabList.size() > 0) {
                    holder.mRegcarproject.setText(mNeoLabList.get(neoBottle.getIndex()).getProjectCode());
                    mNeoLabList.get(neoBottle.getIndex()).setChecked(true);
                }
                holder.mRegcarproject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mNeoLabList = mList.get(position).getListLab();
                        ArrayList<String> spinnerItems = new ArrayList<>();
                        for (NeoLab itemLab : mNeoLabList) {
                            spinnerItems.add(itemLab.getProjectCode());
                        }
                        mItemTextView = holder.mRegcarproject;
                        itemDialog = new ItemDialog(context, spinnerItems, getString(R.string.project_sel), DIALOG_SET_PROJECT, ReagentRequestCarActivity.this);
                        itemDialog.setOnItemClickListener(new ItemDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                // The chosen index is what getView shows the next time it draws
                                // this row.
                                neoBottle.setIndex(index);
                            }

                        });
                        itemDialog.show();
                    }
                });
            }

            // With no estimate stored yet the field is prefilled with the current quantity; this
            // setText runs the watcher above, so for a numeric quantity an untouched row is
            // submitted with its whole current quantity as the estimate.
            if (TextUtils.isEmpty(mList.get(position).getEstimQuantity())) {
                holder.mEtEstimateUse.setText(mList.get(position).getCurrentQuantity());
            } else {
                holder.mEtEstimateUse.setText(mList.get(position).getEstimQuantity());
            }
            holder.mTvUnit.setText(mList.get(position).getUnit());

            holder.editRemarksInput.setText(mList.get(position).getComment());
            // onItemClick reads this text back to find the bottle.
            holder.mRegcarestiid.setText(mList.get(position).getId());
            holder.mRegcarname.setText(mList.get(position).getBottname());
            holder.mTvSpec.setText(mList.get(position).getCategoryCode());
            holder.mTvType.setText(mList.get(position).getBottleType());
            // Quantity and unit are joined without a space, e.g. "5" and "mL" give "5mL".
            holder.mTvCurrentQuaility.setText(mList.get(position).getCurrentQuantity()+mList.get(position).getUnit());
            holder.mTvCarCode.setText(mList.get(position).getCode());
            holder.mTvCarLocation.setText(mList.get(position).getSublocation());
            // The delete icon and a long press on the row both ask for confirmation and then
            // delete this row's bottle by position and id.
            holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.showConfirmDeleteDialog((Activity) holder.mIvDelete.getContext(), new CommonUtil.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            deleteSingleCarItem(position,mList.get(position).getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    CommonUtil.showConfirmDeleteDialog((Activity) v.getContext(), new CommonUtil.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            deleteSingleCarItem(position,mList.get(position).getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                    // Returning true consumes the long press so no normal click follows.
                    return true;
                }
            });

            return view;
        }

        /**
         * Fields are filled by ButterKnife.bind through the matching binding class, which throws
         * if a view is missing from the row layout.
         */
        class RegCarViewHolder {

            @BindView(R.id.regcarchb)
            CheckBox mRegcarchb;
            @BindView(R.id.regcarname)
            TextView mRegcarname;
            @BindView(R.id.tv_spec)
            TextView mTvSpec;
            @BindView(R.id.tv_type)
            TextView mTvType;
            @BindView(R.id.tv_current_quaility)
            TextView mTvCurrentQuaility;
            @BindView(R.id.tv_car_code)
            TextView mTvCarCode;
            @BindView(R.id.tv_car_location)
            TextView mTvCarLocation;
            @BindView(R.id.regcarproject)
            TextView mRegcarproject;
            @BindView(R.id.tv_delivery)
            TextView mTvDelivery;
            @BindView(R.id.et_estimate_use)
            EditText mEtEstimateUse;
            @BindView(R.id.tv_estimate_use_unit)
            TextView mTvUnit;
            @BindView(R.id.tb_delivery)
            SwitchButton mTbDelivery;
            @BindView(R.id.regcarestiid)
            TextView mRegcarestiid;
            @BindView(R.id.iv_delete)
            ImageView mIvDelete;
            @BindView(R.id.editRemarksInput)
            EditText editRemarksInput;

            RegCarViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void initTitleBar() {
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.ReagentRequestCarActivity5)).
                setRightTextView(getString( R.string.empty)).withLeftArrowShowDefault().setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder bot_code_str = new StringBuilder();
                if (listData.size()==0){
                    T.s(getString(R.string.ReagentRequestCarActivity6));
                    return;
                }
                for(NeoBottle neo:listData){
                    if (bot_code_str.toString().trim().length()>0) {
                        bot_code_str.append(",");
                        bot_code_str.append(neo.getId());
                    } else {
                        bot_code_str = new StringBuilder(neo.getId());
                    }
                }
                deleteAllRegCar(bot_code_str.toString());
            }
        }).setLeftIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        dismissProgressDialog();
        if (call == mReagentCarSubmitCall) {
            CommonResultResponseBean body = (CommonResultResponseBean) response.body();
            if (body != null) {
                T.s(body.getMessage());
            }
            isSelected = false;
            selectColor();
            initListdata1();
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void onDialogItemClick(int requestCode, int position, String name) {
        if (requestCode == DIALOG_SET_PROJECT) {
            for (NeoLab neoLab : mNeoLabList) {
                neoLab.setChecked(false);
            }
            mNeoLabList.get(position).setChecked(true);
            mItemTextView.setText(mNeoLabList.get(position).getProjectCode());
        }
    }
}
