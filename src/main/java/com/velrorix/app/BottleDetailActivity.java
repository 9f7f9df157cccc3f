/*
 * Shows one stocked bottle, looked up by the barcode in the launching intent, across four pager
 * tabs: bottle data, compound or materiel data, requests and lifecycle. The activity is the
 * Retrofit callback for every call it makes and routes each reply by comparing the call against
 * its stored fields. The detail reply picks reagent or materiel mode, builds the pages and fills
 * them, and in reagent mode it starts a further call for the compound's bottle count. The title
 * bar's right text sends a join request built from the loaded detail; success returns result 88
 * with the caller's ids.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.PdfWebActivity;
import com.velrorix.adapter.EnclosureAdapter;
import com.velrorix.bean.BottleDetailBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.CustomTypeBean;
import com.velrorix.bean.NeoIcon;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.RequestJoinBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.ui.CircleRelativeLayout;
import com.velrorix.ui.dialog.MyAlertDialog2;
import com.velrorix.util.Cn2Spell;
import com.velrorix.util.DateUtils;
import com.velrorix.util.JsonTools;
import com.velrorix.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadGridView;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.view.MyStepView;

/**
 * Implements View.OnClickListener for the four tab headers and Callback for every network reply,
 * and ListItemClickHelp so it can be handed to GridRiskListAdapter as its callback.
 */
public class BottleDetailActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, Callback {

    private CimsApplication app;
    /**
     * Holds the four page views in tab order. initViewPage1 fills it once and the pager adapter
     * reads it by position, so indexes 0 to 3 must match the numbers the tab headers pass to
     * setCurrentItem.
     */
    private List<View> mViews = new ArrayList<View>();
    private TextView regtabreagent;
    private TextView regtabcompound;
    private TextView regtabrequest;
    private TextView regtablife;
    private View regtabreagentline;
    private View regtabcompoundine;
    private View regtabrequestline;
    private View regtablifeline;
    private ViewPager mViewPager;
    private View tab01;
    private View tab02;
    private View tab03;
    private View tab04;
    /**
     * Barcode read from the intent extras in initView1 and sent as the only field of the detail
     * request, so initView1 must run before onCreate builds that request.
     */
    private String code = "";
    /**
     * Launch origin from the extras; only the value "home" changes the back arrow so it starts
     * MainActivity instead of finishing.
     */
    private String type = "";
    /**
     * id and stockBeanId play no part in loading; they are echoed back in the result bundle after
     * a successful join request.
     */
    private int id;
    private int stockBeanId;
    /**
     * Read from the "canorder" extra, defaulting to true when the key is absent; false hides the
     * title bar's right text, so no join request can be sent.
     */
    private boolean mCanOrder = true;
    /**
     * Expiry warning value from the getExpirationDays reply, passed to DateUtils.getDateLong in
     * initRegentData. It stays 0 until that reply lands, and the expiry colour uses whatever value
     * it holds when the detail reply is handled, since nothing orders the two replies.
     */
    private Integer OfValidity = 0;
    /**
     * 化学材料=》true
     * 物理材料 =》false
     */
    boolean isReagentType = true;
    /**
     * Bound by ButterKnife.bind in onCreate, which has to run before initView1 sets this view's
     * visibility.
     */
    @BindView(R.id.tv_titlebar_right_textview)
    TextView mTvTitlebarRightTextview;

