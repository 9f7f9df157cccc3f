/*
 * Runs the app's home screen, whose layout and behaviour depend on the role Utils.getShowedRoles()
 * returns. The REQUEST role gets a slide-out drawer of menu icons with message and apply badges.
 * The TEACHER role gets a locked drawer, a monthly report header, approval badges and a paged
 * message list. onCreate must attach MainPresenter and read mRoles before initView, initData and
 * initEvent, because all three switch on that role. Taps, scans, camera shots and list clicks
 * become MainPresenter or Retrofit calls whose answers return through the MainContract.View
 * callbacks, and a scanned code is kept in mScanCode for the dialogs and screens that follow.
 */
package com.velrorix.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SpanUtils;
import com.velrorix.activity.Camera3Activity;
import com.velrorix.activity.CimsApplication;
import com.velrorix.activity.MyCaptureActivity;
import com.velrorix.adapter.HomeDrawerListAdapter;
import com.velrorix.adapter.MessageListAdapter;
import com.velrorix.app.bluePrint.CodePrintActivity;
import com.velrorix.app.bluePrint.InStockActivity;
import com.velrorix.app.bluePrint.bean.ImageRecognitionBean;
import com.velrorix.app.bluePrint.bean.ImageRecognitionParm;
import com.velrorix.app.sub.SubActivity;
import com.velrorix.bean.AccountBean;
import com.velrorix.bean.ApkVersionBean;
import com.velrorix.bean.ApprovelCountBean;
import com.velrorix.bean.BarcodeBottleInfoBean;
import com.velrorix.bean.BatchReturnStockBean;
import com.velrorix.bean.CommonResultResponseBean;
import com.velrorix.bean.DepartmentBean;
import com.velrorix.bean.MessageBean;
import com.velrorix.bean.MoreView;
import com.velrorix.bean.NeoIcon;
import com.velrorix.bean.OutLoginBean;
import com.velrorix.bean.OutTimeBean;
import com.velrorix.bean.Projects;
import com.velrorix.bean.RequestBean;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.ReturnReasonBean;
import com.velrorix.bean.ReturnStockParam;
import com.velrorix.bean.ScanBean;
import com.velrorix.bean.UnmanDirectOutStorageBean;
import com.velrorix.bean.UnmanOutStorageBean;
import com.velrorix.bean.UnmanWareHouseListResponseBean;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.contract.MainContract;
import com.velrorix.handler.MyHandler;
import com.velrorix.net.APIInterface;
import com.velrorix.net.ServerGenerator;
import com.velrorix.presenter.MainPresenter;
import com.velrorix.ui.CircleImageView;
import com.velrorix.ui.dialog.HomeDialog;
import com.velrorix.ui.dialog.ProjectItemDialog;
import com.velrorix.ui.dialog.StockReasonDialog;
import com.velrorix.util.HttpUtils;
import com.velrorix.util.OpenPhotoAlbumUtil;
import com.velrorix.util.PicassoUtils;
import com.velrorix.util.SPBleUtil;
import com.velrorix.util.SPNetUtil;
import com.velrorix.util.UpdateOperationUtil;
import com.velrorix.util.Utils;
import com.velrorix.util.pressfiles.CompressHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.CalendarUtil;
import zuo.biao.library.util.CommonConstant;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.T;
import zuo.biao.library.util.ToastUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener, MainContract.View {
    /**
     * Back-press flag for the two-press exit in exit(). It is static, so every MainActivity
     * instance shares it, and setIsExit is the method here that writes it from outside.
     */
    private static boolean isExit = false;

    /**
     * Request codes matched in onActivityResult. 1 is the barcode scanner and 2 the search screen,
     * which the teacher shopping-approval screen also uses. 273 is the camera or album; 1036 and
     * 888 are written there as literals.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    private static final int SCANNIN_GREQUEST_CODE1 = 2;
    private static final int REQUEST_CODE = 273;
    @BindView(R.id.img_banner)
    ImageView img_banner;

    @BindView(R.id.dl_home)
    DrawerLayout mDlHome;

    @BindView(R.id.bt_drawer_main_scan)
    Button mBtDrawerMainScan;
    @BindView(R.id.et_drawer_main_search)
    EditText mEtDrawerMainSearch;
    @BindView(R.id.civ_drawer_left_user_photo)
    CircleImageView mCivDrawerLeftUserPhoto;
    @BindView(R.id.tv_drawer_left_user_name)
    TextView mTvDrawerLeftUserName;
    @BindView(R.id.iv_drawer_main_apply)
    ImageView mIvApply;
    @BindView(R.id.iv_drawer_main_menu)
    ImageView mIvDrawerMainMenu;
    @BindView(R.id.lv_drawer)
    ListView mLvDrawer;
    @BindView(R.id.iv_drawer_main_notify)
    ImageView mIvDrawerMainNotify;
    @BindView(R.id.fl_drawer_main)
    FrameLayout mFlDrawerMain;
    @BindView(R.id.tv_teacher_report)
    TextView mTvMainTeacherReport;
    @BindView(R.id.ll_teacher_main)
    LinearLayout mLlTeacherMain;
    @BindView(R.id.ll_useage)
    LinearLayout mLlUseage;
    @BindView(R.id.tv_main_teacher_shopping)
    TextView mTvMainTeacherShopping;
    @BindView(R.id.tv_main_teacher_requset)
    TextView mTvMainTeacherRequest;
    @BindView(R.id.tv_main_teacher_stastic)
    TextView mTvMainTeacherMe;
    @BindView(R.id.tv_main_teacher_more)
    TextView mTvMainTeacherStatic;
    @BindView(R.id.tv_main_teacher_all_notify)
    TextView mTvMainTeacherAllNotify;
    @BindView(R.id.srl_compound_wiki_info)
    SmartRefreshLayout mSrlCompoundWikiInfo;
    @BindView(R.id.lv_compound_wiki_info)
    ListView mLvMessage;
    @BindView(R.id.tv_empty_hint)
    TextView mTvEmptyHint;
    @BindView(R.id.iv_empty_pic)
    ImageView mIvEmptyPic;
    @BindView(R.id.emptyView)
    FrameLayout mEmptyView;
    private List<NeoIcon> listIconData;

    private MainPresenter mainPresenter;

    MessageListAdapter mMessageListAdapter;
    HomeDrawerListAdapter mHomeDrawerListAdapter;

    /**
     * Role from Utils.getShowedRoles(); CommonConstant.USER_ROLE.REQUEST and TEACHER are the only
     * values with a layout of their own.
     */
    private int mRoles;
    /**
     * Static handle to the current MainActivity. initView sets it, and onDestroy and
     * OutLoginSuccess clear it; the drawer exit path finishes the activity through it.
     */
    public static MainActivity instance;
    QBadgeView mShoppingApproveQBadgeView;
    QBadgeView mRequestApproveQBadgeView;
    QBadgeView mMessageQBadgeView;
    QBadgeView mApplyQBadgeView;
    ApprovelCountBean mApprovelCountBean;
    ScanBean mScanBean;

    /**
     * mScanCode keeps the last scanned code so that later dialogs, project selection and detail
     * screens all act on it. scantype records which button started the scan and picks the branch
     * in onActivityResult.
     */
    String mScanCode;
    String scantype = "";

    /**
     * Message rows for the TEACHER list. Page 1 replaces this list and later pages append to it;
     * getMessageSuccess derives mFinishedTotalPage from the server total.
     */
    List<MessageBean.RowsBean> mMessageBeanListData = new ArrayList<>();
    private MyHandler mHandler;
    int mFinishedCurrentPage = 1;
    int mFinishedTotalPage = 1;
    int mFinishedTotalSize;

    /**
     * Parallel lists that projectCodeData fills in the same order, so index i of mProjectCodeList
     * and index i of mProId describe the same project.
     */
    private ArrayList<String> mProjectCodeList = new ArrayList<>();
    private List<Integer> mProId = new ArrayList<>();
    Call<ReturnReasonBean> mReturnReasonBeanCall;
    Call<ImageRecognitionBean> mloadImgCall;

    /**
     * The More-menu dialog from initMore. It is set back to null when its close callback or
     * OutLoginSuccess dismisses it.
     */
    Dialog mDialog;
    CimsApplication app;
    private final int DIALOG_SET_PROJECT = 1;

    public MainActivity() {
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so on first start the TEACHER list and approval
        // counts are requested both by initData and here. Every resume refreshes the message and
        // apply badges.
        super.onResume();
        getMessage();
        getApplyNUm();
        if (mRoles == CommonConstant.USER_ROLE.TEACHER) { //老师
            initMessageListData();
            getTeacherUnreadApprovalData();
        }
        // bluePrintFlag is a one-shot flag in SPNetUtil. It is reset to 0 before the camera opens,
        // so the next resume does not open the camera again.
        if (SPNetUtil.getInt("bluePrintFlag") == 1) {
            SPNetUtil.putInt("bluePrintFlag", 0);
            openPhoenixCamera();
        }
    }

    private void getMessage() {
        mainPresenter.getMessageCount();
    }

    private void getApplyNUm() {
        // Without a head record there is no uid to send, so the apply badge keeps its last number.
        if (UseInfoBean.getHead() != null) {
            mainPresenter.getApplyCarCount(UseInfoBean.getHead().getUid());
        }
    }

    private void showFreeTrial() {
        // Shown from onActivityResult when request 888 returns result code 100. Confirm opens
        // FreeTrialActivity with type normal, and cancel does nothing.
        CommonUtil.showTrialDialog(context, null, "", new CommonUtil.OnDialogClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(MainActivity.this, FreeTrialActivity.class);
                intent.putExtra("type", "normal");
                toActivity(intent);
            }
        });
    }

    private void checkIsNewUserRole() {
        mainPresenter.getCheckIsNewUserRole();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void initTitleBar() {
        // Reads the role straight from Utils rather than from mRoles, so the answer does not
        // depend on whether onCreate has set the field yet. Every role except REQUEST gets a white
        // status bar.
        if (CommonConstant.USER_ROLE.REQUEST != Utils.getShowedRoles()) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    public void initView() {
        instance = this;
        app = (CimsApplication) getApplication();
        // A role other than REQUEST or TEACHER matches no case, so no badge views are made and
        // both layouts keep their XML visibility. The badge callbacks below check for null badges
        // and skip them.
        switch (mRoles) {
            case CommonConstant.USER_ROLE.REQUEST:
                mFlDrawerMain.setVisibility(View.VISIBLE);
                mLlTeacherMain.setVisibility(View.GONE);

                // Each QBadgeView is bound to the icon it decorates. getMessageNumSuccess and
                // getApplyCarCountSouccess set their numbers later.
                mMessageQBadgeView = new QBadgeView(this);
                mMessageQBadgeView.setBadgePadding(2, true);
                mMessageQBadgeView.bindTarget(mIvDrawerMainNotify);

                mApplyQBadgeView = new QBadgeView(this);
                mApplyQBadgeView.setBadgePadding(2, true);
                mApplyQBadgeView.bindTarget(mIvApply);

                initDrawerMainView();
                //过期未领用库存预警
                getOutTimeCount();
                break;
            case CommonConstant.USER_ROLE.TEACHER:
                mMessageQBadgeView = new QBadgeView(this);
                mMessageQBadgeView.setBadgePadding(2, true);
                mMessageQBadgeView.bindTarget(mTvMainTeacherAllNotify);

                // Both teacher approval badges sit at the top end of their labels, offset by 10
                // and drawn without shadow. getApplCountCallSuccess fills them only when both
                // exist.
                mShoppingApproveQBadgeView = new QBadgeView(this);
                mShoppingApproveQBadgeView.setBadgePadding(4, true);
                mShoppingApproveQBadgeView.setGravityOffset(10, 0, true);
                mShoppingApproveQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
                mShoppingApproveQBadgeView.bindTarget(mTvMainTeacherShopping);
                mShoppingApproveQBadgeView.setShowShadow(false);

                mRequestApproveQBadgeView = new QBadgeView(this);
                mRequestApproveQBadgeView.setBadgePadding(4, true);
                mRequestApproveQBadgeView.setGravityOffset(10, 0, true);
                mRequestApproveQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
                mRequestApproveQBadgeView.bindTarget(mTvMainTeacherRequest);
                mRequestApproveQBadgeView.setShowShadow(false);

                //锁定侧滑栏
                mDlHome.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The teacher layout takes the place of the drawer content, and the whole drawer
                // layout gets a white background.
                mFlDrawerMain.setVisibility(View.GONE);
                mLlTeacherMain.setVisibility(View.VISIBLE);
                mDlHome.setBackgroundColor(Color.WHITE);
                int year = CalendarUtil.getYear();
                int monthInt = CalendarUtil.getMonthInt();
                // The header is built as one bold span. For en-US it reads the month name plus the
                // year string (coloured), then the year with the MainActivity1 string, then
                // use_report. Otherwise it reads the year plus the year string, then the month
                // number plus MainActivity1 (coloured), then use_report, so month 3 shows as 3
                // followed by the MainActivity1 text.
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    String month = CalendarUtil.getMonth();
                    mTvMainTeacherReport.setText(
                            new SpanUtils()
                                    .append(month + getString(R.string.year))
                                    .setBold()
                                    .setForegroundColor(getResources().getColor(R.color.teacher_blue))
                                    .append(" " + year + " " + getString(R.string.MainActivity1)).setBold()
                                    .append(" " + getString(R.string.use_report)).setBold()
                                    .create());
                } else {
                    mTvMainTeacherReport.setText(
                            new SpanUtils()
                                    .append(year + getString(R.string.year))
                                    .setBold()
                                    .append(monthInt + getString(R.string.MainActivity1))
                                    .setBold()
                                    .setForegroundColor(getResources().getColor(R.color.teacher_blue))
                                    .append(getString(R.string.use_report))
                                    .setBold()
                                    .create());
                }
                initMessageListView();
                // The status bar is set white with dark icons to match the teacher page. The
                // banner image follows the same en-US check as the header.
                tintManager.setStatusBarTintResource(R.color.white);
                setAndroidNativeLightStatusBar(getActivity(), true);
                if (UseInfoBean.LANGUAGE.equals("en-US")) {
                    img_banner.setImageResource(R.drawable.bg_header_teacher_text2);
                } else {
                    img_banner.setImageResource(R.drawable.bg_header_teacher_text);
                }
                break;
        }
    }

    private void initMessageListView() {
        // ListView shows the empty view whenever the adapter has no rows.
        mLvMessage.setEmptyView(mEmptyView);
        mIvEmptyPic.setImageResource(R.drawable.lab_empty);
        mTvEmptyHint.setText(getString(R.string.remind_no_data_now));
        // Pull-to-refresh restarts at page 1, so getMessageSuccess replaces the list instead of
        // appending to it.
        mSrlCompoundWikiInfo.setOnRefreshListener(refreshLayout -> {
            mFinishedCurrentPage = 1;
            initRequestBean(mFinishedCurrentPage);
        });
        mSrlCompoundWikiInfo.setOnLoadmoreListener(refreshLayout -> {
            // Load-more asks for the next page only while pages remain. With 3 pages and page 3
            // already loaded, it toasts list_footer_end and closes the footer after 500 ms.
            if (mFinishedCurrentPage < mFinishedTotalPage) {
                mFinishedCurrentPage++;
                initRequestBean(mFinishedCurrentPage);
            } else {
                T.s(getString(R.string.list_footer_end));
                refreshLayout.finishLoadmore(500);
            }
        });
        // A null row only shows the empty_msg toast, and nothing opens.
        mLvMessage.setOnItemClickListener((parent, view, position, id) -> {
            MessageBean.RowsBean bean = mMessageBeanListData.get(position);
            if (bean == null) {
                T.s(getString(R.string.empty_msg));
                return;
            }
            jumpMessageIntent(bean, position);
        });
    }

    /**
     * Requests one page of messages for the current user. getMessageSuccess uses
     * mFinishedCurrentPage, not this argument, to decide whether rows replace or extend the list,
     * so callers set the field before calling.
     */
    public void initRequestBean(int page) {
        RequestBean bean = new RequestBean(page);
        bean.setReceiverId(UseInfoBean.getUserId());
        mainPresenter.getMessage(bean);
    }

    /**
     * Opening a message sends two requests: one marks the row's ID read and carries the list
     * position along, and the other asks for the row's code string. setMessageReadSuccess marks a
     * row by position and closes the progress dialog shown here, and getValString opens a screen
     * from a code and a row.
     */
    private void jumpMessageIntent(MessageBean.RowsBean bean, int position) {
        int id = bean.getID();
        TreeSet<Integer> set = new TreeSet<>();
        set.add(id);
        mainPresenter.setMessageRead(set, position);
        showProgressDialog(R.string.loading_in_progress);
        mainPresenter.getValCodeString(bean);
    }

    /**
     * The adapter is made once, on the first load. After that it is handed the list again, because
     * getMessageSuccess assigns a new list object to mMessageBeanListData on page 1.
     */
    public void notifyMessageListData() {
        if (mMessageListAdapter != null) {
            mMessageListAdapter.setListData(mMessageBeanListData);
            mMessageListAdapter.notifyDataSetChanged();
        } else {
            mMessageListAdapter = new MessageListAdapter(this, mMessageBeanListData);
            mLvMessage.setAdapter(mMessageListAdapter);
        }
    }

    private void initDrawerMainView() {
        // Elevation 0 removes the drawer shadow. The listener moves the main content with the
        // drawer, so the drawer pushes the content aside instead of covering it.
        mDlHome.setDrawerElevation(0);
        //设置侧滑菜单滑动监听事件
        mDlHome.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                //设置内容区的滑动距离
                float moveFactor = drawerView.getWidth() * slideOffset;
                // Example: a 300 px drawer half open (slideOffset 0.5) shifts the content 150 px
                // to the right, and fully closed (0) puts it back at 0.
                mFlDrawerMain.setTranslationX(moveFactor);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });
    }

    @Override
    public void initData() {
        // REQUEST builds the drawer menu, and TEACHER loads page 1 of messages and the approval
        // counts. Account info is fetched for every role and fills the drawer's photo and name.
        switch (mRoles) {
            case CommonConstant.USER_ROLE.REQUEST:
                initDrawerListData();
                break;
            case CommonConstant.USER_ROLE.TEACHER:
                initMessageListData();
                getTeacherUnreadApprovalData();
                break;
        }
        mainPresenter.getAccountInfo(UseInfoBean.getUserId());
    }

    private void getTeacherUnreadApprovalData() {
        mainPresenter.getApprovalCount();
    }

    private void initMessageListData() {
        // The page is reset to 1 before the call so that getMessageSuccess treats the answer as a
        // fresh first page.
        mFinishedCurrentPage = 1;
        RequestBean bean = new RequestBean(1);
        bean.setReceiverId(UseInfoBean.getUserId());
        mainPresenter.getMessage(bean);
    }

    private void initDrawerListData() {
        // listIconData is filled only here, so it stays null for roles other than REQUEST.
        // initEvent's click listener and getListIconData read it.
        listIconData = Utils.getMenuIconMenuData(getActivity(), mRoles);
        mHomeDrawerListAdapter = new HomeDrawerListAdapter(this, listIconData);
        mLvDrawer.setAdapter(mHomeDrawerListAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before anything touches the bound views, and initPresemter
        // must run before any mainPresenter call. mRoles is read after getVersion and
        // checkIsNewUserRole, which do not use it, and before the three init steps that switch on
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initHandler();
        initPresemter();
        getVersion();
        checkIsNewUserRole();
        Utils.showIntroduce(this, false);
        mRoles = Utils.getShowedRoles();
        initView();
        initData();
        initEvent();
        // A non-zero cloudType stops JPush for the application context. A zero or missing value
        // leaves push as it is.
        if (SPNetUtil.getInt("cloudType", 0) != 0)
            JPushInterface.stopPush(getApplicationContext());
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    private void initPresemter() {
        mainPresenter = new MainPresenter();
        mainPresenter.attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Scan buttons set scantype through upScanType before the scanner opens, and the other ids
        // open screens directly. rl_apply_car opens ReagentRequestActivity with type 4.
        switch (v.getId()) {
            case R.id.checkcodescan:
                upScanType("ccode");
                break;
            case R.id.checkloctionscan:
                upScanType("clocation");
                break;
            case R.id.checkliibnspect:
                upScanType("regrev");
                break;
            case R.id.waitoutscan:
                upScanType("waitout");
                break;
            case R.id.scan:
                upScanType("home");
                break;
            case R.id.civ_page_me_photo:
                toActivity(new Intent(MainActivity.this, MyInfoActivity.class));
                break;
            case R.id.tv_page_me_shopping:
                startActivityClass(MyShoppingActivity.class);
                break;
            case R.id.tv_page_me_approve:
                startActivityClass(MyRequestPendingApprovaActivity.class);
                break;
            //收藏
            case R.id.tv_page_me_favorite:
                startActivityClass(Favorite1Activity.class);
                break;
            case R.id.tv_home_me_ppply:
                Intent intent = new Intent(MainActivity.this, NewMyRequestActivity.class);
                intent.putExtra("apply_status_flag", "apply_all");
                toActivity(intent);
                break;
            case R.id.home_message:
                startActivityClass(MainActivity.class);
                break;
            case R.id.rl_apply_car:
                Intent intent1 = new Intent(this, ReagentRequestActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "4");
                intent1.putExtras(bundle1);
                toActivity(intent1);
                break;
            default:
                break;
        }

    }

    /**
     * scantype must be set before the scanner opens. The result arrives later in onActivityResult,
     * which reads scantype to pick a branch.
     */
    private void upScanType(String type) {
        scantype = type;
        scanning();
    }

    public void startActivityClass(Class<?> target) {
        Intent it = new Intent(MainActivity.this, target);
        startActivity(it);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses a scanner already on the back stack by clearing what sits
     * above it. Its result arrives under request code 1.
     */
    private void scanning() {
        Intent intent = new Intent();
        intent.setClass(this, MyCaptureActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
    }

    @Override
    public void initEvent() {
        // Only the REQUEST role has a drawer list. Positions at or beyond listIconData.size() are
        // ignored, and the rest pass their NeoIcon code to jumpIntent.
        if (mRoles == CommonConstant.USER_ROLE.REQUEST) {
            //点击侧边栏Item事件
            mLvDrawer.setOnItemClickListener((parent, view, position, id) ->
            {
                if (position < listIconData.size()) {
                    jumpIntent(listIconData.get(position).getCode());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A null extras bundle ends handling without a message. Only the home and
                    // scrap scan types have branches here; any other scantype just leaves
                    // mScanCode set.
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    mScanCode = bundle.getString("result");
                    switch (scantype) {
                        case "home":
                            // Home scans go to the server together with the user's department.
                            // scanBarCodeSuccess receives the answer and closes the progress
                            // dialog.
                            RequestBean bean = new RequestBean();
                            bean.setCode(mScanCode);
                            bean.setDeptId(UseInfoBean.getDeptId());
                            mainPresenter.scanBarCode(bean);
                            showProgressDialog(R.string.loading_in_progress);
                            break;
                        case "scrap":
                            // Scrap scans reuse the returned bundle, add the code and home=true,
                            // and open ScrapActivity.
                            Intent intent = new Intent(this, ScrapActivity.class);
                            bundle.putString("code", mScanCode);
                            bundle.putBoolean("home", true);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                    }
                }
                break;
            case SCANNIN_GREQUEST_CODE1:
                // Request code 2 is used by both the search screen and the teacher
                // shopping-approval screen, so an OK result from either reaches this branch. Only
                // a non-empty keyword extra opens ReagentRequestActivity.
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    String code = bundle.getString("keyword");
                    if (!TextUtils.isEmpty(code)) {
                        goToReagentRequestActivity(code);
                    }
                }
                break;
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Camera and album results share REQUEST_CODE. OtherAction writeInput opens
                    // InStockActivity for manual entry. toAlbum opens the picker, whose result
                    // comes back to this same case.
                    String otherAction = data.getStringExtra("OtherAction");
                    if (!StringUtil.isEmpty(otherAction)) {
                        if (otherAction.equals("writeInput")) {
                            startActivity(new Intent(getActivity(), InStockActivity.class));
                            return;
                        }
                        if (otherAction.equals("toAlbum")) {
                            openPhoenixPicker();
                            return;
                        }
                    }
                    // Each picked MediaEntity is compressed, Base64-encoded and sent for image
                    // recognition in its own call. Several images therefore start several
                    // requests, and each of them can open InStockActivity.
                    for (MediaEntity media : Phoenix.result(data)) {
                        String albumImg = media.getFinalPath();
                        // String.split drops trailing empty strings, so the length is 0 only for a
                        // path made of nothing but slashes, which ends handling. A path like
                        // /a/b.jpg splits into three parts and goes on.
                        if (media.getFinalPath().split("/").length > 0) {
                            CommonUtil.showProgressDialog(getActivity(), R.string.loading_in_progress);
                            File bitFile = CompressHelper.getDefault(this).compressToFile(new File(albumImg));
                            ImageRecognitionParm imageRecognitionParm = new ImageRecognitionParm(
                                    HttpUtils.bitmapToBase64(BitmapFactory.decodeFile(bitFile.getPath()))
                            );
                            mloadImgCall = APIInterface.getCimsInterface().imageRecognitionCell(imageRecognitionParm);
                            mloadImgCall.enqueue(new Callback<ImageRecognitionBean>() {
                                @Override
                                public void onResponse(Call<ImageRecognitionBean> call, Response<ImageRecognitionBean> response) {
                                    CommonUtil.dismissProgressDialog(getActivity());
                                    ImageRecognitionBean imageRecognitionBean = response.body();
                                    // Code 100 passes the recognition result on as the
                                    // imageRecognitionBean extra. A body with any other code
                                    // toasts its message, and a null body only closes the progress
                                    // dialog.
                                    if (imageRecognitionBean != null && imageRecognitionBean.getCode() == 100) {
                                        startActivity(new Intent(getActivity(), InStockActivity.class).putExtra("imageRecognitionBean", imageRecognitionBean));
                                    } else if (imageRecognitionBean != null) {
                                        T.s(imageRecognitionBean.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(Call<ImageRecognitionBean> call, Throwable t) {
                                    // A network failure closes the progress dialog and toasts the
                                    // throwable's message.
                                    CommonUtil.dismissProgressDialog(getActivity());
                                    T.s(t.getMessage());
                                }
                            });
                        } else {
                            return;
                        }
                    }
                }
                break;
            case 1036:
                // 1036 is the FirstBluePrint result. On OK the camera is tried again, and
                // openPhoenixCamera checks isPrinted once more, so a flag that is still not 1
                // opens FirstBluePrint again.
                if (resultCode != Activity.RESULT_OK) return;
                openPhoenixCamera();
                break;
            case 888:
                // Request 888 opens the free-trial dialog only for result code 100; any other
                // result is ignored.
                if (100 == resultCode) {
                    showFreeTrial();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and returns false, so the base handling never finishes the
        // activity on back; exit() decides what happens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // The first press sets the static flag, toasts app_exit and posts message 0 to mHandler
        // after 2000 ms. A second press while the flag is still set sends the user to the home
        // screen without finishing this activity, so it stays in the background.
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), getString(R.string.app_exit), Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Called from onActivityResult with the search keyword. It opens ReagentRequestActivity with
     * type 2 and the keyword as code; the other apply paths use types 1 and 4.
     */
    public void goToReagentRequestActivity(String code) {
        Intent intent = new Intent(this, ReagentRequestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "2");
        bundle.putString("code", code);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * @param code 根据状态码跳转至相关界面
     */
    public void jumpIntent(String code) {
        // Codes come from drawer NeoIcons and the More menu. Cases that set it are started at the
        // end, and cases that open their screen or start a scan themselves return early. EXIT
        // leaves it null. A code with no case opens nothing.
        Intent it = null;
        switch (code) {
            case "Apply":
                //申领
                it = new Intent(this, ReagentRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                it.putExtras(bundle);
                break;

            case "REPORT":
                //使用报表
                it = new Intent(this, Report1Activity.class);
                break;
            case "REQUEST_Approve":
                //申领审批
                it = new Intent(this, RequestApprovel1Activity.class);
                break;

            case "PICKING"://领料筛选
                toActivity(new Intent(getActivity(), PickingScreeningActivity.class));
                return;
            case "SCAN":
                upScanType("home");
                return;
            case "MOBILE_LOCATION":
                //移动货位
                startActivity(new Intent(getActivity(), MobileLocationActivity.class));
                return;
            case "Check":
                //数量清点
                it = new Intent(this, CheckStockActivity.class);
                break;
            case "DISTRIBUTION":
                //领用签收
                it = new Intent(this, DeliveryActivity.class);
                break;

            case "ReportLoss":
                //报损
                it = new Intent(this, ReportLossActivity.class);
                break;
            case "Scrap":
                upScanType("scrap");
                return;
            case "APPLY_LIST":
                // The request cart needs the REQUEST role. Users without it get the apply_remind
                // toast and nothing opens; the drawer apply icon applies the same check.
                if (!UseInfoBean.isRole("REQUEST")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                it = new Intent(this, NewReagentRequestCarActivity.class);
                break;

            case "SHOPPING":
                //申购
                it = new Intent(this, MyShoppingHistoryActivity.class);
                break;
            case "SHOPPINGAPPROVE":
                //申购审批
                it = new Intent(this, ShoppingApproveActivity.class);
                break;
            case "ReturnWare":
                //退库
                it = new Intent(this, RefundStockActivity.class);
                break;

            case "COMPOUND_WIKI":
                //化合物词典
                it = new Intent(this, CompoundWikiActivity2.class);
                break;
            case "WarShe":
                //入库
                it = new Intent(this, InStorageActivity.class);
                break;
            case "PickOut":
                //物料出库
                it = new Intent(this, SignForDeliveryActivity.class);
                break;
            case "Reagent":
                //试剂查询
                it = new Intent(this, ReagentCheckActivity.class);
                break;

            // These status codes pass through unchanged as apply_status_flag, so
            // NewMyRequestActivity receives Sign, YSign, Refuse or MApprove. MY_Apply opens the
            // same screen without the flag.
            case "Sign":
            case "YSign":
            case "Refuse":
                it = new Intent(this, NewMyRequestActivity.class);
                it.putExtra("apply_status_flag", code);
                break;
            case "MApprove":
                //我的申领
                it = new Intent(this, NewMyRequestActivity.class);
                //待审批
                it.putExtra("apply_status_flag", code);
                break;

            case "CHECK_IN":
                //拍照
                openPhoenixCamera();
                return;
            case "MY_Apply":
                it = new Intent(this, NewMyRequestActivity.class);
                break;
            case "MY_SHOPPING":
                //我的申购
                it = new Intent(this, MyShoppingActivity.class);
                break;
            case "CODE_PRINT":
                //扫描打印
                startActivity(new Intent(getActivity(), CodePrintActivity.class));
                return;
            case "FAVORITE":
                //我的收藏
                it = new Intent(this, Favorite1Activity.class);
                break;
            case "ME":
                it = new Intent(MainActivity.this, MyInfoActivity.class);
                toActivity(it);
                return;

            case "EXIT":
                //退出
                showProgressDialog(getString(R.string.loading));
                // The progress dialog stays up until a presenter callback closes it.
                // OutLoginSuccess and getResultError both call dismissProgressDialog.
                mainPresenter.exit();
                break;
        }
        // it is null here only for EXIT and for codes with no case, so nothing starts for those.
        if (it != null)
            startActivity(it);
    }

    //主页侧边栏
    @OnClick({R.id.bt_drawer_main_scan, R.id.et_drawer_main_search, R.id.iv_drawer_main_notify, R.id.tv_drawer_left_user_name, R.id.civ_drawer_left_user_photo, R.id.iv_drawer_main_menu, R.id.iv_drawer_main_apply,
            R.id.tv_drawer_list_exit, R.id.tv_drawer_list_me})
    public void onDrawerClick(View view) {
        // Each id maps to one action. The scan button sets scantype to home directly instead of
        // through upScanType, which has the same effect.
        switch (view.getId()) {
            case R.id.bt_drawer_main_scan:
                //扫一扫
                scantype = "home";
                scanning();
                break;
            case R.id.civ_drawer_left_user_photo:
            case R.id.tv_drawer_left_user_name:
                //跳转到个人信息
                toActivity(new Intent(MainActivity.this, MyInfoActivity.class));
                break;
            case R.id.et_drawer_main_search:
                //跳转到搜索页面
                Intent intent3 = new Intent(this, SearchMainActivity.class);
                // The search screen returns its keyword under request code 2.
                startActivityForResult(intent3, SCANNIN_GREQUEST_CODE1);
                break;
            case R.id.iv_drawer_main_menu:
                //开关侧边栏
                if (mDlHome.isDrawerOpen(GravityCompat.START))
                    mDlHome.closeDrawer(GravityCompat.START);
                else
                    mDlHome.openDrawer(GravityCompat.START);
                break;
            case R.id.iv_drawer_main_notify:
                //查看推送信息
                startActivityClass(MessageActivity.class);
                break;
            case R.id.iv_drawer_main_apply:
                // Same REQUEST role check as APPLY_LIST in jumpIntent. If it passes, the cart
                // opens with type 4.
                if (!UseInfoBean.isRole("REQUEST")) {
                    T.s(getString(R.string.apply_remind));
                    return;
                }
                Intent intent = new Intent(this, NewReagentRequestCarActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "4");
                intent.putExtras(bundle);
                toActivity(intent);
                break;
            case R.id.tv_drawer_list_exit:
                //退出
                this.intent = new Intent(this, LoginActivity.class);
                // Logs out locally without a server call. It opens LoginActivity on a cleared
                // stack with type 1, finishes the static instance and this activity, and clears
                // the login flag, request time and auto-login. Unlike OutLoginSuccess, it neither
                // stops JPush nor finishes HomeActivity.
                this.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "1");
                this.intent.putExtras(bundle1);
                toActivity(this.intent);
                instance.finish();
                UseInfoBean.setIsLogin(false);
                ServerGenerator.setPerviousTimeMile(0);
                Utils.setAutoLogin(false);
                finish();
                break;
            // 手机用户跳转到我的页面
            case R.id.tv_drawer_list_me:
                toActivity(new Intent(this, MyInfoActivity.class));
                break;
        }
    }

    @OnClick({R.id.tv_main_teacher_shopping, R.id.tv_main_teacher_requset, R.id.tv_main_teacher_stastic,
            R.id.tv_main_teacher_more, R.id.tv_main_teacher_all_notify, R.id.ll_useage})
    public void onTeacherPageClick(View view) {
        // ll_useage and the notify label return at once, while the others break; both have the
        // same effect, since nothing follows the switch. The shopping label opens its screen for a
        // result under code 2.
        switch (view.getId()) {
            case R.id.ll_useage:
                //使用情况点击
                toActivity(new Intent(this, UseageReportActivity.class));
                return;
            case R.id.tv_main_teacher_all_notify:
                toActivity(new Intent(this, MessageActivity.class));
                return;
            case R.id.tv_main_teacher_stastic:
                toActivity(new Intent(this, Report1Activity.class));
                break;
            case R.id.tv_main_teacher_requset:
                toActivity(new Intent(this, RequestApprovel1Activity.class));
                break;
            case R.id.tv_main_teacher_shopping:
                startActivityForResult(new Intent(this, ShoppingApprovel1Activity.class), 2);
                break;
            case R.id.tv_main_teacher_more://更多
                initMore();
                break;
        }
    }

    /**
     * The same list object is passed to every new MoreView, so all More dialogs this activity
     * opens share it.
     */
    private List<View> mMoreMenuPages = new ArrayList<>();//更多菜单集合

    /**
     * Toggles the More dialog. If mDialog is missing or hidden, a new HomeDialog is built:
     * centred, full width, with content sized to the screen and a 0.3 dim. If it is showing, it is
     * dismissed and the MoreView built at the top of this call is dropped. Item taps go to
     * jumpIntent without closing the dialog, and onClose both dismisses the dialog and clears
     * mDialog.
     */
    private void initMore() {
        MoreView moreView = new MoreView(this, mMoreMenuPages);
        moreView.setOnMoreItemListener(new MoreView.onMoreItemListener() {
            @Override
            public void onClickItem(String code) {
                jumpIntent(code);
            }

            @Override
            public void onClose() {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = new HomeDialog(this, R.style.eye_slide_dialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCanceledOnTouchOutside(true);
            Window window = mDialog.getWindow();
            mDialog.getWindow().setBackgroundDrawableResource(R.color.white_ala1);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this));
            mDialog.setContentView(moreView.getPopupLayout(), params);
            mDialog.getWindow().setDimAmount(0.3f);
            mDialog.setCancelable(true);
            mDialog.show();
        } else {
            // mDialog keeps its reference after this dismiss. The next call finds it not showing
            // and builds a new one.
            mDialog.dismiss();
        }
    }

    /**
     * Places a dialog at the top with an empty ColorDrawable background and sets the activity's
     * own window to full width. Below API 19 the dialog goes fullscreen; otherwise it gets
     * translucent status and navigation bars.
     */
    private void setDialogTheme(Dialog dialog) {
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT < 19) { // 19表示4.4
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置窗口全屏
        } else { // transparent status bar
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    //请求版本检测接口的回调
    @Override
    public void getCheckVersionSuccess(ApkVersionBean apkVersionBean) {
        // Only a non-null response reaches UpdateOperationUtil. It receives the server's version
        // number, remark, download links and force-upgrade flag.
        if (apkVersionBean.getResponse() != null) { //判断更新包是否不为空
            UpdateOperationUtil.getInstance()
                    .fetchUpdateInfo(this,
                            apkVersionBean.getResponse().getLatestVersionNumber(),
                            apkVersionBean.getResponse().getRemark(),
                            apkVersionBean.getResponse().getDownloadLinks(),
                            false,
                            apkVersionBean.getResponse().isForceUpgrade());
        }
    }


    /*获取账号信息接口的回调*/
    @Override
    public void getAccountInfoSuccess(AccountBean accountBean) {
        // Fills the drawer header: the photo is loaded through Utils.getHeadPic and the name is
        // the real name. The views are set for every role, including TEACHER, whose drawer stays
        // locked.
        if (accountBean != null) {
            PicassoUtils.loadImage(Utils.getHeadPic(accountBean.getResponse().getPhoto()), mCivDrawerLeftUserPhoto);
            mTvDrawerLeftUserName.setText(accountBean.getResponse().getRealName());
        }
    }

    @Override
    public void getResultError(String msg) {
        // Shared error path for presenter requests. It closes any progress dialog opened before
        // the request and shows the message in a long toast.
        dismissProgressDialog();
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void getApplyCarCountSouccess(UseResponseBean<Integer> result) {
        // The count is unboxed from the response. Only the REQUEST layout has an apply badge, so
        // for other roles the number is dropped.
        int applyNum = result.getResponse();
        if (mApplyQBadgeView != null) {
            mApplyQBadgeView.setBadgeNumber(applyNum);
        }
    }

    @Override
    public void getOutTimeStockCountSuccess(OutTimeBean result) {
        if (result != null) {
            // Only code 200 shows the dialog with the server message, and its confirm button opens
            // OutTimeActivity. Any other code, or a null result, shows nothing.
            if (result.getCode() == 200) {
                CommonUtil.showSingleConfirmDialog(context, getString(R.string.out_stock_msg), result.getMessage(), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        startActivity(new Intent(getActivity(), OutTimeActivity.class));
                    }
                });
            }
        }
    }

    @Override
    public void getMessageSuccess(MessageBean messageBean) {
        List<MessageBean.RowsBean> beans = messageBean.getRows();
        // Page 1 takes the returned list object as it is and closes the refresh header. Later
        // pages append to the list already held and close the load-more footer.
        if (mFinishedCurrentPage == 1) {
            mMessageBeanListData = beans;
            mSrlCompoundWikiInfo.finishRefresh();
        } else {
            mMessageBeanListData.addAll(beans);
            mSrlCompoundWikiInfo.finishLoadmore();
        }
        mFinishedTotalSize = messageBean.getTotal();
        // The page count uses the 30 rows a page that RequestBean asks for: a total of 60 gives 2
        // pages. Load-more stops once mFinishedCurrentPage reaches this value.
        int finishPageSize = Integer.valueOf("30");
        // Ceiling division: 61 rows give (61 + 29) / 30 = 3 pages. 0 rows give 0, so the first
        // load-more already toasts the end.
        mFinishedTotalPage = (mFinishedTotalSize + finishPageSize - 1) / finishPageSize;
        notifyMessageListData();
    }

    @Override
    public void getMessageNumSuccess(ResultInfo result) {
        // Roles that made no message badge drop the answer here.
        if (mMessageQBadgeView == null) {
            return;
        }
        if (result != null && result.getIsSuccess()) {
            // A blank response leaves the badge as it is. Otherwise the string must hold a decimal
            // integer, or parseInt throws. REQUEST shows the exact count. TEACHER shows -1 for any
            // unread count, which QBadgeView draws as a dot without a number, and 0 hides the
            // badge. A failed or null result sets 0.
            if (!result.getResponse().trim().equals("")) {
                int mMessageNum = Integer.parseInt(result.getResponse());
                if (mRoles == CommonConstant.USER_ROLE.REQUEST) {
                    mMessageQBadgeView.setBadgeNumber(mMessageNum);
                } else if (mRoles == CommonConstant.USER_ROLE.TEACHER) {
                    mMessageQBadgeView.setBadgeNumber((mMessageNum == 0) ? 0 : -1);
                }
            }
        } else {
            mMessageQBadgeView.setBadgeNumber(0);
        }
    }


    @Override
    public void scanBarCodeSuccess(ScanBean scanBean) {
        // The progress dialog from the home scan request closes first. The bean is kept in
        // mScanBean because peopleUse and the fallback dialogs read its message.
        dismissProgressDialog();
        mScanBean = scanBean;
        if (mScanBean == null) {
            T.s(getString(R.string.MainActivity3));
            return;
        }
        LogUtil.getInstance().d("getCodeType===");
        // Any code other than 100 stops here. A non-empty message that differs from the fixed text
        // compared here opens a hint dialog whose onCancel callback shows the bottle detail. That
        // exact text, or an empty message, only toasts.
        if (mScanBean.getCode() != 100) {
            if (!TextUtils.isEmpty(mScanBean.getMessage()) && !mScanBean.getMessage().equals("无权访问此物料，请更换再试！")) {
                CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                    @Override
                    public void onCancel() {
                        startBottleDetailActivity(mScanCode, false);
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
            } else {
                T.s(mScanBean.getMessage());
            }
            return;
        }
        ScanBean.ResponseBean scanResponse = scanBean.getResponse();
        // From here on the code is 100, and handling splits by code type. A location code opens
        // SheleveActivity with the response. A null bottle list toasts the server message instead,
        // and an empty list toasts stock_location_no_material.
        if (scanResponse.getCodeType() == ScanBean.TYPE_LOCATION) {
            if (scanResponse.getCellBottles() == null) {
                T.s(mScanBean.getMessage());
                return;
            }
            if (scanResponse.getCellBottles().size() == 0) {
                T.s(getActivity().getString(R.string.stock_location_no_material));
                return;
            }
            Intent intent = new Intent(this, SheleveActivity.class);
            intent.putExtra("INTENT_EXTRA_TAG", scanResponse);
            startActivity(intent);
        } else if (scanResponse.getCodeType() == ScanBean.TYPE_BARCODE) {
            // For barcodes in an unmanned warehouse, canRequest leads to selfHelpCollect.
            // Otherwise canOutStock leads to notUse and canReturnOrScrap to selfHelp. If none
            // holds, a message containing the fixed phrase checked with contains gets a plain OK
            // dialog, and any other message gets the hint dialog with the detail option.
            if (scanResponse.getWarehousesOperationType() == ScanBean.TYPE_UNMAN_WAREHOUSE) {
                if (!scanResponse.isCanRequest()) {
                    if (scanResponse.isCanOutStock()) {
                        notUse(scanResponse);
                    } else if (scanResponse.isCanReturnOrScrap()) {
                        selfHelp(scanResponse);
                    } else {
                        if (!TextUtils.isEmpty(mScanBean.getMessage()) && mScanBean.getMessage().contains("无权访问")) {
                            CommonUtil.showSingleConfirmDialog(context, getString(R.string.Hint), mScanBean.getMessage(),
                                    getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onConfirm() {

                                        }
                                    });
                            return;
                        }
                        CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK),
                                new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {
                                        startBottleDetailActivity(mScanCode, false);
                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                });
                        return;
                    }
                } else {
                    selfHelpCollect(scanResponse);
                }
            } else if (scanResponse.getWarehousesOperationType() == ScanBean.TYPE_NORMAL_WARHOUSE) {
                if (scanResponse.isCanRequest()) {
                    peopleUse(scanResponse);
                } else if (scanResponse.isCanReturnOrScrap()) {
                    scrap(scanResponse);
                } else {
                    if (!TextUtils.isEmpty(mScanBean.getMessage()) && mScanBean.getMessage().contains("无权访问")) {
                        CommonUtil.showSingleConfirmDialog(context, getString(R.string.Hint), mScanBean.getMessage(),
                                getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {

                                    }
                                });
                        return;
                    }
                    CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK),
                            new CommonUtil.OnDialogClickListener() {
                                @Override
                                public void onCancel() {
                                    startBottleDetailActivity(mScanCode, false);
                                }

                                @Override
                                public void onConfirm() {

                                }
                            });
                    return;
                }
            }
        }
        if (mScanBean.getCode() != 100) {
            T.s(mScanBean.getMessage());
        }
    }

    /**
     * Four-choice dialog for a normal-warehouse bottle: return to stock, scrap, bottle detail, and
     * a fourth choice that does nothing. Return and scrap each fetch their own reason list first
     * (getReturnStockReason or getReason) and pass it to showStockReasonDialog with type Stock or
     * Scrap.
     */
    private void scrap(ScanBean.ResponseBean scanResponse) {
        CommonUtil.showConfirmDialog4(context, getString(R.string.Hint), getString(R.string.breaker_out_remind), getString(R.string.return_stock), getString(R.string.breaker), getString(R.string.material_detail), new CommonUtil.OnListClickListener() {
            @Override
            public void onList1() {
                mReturnReasonBeanCall = APIInterface.getCimsInterface().getReturnStockReason();
                mReturnReasonBeanCall.enqueue(new Callback<ReturnReasonBean>() {
                    @Override
                    public void onResponse(Call<ReturnReasonBean> call, Response<ReturnReasonBean> response) {
                        // A body whose code is not 100 toasts its message, and a missing body ends
                        // silently.
                        if (response == null || response.body() == null || response.body().getCode() != 100) {
                            if (response != null && response.body() != null) {
                                ToastUtils.showLongToast(response.body().getMessage());
                            }
                            return;
                        }
                        showStockReasonDialog(response.body(), scanResponse, "Stock");
                    }

                    @Override
                    public void onFailure(Call<ReturnReasonBean> call, Throwable t) {
                        ToastUtils.showLongToast(t.getMessage());
                    }
                });
            }

            @Override
            public void onList2() {
                APIInterface.getCimsInterface().getReason().enqueue(new Callback<ReturnReasonBean>() {
                    @Override
                    public void onResponse(Call<ReturnReasonBean> call, Response<ReturnReasonBean> response) {
                        if (response == null || response.body() == null || response.body().getCode() != 100) {
                            if (response != null && response.body() != null) {
                                ToastUtils.showLongToast(response.body().getMessage());
                            }
                            return;
                        }
                        ReturnReasonBean returnReasonBean = response.body();
                        showStockReasonDialog(returnReasonBean, scanResponse, "Scrap");
                    }

                    @Override
                    public void onFailure(Call<ReturnReasonBean> call, Throwable t) {
                        ToastUtils.showLongToast(t.getMessage());
                    }
                });
            }

            @Override
            public void onList3() {
                startBottleDetailActivity(mScanCode, false);
            }

            @Override
            public void onList4() {

            }
        });
    }

    /**
     * A null row list shows no dialog. The tapped position indexes the same list the dialog was
     * given. Type Stock goes to returnStock, and every other type goes to scrapStock.
     */
    private void showStockReasonDialog(ReturnReasonBean reasonBean, ScanBean.ResponseBean scanResponse, String type) {
        List<ReturnReasonBean.RowsBean> list = reasonBean.getRows();
        if (list == null) {
            return;
        }
        StockReasonDialog projectItemDialog = new StockReasonDialog();
        projectItemDialog.show(fragmentManager);
        projectItemDialog.addData(reasonBean.getRows());
        projectItemDialog.setProjectItemDialogClickListener(new StockReasonDialog.StockReasonItemDialogClickListener() {
            @Override
            public void onItemClickListener(Object code, int position) {
                ReturnReasonBean.RowsBean rowsBean = list.get(position);
                if (type.equals("Stock")) {
                    returnStock(rowsBean, scanResponse);
                } else {
                    scrapStock(rowsBean, scanResponse);
                }
            }
        });
    }

    /**
     * Scraps the bottle's single request code. The reason name is the comment, or empty if there
     * is none, and the user's nickname is the applicant; the server message or the failure text is
     * toasted.
     */
    private void scrapStock(ReturnReasonBean.RowsBean rowsBean, ScanBean.ResponseBean scanResponse) {
        RequestBean requestBean = new RequestBean();
        requestBean.setApplicant(UseInfoBean.getNickName());
        requestBean.setComments(TextUtils.isEmpty(rowsBean.getName()) ? "" : rowsBean.getName());
        ArrayList<String> list = new ArrayList<>();
        list.add(scanResponse.getRequestCode());
        requestBean.setRequestCodes(list);
        APIInterface.getCimsInterface().scrapStock(requestBean).enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                if (response == null || response.body() == null) return;
                ToastUtils.showLongToast(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                ToastUtils.showLongToast(t.getMessage());
            }
        });
    }

    /**
     * Builds a batch with one BatchReturnStockBean for the bottle's request code, using the reason
     * name or an empty comment, then toasts the server message or the failure text.
     */
    private void returnStock(ReturnReasonBean.RowsBean rowsBean, ScanBean.ResponseBean scanResponse) {
        ArrayList<BatchReturnStockBean> list = new ArrayList<>();
        BatchReturnStockBean returnStockBean = new BatchReturnStockBean();
        returnStockBean.setRequestCode(scanResponse.getRequestCode());
        if (!TextUtils.isEmpty(rowsBean.getName())) {
            returnStockBean.setComments(rowsBean.getName());
        } else {
            returnStockBean.setComments("");
        }
        list.add(returnStockBean);
        ReturnStockParam param = new ReturnStockParam(UseInfoBean.getNickName(), list);
        APIInterface.getCimsInterface().returnStock(param).enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                if (response == null || response.body() == null) return;
                ToastUtils.showLongToast(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<CommonResultResponseBean> call, Throwable t) {
                ToastUtils.showLongToast(t.getMessage());
            }
        });
    }

    /**
     * Both choices open BottleDetailActivity with mScanCode. onCancel goes through
     * startBottleDetailActivity, which also sets canorder to false, while onConfirm sets only the
     * code.
     */
    private void peopleUse(ScanBean.ResponseBean scanResponse) {
        CommonUtil.showConfirmDialog2NoDismiss(context, getString(R.string.Hint), mScanBean.getMessage(), getString(R.string.material_detail), getString(R.string.OK), new CommonUtil.OnDialogClickListener() {
            @Override
            public void onCancel() {
                startBottleDetailActivity(mScanCode, false);
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(MainActivity.this, BottleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", mScanCode);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * canorder is added as a direct extra and the code arrives through a bundle. putExtras merges
     * the bundle into the intent, so the screen gets both.
     */
    public void startBottleDetailActivity(String scanCode, boolean canorder) {
        Intent intent = new Intent(this, BottleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", scanCode);
        intent.putExtra("canorder", canorder);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Three choices for a requestable unmanned-warehouse bottle: detail, whole-bottle out through
     * getProjectList and project selection, or split out through SubActivity with mScanCode.
     */
    private void selfHelpCollect(ScanBean.ResponseBean scanResponse) {
        CommonUtil.showConfirmDialog3NoDismiss2(context, getString(R.string.Hint), getString(R.string.out_stock_sure), getString(R.string.material_detail), "整瓶出库", "分装出库", new CommonUtil.OnDialogClickListener4() {
            @Override
            public void onCancel() {
                startBottleDetailActivity(mScanCode, false);
            }

            @Override
            public void onConfirm() {
                getProjectList();
            }

            @Override
            public void onConfirmSub() {
                Intent intent = new Intent(MainActivity.this, SubActivity.class);
                intent.putExtra("code", mScanCode);
                startActivity(intent);
            }
        });
    }

    private void getProjectList() {
        // Code 100 carries the project list. For any other code, a missing body or a code other
        // than 200 closes the progress dialog and toasts any message. Code 200 closes the dialog
        // and toasts no_project_dispense_denied.
        APIInterface.getCimsInterface().getMyProjectList().enqueue(new Callback<DepartmentBean>() {
            @Override
            public void onResponse(Call<DepartmentBean> call, Response<DepartmentBean> response) {
                if (response == null || response.body() == null || response.body().getCode() != 100) {
                    if (response.body() == null || response.body().getCode() != 200) {
                        dismissProgressDialog();
                        if (response.body() != null) {
                            LogUtil.getInstance().d("getMessage" + response.body().getMessage());
                            T.s(response.body().getMessage());
                        }
                        return;
                    }
                    dismissProgressDialog();
                    if (response.body() != null) {
                        T.s(getString(R.string.no_project_dispense_denied));
                    }
                    return;
                }
                // getResponse() is turned into a typed list by writing it to JSON and reading it
                // back with a TypeToken. A null result ends silently.
                Gson gson = new Gson();
                String string = gson.toJson(response.body().getResponse());
                List<DepartmentBean.ResponseBean> data =
                        gson.fromJson(string, new TypeToken<List<DepartmentBean.ResponseBean>>() {
                        }.getType());
                if (data == null) {
                    return;
                }
                projectCodeData(data);
            }

            @Override
            public void onFailure(Call<DepartmentBean> call, Throwable t) {
                dismissProgressDialog();
                LogUtil.getInstance().d("onFailure" + t.getMessage());
                T.s(t.getMessage());
            }
        });
    }

    /**
     * Zero projects toast remind_no_data_now, exactly one goes straight to makeDirectOutCall, and
     * more than one open ProjectItemDialog. Example: with three projects, tapping the second uses
     * index 1 for both the code in list and the id in mProId; they line up because both lists were
     * filled in responseBean order.
     */
    private void projectCodeData(List<DepartmentBean.ResponseBean> responseBean) {
        LogUtil.getInstance().d("projectCodeData");
        mProjectCodeList.clear();
        mProId.clear();
        for (DepartmentBean.ResponseBean bean : responseBean) {
            mProjectCodeList.add(bean.getProjectCode());
            mProId.add(bean.getID());
        }
        int size = mProjectCodeList.size();
        if (size == 0) {
            T.s(getString(R.string.remind_no_data_now));
            return;
        } else if (size == 1) {
            makeDirectOutCall(mProjectCodeList.get(0), mProId.get(0), true);
        } else {
            ProjectItemDialog projectItemDialog = new ProjectItemDialog();
            List<Projects.Response> list = new ArrayList<>();
            for (int i = 0; i < responseBean.size(); i++) {
                DepartmentBean.ResponseBean bean = responseBean.get(i);
                int id = bean.getID();
                String projectCode = bean.getProjectCode();
                String projectName = bean.getProjectName();
                list.add(new Projects.Response(id, projectCode, projectName));
            }
            projectItemDialog.addData(list);
            projectItemDialog.show(getSupportFragmentManager());
            projectItemDialog.setProjectItemDialogClickListener(new ProjectItemDialog.ProjectItemDialogClickListener() {
                @Override
                public void onItemClickListener(Object code, int position) {
                    makeDirectOutCall(list.get(position).getProjectCode(), mProId.get(position), true);
                }
            });
        }
    }

    /**
     * Sends one direct pick for mScanCode with the user's organ code, id, name, phone, lab,
     * department and the chosen project. getUserId() must hold a decimal integer string, or
     * parseInt throws before the request is sent. Either callback closes the progress dialog and
     * toasts the server message or the failure text.
     */
    private void makeDirectOutCall(String projectCode, int id, boolean isDirect) {
        showProgressDialog(getString(R.string.loading_in_progress));
        ArrayList<String> list = new ArrayList<>();
        list.add(mScanCode);
        UnmanDirectOutStorageBean bean = new UnmanDirectOutStorageBean();
        bean.setOrganCode(UseInfoBean.getOrganCode());
        bean.setUserId(Integer.parseInt(UseInfoBean.getUserId()));
        bean.setUserName(UseInfoBean.getNickName());
        bean.setPhone(UseInfoBean.getPhone());
        bean.setLab(UseInfoBean.getLabName());
        bean.setProjectId(id + "");
        bean.setProjectCode(projectCode);
        bean.setBarcodes(list);
        bean.setDeptId(UseInfoBean.getDeptId());
        APIInterface.getCimsInterface().unManWareHouseDirectPick(bean).enqueue(new Callback<CommonResultResponseBean>() {
            @Override
            public void onResponse(Call<CommonResultResponseBean> call, Response<CommonResultResponseBean> response) {
                if (response != null && response.body() != null) {
                    T.s(response.body().getMessage());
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
     * Same four-choice dialog as scrap, but for an unmanned-warehouse bottle that can be returned
     * or scrapped. Return and scrap both load the bottle's request info first and then open a
     * self-service screen.
     */
    private void selfHelp(ScanBean.ResponseBean scanResponse) {
        CommonUtil.showConfirmDialog4(context, getString(R.string.Hint), getString(R.string.breaker_out_remind), getString(R.string.return_stock), getString(R.string.breaker), getString(R.string.material_detail), new CommonUtil.OnListClickListener() {
            @Override
            public void onList1() {
                barcodeBottleRequestInfo(scanResponse, "Stock");
            }

            @Override
            public void onList2() {
                barcodeBottleRequestInfo(scanResponse, "Scrap");
            }

            @Override
            public void onList3() {
                startBottleDetailActivity(mScanCode, false);
            }

            @Override
            public void onList4() {

            }
        });
    }

    /**
     * An empty mScanCode sends nothing. A null response, a missing body, a code other than 100 or
     * a null response field ends silently. Otherwise the info becomes a row passed as a Parcelable
     * data extra: Stock opens SelfReturnStockActivity and any other type opens SelfScrapActivity.
     */
    public void barcodeBottleRequestInfo(ScanBean.ResponseBean scanResponse, String type) {
        if (TextUtils.isEmpty(mScanCode)) return;
        APIInterface.getCimsInterface().barcodeBottleRequestInfo(mScanCode).enqueue(new Callback<BarcodeBottleInfoBean>() {
            @Override
            public void onResponse(Call<BarcodeBottleInfoBean> call, Response<BarcodeBottleInfoBean> response) {
                if (response == null) return;
                BarcodeBottleInfoBean barcodeBottleInfo = response.body();
                if (barcodeBottleInfo == null || barcodeBottleInfo.getCode() != 100 || barcodeBottleInfo.getResponse() == null) {
                    return;
                }
                UnmanWareHouseListResponseBean.RowsBean rowsBean = rowsToSelfHelpBean(barcodeBottleInfo.getResponse(),
                        scanResponse);
                if (type.equals("Stock")) {
                    Intent intent = new Intent(MainActivity.this, SelfReturnStockActivity.class);
                    intent.putExtra("data", (Parcelable) rowsBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, SelfScrapActivity.class);
                    intent.putExtra("data", (Parcelable) rowsBean);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<BarcodeBottleInfoBean> call, Throwable t) {
                dismissProgressDialog();
                T.s(t.getMessage());
            }
        });
    }

    /**
     * Copies bottle and request fields into a list row. If either part is null, the row comes back
     * with none of these fields set, and the caller still opens its screen with it. The request
     * code comes from the scan response, not from the bottle info, and the materiel id is
     * converted to a string.
     */
    private UnmanWareHouseListResponseBean.RowsBean rowsToSelfHelpBean(BarcodeBottleInfoBean.ResponseDTO response, ScanBean.ResponseBean scanResponse) {
        UnmanWareHouseListResponseBean.RowsBean rowsBean = new UnmanWareHouseListResponseBean.RowsBean();
        BarcodeBottleInfoBean.ResponseDTO.BottleInfoDTO bottleInfoDTO =
                response.getBottleInfo();
        BarcodeBottleInfoBean.ResponseDTO.RequestInfoDTO requestInfoDTO = response.getRequestInfo();
        if (bottleInfoDTO == null) return rowsBean;
        if (requestInfoDTO == null) return rowsBean;
        rowsBean.setWarehouseId(bottleInfoDTO.getWarehouseId());
        rowsBean.setRequestCode(scanResponse.getRequestCode());
        rowsBean.setTabooCode(bottleInfoDTO.getTabooCode());
        rowsBean.setRequestUnit(requestInfoDTO.getRequestUnit());
        rowsBean.setBarcode(bottleInfoDTO.getBarcode());
        rowsBean.setBottleName(bottleInfoDTO.getBottleName());
        rowsBean.setWarehouseName(bottleInfoDTO.getWarehouseName());
        rowsBean.setSublocation(bottleInfoDTO.getSublocation());
        rowsBean.setInitialQuantity(bottleInfoDTO.getInitialQuantity());
        rowsBean.setRequestQuantity(requestInfoDTO.getRequestQuantity());
        rowsBean.setExpiryDate(bottleInfoDTO.getExpiryDate());
        rowsBean.setBottleType(bottleInfoDTO.getBottleType());
        rowsBean.setPurity(bottleInfoDTO.getPurity());
        rowsBean.setCategoryCode(bottleInfoDTO.getCategoryCode());
        rowsBean.setMaterielId(bottleInfoDTO.getMaterielId() + "");
        rowsBean.setMaterielNumber(bottleInfoDTO.getMaterielNumber());
        return rowsBean;
    }

    /**
     * Dialog for an unmanned-warehouse bottle that can be taken out but not requested.
     * Whole-bottle sends the scan's request id as a one-element string list to pickUnmanWarehouse,
     * and pickUnmanWarehouseSuccess toasts the server message. Split opens SubActivity, and detail
     * opens the bottle detail.
     */
    private void notUse(ScanBean.ResponseBean scanResponse) {
        CommonUtil.showConfirmDialog3NoDismiss2(context, getString(R.string.Hint), getString(R.string.out_stock_sure), getString(R.string.material_detail), "整瓶出库", "分装出库", new CommonUtil.OnDialogClickListener4() {
            @Override
            public void onCancel() {
                startBottleDetailActivity(mScanCode, false);
            }

            @Override
            public void onConfirm() {
                UnmanOutStorageBean unmanOutStorageBean = new UnmanOutStorageBean(UseInfoBean.getUserId(),
                        UseInfoBean.getNickName(), UseInfoBean.getOrganCode(), null);
                ArrayList<String> strings = new ArrayList<>();
                strings.add(scanResponse.getRequestId() + "");
                unmanOutStorageBean.setRequestIds(strings);
                mainPresenter.pickUnmanWarehouse(unmanOutStorageBean);
            }

            @Override
            public void onConfirmSub() {
                Intent intent = new Intent(MainActivity.this, SubActivity.class);
                intent.putExtra("code", mScanCode);
                startActivity(intent);
            }
        });
    }

    @Override
    public void returnStockSuccess(CommonResultResponseBean result) {
        dismissProgressDialog();
        if (result != null && result.getMessage() != null)
            T.s(result.getMessage());
    }

    @Override
    public void setMessageReadSuccess(CommonResultResponseBean result, int position) {
        // position is the tapped row from jumpMessageIntent. The row's status becomes 1 and the
        // adapter redraws; the progress dialog shown at the tap closes here.
        dismissProgressDialog();
        mMessageBeanListData.get(position).setMessageStatus(1);
        mMessageListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getApplCountCallSuccess(ApprovelCountBean approvelCountBean) {
        // The bean is kept in the field. Both teacher badges must exist, so other roles stop here,
        // and a null bean or a null response leaves the badges unchanged.
        mApprovelCountBean = approvelCountBean;
        if (mApprovelCountBean == null || mApprovelCountBean.getResponse() == null || mShoppingApproveQBadgeView == null || mRequestApproveQBadgeView == null)
            return;
        mShoppingApproveQBadgeView.setBadgeNumber(mApprovelCountBean.getResponse().getPurchaseApprovalCount());
        mRequestApproveQBadgeView.setBadgeNumber(mApprovelCountBean.getResponse().getRequestApprovalCount());
    }

    @Override
    public void OutLoginSuccess(OutLoginBean result) {
        // Logout runs in this order: close the More dialog, stop JPush, open LoginActivity on a
        // cleared stack with type 1, finish and clear the static MainActivity and HomeActivity
        // handles, reset the login flag, request time and auto-login, then finish this activity.
        dismissProgressDialog();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
        JPushInterface.stopPush(getApplicationContext());
        this.intent = new Intent(MainActivity.this, LoginActivity.class);
        this.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        this.intent.putExtras(bundle);
        toActivity(this.intent);
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
            MainActivity.instance = null;
        }
        if (HomeActivity.instance != null) {
            HomeActivity.instance.finish();
            HomeActivity.instance = null;
        }
        UseInfoBean.setIsLogin(false);
        ServerGenerator.setPerviousTimeMile(0);
        Utils.setAutoLogin(false);
        finish();
    }

    @Override
    public void pickUnmanWarehouseSuccess(CommonResultResponseBean result) {
        T.s(result.getMessage());
    }

    @Override
    public void getValString(String object, MessageBean.RowsBean rowsBean) {
        LogUtil.getInstance().d("getValString===" + object);
        // messageCode picks the screen. 2, 4 and 5 open the finished approval detail with the
        // receive-detail title. 7 and 8 open request detail, 7 with the receive-detail title and 8
        // with the dispatch title. 1 and 6
        // open shopping and request pending approval with INTENT_EXTRA_TAG_1 set. 3 and 9 only
        // toast that the app does not handle them, and any other code does nothing.
        int messageCode = rowsBean.getMessageCode();

        Intent intent;
        Bundle bundle;
        if (messageCode == 2 || messageCode == 5 || messageCode == 4) {
            intent = new Intent(this, ShoppingApporveFinishedActivity.class);
            bundle = new Bundle();
            bundle.putString("code", object);
            bundle.putString("name", getActivity().getString(R.string.receive_detail));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (messageCode == 7) {
            intent = new Intent(MainActivity.this, MyRequestDetailActivity.class);
            bundle = new Bundle();
            bundle.putString("code", object);
            bundle.putString("name", getActivity().getString(R.string.receive_detail));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (messageCode == 1) {
            intent = new Intent(this, ShoppingApprovePendingActivity.class);
            bundle = new Bundle();
            bundle.putString("code", object);
            bundle.putBoolean("INTENT_EXTRA_TAG_1", true);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (messageCode == 6) {
            intent = new Intent(this, RequestApprovePending1Activity.class);
            bundle = new Bundle();
            bundle.putString("code", object);
            bundle.putBoolean("INTENT_EXTRA_TAG_1", true);
            intent.putExtras(bundle);
            toActivity(intent);
        } else if (messageCode == 8) {
            intent = new Intent(MainActivity.this, MyRequestDetailActivity.class);
            bundle = new Bundle();
            bundle.putString("code", object);
            bundle.putString("name", getActivity().getString(R.string.dispatch_detail));
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (messageCode == 9 || messageCode == 3) {
            T.s(getString(R.string.notice_app_no));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDialog(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this converter are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    private void getVersion() {
    }

    /**
     * The role is read in onCreate; until then this returns the int default 0.
     */
    public int getmRoles() {
        return mRoles;
    }

    public List<NeoIcon> getListIconData() {
        return listIconData;
    }

    private void getOutTimeCount() {
        //获取过期但未领用的库存数据
        mainPresenter.getOutTimeStockCount();
    }

    private void openPhoenixCamera() {
        // If isPrinted is anything but 1, the user goes to FirstBluePrint first, and its OK result
        // (1036) calls this method again. With isPrinted at 1, Camera3Activity opens and its
        // result arrives under REQUEST_CODE.
        if (SPBleUtil.getInt("isPrinted") != 1) {
            Intent intent = new Intent(getActivity(), FirstBluePrint.class);
            startActivityForResult(intent, 1036);
        } else {
            Intent intent = new Intent(this, Camera3Activity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    //选择照片
    private void openPhoenixPicker() {
        // The picker's result returns under REQUEST_CODE and goes through the same recognition
        // loop as camera shots.
        OpenPhotoAlbumUtil.OpenPhotoAlbum(this, 1, REQUEST_CODE, 1, 0);
    }

    public void setIsExit(boolean isExit) {
        // Writes the static flag, so it changes the back-press state shared by every instance.
        MainActivity.isExit = isExit;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from holding this view. instance is cleared, so later
        // readers of MainActivity.instance see null.
        mainPresenter.detachView();
        instance = null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
