/*
 * Hosts the app's main screen after login: a bottom tab bar over a ViewPager whose pages (home
 * grid, in-storage, out-storage, personal settings) are built according to the user's roles. Role
 * flags are set while the home page is built, and they decide which later pages and tabs exist.
 * Pager positions are mapped back to tab ids and module numbers so the right tab is highlighted.
 * Scan buttons record a `scantype` before opening the scanner, and onActivityResult uses it to
 * decide what the returned text means. Retrofit calls report back to this activity's onResponse,
 * which tells them apart by comparing against the stored Call fields. The CimsServices calls are
 * synchronous and run either on worker threads via runThread or directly on the caller's thread,
 * and their paged lists share the `code` search filter.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velrorix.activity.Camera3Activity;
import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.app.bluePrint.CodePrintActivity;
import com.velrorix.app.bluePrint.InStockActivity;
import com.velrorix.app.bluePrint.bean.ImageRecognitionBean;
import com.velrorix.app.bluePrint.bean.ImageRecognitionParm;
import com.velrorix.bean.AccountBean;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.AuthBean;
import com.velrorix.bean.BottleBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.InStorageRequestBean;
import com.velrorix.bean.NeoApproval;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoBottleStorage;
import com.velrorix.bean.NeoIcon;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.NeoPick;
import com.velrorix.bean.NeoUserInfo;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.controls.AplPenViewHolder;
import com.velrorix.controls.GridHomeListAdapter;
import com.velrorix.controls.GridSetListAdapter;
import com.velrorix.controls.LaboratoryAdapter;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.controls.PickMyOnScrollListener;
import com.velrorix.controls.SimpleListItemAdapter;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.net.ServerGenerator;
import com.velrorix.ui.CircleImageView;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.HttpUtils;
import com.velrorix.util.JsonTools;
import com.velrorix.util.SPBleUtil;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.UpdateOperationUtil;
import com.velrorix.util.Utils;
import com.velrorix.util.pressfiles.CompressHelper;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.AutoSpreadGridView;
import zuo.biao.library.util.CommonConstant;
import zuo.biao.library.util.CommonOperationUtil;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.KeyboardUtils;
import zuo.biao.library.util.RxTools.CustomTransfer;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;

/**
 * 主页
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, ListItemClickHelp, PickMyOnScrollListener.PickOnloadDataListener, MyOnScrollListener.OnloadDataListener, Callback {

    /**
     * Scan button on the home page; onClick sets scantype to "home" for it, so the scanned code is
     * looked up as a bottle and its detail screen opened.
     */
    ImageButton scan;
    LaboratoryAdapter adapter;
    /**
     * Labs searched by the "regrev" scan branch and read by the labenter item click to pass a
     * lab's code and name to ReagentReviewActivity.
     */
    List<NeoLab> listData;
    ListView listView;
    String strType = "";
    /**
     * Search filter shared by FindBottleByStateCode, getOutStockData and resquestPickingData,
     * which take no filter argument; callers assign it before every page-1 reload and before
     * loading more.
     */
    String code = "";
    /**
     * Last code typed into the home search or scanned on the home page.
     */
    String scode = "";
    String sbarcode = "";
    /**
     * Set just before scanning() and read in onActivityResult; it is the only thing linking a scan
     * button to how the returned text is used, so each scan entry point must assign it first.
     */
    String scantype = "";

    SimpleListItemAdapter adapter_o;
    /**
     * Rows of the older out-storage list page; replaced by a fresh list on every page-1 fetch and
     * appended to on later pages.
     */
    List<NeoBottle> listlibraryData;
    /**
     * Rows of the out-storage list inside the two-tab out-storage page; replaced on page 1 and
     * appended to on later pages by getOutStockData.
     */
    List<NeoBottle> mOutStorageListData;

    ListView listlibraryView;
    View footer, libraryfooter;
    SearchView mLibrarySearchView;
    TextView librarytxtCounts;
    ImageButton libraryscan;

    /**
     * Paging listener for the picking list; its MaxDateNum caps how many rows loadMoreDataPick
     * will try to reach.
     */
    PickMyOnScrollListener onInvScrollListener;
    MyOnScrollListener onScrollListener, onlibraryScrollListener;
    /**
     * Request code for the photo-recognition camera and the album picker, whose results both come
     * back to the same onActivityResult branch.
     */
    private static final int REQUEST_CODE = 0x0111;
    /**
     * Request code for the barcode scanner activity.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Static, so the double-press-to-exit state is shared by every instance and survives until
     * mHandler clears it.
     */
    private static boolean isExit = false;

    /**
     * Ids of the bottom tab layouts in the same order as the pages in mViews; onViewClicked turns
     * a tab id into a pager index with indexOf.
     */
    private ArrayList<Integer> mVisibleTabid;
    /**
     * Module number for each pager position (0 home, 1 in, 2 out, 4 me), read by onPageSelected
     * and passed to initCurrentPage; kept parallel to mVisibleTabid.
     */
    private ArrayList<Integer> mVisibleTabIndex;

    boolean isCarSelected = false;
    boolean isLibrarySelected = false;

    CimsServices cimsService;

    SearchView mSearchView;

    /**
     * Last page number loaded for the older out-storage list; loadMoreData asks for librarynum +
     * 1.
     */
    int librarynum = 1;

    /**
     * Total row count reported by the server for the older out-storage list; it sets MaxDateNum on
     * the scroll listener.
     */
    int librarymaxnum = 0;

    /**
     * Static handle used by the logout button to finish this activity after starting the login
     * screen.
     */
    public static HomeActivity instance = null;

    @BindView(R.id.ib_in_storage_tab)   ImageButton               mIbInStorageTab;
    @BindView(R.id.ib_main_tab)         ImageButton               mIbMainTab;
    @BindView(R.id.ib_me_tab)           ImageButton                     mIbMeTab;
    @BindView(R.id.ib_out_storage_tab)  ImageButton              mIbOutStorageTab;
    @BindView(R.id.ll_in_storage_tab)   LinearLayout               mLlInStorageTab;
    @BindView(R.id.ll_main_tab)         LinearLayout                     mLlMainTab;
    @BindView(R.id.ll_me_tab)           LinearLayout                       mLlMeTab;
    @BindView(R.id.ll_out_storage_tab)  LinearLayout              mLlOutStorageTab;
    @BindView(R.id.tv_in_storage_tab)   TextView                     mTvInStorageTab;
    @BindView(R.id.tv_main_tab)         TextView                           mTvMainTab;
    @BindView(R.id.tv_me_tab)           TextView                             mTvMeTab;
    @BindView(R.id.tv_out_storage_tab)  TextView                    mTvOutStorageTab;
    /**
     * Pager holding only the role-visible pages; its adapter reads mViews directly, so mViews must
     * be complete before setAdapter.
     */
    @BindView(R.id.vp_home)             ViewPager                               mVpHome;
    @BindView(R.id.ll_root)             LinearLayout                             mLlRoot;

    private Context           context;
    private PagerAdapter      mPagerAdapter;
    /**
     * Pages of the main pager in display order; mViews_o holds the picking page (0) and the
     * out-storage page (1) of the out-storage tab.
     */
    private List<View>        mViews = new ArrayList<>();
    private List<View>        mViews_o = new ArrayList<>();
    /**
     * Bottles scanned on the in-storage page and waiting to be submitted; duplicates are refused
     * by isCodeDuplicate and the list is cleared after a successful submit.
     */
    private List<BottleBean> mBottleBeanArrayList = new ArrayList<>();
    private String mScanType;

    List<NeoApproval> listRequestData;
    List<NeoApproval> listApprovalData;

    RelativeLayout btnSure, btnLibrary, btnLibrary1;
    RelativeLayout btnAll, btnLibraryAll;
    LayoutInflater mLayoutInflater;
    private static boolean mIsFirstLogin         = true;
    /**
     * Role flags filled in by initMainPageGridView while the home page is built; initView reads
     * mIsLibrarianAuthor right after that, so the home page must be created first.
     */
    boolean mIsApplyAuthor                       = false;
    boolean mIsApplyApprovalAuthor               = false;
    boolean mIsLibrarianAuthor                   = false;
    boolean mIsInStorageAuthor                   = false;
    boolean mIsOutSorageAuthor                   = false;
    /**
     * Default select-all state for the list pages; the checked-change listeners later copy the
     * checkbox state into these flags.
     */
    boolean isCarAll                             = true;
    boolean isLibraryAll                         = true;
    /**
     * Clears isExit when the delayed message posted by exit() arrives, closing the two-second
     * window for a second back press.
     */
    Handler mHandler                             = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };
    /**
     * Each Call field keeps the latest request of its kind, and onResponse compares the incoming
     * call against these references to decide how to read the body.
     */
    Call<AccountBean>           mAccountBeanCall;
    Call<OutLoginBean>          mExitCall;
    private MeViewHolder        meViewHolder;
    Call<ImageRecognitionBean>  mloadImgCall;
    TextView                    mInvSearchText, mWatiSearchText;
    LinearLayout                mLlTitlebarLayoutSwitcher;
    RelativeLayout              mRlLeftSwitcher, mRlRightSwitcher;
    TextView                    mTvLeftSwitcher, mTvRightSwitcher;
    ViewPager                   mVpOutStorage;
    LinearLayout                lr_out;
    TextView                    picktxtCounts;
    PickListAdapter             invAdapter;
    List<NeoPick>               mPickListData;
    ListView                    listInvkView;
    SearchView                  mInvSearchView;
    TextView                    waitouttxtCounts;
    SearchView                  mWatiSearchView;
    CheckBox                    waitoutchb;
    CheckBox                    waitoutchb1;
    RelativeLayout              btnSure_o;
    RelativeLayout              waitoutlibrary, btnAll_o;
    View                        Invfooter;
    /**
     * Picking list paging: Invnum is the last page loaded and Invmaxnum the server total used as
     * the scroll listener's limit.
     */
    int                         Invnum   = 1;
    int                         Invmaxnum= 0;
    ImageButton                 outcodescan, pickodescan;
    CimsApplication             app;
    CheckBox                    regCarchb1, librarychb, librarychb1;
    RelativeLayout              mRlApplyCarEmptyLayout, mRlApplyCarEmptyLayoutGoApplying;
    TextView                    regcarcount, btnEmpty;
    /**
     * Holds Rx subscriptions that onDestroy clears.
     */
    private                     CompositeDisposable _disposables;
    Disposable                  mHideIMEDisposable;
    CircleImageView             userImg;
    TextView                    setDept, setName;
    RelativeLayout              search02;
    private LinearLayout        search_edit;

    ImageButton                 mImageButton,mLmsg;
    /**
     * Unread-message badge bound to the message button; getMessage sets its number on every
     * resume.
     */
    QBadgeView                  mQBadgeViewMessage;

    InStorageViewHolder         mInStorageViewHolder;
    BottleBean                  mBottleBean;
    InStorageListItemAdapter    mInStorageListItemAdapter;
    Call<BottleBean>            mBottleBeanCall;
    Call<CommonResultResponseBean> mInStorageRequestBeanCall;
    Call<ApkVersionBean> mCheckVersionCall;

    AutoSpreadGridView          mGridListView;
    GridHomeListAdapter         griadadapter;
    List<NeoIcon>               listIconData;
    GridView                    mSGridListView;
    GridSetListAdapter          gridSadapter;
    List<NeoIcon>               listSIconData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the @BindView fields can be found in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        context                 = this;
        mLayoutInflater         = LayoutInflater.from(this);
        _disposables            = new CompositeDisposable();
        mIsFirstLogin           = true;
        // The version check is sent before the views are built; its response goes to onResponse,
        // which passes the latest version data to UpdateOperationUtil, and onFailure stays silent
        // for this call only.
        mCheckVersionCall       = APIInterface.getUcAPIInterface().checkVersion("CIMS", "Android");
        mCheckVersionCall.enqueue(this);
        listRequestData         = new ArrayList<>();
        listApprovalData        = new ArrayList<>();
        mVisibleTabid           = new ArrayList<>();
        mVisibleTabIndex        = new ArrayList<>();
        // initView builds the pages and the role-based tab list, and initData then attaches
        // listeners to views that initView created, such as scan and mSearchView, so this order
        // must hold.
        initView();
        initData();
        initEvent();
        //判断跳转
        String type             = getIntent().getStringExtra("type");
        // Launching with type "4" opens pager index 3 and clears the tab highlights.
        if (type!= null && type.equals("4")) {
            mVpHome.setCurrentItem(3, false);
            resetImg();
        }
        // Emits 20 items, each delayed 5 ms, and on each one hides the soft keyboard if it is
        // showing and drops focus from the home search, so the keyboard does not stay up while the
        // screen first settles.
        mHideIMEDisposable = Observable.range(1, 20)
                .delay(5, TimeUnit.MILLISECONDS)
                .takeUntil((observer) -> {
                    KeyboardUtils.isKeyboardShown(mLlRoot);
                })
                .compose(CustomTransfer.applySchedulersComp_2x())
                .subscribe((nothing) -> {
                    if (KeyboardUtils.isKeyboardShown(mLlRoot)){
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        mSearchView.clearFocus();
                    }
                });
        // Warns the user if the login result carries the marker message but grants no role codes.
        checkRole();
        // When the stored cloudType is anything other than 0, push messages are stopped for this
        // installation.
        if(SPNetUtil.getInt("cloudType",0) != 0){
            JPushInterface.stopPush(getApplicationContext());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Applies a white status bar with dark icons every time a layout is set, so any later
        // setContentView call keeps the same look.
        super.setContentView(layoutResID);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    private void showFreeTrial(){
        // Shows the trial dialog; confirming opens FreeTrialActivity with type "normal", and
        // cancelling does nothing.
        CommonUtil.showTrialDialog(((Activity) context),null,"", new CommonUtil.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(HomeActivity.this,FreeTrialActivity.class);
                intent.putExtra("type","normal");
                toActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 当权限不为空并且权限里面角色为空时则提示用户不具有足够的权限登录系统
     */
    private void checkRole() {
        // Does nothing when no auth data or no role map is stored; the toast appears only when the
        // message contains the resource text and the role map is empty.
        AuthBean authBean = UseInfoBean.getAuthBean();
        if (authBean != null && authBean.getResponse().getRoleCodes() != null) {
            Map<String, String> roleCodes = authBean.getResponse().getRoleCodes();
            if (authBean.getMessage().contains(getActivity().getString(R.string.HomeActivity1))) {
                // 当请求返回了Message并且角色代码中没有角色的时候
                if (roleCodes.size() == 0) {
                    T.l(getActivity().getString(R.string.HomeActivity2));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread badge every time the screen comes back to the front.
        getMessage();
    }

    /**
     * 左上角搜索默认不弹出
     * @param hasFocus
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Expanding the SearchView makes the field visible, and posting clearFocus to run after
        // that layout pass stops it from grabbing focus and raising the keyboard.
        mSearchView.onActionViewExpanded();
        mSearchView.post(() -> mSearchView.clearFocus());
    }

    @Override
    public void initView() {
        // Set here so the logout handler and other screens can reach the running instance.
        instance            = this;
        app                 = (CimsApplication) getApplication();
        // The in and out tabs start hidden; initMainPageGridView shows them again for managers and
        // warehouse keepers while initMainPage runs below.
        mLlInStorageTab.setVisibility(View.GONE);
        mLlOutStorageTab.setVisibility(View.GONE);
        // initMainPage must run before the role check below, because it calls
        // initMainPageGridView, which sets mIsLibrarianAuthor and the other role flags.
        View view           = initMainPage();
        mViews.add(view);

        //可见的tid默认要添加maintab,对应的index也要添加
        mVisibleTabid.add(mLlMainTab.getId());
        // The home page is always first. Example: a user without the manager or warehouse keeper
        // role gets mViews [home, me], tab ids [main, me] and modules [0, 4], so pager position 1
        // highlights the Me tab.
        mVisibleTabIndex.add(0);
        // The In and Out tabs are shown to managers (initMainPageGridView); the Me tab to everyone.
        if (mIsLibrarianAuthor) {
            mViews.add(initInStoragePage());
            mVisibleTabid.add(mLlInStorageTab.getId());
            mVisibleTabIndex.add(1);
            mViews.add(initOutStoragePage2());
            mVisibleTabid.add(mLlOutStorageTab.getId());
            mVisibleTabIndex.add(2);
        }
        // The Me page is added for every user as the last page, with module number 4.
        mViews.add(initMePage2());
        mVisibleTabid.add(mLlMeTab.getId());
        mVisibleTabIndex.add(4);

        // Minimal adapter over mViews: instantiateItem adds the stored view to the container and
        // destroyItem removes it, so each page is a single long-lived view that the pager never
        // re-inflates.
        mPagerAdapter = new PagerAdapter() {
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
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        mVpHome.setAdapter(mPagerAdapter);
        // Any touch on the pager hides the soft keyboard; returning false lets the pager still
        // handle the swipe.
        mVpHome.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            return false;
        });
    }

    @Override
    public void initData() {

        // scan was assigned inside initMainPage, which is why initData has to run after initView.
        scan.setOnClickListener(this);
        //切换页面时更新底部标签的选中状态
        mVpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Clears all tab highlights, then maps the pager position to its module number and
            // highlights that tab; e.g. position 2 with four pages gives module 2 (out storage).
            @Override
            public void onPageSelected(int position) {
                resetImg();
                int pos = mVpHome.getCurrentItem();
                //当前页在可见标签中对应的模块
                int identification = mVisibleTabIndex.get(pos);
                initCurrentPage(identification);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The submitted text is kept in scode and opens the reagent request screen in
                // search mode (type "2"); returning false leaves the SearchView's default submit
                // handling in place.
                scode = query.toString();
                goToReagentRequestActivity(scode);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // Focus is cleared and disabled so the home search does not pull up the keyboard when the
        // screen opens.
        mSearchView.clearFocus();
        mSearchView.setFocusable(false);
    }

    private View initMePage() {
        // Builds the older Me page: each shortcut gets a click listener only when the user has the
        // matching role, and items without the role are greyed out and never reach onClick.
        View view = mLayoutInflater.inflate(R.layout.page_home_me, null);
        TextView myApply =(TextView) view.findViewById(R.id.tv_home_me_ppply);
        TextView myApprove =(TextView) view.findViewById(R.id.tv_page_me_approve);
        TextView myShopping =(TextView) view.findViewById(R.id.tv_page_me_shopping);
        TextView myFavorite = (TextView) view.findViewById(R.id.tv_page_me_favorite);
        if(UseInfoBean.isRole("REQUEST")){
            myApply.setOnClickListener(this);
            myFavorite.setOnClickListener(this);
        }else{
            myApply.setTextColor(Color.GRAY);
            myFavorite.setTextColor(Color.GRAY);
        }
        if(UseInfoBean.isRole("ORDERAPPROVE")){
            myApprove.setOnClickListener(this);
        }else{
            TextView myApprove1 =(TextView) view.findViewById(R.id.tv_page_me_approve);
            myApprove1.setTextColor(Color.GRAY);
        }
        if(UseInfoBean.isRole("PURCHASE")){
            myShopping.setOnClickListener(this);
        }else{
            myShopping.setTextColor(Color.GRAY);
        }
        initMePageGridView(view);
        return view;
    }

    private View initMePage2() {
        // Builds the settings page that is actually placed in the pager; its header fields are
        // filled later by the account-info response in onResponse.
        View view     = mLayoutInflater.inflate(R.layout.activity_seting_person, null);
        meViewHolder  = new MeViewHolder(view);
        meViewHolder.mRlModifypwd.setOnClickListener((v ->{
            intent = new Intent(HomeActivity.this,ModifyPasswordActivity.class);
            toActivity(intent);
        }));
        meViewHolder.mRlAbout.setOnClickListener((v ->{
            intent = new Intent(HomeActivity.this,AboutActivity.class);
            toActivity(intent);
        }));
        meViewHolder.rl_page_me_demo.setOnClickListener(v ->{
            Utils.showIntroduce(HomeActivity.this,true);
        });
        // Logout: stops push, sends the logout call (its answer only shows a toast), opens
        // LoginActivity with type "1" on top of the task, finishes MainActivity if it exists,
        // clears the login and auto-login state, then finishes this screen.
        meViewHolder.mRlExit.setOnClickListener(v ->{

            JPushInterface.stopPush(getApplicationContext());

            mExitCall = APIInterface.getUcAPIInterface().exit();
            mExitCall.enqueue(HomeActivity.this);
            intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle mbundle = new Bundle();
            mbundle.putString("type", "1");
            intent.putExtras(mbundle);
            toActivity(intent);

            if(MainActivity.instance!=null){
                MainActivity.instance.finish();
            }
            UseInfoBean.setIsLogin(false);
            ServerGenerator.setPerviousTimeMile(0);
            Utils.setAutoLogin(false);
            if(HomeActivity.instance!=null)
                HomeActivity.instance.finish();
        });
        return view;
    }

    private View initOutStoragePage() {
        View view;
        // Users without the out-storage role get the no-permission page and none of the list
        // wiring below.
        if (!mIsOutSorageAuthor) {
            view = mLayoutInflater.inflate(R.layout.page_no_prmission, null);
        } else {
            view = mLayoutInflater.inflate(R.layout.page_home_out_storage, null);
            mLibrarySearchView = (SearchView) view.findViewById(R.id.waitoutsearchView);
            librarychb = (CheckBox) view.findViewById(R.id.waitoutchb);
            librarychb1 = (CheckBox) view.findViewById(R.id.waitouthchb1);
            listlibraryView = (ListView) view.findViewById(R.id.plv_waitoutlist);
            librarytxtCounts = (TextView) view.findViewById(R.id.waitoutxtCounts);
            View empty = view.findViewById(R.id.layout_empty);
            ImageView img = (ImageView) empty.findViewById(R.id.iv_empty_pic);
            img.setImageResource(R.drawable.pick_empty);
            TextView te = (TextView) empty.findViewById(R.id.tv_empty_hint);
            te.setText(getActivity().getString(R.string.HomeActivity3));
            listlibraryView.setEmptyView(view.findViewById(R.id.layout_empty));

            libraryscan = (ImageButton) view.findViewById(R.id.waitoutscan);
            libraryscan.setOnClickListener(this);

            librarychb = (CheckBox) view.findViewById(R.id.waitoutchb);
            // Checking or unchecking this box sets every loaded row to the same state and redraws
            // the list.
            librarychb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        for (NeoBottle b : listlibraryData) {
                            b.setChecked(true);
                        }
                    } else {
                        for (NeoBottle b : listlibraryData) {
                            b.setChecked(false);
                        }
                    }
                    libraryadapter.notifyDataSetChanged();
                }
            });

            librarychb1.setOnClickListener(this);

            // CompoundButton.performClick toggles the box before it calls the click listener, so
            // isLibraryAll already holds the new state when onClick handles waitouthchb1.
            librarychb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isLibraryAll = isChecked;
                }
            });

            libraryscan = (ImageButton) view.findViewById(R.id.waitoutscan);
            libraryscan.setOnClickListener(this);

            btnLibrary = (RelativeLayout) view.findViewById(R.id.waitoutlibrarybtn);
            btnLibrary.setOnClickListener(this);
            btnLibrary1 = (RelativeLayout) view.findViewById(R.id.waitouthbutionsure);
            btnLibraryAll = (RelativeLayout) view.findViewById(R.id.waitoutbutionsall);
            btnLibrary1.setOnClickListener(this);
            // Paging callbacks for this list: loadMoreData fetches the next page only while fewer
            // rows are loaded than the server total, and onLoadData rebuilds or refreshes the
            // adapter.
            libraryListener = new MyOnScrollListener.OnloadDataListener() {
                @Override
                public void loadMoreData(List<NeoBottle> listInvkData, String flag) {
                    switch (flag) {
                        case "out":
                            onlibraryScrollListener.isLoading = false;
                            // Example: 20 of 45 rows loaded, so FindBottleByStateCode(librarynum +
                            // 1) asks for the next page and librarynum then advances by one.
                            if (listlibraryData.size() < onlibraryScrollListener.MaxDateNum) {

                                int id = mLibrarySearchView.getContext().getResources()
                                        .getIdentifier("android:id/search_src_text", null, null);
                                EditText textView = (EditText) mLibrarySearchView.findViewById(id);
                                String name = textView.getText().toString();
                                //开始加载更多后面的数据
                                FindBottleByStateCode(librarynum + 1);
                                librarynum = librarynum + 1;
                            }
                            break;
                    }
                }

                @Override
                public void onLoadData(List<NeoBottle> listlibraryData2, String flag) {
                    switch (flag) {
                        case "out":
                            // A null adapter means the list was reset, so the whole list setup is
                            // rebuilt rather than just redrawn.
                            if (libraryadapter == null) {
                                initlibraryListdata();
                            } else {
                                listlibraryData = listlibraryData2;
                                libraryadapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }

                @Override
                public void showText(String text) {

                }
            };
            initlibraryListdata();
        }

        return view;
    }

    private View initInStoragePage() {
        View view;
        // Without the in-storage role the page shows the no-permission layout, and
        // mInStorageViewHolder stays null.
        if (!mIsInStorageAuthor) {
            view = mLayoutInflater.inflate(R.layout.page_no_prmission, null);
        }else {
            view = mLayoutInflater.inflate(R.layout.page_home_in_storage, null);
            mInStorageViewHolder = new InStorageViewHolder(view);
            // Both scan buttons only record which field the scan is for; onActivityResult fills
            // the sublocation directly or looks up the scanned bottle code on the server.
            mInStorageViewHolder.mIbSublocation.setOnClickListener(v ->{
                scantype = "instorage_sublocation";
                scanning();
            });

            mInStorageViewHolder.mIbCode.setOnClickListener(v ->{
                scantype = "instorage_code";
                scanning();
            });
            // Submitting is validated and sent by doInStorageOperation; its result comes back
            // through onResponse.
            mInStorageViewHolder.mStoragebution.setOnClickListener(v -> doInStorageOperation());
            mInStorageViewHolder.mLvInstorage.setEmptyView(mInStorageViewHolder.mEmptyView);
            mInStorageViewHolder.mIvEmptyPic.setImageResource(R.drawable.lab_empty);
            mInStorageViewHolder.mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        }
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any Rx subscriptions collected in _disposables when the screen is destroyed.
        _disposables.clear();
    }

    /**
     * 首页
     */
    private View initMainPage() {

        View view = mLayoutInflater.inflate(R.layout.page_home_main, null);

        mSearchView = (SearchView) view.findViewById(R.id.searchView);
        // The SearchView's inner icon and text field have no public accessors, so their framework
        // ids are looked up by name to restyle them.
        int searchImgId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        int searchId    = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        ImageView searchImage = (ImageView)mSearchView.findViewById(searchImgId);
        searchImage.setImageResource(R.drawable.search_ico1);
        EditText searchText = (EditText) mSearchView.findViewById(searchId);
        ImageView mImgBanner = (ImageView)view.findViewById(R.id.img_banner);
        searchText.setTextColor(Color.BLACK);
        searchText.setTextSize(16);
        searchText.setHintTextColor(getResources().getColor(R.color.searchfont_color));
        // 修改searchView中搜索文字的背景色
        if (mSearchView != null) {
            // Reflection reaches the private search plate to make its background transparent; if
            // the field cannot be found the exception is only printed and the search keeps its
            // default background.
            try {
                Class<?> argClass = mSearchView.getClass();
                // mSearchPlate是SearchView父布局的名字
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                ownField.setAccessible(true);
                View mView = (View) ownField.get(mSearchView);
                // 设置背景
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mSearchView.clearFocus();
        // Warehouse keepers get the first hint even if they also have the REQUEST role; users with
        // neither keep the layout's hint.
        if (UseInfoBean.isRole("WAREHOUSEKEEPER")) {
            mSearchView.setQueryHint(getActivity().getString(R.string.name_or_cas1));
        } else if (UseInfoBean.isRole("REQUEST")) {
            mSearchView.setQueryHint(getActivity().getString(R.string.name_or_cas2));
        }
        mSearchView.setIconifiedByDefault(false);
        scan = (ImageButton) view.findViewById(R.id.scan);

        mImageButton = (ImageButton) view.findViewById(R.id.home_message);

        mLmsg = (ImageButton) view.findViewById(R.id.ll_msg);

        search02 = (RelativeLayout) view.findViewById(R.id.search02);

        search_edit = (LinearLayout) view.findViewById(R.id.searchResult);

        mImageButton.setOnClickListener(this);

        // The message button opens MessageActivity; the badge drawn on it is updated by
        // getMessage.
        mLmsg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
	        	Intent intent = new Intent(HomeActivity.this, MessageActivity.class);
	        	toActivity(intent);
			}
		});
        mQBadgeViewMessage = new QBadgeView(this);
        mQBadgeViewMessage.setBadgePadding(2,true);
        mQBadgeViewMessage.bindTarget(mLmsg);
        // English-language users get the banner image with English text, and every other language
        // gets the default banner.
        if(UseInfoBean.LANGUAGE.equals("en-US")){
            mImgBanner.setImageResource(R.drawable.bg_header_teacher_text2);
        }else{
            mImgBanner.setImageResource(R.drawable.bg_header_teacher_text);
        }

        // Besides filling the grid, this call sets the role flags and tab visibility that initView
        // depends on.
        initMainPageGridView(view);

        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            // Each scan button assigns scantype first, because that is all onActivityResult has to
            // decide what the scanned text means.
            case R.id.scan:// 扫一扫
                scantype = "home";
                scanning();
                break;
            case R.id.tv_home_me_ppply:
                intent = new Intent(this, NewMyRequestActivity.class);
                intent.putExtra("apply_status_flag","apply_all");
                toActivity(intent);
                break;
            case R.id.tv_page_me_approve:
                intent = new Intent(this, MyRequestPendingApprovaActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_page_me_shopping:
                intent = new Intent(this, MyShoppingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_page_me_favorite:
                intent = new Intent(this, Favorite1Activity.class);
                startActivity(intent);
                break;
            case R.id.civ_page_me_photo:
                intent = new Intent(HomeActivity.this,MyInfoActivity.class);
                toActivity(intent);
                break;
            // Opens the reagent request screen with type "4".
            case R.id.rl_apply_car:
                intent = new Intent(HomeActivity.this, ReagentRequestActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("type", "4");
                intent.putExtras(mbundle);
                toActivity(intent);
                break;
            case R.id.home_message:
                Intent intent1 = new Intent(this, MyInfoActivity.class);
                startActivity(intent1);
                break;
            case R.id.picklistscan:
                scantype = "pick";
                scanning();
                break;
            case R.id.waitoutscan:
                scantype = "out";
                scanning();
                break;
            // isAll has already been set by the checked-change listener from initEvent1 when this
            // runs. isSelected is assigned inside the loops, so with an empty list it keeps its
            // previous value.
            case R.id.waitoutchb1:
                if (isAll) {
                    for (NeoBottle b : mOutStorageListData) {
                        b.setChecked(true);
                        isSelected = true;
                    }
                } else {
                    for (NeoBottle b : mOutStorageListData) {
                        b.setChecked(false);
                        isSelected = false;
                    }
                }
                selectColor_o();
                adapter_o.notifyDataSetChanged();
                break;
            case R.id.waitoutbutionsure:
            case R.id.woutibrarybtn:
                // Builds a comma-separated list of quoted codes from the checked rows; e.g.
                // checked codes A1 and B2 give "A1","B2" with the quotes included. Nothing is sent
                // when no row is checked.
                StringBuilder ids3 = new StringBuilder();
                for (int i = 0; i < mOutStorageListData.size(); i++) {
                    if (mOutStorageListData.get(i).isChecked()) {
                        if (ids3.toString().trim().length() == 0) {
                            ids3 = new StringBuilder("\"" + mOutStorageListData.get(i).getCode() + "\"");
                        } else {
                            ids3.append(",\"");
                            ids3.append(mOutStorageListData.get(i).getCode());
                            ids3.append("\"");
                        }
                    }
                }
                if (ids3.toString().trim().length() > 0) {
                    outStock(ids3.toString());
                }
                break;
            case R.id.waitouthchb1:
                // Same select-all handling as waitoutchb1, for the older list page; isLibraryAll
                // was updated by the checked-change listener before this click runs.
                if (isLibraryAll) {
                    for (NeoBottle b : listlibraryData) {
                        b.setChecked(true);
                        isLibrarySelected = true;
                    }
                } else {
                    for (NeoBottle b : listlibraryData) {
                        b.setChecked(false);
                        isLibrarySelected = false;
                    }
                }
                selectLbColor();
                libraryadapter.notifyDataSetChanged();
                break;
            case R.id.waitouthbutionsure:
            case R.id.waitoutlibrarybtn:
                // Same quoted, comma-separated code list as above, built from listlibraryData and
                // sent synchronously through outStock_o.
                StringBuilder ids2 = new StringBuilder();
                for (int i = 0; i < listlibraryData.size(); i++) {
                    if (listlibraryData.get(i).isChecked()) {
                        if (ids2.toString().trim().length() == 0) {
                            ids2 = new StringBuilder("\"" + listlibraryData.get(i).getCode() + "\"");
                        } else {
                            ids2.append(",\"");
                            ids2.append(listlibraryData.get(i).getCode());
                            ids2.append("\"");
                        }
                    }
                }
                if (ids2.toString().trim().length() > 0) {
                    outStock_o(ids2.toString());
                }
                break;
            case R.id.checkloctionscan://盘点位置
                scantype = "clocation";
                scanning();
                break;
            case R.id.checkcodescan://盘点二维码
                scantype = "ccode";
                scanning();
                break;
            case R.id.checkliibnspect://试剂审核
                scantype = "regrev";
                scanning();
                break;
        }
    }

    private void scanning(){
        // Opens the capture screen for a result; CLEAR_TOP removes any capture screen already
        // sitting above this activity in the task.
        Intent openCameraIntent = new Intent();
        openCameraIntent.setClass(this, MyCaptureActivity.class);
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(openCameraIntent, SCANNIN_GREQUEST_CODE);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes finished activities by request code: scanner results by scantype, photo or album
        // results to image recognition, the print setup screen back to the camera, and request 888
        // to the trial offer.
        String sResult = null;
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // The scanner returns its text under the "result" extra; the branches below
                    // reuse this same bundle when they pass data on.
                    sResult = bundle.getString("result");
                    switch (scantype) {
                        case "instorage_sublocation":
                            // A scanned sublocation just fills the in-storage sublocation field;
                            // "plocation" does the same.
                            mInStorageViewHolder.mEtSublocation.setText(sResult);
                            break;
                        case "plocation":
                            mInStorageViewHolder.mEtSublocation.setText(sResult);
                            break;
                        case "instorage_code":
                            // A scanned bottle code is looked up on the server; onResponse adds it
                            // to mBottleBeanArrayList unless that barcode is already there.
                            showProgressDialog(R.string.loading_in_progress);
                            mBottleBeanCall = APIInterface.getCimsInterface().getBottleInfo(sResult);
                            mBottleBeanCall.enqueue(this);
                            break;
                        case "scrap":
                            Intent intent_dev = new Intent(this, ScrapActivity.class);
                            bundle.putString("code",sResult);
                            bundle.putBoolean("home",true);
                            intent_dev.putExtras(bundle);// 试剂编号
                            startActivity(intent_dev);
                            break;
                        case "home":
                            // Looks up the bottle synchronously on this thread and opens its
                            // detail screen, or shows a not-found dialog.
                            scode = sResult;
                            goToReagentRequestDetailActivity(sResult);
                            break;
                        case "waitout":
                            // Sends the scanned code, trimmed and wrapped in quotes, for
                            // stock-out, matching the format the list buttons build.
                            outStock("\"" + bundle.getString("result").trim() + "\"");
                            break;
                        case "regrev"://试剂审核
                            String cCode = "";
                            String cName = "";
                            // Compares trimmed lab codes across the whole list, so if several labs
                            // match, the last one wins; no match shows a not-found toast with the
                            // scanned code.
                            for (int i = 0; i < listData.size(); i++) {
                                if (sResult.trim().equals(listData.get(i).getLabCode().trim())) {
                                    cCode = listData.get(i).getLabCode();
                                    cName = listData.get(i).getLabName();
                                }
                            }
                            if (cCode.trim().length() > 0 && cName.trim().length() > 0) {
                                Intent intent_sc = new Intent(this, ReagentReviewActivity.class);
                                bundle.putString("code",cCode);
                                bundle.putString("name",cName);
                                intent_sc.putExtras(bundle);
                                startActivity(intent_sc);
                            }else{
                                T.s(getString(R.string.code_num1)+"["+sResult.trim()+"]"+getActivity().getString(R.string.no_exist)+"！");
                            }

                            break;
                        case "pick":
                            // The scan becomes the picking filter: code is set, shown in the
                            // search field, and page 1 is fetched before the list is rebuilt.
                            code = sResult;
                            mInvSearchText.setText(code);
                            resquestPickingData(1);
                            initPickingListdata(mViews.get(0));
                            break;
                        case "out":
                            // getOutStockList ignores its argument and filters by the code field,
                            // which is why code is set first.
                            code = sResult;
                            mWatiSearchText.setText(code);
                            getOutStockList(code);
                            break;
                        case "pcode":
                            showProgressDialog(R.string.loading_in_progress);
                            mBottleBeanCall = APIInterface.getCimsInterface().getBottleInfo(sResult);
                            mBottleBeanCall.enqueue(this);
                            break;
                            default:
                                break;
                    }

                }

                break;
            case REQUEST_CODE:// 处理拍照识别或相册选择的结果
                if (resultCode == RESULT_OK) {
                    // The camera screen can ask for manual entry or the album instead of returning
                    // a photo; the album picker then comes back to this same branch with a Phoenix
                    // result.
                    final String other = data.getStringExtra("OtherAction");
                    if (!StringUtil.isEmpty(other)){
                        if (other.equals("writeInput")) {
                            Intent intent = new Intent(getActivity(), InStockActivity.class);
                            startActivity(intent);
                            return;
                        }
                        if (other.equals("toAlbum")) {
                            openPhoenixPicker();
                            return;
                        }
                    }
                    //Phoenix返回
                    final List<MediaEntity> mMediaEntityList = Phoenix.result(data);
                    // For each picked image: compress it, decode it to a bitmap, encode that as
                    // Base64, and post it for recognition; a response with code 100 opens
                    // InStockActivity with the recognised data, and any other code shows the
                    // server's message.
                    for (MediaEntity me : mMediaEntityList) {
                        final String mOriginalPath = me.getFinalPath();
                        final String[] paths = me.getFinalPath().split("/");
                        // String.split drops trailing empty parts, so a path made only of slashes
                        // gives an empty array and ends onActivityResult here.
                        if(paths.length > 0){
                            final String FileName = paths[paths.length - 1];
                            //获取压缩后的文件
                            CommonUtil.showProgressDialog(getActivity(), R.string.loading_in_progress);
                      File newFile = CompressHelper.getDefault(this).compressToFile(new File(mOriginalPath));
                            String base64Parm = HttpUtils.bitmapToBase64(BitmapFactory.decodeFile(newFile.getPath()));
                            ImageRecognitionParm pm = new ImageRecognitionParm(base64Parm);
                            mloadImgCall = APIInterface.getCimsInterface().imageRecognitionCell(pm);
                            mloadImgCall.enqueue(new Callback<ImageRecognitionBean>() {
                                @Override
                                public void onResponse(Call<ImageRecognitionBean> call, Response<ImageRecognitionBean> response) {
                                    CommonUtil.dismissProgressDialog(getActivity());
                                    ImageRecognitionBean mImageRecognitionBean = response.body();
                                    if (mImageRecognitionBean == null) {
                                        T.s(response.message());
                                        return;
                                    }
                                    if (mImageRecognitionBean.getCode() == 100) {
                                        Intent intent = new Intent(getActivity(), InStockActivity.class);
                                        intent.putExtra("imageRecognitionBean", mImageRecognitionBean);
                                        startActivity(intent);
                                    }else{
                                        T.s(mImageRecognitionBean.getMessage());
                                    }
                                }
                                @Override
                                public void onFailure(Call<ImageRecognitionBean> call, Throwable t) {
                                    CommonUtil.dismissProgressDialog(getActivity());
                                    T.s(t.getMessage());
                                }
                            });
                        }else{
                            return;
                        }
                    }
                }
                break;
            case 1036:
                // Returning from the print setup screen with OK reruns openPhoenixCamera, which
                // checks the isPrinted setting again before opening the camera.
                if(resultCode != Activity.RESULT_OK) return;
                openPhoenixCamera();
                break;
            // Result code 100 from request 888 offers the free trial.
            case 888:
                if(resultCode == 100){
                    showFreeTrial();
                }
                break;
            default:
                break;
        }
    }

    private void resetImg() {
        // Puts all four tabs in the unselected state (hide icons, grey 0x5e5e5e text); callers
        // then highlight the one tab they want.
        mIbMainTab      .setImageResource(R.drawable.bottom_index_hide);
        mIbInStorageTab .setImageResource(R.drawable.bottom_outstorage_hide);
        mIbOutStorageTab.setImageResource(R.drawable.bottom_inventory_hide);
        mIbMeTab        .setImageResource(R.drawable.bottom_seting_hide);
        mTvMainTab      .setTextColor        (Color.rgb(0x5e, 0x5e, 0x5e));
        mTvInStorageTab .setTextColor(Color.rgb(0x5e, 0x5e, 0x5e));
        mTvOutStorageTab.setTextColor(Color.rgb(0x5e, 0x5e, 0x5e));
        mTvMeTab        .setTextColor        (Color.rgb(0x5e, 0x5e, 0x5e));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by exit() and super is skipped for this key, so the framework's default
        // back handling does not run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void SingleStocktaking(final String locationCode, final String code) {

        // Runs the stocktaking call on a worker thread and shows its message on the UI thread; a
        // null result closes the dialog with no toast, and success and failure both show the
        // server's message.
        showProgressDialog(getActivity().getString(R.string.loading));
        runThread("login", new Runnable() {
            @Override
            public void run() {
                ResultInfo rr = CimsServices.SingleStocktaking(locationCode, code, "", app);
                runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (rr == null) {
                            return;
                        }
                        if (rr.getIsSuccess()) {
                            T.s(rr.getResultmessage());
                        } else {
                            T.s(rr.getResultmessage());
                        }
                    }
                });

            }
        });
    }

    /**
     * 退出
     */
    private void exit() {
        // First back press shows a hint and opens a two-second window; a second press inside it
        // sends the user to the home screen instead of finishing this activity, so the task stays
        // in memory.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), getActivity().getString(R.string.click_exit_again), Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(View v, View v1, int index, int id) {

        // The id passed in is the clicked child's id, and v is the row view used to read hidden
        // code fields.
        switch (id) {
            case R.id.labenter:
                Intent intent = new Intent(HomeActivity.this, ReagentReviewActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("code", listData.get(index).getLabCode());
                mbundle.putString("name", listData.get(index).getLabName());
                intent.putExtras(mbundle);
                startActivity(intent);
                break;
            case R.id.rl_grid_item:
                // Only grid items from the home grid navigate here; the hidden homeCode text holds
                // the menu code passed to jumpIntent.
                if (v1.getId() == R.id.gv_main_home) {
                    TextView item = (TextView) v.findViewById(R.id.homeCode);
                    String homeCode = item.getText().toString();
                    //点击的时候根据code跳转到对应的页面
                    jumpIntent(homeCode);
                }
                break;
            case R.id.rl_homne_me_gridview_item:
                TextView item2 = (TextView) v.findViewById(R.id.myhomeCode);
                //具有申请权限时才跳转
                if(mIsApplyAuthor){
                    jumpIntent(item2.getText().toString());
                }
                break;
            case R.id.schb:
                // A row checkbox in the out-storage list updates that bottle, then recomputes the
                // any-selected flag, the select-all box and the confirm button colour.
                TextView semcode = (TextView) v.findViewById(R.id.sitemcode);
                CheckBox cb = (CheckBox) v.findViewById(R.id.schb);
                IsSelected(semcode.getText().toString().trim(), cb.isChecked());
                IsSelectedAll();
                selectColor_o();
                break;
            default:
                break;
        }
        // Runs after the switch for any click coming from the picking list, so both the details
        // text and the whole row open the pick's detail screen with its code.
        if (v1.getId() == R.id.picklistlist) {
            Intent intent_item = new Intent(this, OutStorageDetailActivity.class);
            TextView item3 = (TextView) v.findViewById(R.id.pickItemCode);
            Bundle bundle = new Bundle();
            bundle.putString("code", item3.getText().toString().trim());
            intent_item.putExtras(bundle);
            startActivity(intent_item);
        }
    }

        public void getMessage() {
        // Fetches the unread count on a worker thread and updates the badge on the UI thread; a
        // failed or null result sets the badge to 0, and an empty response leaves it unchanged.
        runThread("getMessage", () -> {
            final ResultInfo rr = CimsServices.GetMessageCount(app);
            runUiThread(() -> {
                if (rr == null || !rr.getIsSuccess()) {
                    mQBadgeViewMessage.setBadgeNumber(0);
                }else {
                    if (!rr.getResponse().trim().equals("")) {
                        int messageCount = Integer.parseInt(rr.getResponse());
                        mQBadgeViewMessage.setBadgeNumber(messageCount);
                    }
                }
            });
        });
    }

    /**
     * Paging callbacks for the older out-storage list, created in initOutStoragePage and attached
     * to each new scroll listener.
     */
    MyOnScrollListener.OnloadDataListener libraryListener;
    SimpleListItemAdapter libraryadapter;

    public void initlibraryListdata() {
        // The fetch happens before the adapter is created because a page-1 success replaces
        // listlibraryData with a new list, and the adapter must be given that list.
        listlibraryData = new ArrayList<>();
        FindBottleByStateCode(1);
        libraryadapter = new SimpleListItemAdapter(HomeActivity.this, listlibraryData, HomeActivity.this);
        listlibraryView.setAdapter(libraryadapter);
        librarytxtCounts.setText(getActivity().getString(R.string.all) + librarymaxnum + getActivity().getString(R.string.line_data));
        // Submitting a non-empty query or clearing the field resets the list and loads page 1
        // again with the new filter in code.
        mLibrarySearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if (!TextUtils.isEmpty(query)) {
                    code = query.toString();
                    SeracrchBottleByStateCodeCheckOut(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    code = "";
                    SeracrchBottleByStateCodeCheckOut("");
                }
                return false;
            }
        });
        mLibrarySearchView.clearFocus();
        mLibrarySearchView.setFocusable(false);
        // 添加脚布局
        LayoutInflater inflater1 = LayoutInflater.from(this);
        libraryfooter = inflater1.inflate(R.layout.foot_boot, null);
        libraryfooter.setVisibility(View.GONE);
        listlibraryView.addFooterView(libraryfooter);
        //上拉加载的监听
        onlibraryScrollListener = new MyOnScrollListener(libraryfooter, listlibraryData, "out",this);
        onlibraryScrollListener.MaxDateNum = librarymaxnum;
        onlibraryScrollListener.setOnLoadDataListener(libraryListener);
        listlibraryView.setOnScrollListener(onlibraryScrollListener);
    }



    //查找要出库的瓶码
    private void FindBottleByStateCode(int pageindex) {
        // Synchronous server call made on the caller's thread. On failure the confirm and
        // select-all buttons are hidden and the total is reset to 0; on success page 1 replaces
        // the list and total, and later pages are appended.
        ResultInfo rr = CimsServices.FindRequestListByStateCode(code, CommonEnum.PickingFinishState, pageindex, app);
        if (rr == null || !rr.getIsSuccess()) {
            btnLibrary1.setEnabled(false);
            btnLibrary1.setVisibility(View.GONE);
            btnLibraryAll.setVisibility(View.GONE);
            librarymaxnum = 0;
            if (code.trim().length() > 0) {
                T.s(rr.getResultmessage());
            }
        }else{
            btnLibrary1.setEnabled(true);
            btnLibrary1.setVisibility(View.VISIBLE);
            btnLibraryAll.setVisibility(View.VISIBLE);
            if (pageindex == 1) {
                listlibraryData = JsonTools.getNeoListBottleCheck(rr.getRows());
                librarymaxnum                = rr.getTotal();
            }else{
                listlibraryData.addAll(JsonTools.getNeoListBottleCheck(rr.getRows()));
            }

        }

    }

    public void outStock_o(final String codes) {

                // Synchronous stock-out for the quoted, comma-separated codes. On success the list
                // is reloaded from page 1 with the current filter and the confirm button goes back
                // to grey.
                final ResultInfo rr = CimsServices.OutStock(codes, app);
                        if (rr == null || !rr.getIsSuccess()) {
                            T.s(getActivity().getString(R.string.out_stock) + getActivity().getString(R.string.search_fail_reason) + rr.getResultmessage());
                        }else{
                            T.s(getActivity().getString(R.string.out_stock_success));
                            SeracrchBottleByStateCodeCheckOut("");
                            isLibrarySelected = false;
                            selectLbColor();
                        }

    }

    private void SeracrchBottleByStateCodeCheckOut(String code) {

        // Clears the old rows and drops the adapter and listener so the list is rebuilt from page
        // 1. The code parameter shadows the field, and FindBottleByStateCode reads the field, so
        // callers set the field before calling.
        listlibraryData.clear();
        libraryadapter = null;
        onlibraryScrollListener = null;

        FindBottleByStateCode(1);
        // 设置适配器
        librarytxtCounts.setText(getActivity().getString(R.string.all) + librarymaxnum + getActivity().getString(R.string.line_data));
        libraryadapter = new SimpleListItemAdapter(HomeActivity.this, listlibraryData, HomeActivity.this);
        listlibraryView.setAdapter(libraryadapter);
        // 实现上拉触底监听
        onlibraryScrollListener = new MyOnScrollListener(libraryfooter, listlibraryData, "out",this);
        onlibraryScrollListener.MaxDateNum = librarymaxnum;
        onlibraryScrollListener.setOnLoadDataListener(libraryListener);
        listlibraryView.setOnScrollListener(onlibraryScrollListener);
    }

    public void SingleInStock(String code, String sublocation, NeoBottleStorage mNeoBottleStorage) {

        // Records the in-stock outcome on the passed object: success marks it stored, and failure
        // marks it not stored and keeps the server's message.
        final ResultInfo rr = CimsServices.SingleInStock(code, sublocation, app);

        if (rr == null || !rr.getIsSuccess()) {
            mNeoBottleStorage.setIsStorage(false);
            mNeoBottleStorage.setMessage(rr.getResultmessage());
        } else {
            mNeoBottleStorage.setIsStorage(true);
        }

    }


    public void showMessage(String request) {
        // The dialog has to be shown before its window content is replaced; it cannot be dismissed
        // by tapping outside, only through the alertmessage area.
        final AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_message);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        title.setText(getActivity().getString(R.string.detail_info));
        TextView alcontentText = (TextView) window.findViewById(R.id.alcontentText);
        alcontentText.setText(request);
        RelativeLayout alertmessage = (RelativeLayout) window.findViewById(R.id.alertmessage);
        alertmessage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
    }

    /**
     * 根据输入的编码打开试剂申请页面
     *
     * @param code
     */
    public void goToReagentRequestActivity(String code) {

        // Type "2" tells ReagentRequestActivity to open with the given search code.
        Intent intent = new Intent(HomeActivity.this, ReagentRequestActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putString("type", "2");
        mbundle.putString("code", code);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    public void goToReagentRequestDetailActivity(String code) {


        // Synchronous bottle lookup; sbarcode keeps the code for the not-found dialog, which is
        // posted to the UI thread. Success opens the detail screen from home with ordering
        // disabled.
        final ResultInfo rr = CimsServices.FindBottle(code, app);
        sbarcode = code;
        if (rr == null || !rr.getIsSuccess()) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    showMessage(getActivity().getString(R.string.code_num)+"【" + sbarcode + "】" + getActivity().getString(R.string.no_exist_system) + "！");
                }
            });
        }else{
            Intent intent = new Intent(HomeActivity.this, BottleDetailActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("type", "home");
            intent.putExtra("canorder", false);
            startActivity(intent);
        }
    }



    /**
     * 首页的gridView
     */
    public void initMainPageGridView(View view) {
        // Sets the role flags from the user's roles, shows the in and out tabs for managers and
        // warehouse keepers, then fills the home grid.
        listIconData = new ArrayList<>();
        //审批权限
        if (UseInfoBean.isRole("ORDERAPPROVE")) {
            mIsApplyApprovalAuthor = true;
        }
        //我的申请权限
        if (UseInfoBean.isRole("REQUEST")) {
            mIsApplyAuthor = true;
        }
        //管理员和仓管以上
        if (UseInfoBean.isRole("MANAGER")||UseInfoBean.isRole("WAREHOUSEKEEPER")) {
            mIsLibrarianAuthor = true;
            mLlInStorageTab.setVisibility(View.VISIBLE);
            mLlOutStorageTab.setVisibility(View.VISIBLE);
            mIsInStorageAuthor = true;
        }

        //仓管以上
        if(UseInfoBean.isRole("WAREHOUSEKEEPER")){
            mIsOutSorageAuthor = true;
        }

                // The grid menu is built from the WAREHOUSE_MANAGER menu set for every user.
                listIconData = Utils.getMenuIconMenuData(getActivity(), CommonConstant.USER_ROLE.WAREHOUSE_MANAGER);
        mGridListView           = (AutoSpreadGridView) view.findViewById(R.id.gv_main_home);  //找到控件
        griadadapter            = new GridHomeListAdapter(this, listIconData, this);
        mGridListView.setAdapter(griadadapter);
    }

    /**
     * 首页跳转事件
     *
     * @param homeCode
     */
    public void jumpIntent(String homeCode) {
        Intent intent = null;
        // Maps a grid menu code to a screen. Codes that start work directly (Scrap, CHECK_IN,
        // CODE_PRINT, PICKING, MOBILE_LOCATION) leave intent null, and unknown codes do nothing.
        switch (homeCode) {
    case "WarShe":
        intent = new Intent(this, InStorageActivity.class);
        break;
            case "PickOut":
                intent = new Intent(this, SignForDeliveryActivity.class);
                break;
            case "DISTRIBUTION":
                intent = new Intent(this, DeliveryActivity.class);
                break;
            case "Check":
                intent = new Intent(this, CheckStockActivity.class);
                break;
            case "ReturnWare":
                intent = new Intent(this, RefundStockActivity.class);
                break;
            case "ReportLoss":
                intent = new Intent(this, ReportLossActivity.class);
                break;
            case "Scrap":
                // Scrap first scans a bottle; the "scrap" branch in onActivityResult opens
                // ScrapActivity with the scanned code.
                scantype                = "scrap";
                scanning();
                break;
            case "Reagent":
                intent = new Intent(this, ReagentCheckActivity.class);
                break;
            case "Apply":
                intent = new Intent(this, ReagentRequestActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("type", "1");
                intent.putExtras(mbundle);
                break;
            case "APPLY_LIST":
                // The request cart needs the REQUEST role; other users get a reminder toast and
                // stay on this screen.
                if (!UseInfoBean.isRole("REQUEST")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                intent = new Intent(this, NewReagentRequestCarActivity.class);
                break;
            case "REQUEST_Approve":
                intent = new Intent(this, RequestApprovel1Activity.class);
                break;
            case "SHOPPING":
                intent = new Intent(this, MyShoppingHistoryActivity.class);
                break;
            case "SHOPPINGAPPROVE":
                intent = new Intent(this, ShoppingApproveActivity.class);
                break;
            case "COMPOUND_WIKI":
                intent = new Intent(this, CompoundWikiActivity2.class);
                break;
            case "MApprove":
                // These four codes open the same request list, with the menu code passed as the
                // status filter.
                intent = new Intent(this, NewMyRequestActivity.class);
                intent.putExtra("apply_status_flag",homeCode);
                break;
            case "Sign":
                intent = new Intent(this, NewMyRequestActivity.class);
                intent.putExtra("apply_status_flag",homeCode);
                break;
            case "YSign":
                intent = new Intent(this, NewMyRequestActivity.class);
                intent.putExtra("apply_status_flag",homeCode);
                break;
            case "Refuse":
                intent = new Intent(this, NewMyRequestActivity.class);
                intent.putExtra("apply_status_flag",homeCode);
                break;
            case "REPORT":
                intent                  = new Intent(this, Report1Activity.class);
                break;
            case "MY_Apply":
                intent                  = new Intent(this, NewMyRequestActivity.class);
                break;
            case "MY_SHOPPING":
                intent                  = new Intent(this, MyShoppingActivity.class);

                break;
            case "FAVORITE":
                intent                  = new Intent(this, Favorite1Activity.class);
                break;
            case "CHECK_IN":
                // Goes through openPhoenixCamera, which may show the print setup screen before the
                // camera.
                openPhoenixCamera();
                break;
            case "CODE_PRINT":
                startActivity(new Intent(getActivity(), CodePrintActivity.class));
                break;
            case "PICKING"://拣货
                startActivity(new Intent(getActivity(), PickingScreeningActivity.class));
                break;
            case "MOBILE_LOCATION"://移动货位
                startActivity(new Intent(getActivity(), MobileLocationActivity    .class));
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void ShowChoise(final String code) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(HomeActivity.this);
        dialog.setTitle(getString(R.string.HomeActivity5));
        // Index 0 opens loss reporting with an empty code, and index 1 opens scrapping with the
        // given code; both are marked as started from home.
        String[] items = new String[]{"报损","报废"};
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 报损/报废 做出不同响应
                if(which == 0){
                    Intent intent = new Intent(HomeActivity.this, ReportLossActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putString("code", "");
                    mbundle.putBoolean("home", true);
                    intent.putExtras(mbundle);// 试剂编号
                    startActivity(intent);
                }else if(which == 1){// 报废
                    Intent intent_dev = new Intent(HomeActivity.this, ScrapActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putString("code",code);// 试剂编号
                    mbundle.putBoolean("home",true);
                    intent_dev.putExtras(mbundle);
                    startActivity(intent_dev);
                }
            }
        });
        dialog.show();
    }

    private void ShowChoise1(final String code) {
        // Custom two-action dialog: each action opens its screen with the code and the home flag
        // and then closes the dialog; the alertmessage area closes it without acting.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_messagelist);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        title.setText(getActivity().getString(R.string.detail_info));
        TextView alcontentText = (TextView) window.findViewById(R.id.alcontentText);
        alcontentText.setText(getActivity().getString(R.string.code_num)+"【" + code + "】"+getString(R.string.HomeActivity6));
        RelativeLayout alertmessage = (RelativeLayout) window.findViewById(R.id.alertmessage);
        alertmessage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        TextView loss = (TextView) window.findViewById(R.id.dia_loss);
        TextView scrap = (TextView) window.findViewById(R.id.dia_scrap);
        loss.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, ReglossSingleActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("code", code);
                mbundle.putBoolean("home", true);
                intent.putExtras(mbundle);// 试剂编号
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
        scrap.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, ScrapActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putString("code", code);
                mbundle.putBoolean("home", true);
                intent.putExtras(mbundle);// 试剂编号
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
    }

    //设置当前页对应的底部标签为选中状态
    public void initCurrentPage(int identification) {
        // Module numbers come from mVisibleTabIndex; 3 has no case, so it leaves every tab
        // unhighlighted.
        switch (identification) {
            case 0:
                //首页模块
                mIbMainTab.setImageResource(R.drawable.bottom_index_show);
                mTvMainTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case 1:
                //入库管理
                mIbInStorageTab.setImageResource(R.drawable.bottom_outstorage_show);
                mTvInStorageTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case 2:
                //出库管理
                mIbOutStorageTab.setImageResource(R.drawable.bottom_inventory_show);
                mTvOutStorageTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case 4:
                //设置
                //个人信息
                mIbMeTab.setImageResource(R.drawable.bottom_seting_show);
                mTvMeTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
        }
    }

    /**
     * 动态设置确定按钮的颜色
     */
    public void selectColor() {

        // The confirm button is blue while isCarSelected is true and light grey otherwise.
        if (isCarSelected) {
            btnSure.setBackgroundColor(CommonOperationUtil.getColor(R.color.btn_blue_bg));
        } else {
            btnSure.setBackgroundColor(Color.LTGRAY);
        }

    }

    /**
     * 更新出库列表的选中状态
     */
    public void IsLbSelected(String code, boolean istrue) {
        // Checks or unchecks the first bottle with the given code, then sets isLibrarySelected to
        // whether any row is checked; e.g. rows [checked, unchecked] give true.
        for (NeoBottle bottle : listlibraryData) {
            if (bottle.getCode().equals(code)) {
                bottle.setChecked(istrue);
                break;
            }
        }
        boolean allSelected = false;
        for (NeoBottle bottle : listlibraryData) {
            if (bottle.isChecked()) {
                // 至少有一个选中
                allSelected = true;
                break;
            }
        }
        isLibrarySelected = allSelected;
    }

    public void IsLbSelectedAll() {
        // isLibraryAll is cleared first, but setChecked fires the checkbox's change listener,
        // which copies allSelected into it; an empty list counts as all selected.
        isLibraryAll          = false;
        boolean allSelected = true;
        for (NeoBottle bottle : listlibraryData) {
            if (!bottle.isChecked()) {
                // 至少有一个没有选中，就将全选置为false
                allSelected = false;
                break;
            }
        }
        librarychb1.setChecked(allSelected);

    }

    public void selectLbColor() {
        // Blue while any library row is checked, light grey otherwise.
        if (isLibrarySelected) {
            btnLibrary1.setBackgroundColor(CommonOperationUtil.getColor(R.color.btn_blue_bg));
        } else {
            btnLibrary1.setBackgroundColor(Color.LTGRAY);
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void showText(String text) {

    }

    /**
     * Adapter for picking orders; each row shows the code, person and date and sends clicks back
     * through ListItemClickHelp with the clicked child's id.
     */
    public class PickListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<NeoPick> mList;

        private Context mContext;
        private ListItemClickHelp callback;

        public PickListAdapter(Context context, List<NeoPick> list, ListItemClickHelp callback1) {

            this.mList = list;
            this.mContext = context;
            mInflater = LayoutInflater.from(context);
            this.callback = callback1;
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
        public View getView(final int position, View convertView, final ViewGroup parent) {
            PickViewHolder mViewHolder = null;

            // Click listeners and the holder are set up only when a row is first inflated;
            // recycled rows reuse the holder stored in the tag.
            if (convertView == null) {
                mViewHolder = new PickViewHolder();
                final NeoPick item = mList.get(position);
                convertView = mInflater.inflate(R.layout.list_pickitem, null);
                mViewHolder.mSitemName = (TextView) convertView.findViewById(R.id.pickItemCode);
                mViewHolder.mSitemPerson = (TextView) convertView.findViewById(R.id.pickName);
                mViewHolder.mSitemDate = (TextView) convertView.findViewById(R.id.pickDate);

                TextView pickDetails = (TextView) convertView.findViewById(R.id.pickDetails);
                final int pickDetailsId = pickDetails.getId();
                final View finalConvertView = convertView;
                // Clicks report the row view, the list and the child id, so onItemClick can tell a
                // picking-list click apart by the parent's id.
                pickDetails.setOnClickListener(view1 -> callback.onItemClick(finalConvertView, parent, position, pickDetailsId));
                RelativeLayout pick_All = (RelativeLayout) convertView.findViewById(R.id.pickItemall);
                final int pickAllId = pick_All.getId();
                pick_All.setOnClickListener(view12 -> callback.onItemClick(finalConvertView, parent, position, pickAllId));
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (PickViewHolder) convertView.getTag();
            }
            mViewHolder.mSitemName.setText(mList.get(position).getPickCode());
            mViewHolder.mSitemPerson.setText(mList.get(position).getPickPerson());
            // Shows only the first ten characters of the pick date.
            mViewHolder.mSitemDate.setText((mList.get(position).getPickDate()).substring(0, 10));


            return convertView;
        }

        /**
         * dp转px
         */
        public int dp2px(int dpValue) {
            // Converts dp to pixels with the screen density; e.g. 8 dp at density 2.0 gives 16 px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                    mContext.getResources().getDisplayMetrics());
        }


        public class PickViewHolder {
            public TextView mSitemDate, mSitemName,  mSitemPerson;
        }

    }


    /**
     * Adapter for approval rows; tapping a row opens the pending-approval screen with that
     * request's code and Id.
     */
    public class RecentApprovelListAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<NeoApproval> mList;

        RecentApprovelListAdapter(Context context, List<NeoApproval> list) {
            this.mList = list;
            mInflater = LayoutInflater.from(context);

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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AplPenViewHolder mViewHolder;

            if (convertView == null) {
                mViewHolder = new AplPenViewHolder();
                final NeoApproval item = mList.get(position);
                convertView = mInflater.inflate(R.layout.list_setapprovaltemh, null);
                mViewHolder.mPeditemNum = (TextView) convertView.findViewById(R.id.aplhomeNumber);
                mViewHolder.mPeditemName = (TextView) convertView.findViewById(R.id.aplhomeName);
                mViewHolder.mPeditemDate = (TextView) convertView.findViewById(R.id.aplhomeTime);
                mViewHolder.mPeditemRequester = (TextView) convertView.findViewById(R.id.aplhomePerson);
                mViewHolder.mPeditemProjectCode = (TextView) convertView.findViewById(R.id.aplhomeProject);

                RelativeLayout pm = (RelativeLayout) convertView.findViewById(R.id.aplhomeall);

                pm.setOnClickListener(view -> {
                    Intent intent3 = new Intent(HomeActivity.this, RequestApprovePending1Activity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putString("code", mList.get(position).getRequestCode());
                    mbundle.putString("Id",
                            mList.get(position).getID());

                    intent3.putExtras(mbundle);

                    startActivity(intent3);
                });
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (AplPenViewHolder) convertView.getTag();
            }
            mViewHolder.mPeditemNum.setText(mList.get(position).getRequestCode());
            mViewHolder.mPeditemName.setText(mList.get(position).getChinName());
            mViewHolder.mPeditemDate.setText(mList.get(position).getRequestDate());
            mViewHolder.mPeditemRequester.setText(mList.get(position).getRequester());
            mViewHolder.mPeditemProjectCode.setText(mList.get(position).getProjectCode());
            return convertView;
        }

        /**
         * Swaps the backing list; the caller must call notifyDataSetChanged afterwards.
         */
        public void setListData(List<NeoApproval> list) {
            this.mList = list;
        }
    }

    /**
     * 底部标签的点击事件
     */
    @OnClick({R.id.ll_main_tab, R.id.ll_in_storage_tab, R.id.ll_out_storage_tab, R.id.ll_me_tab})
    public void onViewClicked(View view) {
        resetImg();
        // Each visible tab's page sits at the index of its id in mVisibleTabid.
        int index = mVisibleTabid.indexOf(view.getId());
        switch (view.getId()) {
            case R.id.ll_in_storage_tab:
                mVpHome.setCurrentItem(index, false);
                mIbInStorageTab.setImageResource(R.drawable.bottom_outstorage_show);
                mTvInStorageTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case R.id.ll_main_tab:
                mVpHome.setCurrentItem(index, false);
                mIbMainTab.setImageResource(R.drawable.bottom_index_show);
                mTvMainTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            case R.id.ll_me_tab:
                mVpHome.setCurrentItem(index, false);
                mIbMeTab.setImageResource(R.drawable.bottom_seting_show);
                mTvMeTab.setTextColor(getResources().getColor(R.color.lightblue));
                // Opening the Me tab also reloads the account info; onResponse fills the photo,
                // name, department and login times.
                mAccountBeanCall = APIInterface.getUcAPIInterface().getAccountInfo(UseInfoBean.getUserId());
                mAccountBeanCall.enqueue(this);
                break;
            case R.id.ll_out_storage_tab:
                mVpHome.setCurrentItem(index, false);
                mIbOutStorageTab.setImageResource(R.drawable.bottom_inventory_show);
                mTvOutStorageTab.setTextColor(getResources().getColor(R.color.lightblue));
                break;
            default:
                break;
        }
    }

    //提交入库
    private void doInStorageOperation(){
        // Submitting needs a non-empty code field and at least one scanned bottle, then a
        // sublocation; a missing sublocation stops here with its own message.
        if (mInStorageViewHolder.mEtCode.getText().toString().trim().length() != 0 && mBottleBeanArrayList.size() != 0) {
            if (mInStorageViewHolder.mEtSublocation.getText().toString().trim().length() == 0) {
                T.s(getActivity().getString(R.string.local_empty_remind));
                return;
            }
            InStorageRequestBean requestBean = new InStorageRequestBean();
            // Only the barcodes of the scanned bottles are sent, with the current user,
            // organisation and typed sublocation; the user id must parse as an int.
            List<String> barcodes = new ArrayList<>(mBottleBeanArrayList.size());
            for (BottleBean bottle : mBottleBeanArrayList) {
                barcodes.add(bottle.getResponse().getBarcode());
            }
            requestBean.setBarcodes(barcodes);
            requestBean.setCreateUser(UseInfoBean.getNickName());
            requestBean.setOrganCode(UseInfoBean.getHead().getOrgan());
            requestBean.setSublocation(mInStorageViewHolder.mEtSublocation.getText().toString());
            requestBean.setCreateUserId(Integer.parseInt(UseInfoBean.getUserId()));
            mInStorageRequestBeanCall = APIInterface.getCimsInterface().inStorage(requestBean);
            mInStorageRequestBeanCall.enqueue(this);
            return;
        }
        T.s(getActivity().getString(R.string.code_empty_remind));
    }

    //网络请求回调
    @Override
    public void onResponse(Call call, Response response) {
        // Calls are told apart by reference, so a response whose Call has since been replaced by a
        // newer one matches no branch and only the progress dialog is dismissed.
        dismissProgressDialog();
        if (call == mCheckVersionCall){
            ApkVersionBean body = (ApkVersionBean)response.body();
            if(body != null && body.getResponse() != null){
                UpdateOperationUtil.getInstance().fetchUpdateInfo(this,body.getResponse().getLatestVersionNumber(),body.getResponse().getRemark(),body.getResponse().getDownloadLinks(),false,body.getResponse().isForceUpgrade());
            }
        }else
        if (call == mBottleBeanCall) {
            mBottleBean = (BottleBean)response.body();
            if (mBottleBean == null) {
                T.s(response.message());
                return;
            }
            String barcode = mBottleBean.getResponse().getBarcode();
            // A barcode already in the list is rejected with a toast, so each bottle is submitted
            // once.
            if (isCodeDuplicate(barcode)) {
                T.s(getActivity().getString(R.string.code_scanned));
                return;
            }
            mBottleBeanArrayList.add(mBottleBean);
            mInStorageViewHolder.mEtCode.setText(mBottleBean.getResponse().getBarcode());
            initInStorageListData();
        }else if (call == mInStorageRequestBeanCall){
            CommonResultResponseBean mCommonResultResponseBean = (CommonResultResponseBean)response.body();
            if (mCommonResultResponseBean == null) {
                T.s(response.message());
                return;
            }
            // Code 100 means success: the fields and the scanned list are cleared and the list is
            // redrawn empty; any other code shows the server's message.
            if (mCommonResultResponseBean.getCode() == 100){
                T.s(getActivity().getString(R.string.success_in_stock));
                mInStorageViewHolder.mEtCode.setText("");
                mInStorageViewHolder.mEtSublocation.setText("");
                mBottleBeanArrayList.clear();
                initInStorageListData();
            }else{
                T.s(mCommonResultResponseBean.getMessage());
            }

        }else if (call == mAccountBeanCall){
            AccountBean mAccountBean = (AccountBean)response.body();
            if (mAccountBean != null) {
                // Picasso caching is turned off in both memory and network policy, so a changed
                // photo shows on the next load.
                Picasso.with(HomeActivity.this).load(Utils.getHeadPic(mAccountBean.getResponse().getPhoto())).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).fit().into(meViewHolder.mCivIcon);
                meViewHolder.mTvName.setText(mAccountBean.getResponse().getRealName());
                meViewHolder.mTvDept.setText(UseInfoBean.getOrganName());
                meViewHolder.mTvLastLoginTime.setText(mAccountBean.getResponse().getLastLoginTime());
                meViewHolder.mTvRegisterTime.setText(mAccountBean.getResponse().getRegTime());
                T.s(mAccountBean.getMessage());
            }

        }else if (call == mExitCall){
            OutLoginBean mOutLoginBean = (OutLoginBean)response.body();
            if (mOutLoginBean != null) {
                T.s(mOutLoginBean.getMessage());
            }
        }

    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dismissProgressDialog();
        // Failures of the version check are silent; every other failed call shows the exception
        // message.
        if (call != mCheckVersionCall){
            T.s(t.getMessage());
        }

    }

    private void initInStorageListData(){
        // The adapter is created once and then given the same list and a redraw call.
        if (mInStorageListItemAdapter == null){
            mInStorageListItemAdapter  = new InStorageListItemAdapter(this, mBottleBeanArrayList);
            mInStorageViewHolder.mLvInstorage.setAdapter(mInStorageListItemAdapter);
        }else{
            mInStorageListItemAdapter.setListData(mBottleBeanArrayList);
            mInStorageListItemAdapter.notifyDataSetChanged();
        }
    }

    //查看集合中是否包含了某个code
    private boolean isCodeDuplicate(String code) {
        // Linear scan over the scanned bottles comparing barcodes exactly.
        for (BottleBean bottle : mBottleBeanArrayList) {
            if (bottle.getResponse().getBarcode().equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Views of the in-storage page bound by ButterKnife from the inflated page.
     */
    static class InStorageViewHolder {
        @BindView(R.id.emptyView)               FrameLayout mEmptyView;
        @BindView(R.id.et_code)                 EditText mEtCode;
        @BindView(R.id.et_sublocation)          EditText mEtSublocation;
        @BindView(R.id.ib_code)                 ImageButton mIbCode;
        @BindView(R.id.ib_sublocation)          ImageButton mIbSublocation;
        @BindView(R.id.iv_empty_pic)            ImageView mIvEmptyPic;
        @BindView(R.id.lv_instorage)            ListView mLvInstorage;
        @BindView(R.id.regcarbutionText)        TextView mRegcarbutionText;
        @BindView(R.id.storagebution)           RelativeLayout mStoragebution;
        @BindView(R.id.tv_empty_hint)        TextView mTvEmptyHint;

        InStorageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 入库列表的item
     */
    public class InStorageListItemAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<BottleBean> mList;
        public InStorageListItemAdapter(Context context, List<BottleBean> list) {

            mList = list;
            mInflater = LayoutInflater.from(context);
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
        public View getView(final int position, View convertView, final ViewGroup parent) {

            SimpleViewHolder mViewHolder = null;
            // Each row shows the bottle's name, CAS number, barcode, package, purity, weight with
            // its unit, and warehouse, each with a resource label in front.
            BottleBean mNeoReglossDetail = mList.get(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_instorage, null);
                mViewHolder = new SimpleViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (SimpleViewHolder) convertView.getTag();
            }
            mViewHolder.mTvName.setText(mNeoReglossDetail.getResponse().getBottleName());
            mViewHolder.mTvCas.setText(getString(R.string.cas_or_num)+" "+mNeoReglossDetail.getResponse().getCASNumber());
            mViewHolder.mCode.setText(getActivity().getString(R.string.code_num)+" "+mNeoReglossDetail.getResponse().getBarcode());
            mViewHolder.mTvSpec.setText(getActivity().getString(R.string.package_model)+" "+mNeoReglossDetail.getResponse().getBottleType());
            mViewHolder.mTvPurity.setText(getActivity().getString(R.string.purity)+" "+mNeoReglossDetail.getResponse().getPurity());
            mViewHolder.mTvWeight.setText(getString(R.string.weight)+" "+mNeoReglossDetail.getResponse().getBottleWeight()+mNeoReglossDetail.getResponse().getBottleWeightUnit());
            mViewHolder.mTvWarhouse.setText(getString(R.string.warehouse)+" "+mNeoReglossDetail.getResponse().getWarehouseName());

            return convertView;

        }

        public void setListData(List<BottleBean> list) {
            mList = list;
        }


        class SimpleViewHolder {

            @BindView(R.id.code)TextView mCode;
            @BindView(R.id.tv_cas)TextView mTvCas;
            @BindView(R.id.tv_name)TextView mTvName;
            @BindView(R.id.tv_purity)TextView mTvPurity;
            @BindView(R.id.tv_spec)TextView mTvSpec;
            @BindView(R.id.tv_warhouse)TextView mTvWarhouse;
            @BindView(R.id.tv_weight)TextView mTvWeight;

            SimpleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    private void openPhoenixCamera(){
        // The camera is opened only when the isPrinted setting is 1; otherwise the print setup
        // screen opens first, and its OK result (1036) brings control back here.
        int value = SPBleUtil.getInt("isPrinted");
        if(value!=1){
            Intent intent       = new Intent(getActivity(),FirstBluePrint.class);
            startActivityForResult(intent,1036);
        }else{
            Intent intent       = new Intent(this,Camera3Activity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * 开启phoenix相册选择器
     */
    private void openPhoenixPicker() {
        // Single-image album picker without camera, compression or click sound; its result goes to
        // the REQUEST_CODE branch of onActivityResult.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)//主题
                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(1)//最大选择数量
                .minPickNumber(0)//最小选择数量
                .spanCount(4)//每行显示个数
                .enablePreview(true)//是否开启预览
                .enableCamera(false)//是否开启相机
                .enableAnimation(true)//选择界面图片点击效果
                .enableCompress(false)//是否开启压缩
                .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                .thumbnailHeight(160)//选择界面图片高度
                .thumbnailWidth(160)//选择界面图片宽度
                .enableClickSound(false)//是否开启点击声音
                .videoFilterTime(30)//显示多少秒以内的视频
                .mediaFilterSize(10000)//显示多少kb以下的图片/视频
                .start(this, 1, REQUEST_CODE);
    }

/**
     * 出库页面视图，顶部两个标签切换拣货单和出库列表
     *
     * @return
     */
    private View initOutStoragePage2() {
        View view;
        // Without the out-storage role the tab shows the no-permission page and none of the
        // sub-pages below are built.
        if (!mIsOutSorageAuthor) {
            view = mLayoutInflater.inflate(R.layout.page_no_prmission, null);
        }else {
            view = mLayoutInflater.inflate(R.layout.activity_out_storage, null);
            mVpOutStorage = (ViewPager) view.findViewById(R.id.vp_out_storage);
            // The sub-pager is hidden; the two sub-pages are swapped inside lr_out by the left and
            // right switchers instead.
            mVpOutStorage.setVisibility(View.GONE);
            lr_out=(LinearLayout)view.findViewById(R.id.lr_out);
            lr_out.setVisibility(View.VISIBLE);
            mRlLeftSwitcher = (RelativeLayout) view.findViewById(R.id.rl_left_switcher);
            mRlRightSwitcher = (RelativeLayout) view.findViewById(R.id.rl_right_switcher);
            mTvLeftSwitcher = (TextView) view.findViewById(R.id.tv_left_switcher);
            mTvRightSwitcher = (TextView) view.findViewById(R.id.tv_right_switcher);
            mLlTitlebarLayoutSwitcher = (LinearLayout) view.findViewById(R.id.ll_titlebar_layout_switcher);
            mLlTitlebarLayoutSwitcher.setVisibility(View.VISIBLE);
            mTvLeftSwitcher.setText(getString(R.string.pick_product_list));
            mTvRightSwitcher.setText(getString(R.string.out_stock));

            //初始化对应的视图集合
            mPickListData = new ArrayList<>();
            mOutStorageListData = new ArrayList<>();
            LayoutInflater inflater = LayoutInflater.from(this);
            View page_pick = inflater.inflate(R.layout.page_pickinglist, null);
            View page_out = inflater.inflate(R.layout.page_out_storage, null);
            pickodescan = (ImageButton) page_pick.findViewById(R.id.picklistscan);
            outcodescan = (ImageButton) page_out.findViewById(R.id.waitoutscan);
            //将两个布局放进去
            mViews_o.add(page_pick);
            mViews_o.add(page_out);

            //默认显示第一个视图
            lr_out.addView(mViews_o.get(0));
            // Views must be found before initViewPage, which loads data and then attaches adapters
            // and listeners to them.
            initPickingListView(page_pick);
            initOutStorageListView(page_out);
            initViewPage();
        }

        return view;
    }

    /**
     * 初始化数据
     */
    private void initViewPage() {
        showProgressDialog(getString(R.string.loading_in_progress));
        // Both first pages are fetched synchronously on a worker thread, then adapters, empty
        // views and listeners are set up on the UI thread.
        runThread("outStorage", () -> {
            //从网络获取拣货单数据
            resquestPickingData(1);
            //在这里加载的是 出库管理界面的数据
            getOutStockData(1);
            runUiThread(() -> {
                dismissProgressDialog();
                //初始化正在拣货的信息
                initPickingListdata(mViews_o.get(0));

                //初始化待出库的信息
                initOutStorageListdata(mViews_o.get(1));

                //初始化listener
                initEvent1();
            });
        });
    }

    private void initEvent1() {
        pickodescan.setOnClickListener(this);
        outcodescan.setOnClickListener(this);
        // waitoutlibrary and btnSure_o both go to the same onClick case, which stocks out the
        // checked rows.
        waitoutlibrary.setOnClickListener(this);
        // Checking or unchecking the header box sets every loaded out-storage row to match and
        // redraws the list.
        waitoutchb.setOnCheckedChangeListener((arg0, isChecked) -> {
            if (isChecked) {
                for (NeoBottle b : mOutStorageListData) {
                    b.setChecked(true);
                }
            } else {
                for (NeoBottle b : mOutStorageListData) {
                    b.setChecked(false);
                }
            }
            adapter_o.notifyDataSetChanged();
        });

        btnSure_o.setOnClickListener(this);

        waitoutchb1.setOnClickListener(this);

        // Runs before the click listener on the same box, so onClick sees the updated isAll.
        waitoutchb1.setOnCheckedChangeListener((arg0, isChecked2) -> isAll         = isChecked2);

        // Each switcher resets both tab styles, swaps the visible sub-page, then highlights
        // itself.
        mRlLeftSwitcher.setOnClickListener(v -> {
            resetImg_o();
            lr_out.removeAllViews();
            lr_out.addView(mViews_o.get(0));
            mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectanglec));
            mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
        });

        mRlRightSwitcher.setOnClickListener(v -> {
            resetImg_o();
            lr_out.removeAllViews();
            lr_out.addView(mViews_o.get(1));
            mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectanglec));
            mTvRightSwitcher.setTextColor(getResources().getColor(R.color.lightblue));
        });

    }
    /**
     * 重置出库页面的左右标签的颜色
     */
    private void resetImg_o() {

        // Puts both switcher tabs back in their unselected background and text colour.
        mRlLeftSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.lectangle));
        mTvLeftSwitcher.setTextColor(getResources().getColor(R.color.bg));

        mRlRightSwitcher.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle));
        mTvRightSwitcher.setTextColor(getResources().getColor(R.color.bg));

    }

    @Override
    public void loadMoreDataPick(List<NeoPick> listInvkData, String flag) {
        switch (flag) {
            case "ch":
                onInvScrollListener.isLoading = false;
                // Example: 20 of 45 picks loaded; the search text becomes the filter, page Invnum
                // + 1 is fetched, and Invnum then advances.
                if (mPickListData.size() < onInvScrollListener.MaxDateNum) {
                    //这里获取的是文本框里面的内容
                    int id = mInvSearchView.getContext().getResources()
                            .getIdentifier("android:id/search_src_text", null, null);
                    EditText textView = (EditText) mInvSearchView.findViewById(id);//根据id获取文本对象
                    code = textView.getText().toString();
                    //开始加载更多后面的数据
                    resquestPickingData(Invnum + 1);
                    Invnum = Invnum + 1;
                }
                break;
        }
    }

    @Override
    public void onLoadDataPick(List<NeoPick> listInvkData2, String flag) {
        switch (flag) {
            case "ch":
                // A null adapter means the list must be rebuilt; in both cases the adapter is then
                // redrawn.
                if (invAdapter == null) {
                    initPickingListdata(mViews_o.get(0));
                } else {
                    mPickListData = listInvkData2;
                }
                invAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 设置listview的数据
     * @param view
     */
    public void initPickingListdata( View view) {
        // Builds a new adapter over the current mPickListData and resets paging to page 1 with
        // Invmaxnum as the limit; callers fetch page 1 before calling so the count and rows match.
        invAdapter = new PickListAdapter(this, mPickListData, HomeActivity.this);
        listInvkView.setAdapter(invAdapter);
        picktxtCounts.setText(getActivity().getString(R.string.all) + Invmaxnum + getActivity().getString(R.string.line_data));
        mInvSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting a non-empty query or clearing the field sets the filter, fetches page
                // 1 and rebuilds the list.
                if (!TextUtils.isEmpty(query)) {
                    code = query.toString();
                    resquestPickingData(1);
                    initPickingListdata(mViews_o.get(0));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    code = "";
                    resquestPickingData(1);
                    initPickingListdata(mViews_o.get(0));
                }
                return false;
            }
        });
        mInvSearchView.clearFocus();
        mInvSearchView.setFocusable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        Invfooter = inflater.inflate(R.layout.foot_boot, null);
        Invfooter.setVisibility(View.GONE);
        listInvkView.addFooterView(Invfooter);
        onInvScrollListener = new PickMyOnScrollListener(Invfooter, mPickListData, "ch", this);
        onInvScrollListener.MaxDateNum = Invmaxnum;
        Invnum = 1;
        onInvScrollListener.setOnLoadDataListener(this);
        listInvkView.setOnScrollListener(onInvScrollListener);
    }

    //对界面进行初始化
    private void initPickingListView(View page_pick) {

        mInvSearchView = (SearchView) page_pick.findViewById(R.id.picklistsearchView);
        // The inner text field of the picking search is looked up by its framework id so scans can
        // write into it.
        int id = mInvSearchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        mInvSearchText = (TextView) mInvSearchView.findViewById(id);

        listInvkView = (ListView) page_pick.findViewById(R.id.picklistlist);
        picktxtCounts = (TextView) page_pick.findViewById(R.id.picklisttxtCounts);
        listInvkView.setEmptyView(page_pick.findViewById(R.id.layout_empty));

        View empty = page_pick.findViewById(R.id.layout_empty);
        ImageView img = (ImageView) empty.findViewById(R.id.iv_empty_pic);
        img.setImageResource(R.drawable.pick_empty);
        TextView te = (TextView) empty.findViewById(R.id.tv_empty_hint);
        te.setText(getString(R.string.remind_no_data_now));
    }

    private void getOutStockList(String code) {
        // 清空数据列表
        mOutStorageListData.clear();
        // 新建适配器实例为空
        adapter_o = null;
        // 新建分页实例为空
        onScrollListener = null;
        num = 1;
        getOutStockData(1);
        // 设置适配器
        waitouttxtCounts.setText(getActivity().getString(R.string.all) + maxnum + getActivity().getString(R.string.line_data));
        adapter_o = new SimpleListItemAdapter(HomeActivity.this, mOutStorageListData, HomeActivity.this);
        listView.setAdapter(adapter_o);
        // 实现上拉触底监听
        onScrollListener = new MyOnScrollListener(footer, mOutStorageListData, "out",this);
        onScrollListener.MaxDateNum = maxnum;
        onScrollListener.setOnLoadDataListener(this);
        listView.setOnScrollListener(onScrollListener);
    }

    public void resquestPickingData(int pageindex) {
        // Synchronous call. On failure the list is replaced with an empty one and the total set to
        // 0, with a toast only when there was a result and a filter; on success page 1 replaces
        // the rows and total, and later pages are appended.
        ResultInfo rr = CimsServices.ResquestPickings(code, pageindex, app);
        if (rr == null || !rr.getIsSuccess()) {
            mPickListData = new ArrayList<>();
            Invmaxnum = 0;
            if (rr != null && code.trim().length() > 0) {
                T.s(rr.getResultmessage());
            }
        } else {
            if (pageindex == 1) {
                mPickListData = JsonTools.getNeoListPick(rr.getRows());
                Invmaxnum = rr.getTotal();
            }else{
                mPickListData.addAll(JsonTools.getNeoListPick(rr.getRows()));
            }

        }
    }

    //设置listview的数据
    public void initOutStorageListdata( View view) {
        // Attaches a new adapter, the empty view and the total, then a search listener that
        // reloads on submit or when the field is cleared, and a footer with a paging listener.
        adapter_o           = new SimpleListItemAdapter(HomeActivity.this, mOutStorageListData, HomeActivity.this);
        listView.setAdapter(adapter_o);
        listView.setEmptyView(view.findViewById(R.id.layout_empty));
        waitouttxtCounts    .setText(getString(R.string.all) + maxnum + getActivity().getString(R.string.line_data));
        mWatiSearchView     .setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (!TextUtils.isEmpty(query)) {
                    code            = query.toString();
                    //重新筛选出数据源
                    getOutStockList(query);
                }
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.equals("")) {
                    code = "";
                    getOutStockList("");
                }
                return false;
            }
        });
        mWatiSearchView.clearFocus();
        mWatiSearchView.setFocusable(false);
        // 添加脚布局
        LayoutInflater inflater = LayoutInflater.from(this);
        footer = inflater.inflate(R.layout.foot_boot, null);
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);
        //上拉加载的监听
        onScrollListener = new MyOnScrollListener(footer, mOutStorageListData, "out",this);
        onScrollListener.MaxDateNum = maxnum;
        onScrollListener.setOnLoadDataListener(this);
        listView.setOnScrollListener(onScrollListener);
    }

    private void initOutStorageListView(View page_out) {
        mWatiSearchView             = (SearchView) page_out.findViewById(R.id.waitoutsearchView);
        // Looks up the search field and the list controls of the out-storage sub-page; initEvent1
        // and the data methods use these fields later.
        int id                      = mWatiSearchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        mWatiSearchText             = (TextView) mWatiSearchView.findViewById(id);
        waitoutchb                  = (CheckBox) page_out.findViewById(R.id.waitoutchb);
        waitoutchb1                 = (CheckBox) page_out.findViewById(R.id.waitoutchb1);

        //仓管员步骤的出库按钮
        waitoutlibrary              = (RelativeLayout) page_out.findViewById(R.id.woutibrarybtn);

        //确定
        btnSure_o                   = (RelativeLayout) page_out.findViewById(R.id.waitoutbutionsure);

        //全选
        btnAll_o                    = (RelativeLayout) page_out.findViewById(R.id.waitoutbutionsall);


        listView                    = (ListView) page_out.findViewById(R.id.plv_waitoutlist);
        waitouttxtCounts            = (TextView) page_out.findViewById(R.id.waitoutxtCounts);
        View empty                  = page_out.findViewById(R.id.layout_empty);
        ImageView img               = (ImageView) empty.findViewById(R.id.iv_empty_pic);
        img                         .setImageResource(R.drawable.pick_empty);
        TextView te                 = (TextView) empty.findViewById(R.id.tv_empty_hint);
        te                          .setText(getString(R.string.remind_no_data_now));

    }

    private void getOutStockData(int pageindex) {
        // Can run on a worker thread, so button visibility changes are posted with runUiThread. On
        // failure the list and total are reset and the confirm and select-all buttons hidden; on
        // success page 1 replaces the rows and later pages are appended.
        final ResultInfo rr = CimsServices.FindRequestListByStateCode(code, CommonEnum.PickingFinishState, pageindex, app);
        if (rr == null || !rr.getIsSuccess()) {
            mOutStorageListData = new ArrayList<>();
            maxnum = 0;
            if (code.trim().length() > 0) T.s(rr.getResultmessage());
            runUiThread(() -> {
                btnSure_o.setEnabled(false);
                btnSure_o.setVisibility(View.GONE);
                btnAll_o.setVisibility(View.GONE);
            });

        }else{
            if (pageindex == 1) {
                mOutStorageListData = JsonTools.getNeoListBottleCheck(rr.getRows());
                maxnum              = rr.getTotal();
            }else{
                mOutStorageListData.addAll(JsonTools.getNeoListBottleCheck(rr.getRows()));
            }
            runUiThread(() -> {
                btnSure_o.setEnabled(true);
                btnSure_o.setVisibility(View.VISIBLE);
                btnAll_o.setVisibility(View.VISIBLE);
            });
        }

    }

    /**
     * 出库操作
     * @param outcode
     */
    public void outStock(final String outcode) {
        showProgressDialog(getString(R.string.loading));
        // Stock-out runs on a worker thread; on success the list is reloaded from page 1 with the
        // current filter and the confirm button goes back to grey.
        runThread("outStock", () -> {
            final ResultInfo rr = CimsServices.OutStock(outcode, app);
            runUiThread(() -> {
                dismissProgressDialog();
                if (rr == null || !rr.getIsSuccess()) {
                    T.s(getActivity().getString(R.string.out_stock) + getActivity().getString(R.string.search_fail_reason) + (rr == null ? "" : rr.getResultmessage()));
                }else{
                    T.s(getActivity().getString(R.string.out_stock_success));
                    getOutStockList("");
                    isSelected = false;
                    selectColor_o();
                }

            });
        });
    }


    @Override
    public void loadMoreData(List<NeoBottle> listOutStockData, String flag) {
        switch (flag) {
            case "out":
                onScrollListener.isLoading = false;
                // Fetches the next page only while fewer rows are loaded than the server total;
                // num is advanced after the request.
                if (mOutStorageListData.size() < onScrollListener.MaxDateNum) {

                    int id = mWatiSearchView.getContext().getResources()
                            .getIdentifier("android:id/search_src_text", null, null);
                    EditText textView = (EditText) mWatiSearchView.findViewById(id);
                    String name = textView.getText().toString();
                    //开始加载更多后面的数据
                    getOutStockData(num + 1);
                    num = num + 1;
                }
                break;
        }

    }


    @Override
    public void onLoadData(List<NeoBottle> listOutStockData2, String flag) {

        switch (flag) {
            case "out":
                // A null adapter means the list was reset, so the full list setup runs instead of
                // just a redraw.
                if (adapter_o == null) {
                    initOutStorageListdata(mViews_o.get(1));
                } else {
                    mOutStorageListData = listOutStockData2;
                    adapter_o.notifyDataSetChanged();
                }

                break;
        }
    }

    /**
     * Paging and selection state of the out-storage list: the last page loaded, the server total,
     * whether any row is checked, and the select-all box state.
     */
    int num = 1;
    int maxnum = 0;
    boolean isSelected = false;
    boolean isAll = false;

    /**
     * 出库复选框的点击事件
     */
    public void IsSelected(String code, boolean istrue) {
        // Checks or unchecks the first bottle with the given code, then sets isSelected to whether
        // any row is checked.
        for (NeoBottle bottle : mOutStorageListData) {
            if (bottle.getCode().equals(code)) {
                bottle.setChecked(istrue);
                break;
            }
        }
        boolean allSelected = false;
        for (NeoBottle bottle : mOutStorageListData) {
            if (bottle.isChecked()) {
                // 至少有一个选中
                allSelected = true;
                break;
            }
        }
        isSelected = allSelected;
    }

    public void IsSelectedAll() {
        // Cleared first, but setChecked triggers the listener from initEvent1, which copies the
        // new box state into isAll; an empty list counts as all selected.
        isAll = false;
        boolean allSelected = true;
        for (NeoBottle bottle : mOutStorageListData) {
            if (!bottle.isChecked()) {
                // 至少有一个没有选中，就将全选置为false
                allSelected = false;
                break;
            }
        }
        waitoutchb1.setChecked(allSelected);

    }

    public void selectColor_o() {
        // The confirm button is blue while any row is checked and light grey otherwise.
        if (isSelected) {
            btnSure_o.setBackgroundColor(getResources().getColor(R.color.main_blue_bg));
        } else {
            btnSure_o.setBackgroundColor(Color.LTGRAY);
        }

    }

    /**
     * Views of the settings page bound by ButterKnife; the header fields are filled from the
     * account-info response.
     */
    class MeViewHolder{

        @BindView(R.id.civ_icon)    CircleImageView mCivIcon;
        @BindView(R.id.tv_name)     TextView mTvName;
        @BindView(R.id.rl_name)     RelativeLayout mRlName;
        @BindView(R.id.rl_header)   RelativeLayout mRlHeader;
        @BindView(R.id.tv_dept)     TextView mTvDept;
        @BindView(R.id.tv_last_login_time)  TextView mTvLastLoginTime;
        @BindView(R.id.tv_register_time)    TextView mTvRegisterTime;
        @BindView(R.id.rl_about)RelativeLayout mRlAbout;
        @BindView(R.id.rl_modifypwd)RelativeLayout mRlModifypwd;
        @BindView(R.id.rl_exit)RelativeLayout mRlExit;
        @BindView(R.id.rl_page_me_demo)RelativeLayout rl_page_me_demo;
        MeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 我的页面的申请状态gridView和个人信息
     */
    public void initMePageGridView(View view) {
        // Builds the status shortcuts of the older Me page, each enabled according to
        // mIsApplyAuthor, and loads the user's name, department and photo on a worker thread.
        listSIconData = new ArrayList<>();

        NeoIcon neo = new NeoIcon();
        neo.setCode("MApprove");
        neo.setName(getActivity().getString(R.string.wait_apply));
        neo.setImage(R.drawable.approveped);
        neo.setJurisdiction(mIsApplyAuthor);
        listSIconData.add(neo);

        NeoIcon neo1 = new NeoIcon();
        neo1.setCode("YApprove");
        neo1.setName(getActivity().getString(R.string.have_apply));
        neo1.setImage(R.drawable.approveyped);
        neo1.setJurisdiction(mIsApplyAuthor);

        NeoIcon neo2 = new NeoIcon();
        neo2.setCode("Sign");
        neo2.setName(getActivity().getString(R.string.wait_accept));
        neo2.setImage(R.drawable.sign);
        neo2.setJurisdiction(mIsApplyAuthor);
        listSIconData.add(neo2);


        NeoIcon neo3 = new NeoIcon();
        neo3.setCode("YSign");
        neo3.setName(getActivity().getString(R.string.have_accept));
        neo3.setImage(R.drawable.signed);
        neo3.setJurisdiction(mIsApplyAuthor);
        listSIconData.add(neo3);


        NeoIcon neo4 = new NeoIcon();
        neo4.setCode("Refuse");
        neo4.setName(getActivity().getString(R.string.have_refuse));
        neo4.setImage(R.drawable.refuse);
        neo4.setJurisdiction(mIsApplyAuthor);
        listSIconData.add(neo4);

        mSGridListView          = (GridView) view.findViewById(R.id.gv_page_me_apply_status);
        gridSadapter            = new GridSetListAdapter(this, listSIconData, this);
        mSGridListView.setAdapter(gridSadapter);
        userImg = (CircleImageView) view.findViewById(R.id.civ_page_me_photo);
        userImg.setOnClickListener(this);
        setName = (TextView) view.findViewById(R.id.tv_page_me_username);
        setDept = (TextView) view.findViewById(R.id.tv_page_me_dept);
        // The profile lookup runs off the UI thread; a failed or null result leaves the header
        // unchanged, and a missing photo falls back to the default user image.
        runThread("GeUserInfoById", new Runnable() {
            @Override
            public void run() {
                ResultInfo rr = CimsServices.GeUserInfoById(app);
                runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rr == null || !rr.getIsSuccess()) {
                        } else {
                            NeoUserInfo neoUserInfo = JsonTools.getNeoUserInfo(rr.getResponse());
                            if (neoUserInfo != null) {
                                setName.setText(neoUserInfo.getRealName());
                                setDept.setText(getString(R.string.HomeActivity4) + UseInfoBean.getDeptName());
                                Picasso.with(CimsApplication.getInstance()).load(Utils.getHeadPic(neoUserInfo.getPhoto())).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE).error(R.drawable.login_user).into(userImg);
                            }
                        }
                    }
                });
            }
        });
    }

}