    /**
     * 来源列表
     */
    private List<NeoLab> fromLabs = new ArrayList<NeoLab>();
    /**
     * The call fields let onResponse tell replies apart by identity and let onDestroy cancel
     * whichever were started; mCompoundBottleCall and mJoinCarCall stay null unless their branch
     * runs.
     */
    Call<BottleDetailBean> mBottleDetailCall;
    Call<UseResponseBean> mCompoundBottleCall;
    /**
     * Null until a detail reply with a body arrives; the join handler checks it, so taps before
     * loading do nothing.
     */
    BottleDetailBean mBottleDetailBean;
    private Call<UseResponseBean<Integer>> useResponseBeanCall;
    Call<CommonResultResponseBean> mJoinCarCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottle_detail);
        // Binding must come before initView1, which reads mTvTitlebarRightTextview.
        ButterKnife.bind(this);
        // initView1 reads the intent extras and loads the origin labs on this thread, so code and
        // fromLabs are ready before the detail request is built below.
        initView1();
        // The expiry-days request and the detail request run at the same time, and either reply
        // may arrive first.
        initExpirationDays();
        initEvent1();
        // Shown before the detail request goes out; onResponse and onFailure close it.
        showProgressDialog(getString(R.string.loading_in_progress));
        RequestBean bean = new RequestBean();
        bean.setBarcode(code);
        mBottleDetailCall = APIInterface.getCimsInterface().getBottleDetail(bean);
        mBottleDetailCall.enqueue(this);
    }

    private void initExpirationDays() {
        // The reply's Integer response becomes OfValidity in onResponse.
        useResponseBeanCall = APIInterface.getCimsInterface().getExpirationDays();
        useResponseBeanCall.enqueue(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 获取界面中的所有控件
    public void initView1() {
        context = this;
        app = (CimsApplication) this.getApplication();
        regtabreagent = (TextView) findViewById(R.id.regtabreagent);
        regtabcompound = (TextView) findViewById(R.id.regtabcompound);
        regtabrequest = (TextView) findViewById(R.id.regtabrequest);
        regtablife = (TextView) findViewById(R.id.regtablife);
        regtabreagentline = findViewById(R.id.regtabreagentline);
        regtabcompoundine = findViewById(R.id.regtabcompoundine);
        regtabrequestline = findViewById(R.id.regtabrequestline);
        regtablifeline = findViewById(R.id.regtablifeline);
        mViewPager = (ViewPager) findViewById(R.id.regdetailviewpage);
        // getExtras() is dereferenced directly, so the launching intent must carry extras; code
        // and type become null if their keys are missing, while getInt returns 0 for a missing id.
        code = getIntent().getExtras().getString("code");
        type = getIntent().getExtras().getString("type");
        id = getIntent().getExtras().getInt("id");
        stockBeanId = getIntent().getExtras().getInt("stockBeanId");
        mCanOrder = getIntent().getExtras().getBoolean("canorder", true);
        if (!mCanOrder) {
            mTvTitlebarRightTextview.setVisibility(View.GONE);
        } else {
            mTvTitlebarRightTextview.setVisibility(View.VISIBLE);
        }
        // Runs inline inside onCreate. Its result fills fromLabs, which initRegentData later
        // searches to turn the bottle's origin code into a name.
        getBottleOrigin();
    }

    @Override
    public void onClick(View v) {
        // Each tab header selects its pager index and moves the underline. The life tab maps to
        // page 3 and the request tab to page 2, matching the order in which initViewPage1 adds the
        // views.
        switch (v.getId()) {
            case R.id.regtabreagent:
                mViewPager.setCurrentItem(0);
                // resetImg hides all four underlines first, so exactly one stays visible after the
                // switch.
                resetImg();
                regtabreagentline.setVisibility(View.VISIBLE);
                break;
            case R.id.regtabcompound:
                mViewPager.setCurrentItem(1);
                resetImg();
                regtabcompoundine.setVisibility(View.VISIBLE);
                break;
            case R.id.regtablife:
                mViewPager.setCurrentItem(3);
                resetImg();
                regtablifeline.setVisibility(View.VISIBLE);
                break;
            case R.id.regtabrequest:
                mViewPager.setCurrentItem(2);
                resetImg();
                regtabrequestline.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(View view, View item, int position, int viewType) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    // 注册监听事件
    public void initEvent1() {
        // Listeners go on fields found in initView1, so initView1 must run first.
        regtabreagent.setOnClickListener(this);
        regtabcompound.setOnClickListener(this);
        regtabrequest.setOnClickListener(this);
        regtablife.setOnClickListener(this);
        // Keeps the underline in step when the page changes by swiping; taps in onClick move it as
        // well.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reads getCurrentItem rather than the argument; both hold the newly selected
                // index here.
                switch (mViewPager.getCurrentItem()) {
                    case 0:
                        resetImg();
                        regtabreagentline.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        resetImg();
                        regtabcompoundine.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        resetImg();
                        regtabrequestline.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        resetImg();
                        regtablifeline.setVisibility(View.VISIBLE);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // 隐藏所有标签下划线
    private void resetImg() {
        // INVISIBLE rather than GONE keeps each underline's space, so the header row does not
        // reflow when the selection moves.
        regtabreagentline.setVisibility(View.INVISIBLE);
        regtabcompoundine.setVisibility(View.INVISIBLE);
        regtabrequestline.setVisibility(View.INVISIBLE);
        regtablifeline.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the four page views and the pager adapter. It has to run after isReagentType is
     * settled, because tab02's layout is chosen from it, and before the init*Data methods, which
     * bind holders to these views. It runs once, from the detail reply, and each run appends four
     * views to mViews.
     */
    private void initViewPage1() {
        LayoutInflater mLi = LayoutInflater.from(this);
        tab01 = mLi.inflate(R.layout.page_reagent_detail_info, null);
        if (isReagentType) {
            tab02 = mLi.inflate(R.layout.page_reagent_detail_compound_info, null);
        } else {
            tab02 = mLi.inflate(R.layout.page_reagent_detail_materiel_info, null);
        }
        tab03 = mLi.inflate(R.layout.page_reagent_detail_apply_info, null);
        tab04 = mLi.inflate(R.layout.page_reagent_detail_life_info, null);
        mViews.add(tab01);
        mViews.add(tab02);
        mViews.add(tab03);
        mViews.add(tab04);
        // The adapter holds no copies. instantiateItem adds the stored view itself and returns it
        // as the key, destroyItem removes that same view, and isViewFromObject compares by
        // identity. All four views stay alive in mViews, so their filled contents survive paging
        // away and back.
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mViews.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
    }

    /**
     * 初始化试剂基本信息
     **/
    public void initRegentData(View view) {
        // Binds a holder to the first page; every id in RegentViewHolder must exist in that
        // layout, or ButterKnife throws when binding.
        RegentViewHolder holder = new RegentViewHolder(view);
        // Expects a non-null response and bottle info; onResponse calls this only after the code
        // check has passed.
        BottleDetailBean.ResponseBean.BottleInfoBean bottleInfo = mBottleDetailBean.getResponse().getBottleInfo();
        //大标签编码
        holder.mTvReagentCode.setText(bottleInfo.getBarcode());
        //名称
        holder.mTvReagentName.setText(bottleInfo.getBottleName());
        //仓库
        holder.mTvReagentWarehouse.setText(bottleInfo.getWarehouseName());
        //初始数量
        holder.mTvReagentNetweight.setText(bottleInfo.getInitialQuantity() + bottleInfo.getUnit());
        //当前数量
        holder.mTvCurrentQuaility.setText(bottleInfo.getCurrentQuantity() + bottleInfo.getUnit());
        //瓶重
        holder.mTvReagentBottleweight.setText(bottleInfo.getBottleWeight() + bottleInfo.getBottleWeightUnit());
        // Gross weight is optional. An empty value hides the whole row instead of showing a bare
        // unit.
        String grossWeight = bottleInfo.getGrossWeight();
        if (TextUtils.isEmpty(grossWeight)) {
            holder.llGrossWeight.setVisibility(View.GONE);
        } else {
            //总重量
            holder.tvGrossWeightInfo.setText(grossWeight + bottleInfo.getUnit());
            holder.llGrossWeight.setVisibility(View.VISIBLE);
        }
        //失效期
        if (!TextUtils.isEmpty(bottleInfo.getExpiryDate())) {
            //小瓶 失效期  小于当前时间 为红色， 小于失效预警为黄色，其余为黑色。
            String expiryDate = bottleInfo.getExpiryDate();
            // l is the expiry instant, ll is now, and re is a warning point that DateUtils derives
            // from the expiry date and OfValidity. A date already past shows red, one past the
            // warning point shows yellow, and anything else shows black. With an empty expiry date
            // the text and its colour stay as the layout sets them.
            Long l = DateUtils.toLong(expiryDate);
            Long ll = DateUtils.currentLong();
            long re = DateUtils.getDateLong(expiryDate, OfValidity);
            if (l < ll) {
                holder.mTvReagentValiddate.setTextColor(getResources().getColor(R.color.red_text));
            } else if (re < ll) {
                holder.mTvReagentValiddate.setTextColor(getResources().getColor(R.color.yello_text));
            } else {
                holder.mTvReagentValiddate.setTextColor(getResources().getColor(R.color.black));
            }
            holder.mTvReagentValiddate.setText(bottleInfo.getExpiryDate());
        }
        // Cleared first, so a missing origin or a code not found in fromLabs shows blank; the loop
        // stops at the first lab whose code equals the origin.
        holder.mTvReagentSource.setText("");
        if (!TextUtils.isEmpty(bottleInfo.getOrigin())) {
            for (NeoLab lab : fromLabs) {
                if (bottleInfo.getOrigin().equals(lab.getCode())) {
                    //来源
                    holder.mTvReagentSource.setText(lab.getName());
                    break;
                }

            }
        }
        holder.mTvReagentSpec.setText(bottleInfo.getBottleType());//规格

        // The same row is labelled purity for reagents and model number for materiels, while the
        // value comes from getPurity in both modes.
        if (isReagentType) {
            holder.regregentpurityhow.setText(getString(R.string.purity));
        } else {
            holder.regregentpurityhow.setText(getString(R.string.model_num));
        }
        holder.mTvReagentPurity.setText(bottleInfo.getPurity());
        holder.mTvReagentPurchasePoCode.setText(bottleInfo.getPONumber());//采购PO号

        //位置
        holder.mTvReagentPosition.setText(bottleInfo.getSublocation());

        /**试剂基本信息**/
        holder.mtvPrice.setText(bottleInfo.getUnitPrice());
        holder.mTvReagentUnitPrice.setText(bottleInfo.getPerWeightPrice());
        holder.mTvReagentSupplier.setText(bottleInfo.getSupplier());
        holder.mTvReagentProducter.setText(bottleInfo.getProducer());
        holder.mTvReagentLot.setText(bottleInfo.getLotNumber());
        holder.mTvCatalogNum.setText(bottleInfo.getCatalogNumber());
        holder.mTvReagentComment.setText(bottleInfo.getComments());

        holder.mTvProjectName.setText(bottleInfo.getProjectCode());//项目号
        holder.mTvSubscriberInfo.setText(bottleInfo.getRequisitioner());//申请人信息
        //附件列表
        List<BottleDetailBean.ResponseBean.MaterialLotAttachmentInfoBean.Attachments> attachments = new ArrayList<>();
        // Attachments are copied into a local list, so a missing link anywhere in the response
        // chain yields an empty list.
        if (mBottleDetailBean.getResponse() != null
                && mBottleDetailBean.getResponse().getMaterialLotAttachmentInfo() != null
                && mBottleDetailBean.getResponse().getMaterialLotAttachmentInfo().getAttachments() != null) {
            attachments.addAll(mBottleDetailBean.getResponse().getMaterialLotAttachmentInfo().getAttachments());
        }
        // With no attachments, both the list and its heading are hidden; otherwise a vertical list
        // with dividers is built.
        if (attachments.size() == 0) {
            holder.enclosureRecyclerView.setVisibility(View.GONE);
            holder.tvEnclosure.setVisibility(View.GONE);
        } else {
            holder.enclosureRecyclerView.setVisibility(View.VISIBLE);
            holder.tvEnclosure.setVisibility(View.VISIBLE);
            LinearLayoutManager linearManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            holder.enclosureRecyclerView.setLayoutManager(linearManager);
            holder.enclosureRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            EnclosureAdapter adapter = new EnclosureAdapter(R.layout.enclosure_item, attachments);
            if (mBottleDetailBean.getResponse() != null
                    && mBottleDetailBean.getResponse().getMaterialLotAttachmentInfo() != null
                    && mBottleDetailBean.getResponse().getMaterialLotAttachmentInfo().getAttachments() != null) {
                holder.enclosureRecyclerView.setAdapter(adapter);
                // On tap, Utils.getMSDSUrl resolves the item's path, and the ending of the
                // lower-cased URL picks the viewer. Pdf and image endings open PdfWebActivity.
                // Office document endings start the external office app only when checkWps finds
                // it; otherwise nothing happens. Any other ending shows a toast.
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                        // A null item or an empty path makes the tap do nothing.
                        BottleDetailBean.ResponseBean.MaterialLotAttachmentInfoBean.Attachments attachments = adapter.getData().get(position);
                        if (attachments != null && !TextUtils.isEmpty(attachments.getPath())) {
                            String url = Utils.getMSDSUrl(attachments.getPath());
                            if (StringUtil.isEmpty(url)) {
                                T.s(getString(R.string.empty_show_file));
                            } else {
                                String suffix = url.toLowerCase();
                                if (suffix.endsWith("pdf") || suffix.endsWith("jpeg") || suffix.endsWith("bmp")
                                        || suffix.endsWith("jpg") || suffix.endsWith("png")) {
                                    startActivity(new Intent(getActivity(), PdfWebActivity.class).putExtra("url", url));
                                } else if (suffix.endsWith("docx") || suffix.endsWith("doc") || suffix.endsWith("xlsx")
                                        || suffix.endsWith("xls") || suffix.endsWith("ppt") || suffix.endsWith("pptx")) {
                                    if (checkWps()) {
                                        startWPS(url);
                                    }
                                } else {
                                    T.s("请先安装 WPS office");
                                }
                            }

                        }
                    }
                });
            }


        }
    }

    /**
     * Appends every row of a successful origin lookup to fromLabs. A null or unsuccessful result
     * leaves the list empty, and bottle sources then show blank.
     */
    public void getBottleOrigin() {
        ResultInfo info = CimsServices.getBottleOrigin((CimsApplication) getApplication());
        if (info != null && info.getIsSuccess()) {
            List<NeoLab> list = JsonTools.getNeoListLab(info.getRows());
            for (NeoLab d : list) {
                fromLabs.add(d);
            }
        }
    }

    /**
     * Writes the compound's bottle count into the count view. It is only used for the
     * mCompoundBottleCall reply in reagent mode.
     */
    public void initBottleNumber(View view, String number) {
        // Binds a fresh holder to tab02 just to reach the count view. CompoundViewHolder needs the
        // compound layout's ids, which is why onResponse calls this only in reagent mode.
        CompoundViewHolder holder = new CompoundViewHolder(view);
        holder.mTvCompoundCount.setText(number);
    }

    /**
     * Fills the materiel page, which replaces initCompoudData when the detail carries materiel
     * data. Both materiel beans are required; if either is missing, the page stays as inflated.
     */
    public void initMaterielData(View view) {
        MaterielViewHolder holder = new MaterielViewHolder(view);
        BottleDetailBean.ResponseBean.MaterielDataInfoBean materielDataInfo = mBottleDetailBean.getResponse().getMaterielDataInfo();
        BottleDetailBean.ResponseBean.MaterielInfoBean materielInfo = mBottleDetailBean.getResponse().getMaterielInfo();
        if (materielDataInfo == null || materielInfo == null) {
            return;
        }
        // The custom columns arrive as a JSON array string. A parse failure is swallowed and
        // leaves the empty list, and a null result is caught by the null check further down, so
        // the custom list then shows no rows.
        List<CustomTypeBean> mList = new ArrayList<>();
        try {
            mList = JSON.parseArray(materielDataInfo.getCustomColumnsValues(), CustomTypeBean.class);
        } catch (Exception e) {

        }
        holder.mTvMaterielNum.setText(materielInfo.getMaterielNumber());
        holder.mTvMaterielAlias.setText(materielInfo.getAlias());
        // Shows the local name alone, or the local and chemical names joined by a slash when the
        // chemical name is present.
        if (!TextUtils.isEmpty(materielInfo.getChemName())) {
            holder.mTvMaterielName.setText(materielInfo.getChinName() + "/" + materielInfo.getChemName());
        } else {
            holder.mTvMaterielName.setText(materielInfo.getChinName());
        }
        holder.mTvMaterielCatalog.setText(materielInfo.getCategoryCode());
        // Appending the current time as a query parameter makes every load a new URL, so Picasso's
        // cache never serves an older photo; the default drawable covers loading and errors.
        Picasso.with(CimsApplication.getInstance())
                .load(Utils.getNewMaterielPicURL(materielInfo.getPhoto()) + "?" + System.currentTimeMillis())
                .placeholder(R.drawable.ic_default_other)
                .error(R.drawable.ic_default_other).into(holder.mIvMaterielPic);

        //显示附件
        List<CustomTypeBean> finalList = new ArrayList<>();
        if (mList != null && mList.size() > 0) {
            LogUtil.getInstance().d("model进来了11111");
            for (CustomTypeBean type : mList) {
                if (type.getType().equals("attachment") && StringUtil.isEmpty(type.getModel())) {
                    // With no file list, the entry is kept as it is.
                    if (type.getDefaultList() == null) { //不是多文件
                        finalList.add(type);
                    } else if (type.getDefaultList() != null && type.getDefaultList().size() > 0) {
                        for (CustomTypeBean.DefaultListBean file : type.getDefaultList()) {
                            CustomTypeBean fileType = new CustomTypeBean();
                            fileType.setType(type.getType());
                            fileType.setTitle(type.getTitle());
                            if (file.getResponse() != null) {
                                fileType.setModel(file.getResponse().getResponse());
                            } else {
                                fileType.setModel(type.getModel());
                            }
                            fileType.setFileName(file.getName());
                            finalList.add(fileType);
                        }
                    } else {
                        CustomTypeBean fileType = new CustomTypeBean();
                        fileType.setType(type.getType());
                        fileType.setTitle(type.getTitle());
                        fileType.setModel(type.getModel());
                        fileType.setFileName(type.getTitle());
                        finalList.add(fileType);
                    }
                } else if (type.getColumns() != null) {
                    if (type.getColumns().getL() != null && type.getColumns().getL().size() > 0) {
                        for (CustomTypeBean.ColumnsBean.LBean l : type.getColumns().getL()) {
                            CustomTypeBean customTypeBean = CustomTypeBean.creatorInstance(l.getTitle(), l.getModel());
                            customTypeBean.setType(l.getType());
                            customTypeBean.setTitle(l.getTitle());
                            customTypeBean.setModel(l.getModel());
                            finalList.add(customTypeBean);
                        }
                    }
                    if (type.getColumns().getM() != null && type.getColumns().getM().size() > 0) {
                        for (CustomTypeBean.ColumnsBean.MBean m : type.getColumns().getM()) {
                            CustomTypeBean customTypeBean = CustomTypeBean.creatorInstance(m.getTitle(), m.getModel());
                            customTypeBean.setType(m.getType());
                            customTypeBean.setTitle(m.getTitle());
                            customTypeBean.setModel(m.getModel());
                            finalList.add(customTypeBean);
                        }
                    }
                    if (type.getColumns().getR() != null && type.getColumns().getR().size() > 0) {
                        for (CustomTypeBean.ColumnsBean.RBean r : type.getColumns().getR()) {
                            CustomTypeBean customTypeBean = CustomTypeBean.creatorInstance(r.getTitle(), r.getModel());
                            customTypeBean.setType(r.getType());
                            // For an R attachment, the loop writes the model and the file name
                            // onto the same bean for each file, so the last file's link and name
                            // are the ones shown. The row is added once per R item.
                            if (r.getType().equals("attachment")) {
                                List<CustomTypeBean.ColumnsBean.RBean.DefaultListBeanR> defaultList = r.getDefaultList();
                                if (defaultList != null) {
                                    for (int index = 0; index < defaultList.size(); index++) {
                                        CustomTypeBean.ColumnsBean.RBean.DefaultListBeanR file = defaultList.get(index);
                                        String comment = file.getName();
                                        if (file.getResponse() != null) {
                                            customTypeBean.setModel(file.getResponse().getResponse());
                                        } else {
                                            customTypeBean.setModel(r.getModel());
                                        }
                                        customTypeBean.setFileName(comment);
                                    }
                                }
                            } else {
                                customTypeBean.setModel(r.getModel());
                            }
                            customTypeBean.setTitle(r.getTitle());
                            finalList.add(customTypeBean);
                        }
                    }
                } else {
                    finalList.add(type);
                }
            }
        }
        // A new adapter is set on each call, so the rows are replaced rather than added to.
        SubListAdapter adapter = new SubListAdapter(this, finalList);
        holder.mLvCoustom.setAdapter(adapter);
    }

    /**
     * Lists the flattened custom fields as title/value rows. Each value is formatted by its field
     * type, and attachment and link values become clickable.
     */
    public class SubListAdapter extends BaseAdapter {
        private List<CustomTypeBean> list;
        private LayoutInflater mInflater;

        SubListAdapter(Context context, List<CustomTypeBean> list) {
            this.list = list;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row view is inflated for every position and the recycled view is ignored, so
            // no colour or click handler from an earlier row carries over.
            View itemView = mInflater.inflate(R.layout.list_custom_text, null);
            RegRequestViewHolder holder = new RegRequestViewHolder(itemView);
            CustomTypeBean bean = list.get(i);
            holder.mTv2.setTextColor(getResources().getColor(R.color.text_clo));
            // model starts as the raw value passed through CommonOperationUtil.filterNull; the
            // branches below rewrite it by type.
            String model = CommonOperationUtil.filterNull(bean.getModel());
            if (bean.getType().equals("multiple") || bean.getType().equals("checkbox")) {
                // A JSON array value is joined with commas: ["a","b"] builds "a,b," and the
                // trailing comma is cut, giving "a,b". An empty array leaves "" and substring(0,
                // -1) throws; the catch absorbs it and the value shows empty. A value that is not
                // an array keeps its original text.
                try {
                    JSONArray arr = new JSONArray(model);
                    model = "";
                    for (int m = 0; m < arr.length(); m++) {
                        model = model + arr.getString(m) + ",";
                    }
                    model = model.substring(0, model.length() - 1);
                } catch (Exception e) {

                }
            } else if (bean.getType().equals("email")) {
                // Email values are wrapped with the entry's suffix, and with its prefix only when
                // one is present.
                if (StringUtil.isEmpty(bean.getPrepend())) {
                    model = bean.getModel() + bean.getAppend();
                } else {
                    model = bean.getPrepend() + bean.getModel() + bean.getAppend();
                }
            } else if (bean.getType().equals("attachment")) { //附件
                // Attachment values are resolved to a full URL, tinted as a link, and opened by
                // suffix on tap like the bottle attachments. msdsurl is a separate final copy
                // because the lambda cannot capture the reassigned model.
                if (!StringUtil.isEmpty(model)) {
                    model = Utils.getMSDSUrl(model);
                }
                holder.mTv2.setTextColor(getResources().getColor(R.color.blue_btn));
                String msdsurl = model;
                holder.mTv2.setOnClickListener(v -> {
                    if (StringUtil.isEmpty(msdsurl)) {
                        T.s(getString(R.string.empty_show_file));
                    } else {
                        String suffix = msdsurl.toLowerCase();
                        if (suffix.endsWith("pdf") || suffix.endsWith("jpeg") || suffix.endsWith("bmp") || suffix.endsWith("jpg") || suffix.endsWith("png")) {
                            startActivity(new Intent(getActivity(), PdfWebActivity.class).putExtra("url", msdsurl));
                        } else if (suffix.endsWith("docx") || suffix.endsWith("doc") || suffix.endsWith("xlsx") || suffix.endsWith("xls") || suffix.endsWith("ppt") || suffix.endsWith("pptx")) {
                            if (checkWps()) {
                                startWPS(msdsurl);
                            }
                        } else {
                            T.s("请先安装 WPS office");
                        }
                    }
                });
            } else if (bean.getType().equals("link")) {
                // Link values show prefix, value and suffix together, and a tap opens that URL in
                // WebActivity with the field title.
                model = bean.getPrepend() + bean.getModel() + bean.getAppend();
                holder.mTv2.setTextColor(getResources().getColor(R.color.blue_btn));
                String finalModel = model;
                holder.mTv2.setOnClickListener(v -> {
                    Intent itt = new Intent(getActivity(), WebActivity.class);
                    itt.putExtra("url", finalModel);
                    itt.putExtra("title", CommonOperationUtil.filterNull(bean.getTitle()));
                    BottleDetailActivity.this.startActivity(itt);
                });
            }
            holder.mTv1.setText(CommonOperationUtil.filterNull(bean.getTitle()));
            // A file name set during flattening takes the place of the value as the shown text.
            holder.mTv2.setText(StringUtil.isEmpty(bean.getFileName()) ? model : bean.getFileName());
            return itemView;
        }

        public void setListData(List<CustomTypeBean> list) {
            this.list = list;
        }

        class RegRequestViewHolder {
            @BindView(R.id.tv_1)
            TextView mTv1;
            @BindView(R.id.tv_2)
            TextView mTv2;

            RegRequestViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Fills the compound page for reagents; with no compound info the page stays as inflated. The
     * picture comes from the materiel info's photo and uses the same time-stamped URL as the
     * materiel page.
     */
    public void initCompoudData(View view) {
        CompoundViewHolder holder = new CompoundViewHolder(view);
        BottleDetailBean.ResponseBean.IncompatibilityInfoBean incompatibilityInfo = mBottleDetailBean.getResponse().getIncompatibilityInfo();
        BottleDetailBean.ResponseBean.CompoundInfoBean compoundInfoBean = mBottleDetailBean.getResponse().getCompoundInfo();
        if (!(compoundInfoBean == null)) {
            Picasso.with(CimsApplication.getInstance()).load(Utils.getNewOrgPicURL(mBottleDetailBean.getResponse().getMaterielInfo().getPhoto()) + "?" + System.currentTimeMillis()).placeholder(R.drawable.ic_default_reagent).error(R.drawable.ic_default_reagent).into(holder.mIvCompoundImg);
            holder.mTvCompoundName.setText(compoundInfoBean.getChinName() + "/" + compoundInfoBean.getChemName());
            holder.mTvCompoundCas.setText(compoundInfoBean.getCASNumber());
            holder.mTvCompoundMolWeight.setText(compoundInfoBean.getMolecularWeight());
            holder.mTvCompoundFormula.setText(compoundInfoBean.getMolecularFormula());
            // The count view shows the MDL number until initBottleNumber writes the count.
            holder.mTvCompoundCount.setText(compoundInfoBean.getMDLNumber());
            holder.mTvCompoundDensity.setText(compoundInfoBean.getDensity());
            holder.mTvCompoundMeltingpoint.setText(compoundInfoBean.getMeltlingPoint());

            // Exact mass, PSA and LogP treat 0 as absent and show blank. Other values are
            // formatted with "#.####", which gives at most four decimals and drops trailing zeros,
            // so 2.5f shows "2.5".
            float exactMass = compoundInfoBean.getExactMass();
            if (exactMass == 0) {
                holder.mTvCompoundExactmass.setText("");
            } else {
                DecimalFormat df = new DecimalFormat("#.####");
                holder.mTvCompoundExactmass.setText(df.format(exactMass));
            }

            float psa = compoundInfoBean.getPSA();
            if (psa == 0) {
                holder.mTvCompoundPsa.setText("");
            } else {
                DecimalFormat df = new DecimalFormat("#.####");
                holder.mTvCompoundPsa.setText(df.format(psa));
            }

            float logp = compoundInfoBean.getLogP();
            if (logp == 0) {
                holder.mTvCompoundLogp.setText("");
            } else {
                DecimalFormat df = new DecimalFormat("#.####");
                holder.mTvCompoundLogp.setText(df.format(logp));
            }
            holder.mTvCompoundBoilingpoint.setText(compoundInfoBean.getBoilingPoint());
            holder.mTvCompoundFlash.setText(compoundInfoBean.getFlashPoint());
            holder.mTvCompoundZheshe.setText(compoundInfoBean.getRefractiveIndex());
            holder.mTvCompoundZhengqi.setText(compoundInfoBean.getVapourPressure());
            holder.mTvCompoundStable.setText(compoundInfoBean.getStability());

            holder.tvMaterielName.setText(compoundInfoBean.getChinName());//试剂名称
            holder.tvEnglishMaterielName.setText(compoundInfoBean.getChemName());
            holder.tvCasNum.setText(compoundInfoBean.getCASNumber());//CAS号
            holder.tvMoleculeFormula.setText(compoundInfoBean.getMolecularFormula());//分子式
            holder.tvMoleculeAmount.setText(compoundInfoBean.getMolecularWeight());//分子量
            holder.tvMmdl.setText(compoundInfoBean.getMDLNumber());
            holder.mTvCompoundStorageCondition.setText(compoundInfoBean.getStorageCondition());//存储条件
            //有毒
            holder.mTvCompoundToxic.setText(compoundInfoBean.getToxic() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
            //易制毒
            holder.mTvCompoundEasyMakeEvil.setText(compoundInfoBean.getPretoxic() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));

            // Each hazard flag shows the yes string only for the value 1; any other value shows
            // no.
            holder.tvDanger.setText(compoundInfoBean.getDangerous() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
            holder.tvEasyDetonation.setText(compoundInfoBean.getExplosives() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
            holder.tvPsychic.setText(compoundInfoBean.getPsychotropic() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
            holder.tvAnesthetics.setText(compoundInfoBean.getNarcotic() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));
            holder.tvRadiation.setText(compoundInfoBean.getRadioactive() == 1 ? getString(R.string.cruise_synchronous_yes) : getString(R.string.cruise_synchronous_no));

            // Incompatibility is shown as code-name, or blank when the response has none.
            holder.tvTaboos.setText(incompatibilityInfo == null ? "" : incompatibilityInfo.getCode() + "-" + incompatibilityInfo.getName());
            holder.mTvCompoundStorageExplain.setText(compoundInfoBean.getStorageRequirement());//存储说明
            holder.mTvCompoundSafeInfo.setText(compoundInfoBean.getSafetyPhrases());//安全信息

            holder.mTvCompoundRiskInfo.setText(compoundInfoBean.getRiskPhrases());//风险信息
            holder.mTvCompoundToxicInfo.setText(compoundInfoBean.getHazardInfo());//毒性信息
            holder.mTvCompoundWarning.setText(compoundInfoBean.getWarningStatement());//警示语

            // An empty MSDS shows blank and gets no click handler. Otherwise the label is the last
            // path segment of the resolved URL, so ".../msds/abc.pdf" shows "abc.pdf"; a URL made
            // only of slashes splits to an empty array and falls back to the whole URL.
            if (StringUtil.isEmpty(compoundInfoBean.getMSDS())) {
                holder.mTvMsdsValue.setText("");//msds
            } else {
                String urls[] = Utils.getMSDSUrl(compoundInfoBean.getMSDS()).split("/");
                if (urls.length > 0) {
                    String url = urls[urls.length - 1];
                    holder.mTvMsdsValue.setText(url);
                } else {
                    holder.mTvMsdsValue.setText(Utils.getMSDSUrl(compoundInfoBean.getMSDS()));
                }
                // The URL is resolved again at tap time and opened by suffix, as with the
                // attachment lists.
                holder.mTvMsdsValue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = Utils.getMSDSUrl(compoundInfoBean.getMSDS());
                        if (StringUtil.isEmpty(url)) {
                            T.s(getString(R.string.empty_show_file));
                        } else {
                            String suffix = url.toLowerCase();
                            if (suffix.endsWith("pdf") || suffix.endsWith("jpeg") || suffix.endsWith("bmp") || suffix.endsWith("jpg") || suffix.endsWith("png")) {
                                startActivity(new Intent(getActivity(), PdfWebActivity.class).putExtra("url", url));
                            } else if (suffix.endsWith("docx") || suffix.endsWith("doc") || suffix.endsWith("xlsx") || suffix.endsWith("xls") || suffix.endsWith("ppt") || suffix.endsWith("pptx")) {
                                if (checkWps()) {
                                    startWPS(url);
                                }
                            } else {
                                T.s("请先安装 WPS office");
                            }
                        }
                    }
                });
            }

            holder.mTvCompoundRiskClass.setText(compoundInfoBean.getRiskSymbol());//风险分类

            // The symbol field is a comma-separated list of hazard labels. UseInfoBean.LANGUAGE
            // chooses between the English and the Chinese label sets, and each piece must match
            // exactly, case and spaces included; both sets map to the same codes, names and
            // drawables. Every piece adds an icon, so a piece matching no case adds an empty
            // NeoIcon. "Flammable,Corrosive" in English gives the flammable and corrosive icons,
            // in that order.
            String symbol = compoundInfoBean.getSymbol();
            List<NeoIcon> list = new ArrayList<>();
            if (!TextUtils.isEmpty(symbol)) {
                String result[] = symbol.split(",");
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    for (String s : result) {
                        NeoIcon icon = new NeoIcon();
                        switch (s) {
                            case "explosive":
                                icon.setCode("explosive");
                                icon.setName(getString(R.string.explosive));
                                icon.setImage(R.drawable.explosive);
                                break;
                            case "Flammable":
                                icon.setCode("flammable");
                                icon.setName(getString(R.string.flammable));
                                icon.setImage(R.drawable.flammable);
                                break;
                            case "Oxide":
                                icon.setCode("oxidizing");
                                icon.setName(getString(R.string.oxidizing));
                                icon.setImage(R.drawable.oxidizing);
                                break;
                            case "High pressure gas":
                                icon.setCode("compressed");
                                icon.setName(getString(R.string.compressed));
                                icon.setImage(R.drawable.compressed);
                                break;
                            case "Corrosive":
                                icon.setCode("corrosive");
                                icon.setName(getString(R.string.corrosive));
                                icon.setImage(R.drawable.corrosive);
                                break;
                            case "Toxic Chemicals":
                                icon.setCode("toxic");
                                icon.setName(getString(R.string.toxic));
                                icon.setImage(R.drawable.toxic);
                                break;
                            case "harmful":
                                icon.setCode("harmful");
                                icon.setName(getString(R.string.harmful));
                                icon.setImage(R.drawable.harmful);
                                break;
                            case "Health hazard":
                                icon.setCode("health");
                                icon.setName(getString(R.string.health));
                                icon.setImage(R.drawable.health);
                                break;
                            case "Environmental hazard":
                                icon.setCode("environment");
                                icon.setName(getString(R.string.environment));
                                icon.setImage(R.drawable.environment);
                                break;
                        }
                        list.add(icon);

                    }
                } else {
                    for (String s : result) {
                        NeoIcon icon = new NeoIcon();
                        switch (s) {
                            case "爆炸物":
                                icon.setCode("explosive");
                                icon.setName(getString(R.string.explosive));
                                icon.setImage(R.drawable.explosive);
                                break;
                            case "易燃物":
                                icon.setCode("flammable");
                                icon.setName(getString(R.string.flammable));
                                icon.setImage(R.drawable.flammable);
                                break;
                            case "氧化物":
                                icon.setCode("oxidizing");
                                icon.setName(getString(R.string.oxidizing));
                                icon.setImage(R.drawable.oxidizing);
                                break;
                            case "高压气体":
                                icon.setCode("compressed");
                                icon.setName(getString(R.string.compressed));
                                icon.setImage(R.drawable.compressed);
                                break;
                            case "腐蚀性":
                                icon.setCode("corrosive");
                                icon.setName(getString(R.string.corrosive));
                                icon.setImage(R.drawable.corrosive);
                                break;
                            case "有毒物质":
                                icon.setCode("toxic");
                                icon.setName(getString(R.string.toxic));
                                icon.setImage(R.drawable.toxic);
                                break;
                            case "有害":
                                icon.setCode("harmful");
                                icon.setName(getString(R.string.harmful));
                                icon.setImage(R.drawable.harmful);
                                break;
                            case "健康危害":  //健康危害
                                icon.setCode("health");
                                icon.setName(getString(R.string.health));
                                icon.setImage(R.drawable.health);
                                break;
                            case "环境危害":  //环境危害
                                icon.setCode("environment");
                                icon.setName(getString(R.string.environment));
                                icon.setImage(R.drawable.environment);
                                break;
                        }
                        list.add(icon);
                    }
                }
            }

            // The grid shows one cell per icon, in list order.
            GridRiskListAdapter adapter = new GridRiskListAdapter(this, list, this);
            holder.mGvCompoundRiskClassiy.setAdapter(adapter);
        }
    }

    /**
     * Shows the request history; a null list leaves the list view without an adapter.
     */
    public void initApplyListData(View view) {
        ApplyViewHolder holder = new ApplyViewHolder(view);
        List<BottleDetailBean.ResponseBean.RequestInfoBean> list = mBottleDetailBean.getResponse().getRequestInfo();
        if (list != null) {
            RegRequestDetailListAdapter adapter = new RegRequestDetailListAdapter(this, list);
            holder.mLvApplyList.setAdapter(adapter);
        }

    }

    /**
     * Copies the lifecycle entries into resultList. In any comment that contains the text of one
     * string resource, that text is replaced with another resource's text, and the change is
     * written back onto the response beans themselves. The adapter is set only when at least one
     * entry exists.
     */
    public void initLifListData(View view) {
        LifeCircleViewHolder holder = new LifeCircleViewHolder(view);
        List<BottleDetailBean.ResponseBean.LifecycleInfoBean> list = mBottleDetailBean.getResponse().getLifecycleInfo();
        List<BottleDetailBean.ResponseBean.LifecycleInfoBean> resultList = new ArrayList<>();
        if (list != null) {
            for (BottleDetailBean.ResponseBean.LifecycleInfoBean bean : list) {
                if (bean.getComment().contains(getString(R.string.BottleDetailActivity1))) {
                    String comment = bean.getComment();
                    comment = comment.replace(getString(R.string.BottleDetailActivity1), getString(R.string.BottleDetailActivity2));
                    bean.setComment(comment);
                }
                resultList.add(bean);
            }
        }
        if (resultList.size() > 0) {
            RegRequestLifeListAdapter adapter = new RegRequestLifeListAdapter(this, resultList);
            holder.mLvLifeCircleList.setAdapter(adapter);
        }

    }

    @Override
    public void initTitleBar() {
        // The right text sends a join request built from the loaded bottle and the signed-in user;
        // taps that come before a detail reply with a body are ignored.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.material_detail)).withLeftArrowShowDefault().
                setRightTextView(getString(R.string.BottleDetailActivity4)).setRightIconListener(v -> {
            if (mBottleDetailBean == null) {
                return;
            }
            RequestJoinBean bean = new RequestJoinBean();
            bean.setFKID(mBottleDetailBean.getResponse().getBottleInfo().getID());
            bean.setChinName(mBottleDetailBean.getResponse().getBottleInfo().getChinName());
            bean.setCompoundId(mBottleDetailBean.getResponse().getBottleInfo().getCompoundId() + "");
            bean.setRequestType(1);
            // The user id is parsed as an int for both the requester id and the user id fields.
            bean.setRequesterId(Integer.parseInt(UseInfoBean.getUserId()));
            bean.setRequester(UseInfoBean.getNickName());
            bean.setRequestUnit(mBottleDetailBean.getResponse().getBottleInfo().getUnit());
            bean.setRequestQuantity(mBottleDetailBean.getResponse().getBottleInfo().getCurrentQuantity());
            bean.setBarcode(mBottleDetailBean.getResponse().getBottleInfo().getBarcode());
            bean.setLab(UseInfoBean.getLabName());
            bean.setPhone(UseInfoBean.getPhone());
            bean.setWarehouseId(mBottleDetailBean.getResponse().getBottleInfo().getWarehouseId());
            bean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));
            bean.setAmount(300);
            bean.setForeignKeyId(mBottleDetailBean.getResponse().getBottleInfo().getWarehouseId());
            bean.setOrganCode(UseInfoBean.getToken());
            bean.setBottleName(mBottleDetailBean.getResponse().getBottleInfo().getBottleName());
            bean.setCASNumber(mBottleDetailBean.getResponse().getBottleInfo().getCASNumber());
            bean.setMDLNumber(mBottleDetailBean.getResponse().getBottleInfo().getMDLNumber());
            bean.setMaterielId(mBottleDetailBean.getResponse().getBottleInfo().getID());
            // The reply comes back to onResponse, where it is matched against mJoinCarCall.
            mJoinCarCall = APIInterface.getCimsInterface().joinRequestCar(bean);
            mJoinCarCall.enqueue(this);
        }).setLeftIconListener(view -> {
            // When launched with type "home", the back arrow opens MainActivity without finishing
            // this one; otherwise it just finishes.
            if (type != null && type.equals("home")) {
                final Intent intent = new Intent();
                startActivity(new Intent(this, MainActivity.class));
            } else {
                finish();
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Runs for every reply, so the progress dialog closes on whichever call answers first.
        dismissProgressDialog();
        if (call == mBottleDetailCall) {
            // A null body, as Retrofit gives for an unsuccessful HTTP status, leaves the screen
            // without pages.
            mBottleDetailBean = (BottleDetailBean) response.body();
            if (mBottleDetailBean == null) {
                return;
            }
            // Any code other than 100 counts as no detail: a toast shows, then the activity
            // closes.
            if (mBottleDetailBean.getCode() != 100) {
                T.s(getString(R.string.no_bottle_detail));
                finish();
                return;
            }
            // Materiel data marks a non-reagent record; this has to be decided before
            // initViewPage1 picks tab02's layout.
            if (mBottleDetailBean.getResponse().getMaterielDataInfo() != null) {
                isReagentType = false;
            }
            // The pages are built before they are filled, since every fill method binds a holder
            // to one of these views.
            initViewPage1();
            initRegentData(tab01);
            if (isReagentType) {
                initCompoudData(tab02);
                // Only reagent mode asks for the compound's bottle count, keyed by the bottle's
                // compound id.
                RequestBean countBean = new RequestBean();
                countBean.setCompoundId(mBottleDetailBean.getResponse().getBottleInfo().getCompoundId() + "");
                mCompoundBottleCall = APIInterface.getCimsInterface().getCompoundBottleNum(countBean);
                mCompoundBottleCall.enqueue(this);
            } else {
                initMaterielData(tab02);
            }
            initApplyListData(tab03);
            initLifListData(tab04);
        } else if (call == mCompoundBottleCall) {
            // The response is appended to "", so a null response shows as the text "null".
            UseResponseBean bean = (UseResponseBean) response.body();
            if (isReagentType && bean != null) {
                initBottleNumber(tab02, bean.getResponse() + "");
            }
        } else if (call == mJoinCarCall) {
            CommonResultResponseBean bean = (CommonResultResponseBean) response.body();
            if (bean == null) {
                return;
            }
            // On code 100, the server's message is toasted, and result 88 returns id and
            // stockBeanId to the caller before the activity finishes. Any other code shows the
            // message in a dialog and the user stays here.
            if (bean.getCode() == 100) {
                T.s(bean.getMessage());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("stockBeanId", stockBeanId);
                intent.putExtras(bundle);
                setResult(88, intent);
                finish();
            } else {
                showMsgDialog(bean.getMessage());
            }

        } else if (call == useResponseBeanCall) {
            // A null body leaves OfValidity at its previous value, which is 0 until a reply sets
            // it.
            UseResponseBean<Integer> bean = (UseResponseBean<Integer>) response.body();
            if (bean != null) {
                OfValidity = bean.getResponse();
            }
        }
    }

    public void showMsgDialog(String info) {
        new MyAlertDialog2(this).builder().setGone().setMsg(info).setNegativeButton(getString(R.string.cancel)).show();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failure from any of the four calls ends the same way: the dialog closes and the error
        // message is toasted.
        dismissProgressDialog();
        T.s(t.getMessage());
    }

    static class LifeCircleViewHolder {
        @BindView(R.id.lv_life_circle_list)
        ListView mLvLifeCircleList;

        LifeCircleViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ApplyViewHolder {
        @BindView(R.id.lv_apply_list)
        ListView mLvApplyList;

        ApplyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to tab02 only in materiel mode, when that page uses the materiel layout.
     */
    static class MaterielViewHolder {
        @BindView(R.id.tv_materiel_img)
        ImageView mIvMaterielPic;
        @BindView(R.id.tv_materiel_num)
        TextView mTvMaterielNum;
        @BindView(R.id.tv_materiel_alias)
        TextView mTvMaterielAlias;
        @BindView(R.id.tv_materiel_name)
        TextView mTvMaterielName;
        @BindView(R.id.tv_compound_catalog)
        TextView mTvMaterielCatalog;
        @BindView(R.id.lv_coustom)
        ListView mLvCoustom;

        MaterielViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Covers ids from the compound layout only, so it can be bound only to tab02 in reagent mode.
     */
    static class CompoundViewHolder {
        @BindView(R.id.tv_compound_img)
        ImageView mIvCompoundImg;
        @BindView(R.id.tv_compound_cas)
        TextView mTvCompoundCas;
        @BindView(R.id.tv_compound_count)
        TextView mTvCompoundCount;
        @BindView(R.id.tv_compound_density)
        TextView mTvCompoundDensity;
        @BindView(R.id.tv_compound_formula)
        TextView mTvCompoundFormula;
        @BindView(R.id.tv_compound_meltingpoint)
        TextView mTvCompoundMeltingpoint;
        @BindView(R.id.tv_compound_mol_weight)
        TextView mTvCompoundMolWeight;
        @BindView(R.id.tv_compound_name)
        TextView mTvCompoundName;
        @BindView(R.id.tv_compound_exactmass)
        TextView mTvCompoundExactmass;
        @BindView(R.id.tv_compound_psa)
        TextView mTvCompoundPsa;
        @BindView(R.id.tv_compound_logp)
        TextView mTvCompoundLogp;
        @BindView(R.id.tv_compound_boilingpoint)
        TextView mTvCompoundBoilingpoint;
        @BindView(R.id.tv_compound_flash)
        TextView mTvCompoundFlash;
        @BindView(R.id.tv_compound_zheshe)
        TextView mTvCompoundZheshe;
        @BindView(R.id.tv_compound_zhengqi)
        TextView mTvCompoundZhengqi;
        @BindView(R.id.tv_compound_stable)
        TextView mTvCompoundStable;
        @BindView(R.id.tv_compound_storage_condition)
        TextView mTvCompoundStorageCondition;
        @BindView(R.id.tv_compound_toxic)
        TextView mTvCompoundToxic;
        @BindView(R.id.tv_compound_easy_make_evil)
        TextView mTvCompoundEasyMakeEvil;
        @BindView(R.id.tv_compound_storage_explain)
        TextView mTvCompoundStorageExplain;
        @BindView(R.id.tv_compound_safe_info)
        TextView mTvCompoundSafeInfo;
        @BindView(R.id.tv_compound_risk_info)
        TextView mTvCompoundRiskInfo;
        @BindView(R.id.tv_compound_risk_class)
        TextView mTvCompoundRiskClass;
        @BindView(R.id.gv_compound_risk_classiy)
        AutoSpreadGridView mGvCompoundRiskClassiy;
        @BindView(R.id.tv_compound_warning)
        TextView mTvCompoundWarning;
        @BindView(R.id.tv_compound_toxic_info)
        TextView mTvCompoundToxicInfo;

        @BindView(R.id.tv_materiel_name)
        TextView tvMaterielName;
        @BindView(R.id.tv_english_materiel_name)
        TextView tvEnglishMaterielName;

        @BindView(R.id.tv_cas_num)
        TextView tvCasNum;
        @BindView(R.id.tv_molecule_formula)
        TextView tvMoleculeFormula;
        @BindView(R.id.tv_molecule_amount)
        TextView tvMoleculeAmount;
        @BindView(R.id.tv_mdl)
        TextView tvMmdl;
        @BindView(R.id.tv__danger)
        TextView tvDanger;
        @BindView(R.id.tv_easy_detonation)
        TextView tvEasyDetonation;
        @BindView(R.id.tv_psychic)
        TextView tvPsychic;
        @BindView(R.id.tv_anesthetics)
        TextView tvAnesthetics;
        @BindView(R.id.tv_radiation)
        TextView tvRadiation;
        @BindView(R.id.tv_taboos)
        TextView tvTaboos;
        //msds
        @BindView(R.id.tv_msds_value)
        TextView mTvMsdsValue;

        CompoundViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bound to tab01, which uses the same layout in both modes.
     */
    static class RegentViewHolder {
        @BindView(R.id.tv_reagent_code)
        TextView mTvReagentCode;
        @BindView(R.id.tv_reagent_name)
        TextView mTvReagentName;
        @BindView(R.id.tv_reagent_warehouse)
        TextView mTvReagentWarehouse;
        @BindView(R.id.tv_reagent_netweight)
        TextView mTvReagentNetweight;
        @BindView(R.id.tv_current_quaility)
        TextView mTvCurrentQuaility;
        @BindView(R.id.tv_reagent_bottleweight)
        TextView mTvReagentBottleweight;
        @BindView(R.id.tv_reagent_validdate)
        TextView mTvReagentValiddate;
        @BindView(R.id.tv_reagent_source)
        TextView mTvReagentSource;
        @BindView(R.id.tv_reagent_spec)
        TextView mTvReagentSpec;
        @BindView(R.id.tv_reagent_purity)
        TextView mTvReagentPurity;
        @BindView(R.id.tv_reagent_purchase_po_code)
        TextView mTvReagentPurchasePoCode;
        @BindView(R.id.tv_reagent_position)
        TextView mTvReagentPosition;


        @BindView(R.id.tv_reagent_supplier)
        TextView mTvReagentSupplier;
        @BindView(R.id.tv_reagent_producter)
        TextView mTvReagentProducter;
        @BindView(R.id.tv_reagent_lot)
        TextView mTvReagentLot;
        @BindView(R.id.tv_reagent_unit_price)
        TextView mTvReagentUnitPrice;
        @BindView(R.id.tv_price)
        TextView mtvPrice;

        @BindView(R.id.tv_reagent_catalog_num)
        TextView mTvCatalogNum;
        @BindView(R.id.tv_reagent_comment)
        TextView mTvReagentComment;
        @BindView(R.id.tv_project_name)
        TextView mTvProjectName;
        @BindView(R.id.tv_subscriber_info)
        TextView mTvSubscriberInfo;

        @BindView(R.id.gross_weightInfo)
        TextView tvGrossWeightInfo;
        @BindView(R.id.ll_gross_weight)
        LinearLayout llGrossWeight;
        @BindView(R.id.tv_position_title)
        TextView mTvPositionTitle;

        @BindView(R.id.regregentpurityhow)
        TextView regregentpurityhow;

        @BindView(R.id.enclosure_recy)
        RecyclerView enclosureRecyclerView;

        @BindView(R.id.tv_enclosure)
        TextView tvEnclosure;

        @BindView(R.id.my_NestedScrollView)
        NestedScrollView nestedScrollView;

        RegentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows one request per row: request and project codes, requester, date, and quantity with
     * unit.
     */
    public class RegRequestDetailListAdapter extends BaseAdapter {
        private List<BottleDetailBean.ResponseBean.RequestInfoBean> mList;
        private LayoutInflater mInflater;

        RegRequestDetailListAdapter(Context context, List<BottleDetailBean.ResponseBean.RequestInfoBean> list) {
            this.mList = list;
            this.mInflater = LayoutInflater.from(context);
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each row is inflated fresh; the recycled view is not reused.
            View itemView = mInflater.inflate(R.layout.item_compound_detail_apply_page, null);
            RegRequestDetailListViewHolder holder = new RegRequestDetailListViewHolder(itemView);
            holder.mTvCompoundDetailApplyPageApplyCode.setText(mList.get(i).getRequestCode());
            holder.mTvCompoundDetailApplyPageProjectCode.setText(mList.get(i).getProjectCode());
            holder.mTvCompoundDetailApplyPageApplicant.setText(mList.get(i).getRequester());
            holder.mTvCompoundDetailApplyPageDate.setText(mList.get(i).getRequestDate());
            // A quantity of 0 shows nothing, so 0 with "mL" shows "mL" while 5 with "mL" shows
            // "5mL"; a missing unit adds nothing.
            String count = (StringUtil.isEmpty(mList.get(i).getRequestQuantity() + "") || mList.get(i).getRequestQuantity() == 0) ? "" : mList.get(i).getRequestQuantity() + "";
            String unit = StringUtil.isEmpty(mList.get(i).getRequestUnit()) ? "" : mList.get(i).getRequestUnit();
            holder.tvQuantity.setText(count + unit);
            return itemView;
        }

        class RegRequestDetailListViewHolder {
            @BindView(R.id.tv_compound_detail_apply_page_apply_code)
            TextView mTvCompoundDetailApplyPageApplyCode;
            @BindView(R.id.tv_compound_detail_apply_page_project_code)
            TextView mTvCompoundDetailApplyPageProjectCode;
            @BindView(R.id.tv_compound_detail_apply_page_applicant)
            TextView mTvCompoundDetailApplyPageApplicant;
            @BindView(R.id.tv_compound_detail_apply_page_date)
            TextView mTvCompoundDetailApplyPageDate;

            @BindView(R.id.tv_quantity)
            TextView tvQuantity;

            RegRequestDetailListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Draws the lifecycle as a vertical timeline: comment, time, a circle with an initial, and a
     * connecting line between steps.
     */
    public class RegRequestLifeListAdapter extends BaseAdapter {
        private List<BottleDetailBean.ResponseBean.LifecycleInfoBean> mList;
        private LayoutInflater mInflater;

        RegRequestLifeListAdapter(Context context, List<BottleDetailBean.ResponseBean.LifecycleInfoBean> list) {
            this.mList = list;
            this.mInflater = LayoutInflater.from(context);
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each row is inflated fresh, so the line and colour settings never carry over from
            // another row.
            View itemView = mInflater.inflate(R.layout.item_compound_detail_life_circle_page, null);
            RegRequestLifeListViewHolder holder = new RegRequestLifeListViewHolder(itemView);
            MyStepView myStepView = (MyStepView) itemView.findViewById(R.id.myStepView);
            // Each comment must be non-null and at least one character long, since the circle's
            // initial is cut from its first character below.
            holder.mTvCompoundDetailLifeCircleRemark.setText(mList.get(i).getComment());
            holder.mTvCompoundDetailLifeCircleTime.setText(mList.get(i).getCreateTime());

            //最后一条不显示连接线
            if (i == this.getCount() - 1) {
                myStepView.setShowLine(false);
            } else {
                myStepView.setShowLine(true);
            }

            // 圆圈内显示备注首字的拼音首字母
            String iconStr = mList.get(i).getComment().substring(0, 1).toUpperCase();
            iconStr = Cn2Spell.getPinYin(iconStr);
            holder.mTvCompoundDetailLifeCircleIconTxt.setText(iconStr.substring(0, 1).toUpperCase());
            holder.mTvCompoundDetailLifeCircleIconTxt.setTextColor(Color.rgb(255, 255, 255));
            // The circle starts semi-transparent in the first shade; the state checks below may
            // change it.
            holder.mCrlCompoundDetailLifeCircleIcon.setAlhpa(160);
            holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(98, 182, 246));

            // States 100 and 200 keep the first shade, and 300, 301, 400, 500 and 600 switch to
            // the (109, 199, 137) shade. Any other state keeps the default set above.
            String state = mList.get(i).getState();

            if (state.equals("100")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(98, 182, 246));

            } else if (state.equals("500")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(109, 199, 137));

            } else if (state.equals("200")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(98, 182, 246));

            } else if (state.equals("300")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(109, 199, 137));

            } else if (state.equals("301")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(109, 199, 137));

            } else if (state.equals("400")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(109, 199, 137));

            } else if (state.equals("600")) {

                holder.mCrlCompoundDetailLifeCircleIcon.setColor(Color.rgb(109, 199, 137));

            }

            return itemView;
        }

        class RegRequestLifeListViewHolder {
            @BindView(R.id.crl_compound_detail_life_circle_Icon)
            CircleRelativeLayout mCrlCompoundDetailLifeCircleIcon;
            @BindView(R.id.tv_compound_detail_life_circle_IconTxt)
            TextView mTvCompoundDetailLifeCircleIconTxt;
            @BindView(R.id.tv_compound_detail_life_circle_remark)
            TextView mTvCompoundDetailLifeCircleRemark;
            @BindView(R.id.tv_compound_detail_life_circle_time)
            TextView mTvCompoundDetailLifeCircleTime;
            @BindView(R.id.iv_compound_detail_life_circle_Icon)
            ImageView mIvCompoundDetailLifeCircleIcon;

            RegRequestLifeListViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Shows the hazard icons as image cells, recycling cell views through the holder stored in
     * each view's tag.
     */
    public class GridRiskListAdapter extends BaseAdapter {

        private List<NeoIcon> mList;
        private LayoutInflater mInflater;
        private Context mContext;
        private ListItemClickHelp callback;

        GridRiskListAdapter(Context con, List<NeoIcon> appList, ListItemClickHelp callback) {
            this.mList = appList;
            this.mContext = con;
            this.mInflater = LayoutInflater.from(con);
            this.callback = callback;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final GridRiskViewHolder mHolder;
            View item = null;
            if (convertView == null) {
                mHolder = new GridRiskViewHolder();
                NeoIcon risk = mList.get(position);
                item = mInflater.inflate(R.layout.gird_riskitem, null);
                mHolder.mHomeBtn = (ImageView) item.findViewById(R.id.riskbtn);
                item.setTag(mHolder);
            } else {
                item = convertView;
                mHolder = (GridRiskViewHolder) item.getTag();
            }
            // The image is set on both the new and the recycled path, so a reused cell shows the
            // icon for its current position.
            mHolder.mHomeBtn.setImageResource(mList.get(position).getImage());
            return item;
        }

        class GridRiskViewHolder {
            public ImageView mHomeBtn;
        }
    }

    /**
     * 检查手机上是否安装了WPS
     */
    public boolean checkWps() {
        // True only when the package manager returns a launch intent for the hard-coded office
        // package, that is, when it is installed with a launchable activity.
        final PackageManager packageManager = getPackageManager();
        return packageManager.getLaunchIntentForPackage("cn.wps.moffice_eng") != null;
    }

    /**
     * 打开WPS
     */
    public void startWPS(String filePath) {
        PackageManager pg = getPackageManager();
        // Callers check checkWps first, so the launch intent is non-null here; the URL goes in as
        // the intent data for the office app to open.
        Intent intent = pg.getLaunchIntentForPackage("cn.wps.moffice_eng");
        Bundle bundle = new Bundle();
        intent.setData(Uri.parse(filePath));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever requests were started. The null checks cover calls never made, such as
        // mJoinCarCall when no join was sent or mCompoundBottleCall in materiel mode.
        super.onDestroy();
        if (mBottleDetailCall != null) {
            mBottleDetailCall.cancel();
        }
        if (mCompoundBottleCall != null) {
            mCompoundBottleCall.cancel();
        }

        if (useResponseBeanCall != null) {
            useResponseBeanCall.cancel();
        }
        if (mJoinCarCall != null) {
            mJoinCarCall.cancel();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
