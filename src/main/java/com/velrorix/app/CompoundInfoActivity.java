/*
 * Shows one compound's details and the bottles stocked under the "code" passed in the launching
 * intent, and lets the user add bottles to a request cart whose size appears as a badge on the
 * cart button. onCreate finds the views and wires the listeners. Each onResume reloads the
 * compound, the bottle list and four filter dictionaries (supplier, bottle type, purity, origin)
 * on worker threads through runThread, then posts UI updates back through runUiThread. A dropdown
 * popup under the four toggles and a right-side filter window both read and change the shared
 * dictionary lists. selectPosition and the four chosen-name fields record which category is active
 * and what was picked.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velrorix.activity.CimsApplication;
import com.velrorix.bean.NeoBottle;
import com.velrorix.bean.NeoCompound;
import com.velrorix.bean.NeoLab;
import com.velrorix.bean.NeoRsMenu;
import com.velrorix.bean.ResultInfo;
import com.velrorix.bean.UseInfoBean;
import com.velrorix.bean.UseResponseBean;
import com.velrorix.controls.ListItemClickHelp;
import com.velrorix.controls.MyOnScrollListener;
import com.velrorix.controls.RegMenuSearchListAdapter;
import com.velrorix.controls.RegRequestItemListAdapter;
import com.velrorix.controls.RegRequestSearchListAdapter;
import com.velrorix.net.APIInterface;
import com.velrorix.net.CimsServices;
import com.velrorix.util.CommonEnum;
import com.velrorix.util.JsonTools;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Response;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

/**
 * One instance acts as the click listener, popup dismiss listener, load callback and adapter item
 * callback, so onClick and onItemClick have to dispatch on view ids.
 */
public class CompoundInfoActivity extends BaseActivity implements PopupWindow.OnDismissListener, View.OnClickListener, MyOnScrollListener.OnloadDataListener, ListItemClickHelp {
    /**
     * Kept in mToggleButton in this order, so index 0 to 3 here is the same index stored in
     * selectPosition.
     */
    private ToggleButton tbtnSpec, tbtnBrand, tbtnPurity, tbtnSource;
    private TextView txtcompudname, txtcompudcas, txtcompudmol, txtcompudfor, txtcompudsum, imgsearch;
    private ImageButton btnCar;
    private ImageView img;
    private ListView listView;
    /**
     * Bottle rows for the current code. initListdata and filterData replace this field with a new
     * list, so the adapter has to be given the new reference through setList or a new adapter.
     */
    private List<NeoBottle> mListData;
    private List<NeoRsMenu> listMenu;
    /**
     * Indexed by the same 0 to 3 positions as selectPosition; startAnimation, showPopup and the
     * touch interceptor look toggles up here.
     */
    private ArrayList<ToggleButton> mToggleButton = new ArrayList<>();
    /**
     * Popup content views that showPopup looks up by position; initView1 adds the inflated filter
     * grid view.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();
    /**
     * Row view remembered when a bottle's detail screen is opened, so onActivityResult can add
     * that same row to the cart.
     */
    private View mTempItemView;//临时点击TEMPLATE
    QBadgeView mQBadgeView;
    private RegRequestItemListAdapter adapter;
    private RegRequestSearchListAdapter dictadapter;
    private RegMenuSearchListAdapter madapter;
    private GridView mGridListView;
    private ListView listMView;
    private View tbtnSpecView;
    private RelativeLayout btnreset, btnredelete;
    private int maxnum = 0;
    /**
     * Index of the last tapped toggle (0 supplier, 1 bottle type, 2 purity, 3 origin). It picks
     * the dictionary list used by initListdataSuper, SelectCond(String) and ResetDict.
     */
    private int selectPosition;
    private CimsServices cimsService;
    private CimsApplication app;
    /**
     * Filled from the intent extra "code" in initView1; it is the key for the compound lookup and
     * the bottle query.
     */
    private String code = "";
    /**
     * Single dropdown shared by all four toggles, built once in CreatePopupWindow and re-anchored
     * under whichever toggle was tapped.
     */
    private PopupWindow popupWindow;

    /**
     * Right-side filter window; initPopupWindow builds a new one on every search tap.
     */
    private PopupWindow popsearchWindow;
    private View footer;
    /**
     * initDitct sets these to empty lists before the fetches, so popups opened before the network
     * returns iterate empty lists rather than null.
     */
    private List<NeoLab> listDataSupplier, listDataBottleType, listDataPurity, listDataOrigin;
    /**
     * Run synchronously inside the initListdata worker thread, never on the UI thread.
     */
    Call<UseResponseBean<Integer>> mExpiratCall;


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * The views are found before the listeners are attached. All data loading is left to onResume,
     * so it runs again each time the user comes back from the detail or cart screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_info);

        initView1();
        initEvent1();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Starts three background loads. The badge count below is a further network call, so it
        // runs on a worker thread and only the badge update is posted to the UI thread.
        initdata1();
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("GetAllRegCode", () -> {
            final int nums = GetAllRegCode();
            runUiThread(() -> {
                dismissProgressDialog();
                mQBadgeView.setBadgeNumber(nums);
            });
        });
    }

    /**
     * The launching intent must carry extras holding "code". getExtras returns null when no extras
     * were put, and the getString call would then throw.
     */
    private void initView1() {
        tbtnSpec = (ToggleButton) findViewById(R.id.regrequesSpec);
        tbtnBrand = (ToggleButton) findViewById(R.id.regrequesbrand);
        tbtnPurity = (ToggleButton) findViewById(R.id.regrequespurity);
        tbtnSource = (ToggleButton) findViewById(R.id.regrequessource);

        txtcompudname = (TextView) findViewById(R.id.reglistname);
        txtcompudcas = (TextView) findViewById(R.id.reglistcas);
        txtcompudmol = (TextView) findViewById(R.id.reglistmol);
        txtcompudfor = (TextView) findViewById(R.id.reglistfor);
        txtcompudsum = (TextView) findViewById(R.id.reglistsum);
        img = (ImageView) findViewById(R.id.reglistimg);
        imgsearch = (TextView) findViewById(R.id.imgsearch);
        mToggleButton.add(tbtnSpec);
        mToggleButton.add(tbtnBrand);
        mToggleButton.add(tbtnPurity);
        mToggleButton.add(tbtnSource);
        // Inflated once and reused as the dropdown content for every toggle. initListdataSuper
        // only swaps the grid's adapter to show a different category.
        tbtnSpecView = LayoutInflater.from(this).inflate(R.layout.searchcond, null);
        btnreset = (RelativeLayout) tbtnSpecView.findViewById(R.id.searcon_titlereset);
        btnredelete = (RelativeLayout) tbtnSpecView.findViewById(R.id.searcon_titledelete);
        btnCar = (ImageButton) findViewById(R.id.btn_Car1);

        // The badge is bound to the cart button. Its number is always set from a GetAllRegCode
        // result.
        mQBadgeView = new QBadgeView(this);
        mQBadgeView.setBadgePadding(2, true);
        mQBadgeView.bindTarget(btnCar);

        mViewArray.add(tbtnSpecView);
        // The toggle passed in is not the anchor; startAnimation and showPopup anchor each showing
        // to the toggle chosen at that moment.
        CreatePopupWindow(tbtnSpec, tbtnSpecView);

        Bundle extras = getIntent().getExtras();
        code = extras.getString("code");
        app = (CimsApplication) getApplication();


    }

    private void initEvent1() {
        tbtnSpec.setOnClickListener(this);
        tbtnBrand.setOnClickListener(this);
        tbtnPurity.setOnClickListener(this);
        tbtnSource.setOnClickListener(this);
        btnreset.setOnClickListener(this);
        btnredelete.setOnClickListener(this);
        imgsearch.setOnClickListener(this);
        btnCar.setOnClickListener(this);
    }


    private void CreatePopupWindow(final ToggleButton relativeLayout, View popuView) {

        // The popup is 20 pixels narrower than the screen; for a 1080-pixel-wide display that is
        // 1060.
        int width = getWindowManager().getDefaultDisplay().getWidth();

        popupWindow = new PopupWindow(popuView, width - 20, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setContentView(popuView);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // The popup gets a transparent background drawable from getDrawable, so the window itself
        // draws nothing behind the grid.
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setOutsideTouchable(false);

        // A touch outside the popup dismisses it and is consumed. Any other touch first unchecks
        // the current toggle and returns false, so the touch still reaches the grid content.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
                return true;
            }
            mToggleButton.get(selectPosition).setChecked(false);
            return false;

        });

    }


    /**
     * Calls show() on the previous content view when it implements ViewBaseAction. It replaces the
     * content only when a different view is wanted, then drops the popup below the toggle at that
     * position with no offset.
     */
    private void showPopup(int position) {

        View preView = mViewArray.get(selectPosition);

        if (preView instanceof ViewBaseAction) {
            ViewBaseAction action = (ViewBaseAction) preView;
            action.show();
        }

        if (popupWindow.getContentView() != mViewArray.get(position)) {

            popupWindow.setContentView(mViewArray.get(position));
        }
        popupWindow.showAsDropDown(mToggleButton.get(position), 0, 0);
    }

    private Drawable getDrawable() {

        // A transparent oval used only as the dropdown's background.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));

        return shapeDrawable;

    }

    /**
     * Three cases: a checked toggle with the popup hidden fills the grid for selectPosition and
     * shows it; a checked toggle with the popup already showing closes it; an unchecked toggle
     * closes it if it is open. Each close also calls hideView on the grid view.
     */
    public void startAnimation(int i) {
        if (mToggleButton.get(i).isChecked()) {
            if (!popupWindow.isShowing()) {
                initListdataSuper(tbtnSpecView);
                popupWindow.showAsDropDown(mToggleButton.get(i));
            } else {
                popupWindow.dismiss();
                hideView(tbtnSpecView);
            }
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            hideView(tbtnSpecView);
        }
    }

    /**
     * Views that do not implement ViewBaseAction are left as they are.
     */
    private void hideView(View view) {

        if (view instanceof ViewBaseAction) {
            ViewBaseAction action = (ViewBaseAction) view;
            action.hide();
        }

    }

    /**
     * Reopens the popup for the current position, then clears the listener so this reopen happens
     * only once per registration.
     */
    @Override
    public void onDismiss() {
        showPopup(selectPosition);
        popupWindow.setOnDismissListener(null);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regrequesSpec:
                // Each toggle stores its fixed index before startAnimation reads it, so the popup
                // fills with the matching dictionary.
                selectPosition = 0;
                startAnimation(selectPosition);
                break;
            case R.id.regrequesbrand:
                selectPosition = 1;
                startAnimation(selectPosition);
                break;
            case R.id.regrequespurity:
                selectPosition = 2;
                startAnimation(selectPosition);
                break;
            case R.id.regrequessource:
                selectPosition = 3;
                startAnimation(selectPosition);
                break;
            case R.id.mback:
                finish();
                break;
            case R.id.btn_Car1:
                //购物车

                showProgressDialog(getString(R.string.loading_in_progress));
                // The cart count is refreshed first. An empty cart only shows a message; a
                // non-empty cart opens the cart screen only for users holding the REQUEST role.
                runThread("GetAllRegCode", () -> {
                    final int nums = GetAllRegCode();
                    runUiThread(() -> {
                        dismissProgressDialog();
                        mQBadgeView.setBadgeNumber(nums);
                        if (nums == 0) {
                            T.s(getString(R.string.CompoundInfoActivity1));
                        } else {
                            if (!UseInfoBean.isRole("REQUEST")) {
                                T.s(getString(R.string.apply_remind));
                                return;
                            }
                            Intent intent1 = new Intent(this, NewReagentRequestCarActivity.class);
                            startActivity(intent1);
                        }
                    });
                });

                break;
            case R.id.imgsearch:
                initPopupWindow();
                break;
            case R.id.searcon_titlereset:
                ResetDict();
                break;
            case R.id.searcon_titledelete:
                T.s(getString(R.string.delete));
                break;
            // Clears all four chosen names and every check mark, then rebuilds the menu list and
            // gives the side list a new adapter, because intitDataMenu replaces listMenu with a
            // new list.
            case R.id.btnPopReset:
                //重置
                supplier = "";
                purity = "";
                bottleType = "";
                origin = "";
                resetDataMenu();
                intitDataMenu();
                madapter = new RegMenuSearchListAdapter(this, listMenu, this);
                listMView.setAdapter(madapter);

                break;
            // Reloads the bottle list, then closes the side filter window.
            case R.id.btnPopSubmit:
                //提交
                initListdata();
                popsearchWindow.dismiss();
                break;
            default:

                break;

        }
    }

    /**
     * The three loads run on separate threads, so their order of completion is not fixed. Each
     * load that finishes on the UI thread dismisses the progress dialog.
     */
    public void initdata1() {
        findNeoCompoundById();//化合物
        initListdata();//产品列表
        intitDitct();//字典
    }

    //字典
    public void intitDitct() {
        listDataSupplier = new ArrayList<>();
        listDataBottleType = new ArrayList<>();
        listDataPurity = new ArrayList<>();
        listDataOrigin = new ArrayList<>();
        showProgressDialog(getString(R.string.loading_in_progress));
        runThread("Favorites", () -> {
            getSupplier();  //供应商
            getBottleType();//瓶型
            getPurity();//纯度
            getBottleOrigin();//产地
        });
    }

    //查询新的基础数据
    public void initListdata() {
        // Starts each run with an empty bottle list before the query, so rows from an earlier load
        // are never kept.
        showProgressDialog(R.string.loading_in_progress);
        runThread("FindBottleByCode", () -> {
            mListData = new ArrayList<>();
            FindBottleByCode(code, 1);

            // Fetches the expiration day count into the shared CommonEnum.sExpiraDays. Any
            // exception is printed and skipped, so the bottle list is still shown.
            mExpiratCall = APIInterface.getCimsInterface().getExpirationDays();
            try {
                Response<UseResponseBean<Integer>> response = mExpiratCall.execute();
                UseResponseBean<Integer> bean = response.body();
                if (!TextUtils.isEmpty(bean.getResponse() + "")) {
                    CommonEnum.sExpiraDays = bean.getResponse();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Builds a new adapter over the current mListData each time instead of reusing the old
            // one.
            runUiThread(() -> {
                dismissProgressDialog();
                adapter = new RegRequestItemListAdapter(this, mListData, this, this);
                listView = (ListView) findViewById(R.id.reglstlist);
                listView.setAdapter(adapter);
            });
        });
    }


    @Override
    public void initView() {

    }

    /**
     * 条码查询
     */
    public void FindBottleByCode(String code, int page) {

    }

    //化合物
    public void findNeoCompoundById() {
        // A null result changes nothing on screen. A failed result shows its message. Only a
        // success fills the five text views from the parsed compound.
        runThread("GeCompoundstById", () -> {
            ResultInfo result = CimsServices.GeCompoundstById(code, app);

            runUiThread(() -> {
                dismissProgressDialog();
                if (result != null && result.getIsSuccess()) {
                    NeoCompound compound = JsonTools.getNeoCompound(result.getResponse());
                    txtcompudname.setText(compound.getProName() + "/" + compound.getProEnName());//试剂名称
                    txtcompudcas.setText(getString(R.string.cas_num) + " " + compound.getCasNumber());//cas号
                    txtcompudmol.setText(getString(R.string.fenzishi) + " " + compound.getMolecula());//分子式
                    txtcompudfor.setText(getString(R.string.fenziliang) + " " + compound.getFormula());//分子量
                    txtcompudsum.setText("MDL:" + compound.getSumQuantity());//总库存
                } else if (result != null) {
                    T.s(result.getResultmessage());
                }
            });
        });
    }

    /**
     * 数据加载完成回调
     */
    @Override
    public void onLoadData(List<NeoBottle> list, String msg) {

    }

    /**
     * 加载更多数据回调
     */
    @Override
    public void loadMoreData(List<NeoBottle> list, String msg) {

    }

    /**
     * 显示错误消息
     */
    @Override
    public void showText(String text) {

    }

    //查询界面^^^^^^^^^^^^^^^^^^^^^^^^^^^^^

    @Override
    public void onItemClick(View view, View v, int position, int Tag) {
        // Tag is the id of the control tapped inside a row, and view is that row. Its values are
        // read back from hidden text views in the row rather than from the adapter's data.
        switch (Tag) {
            case R.id.grid_btn:
                String labId;
                // The grid row holds the entry's labId and its category tag, and the two-argument
                // SelectCond uses the tag to choose the list.
                TextView txtGridId = (TextView) view.findViewById(R.id.grid_itemValue);
                labId = txtGridId.getText().toString();
                TextView txtGridM = (TextView) view.findViewById(R.id.grid_itemMValue);
                SelectCond(txtGridM.getText().toString(), labId);
                break;
            case R.id.regitembtn:
                addToCart(view);
                break;
            case R.id.regitemlistreal:
                // Opens the bottle detail screen for this row's barcode with request code 102. The
                // row is remembered so it can be added to the cart when that screen returns.
                TextView txtscan = (TextView) view.findViewById(R.id.regitembarcode);
                Intent intent = new Intent(this, BottleDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("code", txtscan.getText().toString().trim());
                intent.putExtras(bundle);
                mTempItemView = view;
                startActivityForResult(intent, 102);
                break;
            case R.id.grqbtn:
                TextView txtGridClick = (TextView) view.findViewById(R.id.grqName);
                String name = txtGridClick.getText().toString().trim();
                // Flips the expanded flag of every menu entry whose name matches the tapped
                // header, then redraws the side list.
                for (NeoRsMenu neoRsMenu : listMenu) {
                    if (neoRsMenu.getName().equals(name)) {
                        neoRsMenu.setAll(!neoRsMenu.isAll());
                    }
                }
                madapter.notifyDataSetChanged();
                break;
            default:

                break;
        }
    }

    //从详情界面返回后加入购物车
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen asks for an add-to-cart by returning result code 102 to request 102;
        // any other result does nothing.
        if (requestCode == 102 && resultCode == 102) {
            //加入购物车
            if (mTempItemView != null) {
                addToCart(mTempItemView);
            }
        }


    }


    //系统按钮事件

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this screen directly and returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    //region 加入申请单
    private void addToCart(View v) {
        // All ten values sent to the cart come from the text of the tapped row's views.
        TextView txtcode = (TextView) v.findViewById(R.id.regitemcode);
        String txtcodem = txtcode.getText().toString();
        TextView txtfvId = (TextView) v.findViewById(R.id.regitenchname);
        String txtfvid = txtfvId.getText().toString();
        TextView txtCompoundsId = (TextView) v.findViewById(R.id.regitencompoundid);
        String txtcompoundsId = txtCompoundsId.getText().toString();
        TextView txtnumls = (TextView) v.findViewById(R.id.regitenumit);
        String txtnumlsm = txtnumls.getText().toString();
        TextView txtcurquantity = (TextView) v.findViewById(R.id.regruestitemCurquantity);
        String txtcurquantitys = txtcurquantity.getText().toString();
        TextView txtWare = (TextView) v.findViewById(R.id.regitemware);
        String txtWares = txtWare.getText().toString();
        TextView txtbarcode = (TextView) v.findViewById(R.id.regitembarcode);
        String txtbarcodes = txtbarcode.getText().toString();
        TextView bottleTxt = (TextView) v.findViewById(R.id.bottle_name);
        String bottleName = bottleTxt.getText().toString();
        TextView casTxt = (TextView) v.findViewById(R.id.cas_name);
        String casName = casTxt.getText().toString();
        TextView mdlTxt = (TextView) v.findViewById(R.id.mdl_number);
        String mdlNumber = mdlTxt.getText().toString();


        // Looks up the row's code in mListData by trimmed id. If it is not found, applied stays
        // false and the request is still sent.
        boolean applied = false;
        //判断是否已经加入购物
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).getId().trim().equals(txtcodem)) {
                applied = mListData.get(i).isApplyPruch();
                break;
            }
        }
        if (applied) {

            T.s(getString(R.string.CompoundInfoActivity2));
        } else {
            showProgressDialog(getString(R.string.loading_in_progress));
            runThread("Favorites", () -> {
                // Arguments are positional: the warehouse text goes to whPartno and the row code
                // to fvId, which orderRegCar also uses as the key to mark the row applied.
                orderRegCar(txtWares
                        , txtcodem
                        , txtfvid
                        , txtcompoundsId
                        , txtnumlsm
                        , txtcurquantitys
                        , txtbarcodes
                        , bottleName
                        , casName
                        , mdlNumber);

                // The cart is recounted after the join, so the badge shows the server total rather
                // than a local increment.
                final int nums = GetAllRegCode();
                runUiThread(() -> {
                    dismissProgressDialog();
                    // Applied rows are dropped and the new list is handed to the adapter, so a
                    // bottle just added disappears from this screen.
                    filterData();
                    adapter.setList(mListData);
                    adapter.notifyDataSetChanged();
                    mQBadgeView.setBadgeNumber(nums);
                });
            });
        }

    }

    /**
     * Keeps only rows not yet applied and replaces the field with the new list; for example, 5
     * rows with 2 applied leave 3.
     */
    public void filterData() {
        List<NeoBottle> list = new ArrayList<>();
        for (NeoBottle item : mListData) {
            if (!item.isApplyPruch()) {
                list.add(item);
            }
        }
        mListData = list;
    }

    //加入申请人单
    public void orderRegCar(String whPartno,
                            String fvId,
                            String reagentName,
                            String compoundId,
                            String unit,
                            String id,
                            String barcode,
                            String bottleName,
                            String casName,
                            String mdlNumber) {
        // Runs on the worker thread started by addToCart. On success it flips the applied flag of
        // the row whose trimmed id equals fvId; addToCart only calls it for unapplied rows, so the
        // flag ends up true.
        ResultInfo result = CimsServices.UpdateRequestsJoin(fvId, reagentName, compoundId, unit, id, whPartno, barcode, app, bottleName, casName, mdlNumber);
        if (result != null && result.getIsSuccess()) {
            for (int i = 0; i < mListData.size(); i++) {
                if (mListData.get(i).getId().trim().equals(fvId)) {
                    boolean applyPruch = mListData.get(i).isApplyPruch();
                    mListData.get(i).setApplyPruch(!applyPruch);
                    break;
                }
            }
            T.s(getString(R.string.CompoundInfoActivity3));
        } else if (result != null) {
            T.s(result.getResultmessage());
        }
    }
    //endregion

    //span字典^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
    public void initListdataSuper(View parent) {
        mGridListView = (GridView) parent.findViewById(R.id.gridView);

        switch (selectPosition) {
            case 0:
                dictadapter = new RegRequestSearchListAdapter(this, listDataSupplier, this);
                break;
            case 1:
                dictadapter = new RegRequestSearchListAdapter(this, listDataBottleType, this);
                break;
            case 2:
                dictadapter = new RegRequestSearchListAdapter(this, listDataPurity, this);
                break;
            case 3:
                dictadapter = new RegRequestSearchListAdapter(this, listDataOrigin, this);
                break;

        }
        mGridListView.setAdapter(dictadapter);
    }

    //供应商
    public void getSupplier() {
        // Called on the worker thread from initDitct. On success the list is replaced by the
        // parsed rows and each row is tagged "Supplier", one of the tags the two-argument
        // SelectCond switches on.
        ResultInfo result = CimsServices.getBottleSupplier(app);
        if (result != null && result.getIsSuccess()) {
            listDataSupplier = JsonTools.getNeoListLab(result.getRows());
            for (NeoLab neoLab : listDataSupplier) {
                neoLab.setMCode("Supplier");
            }
        }

    }

    //瓶型
    public void getBottleType() {
        // Same as getSupplier for bottle types; each row is tagged "BottleType".
        ResultInfo result = CimsServices.getBottleType(app);
        if (result != null && result.getIsSuccess()) {
            listDataBottleType = JsonTools.getNeoListLab(result.getRows());
            for (NeoLab neoLab : listDataBottleType) {
                neoLab.setMCode("BottleType");
            }
        }

    }

    //纯度
    public void getPurity() {
        // Same as getSupplier for purity values; each row is tagged "Purity".
        ResultInfo result = CimsServices.getBottlePurity(app);
        if (result != null && result.getIsSuccess()) {
            listDataPurity = JsonTools.getNeoListLab(result.getRows());
            for (NeoLab neoLab : listDataPurity) {
                neoLab.setMCode("Purity");
            }
        }

    }

    //产地
    public void getBottleOrigin() {
        // Same as getSupplier for origins; each row is tagged "Origin".
        ResultInfo result = CimsServices.getBottleOrigin(app);
        if (result != null && result.getIsSuccess()) {
            listDataOrigin = JsonTools.getNeoListLab(result.getRows());
            for (NeoLab neoLab : listDataOrigin) {
                neoLab.setMCode("Origin");
            }
        }
    }

    //span字典VVVVVVVVVVVVVVVVVVVVVVVVV

    private String supplier = "", bottleType = "", purity = "", origin = "";

    /**
     * Single-select within the current category. All entries are unchecked first, so the matching
     * entry always ends up checked and its name stored. If no labId matches, every check is
     * cleared and the stored name stays unchanged.
     */
    public void SelectCond(String labId) {
        switch (selectPosition) {
            case 0://选择供应商
                for (NeoLab neoLab : listDataSupplier) {
                    neoLab.setChecked(false);
                }
                for (int i = 0; i < listDataSupplier.size(); i++) {
                    if (listDataSupplier.get(i).getLabId().equals(labId)) {//标签列表最新状态
                        boolean sup = listDataSupplier.get(i).isChecked();
                        listDataSupplier.get(i).setChecked(!sup);
                        supplier = listDataSupplier.get(i).getName();
                        break;
                    }
                }

                break;
            case 1://选择瓶体
                for (NeoLab neoLab : listDataBottleType) {
                    neoLab.setChecked(false);
                }
                for (int i = 0; i < listDataBottleType.size(); i++) {
                    if (listDataBottleType.get(i).getLabId().equals(labId)) {//标签列表最新状态
                        boolean sup = listDataBottleType.get(i).isChecked();
                        listDataBottleType.get(i).setChecked(!sup);
                        bottleType = listDataBottleType.get(i).getName();
                        break;
                    }

                }

                break;
            case 2:
                for (NeoLab neoLab : listDataPurity) {
                    neoLab.setChecked(false);
                }
                for (int i = 0; i < listDataPurity.size(); i++) {
                    if (listDataPurity.get(i).getLabId().equals(labId)) {//标签列表状态
                        boolean sup = listDataPurity.get(i).isChecked();
                        listDataPurity.get(i).setChecked(!sup);
                        purity = listDataPurity.get(i).getName();
                        break;
                    }
                }

                break;
            case 3:
                for (NeoLab neoLab : listDataOrigin) {
                    neoLab.setChecked(false);
                }
                for (int i = 0; i < listDataOrigin.size(); i++) {
                    if (listDataOrigin.get(i).getLabId().equals(labId)) {//标签列表最新状态
                        boolean sup = listDataOrigin.get(i).isChecked();
                        listDataOrigin.get(i).setChecked(!sup);
                        origin = listDataOrigin.get(i).getName();
                        break;
                    }
                }

                break;

        }

        // dictadapter must already exist, which happens once initListdataSuper has run for the
        // dropdown.
        dictadapter.notifyDataSetChanged();
    }

    /**
     * Clears only the active category's checks and chosen name. It then redraws the grid and
     * reloads the bottle list.
     */
    public void ResetDict() {
        switch (selectPosition) {
            case 0:
                for (NeoLab neoLab : listDataSupplier) {
                    neoLab.setChecked(false);
                }
                supplier = "";
                break;
            case 1:
                for (NeoLab neoLab : listDataBottleType) {
                    neoLab.setChecked(false);
                }
                bottleType = "";
                break;
            case 2:
                for (NeoLab neoLab : listDataPurity) {
                    neoLab.setChecked(false);
                }
                purity = "";
                break;
            case 3:
                for (NeoLab neoLab : listDataOrigin) {
                    neoLab.setChecked(false);
                }
                origin = "";
                break;
        }

        dictadapter.notifyDataSetChanged();
        initListdata();
    }

    /**
     * Optional hooks for popup content views; showPopup calls show() and hideView calls hide()
     * only when the content implements this.
     */
    public interface ViewBaseAction {
        void show();

        void hide();
    }

    //span字典^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
    //filter字典vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv

    protected void initPopupWindow() {   //创建弹窗
        LayoutInflater inflater = getLayoutInflater();
        //设置布局文件
        View layout = inflater.inflate(R.layout.pop_requestlist, null);
        // Wrap-content width and full height. With Gravity.RIGHT the window is drawn along the
        // right edge, moved 500 pixels down.
        popsearchWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置进出动画
        popsearchWindow.setAnimationStyle(R.style.AnimationRightFade);
        //设置背景颜色
        ColorDrawable drawable = new ColorDrawable(0xffffffff);
        popsearchWindow.setBackgroundDrawable(drawable);
        //设置位置
        popsearchWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_scan, null), Gravity.RIGHT, 0, 500);
        // Dims the activity to half opacity while the window is open; popupDismissListener sets it
        // back to full when the window closes.
        backgroundAlpha(0.5f);
        popsearchWindow.setOnDismissListener(new popupDismissListener());
        layout.setOnTouchListener((v, event) -> {
            return false;
        });
        WindowManager m = getWindowManager();

        Display d = m.getDefaultDisplay();
        int dwidth = d.getWidth();
        int pHeight = d.getHeight();
        final RelativeLayout btnPopReset = (RelativeLayout) layout.findViewById(R.id.btnPopReset);
        final RelativeLayout btnPopSubmit = (RelativeLayout) layout.findViewById(R.id.btnPopSubmit);
        // Both buttons land in onClick under their ids, which reset the menu or reload the bottle
        // list.
        btnPopReset.setOnClickListener(this);
        btnPopSubmit.setOnClickListener(this);
        initPoPListdata(layout);


    }

    /**
     * Window alpha runs from 0.0 (fully transparent) to 1.0 (opaque).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {//让背景画面明亮起来
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

    //region 搜索条件化合物字典
    public void initPoPListdata(View parent) {
        intitDataMenu();
        listMView = (ListView) parent.findViewById(R.id.poprqlist);
        madapter = new RegMenuSearchListAdapter(this, listMenu, this);
        listMView.setAdapter(madapter);

    }

    /**
     * Unchecks every entry in all four dictionary lists; the chosen-name fields are cleared
     * separately by the caller.
     */
    public void resetDataMenu() {
        for (NeoLab neoLab : listDataSupplier) {
            neoLab.setChecked(false);
        }
        for (NeoLab neoLab : listDataPurity) {
            neoLab.setChecked(false);
        }
        for (NeoLab neoLab : listDataBottleType) {
            neoLab.setChecked(false);
        }
        for (NeoLab neoLab : listDataOrigin) {
            neoLab.setChecked(false);
        }
        for (NeoLab neoLab : listDataSupplier) {
            neoLab.setChecked(false);
        }


    }


    /**
     * Builds four entries in the fixed order supplier, purity, bottle type, origin; the
     * two-argument SelectCond reaches them by index 0, 1, 2 and 3 in that order. Each entry holds
     * the same list object as its dictionary, so check marks set elsewhere show here too. Each
     * starts collapsed with the "whole" label.
     */
    public void intitDataMenu() {

        listMenu = new ArrayList<>();
        NeoRsMenu itemMenu;
        //1.供应商
        itemMenu = new NeoRsMenu();
        itemMenu.setCode("Supplier");
        itemMenu.setName(getString(R.string.CompoundInfoActivity4));
        itemMenu.setListLab(listDataSupplier);
        List<NeoLab> labCurSup = getPartLab(listDataSupplier);
        itemMenu.setListPartLab(labCurSup);
        itemMenu.setSCode("");
        itemMenu.setSName(getString(R.string.whole));
        itemMenu.setAll(false);
        listMenu.add(itemMenu);

        //2.纯度
        itemMenu = new NeoRsMenu();
        itemMenu.setCode("Purity)");
        itemMenu.setName(getString(R.string.CompoundInfoActivity5));
        itemMenu.setListLab(listDataPurity);
        List<NeoLab> labCurPurity = getPartLab(listDataPurity);
        itemMenu.setListPartLab(labCurPurity);
        itemMenu.setSCode("");
        itemMenu.setSName(getString(R.string.whole));
        itemMenu.setAll(false);
        listMenu.add(itemMenu);

        //3.瓶体
        itemMenu = new NeoRsMenu();
        itemMenu.setCode("BottleType");
        itemMenu.setName(getString(R.string.CompoundInfoActivity6));
        itemMenu.setListLab(listDataBottleType);
        List<NeoLab> labCurSourceType = getPartLab(listDataBottleType);
        itemMenu.setListPartLab(labCurSourceType);
        itemMenu.setSCode("");
        itemMenu.setSName(getString(R.string.whole));
        itemMenu.setAll(false);
        listMenu.add(itemMenu);

        //4.产地
        itemMenu = new NeoRsMenu();
        itemMenu.setCode("Origin");
        itemMenu.setName(getString(R.string.CompoundInfoActivity7));
        itemMenu.setListLab(listDataOrigin);
        List<NeoLab> labCurOrigin = getPartLab(listDataOrigin);
        itemMenu.setListPartLab(labCurOrigin);
        itemMenu.setSCode("");
        itemMenu.setSName(getString(R.string.whole));
        itemMenu.setAll(false);
        listMenu.add(itemMenu);

    }

    //获取LAB默认显示集合
    public List<NeoLab> getPartLab(List<NeoLab> listNeoLab) {
        List<NeoLab> labItems = new ArrayList<>();
        if (listNeoLab.size() > 2 && listNeoLab.size() <= 4) {
            for (int i = 0; i < 2; i++) {
                labItems.add(listNeoLab.get(i));

            }
        } else if (listNeoLab.size() > 4) {
            for (int i = 0; i < 4; i++) {
                labItems.add(listNeoLab.get(i));

            }
        } else {
            labItems.addAll(listNeoLab);
        }
        return labItems;
    }

    /**
     * Maps the row's category tag to a dictionary and a menu index: Supplier to 0, Purity to 1,
     * BottleType to 2, Origin to 3, matching the order in intitDataMenu. Selection is
     * single-choice as in SelectCond(String). An unknown tag changes nothing but still invalidates
     * the list.
     */
    public void SelectCond(String mCode, String labId) {
        //更新列表

        int iCode;
        int iMenu = 0;
        switch (mCode) {
            case "Supplier":
                iCode = 0;
                break;
            case "Purity":
                iCode = 2;
                break;
            case "BottleType":
                iCode = 1;
                break;
            case "Origin":
                iCode = 3;
                break;
            default:
                iCode = -1;
                break;
        }
        if (iCode == 0) {//选择供应商
            NeoRsMenu menu = listMenu.get(iMenu);
            for (NeoLab neoLab : listDataSupplier) {
                neoLab.setChecked(false);
            }
            for (int i = 0; i < listDataSupplier.size(); i++) {
                if (listDataSupplier.get(i).getLabId().equals(labId)) {//标签列表最新状态
                    boolean sup = listDataSupplier.get(i).isChecked();
                    listDataSupplier.get(i).setChecked(!sup);//选择
                    supplier = listDataSupplier.get(i).getName();
                    break;
                }

            }
            // The menu entry's label now shows the chosen name in place of "whole".
            menu.setSName(supplier);

        } else if (iCode == 1) {//选择瓶体
            NeoRsMenu menu = listMenu.get(iMenu + 2);

            for (NeoLab neoLab : listDataBottleType) {
                neoLab.setChecked(false);
            }
            for (int i = 0; i < listDataBottleType.size(); i++) {
                if (listDataBottleType.get(i).getLabId().equals(labId)) {//标签列表最新状态
                    boolean sup = listDataBottleType.get(i).isChecked();
                    listDataBottleType.get(i).setChecked(!sup);//选择
                    bottleType = listDataBottleType.get(i).getName();
                    break;
                }

            }

            menu.setSName(bottleType);

        } else if (iCode == 2) {//选择纯度
            NeoRsMenu menu = listMenu.get(iMenu + 1);

            for (NeoLab neoLab : listDataPurity) {
                neoLab.setChecked(false);
            }
            for (int i = 0; i < listDataPurity.size(); i++) {
                if (listDataPurity.get(i).getLabId().equals(labId)) {//标签列表最新状态
                    boolean sup = listDataPurity.get(i).isChecked();
                    listDataPurity.get(i).setChecked(!sup);//选择
                    purity = listDataPurity.get(i).getName();
                    break;
                }

            }
            menu.setSName(purity);

        } else if (iCode == 3) {//选择产地

            NeoRsMenu menu = listMenu.get(iMenu + 3);
            for (NeoLab neoLab : listDataOrigin) {
                neoLab.setChecked(false);
            }
            for (int i = 0; i < listDataOrigin.size(); i++) {
                if (listDataOrigin.get(i).getLabId().equals(labId)) {//标签列表最新状态
                    boolean sup = listDataOrigin.get(i).isChecked();
                    listDataOrigin.get(i).setChecked(!sup);//选择
                    origin = listDataOrigin.get(i).getName();
                    break;
                }

            }
            menu.setSName(origin);

        }
        // Invalidates the whole side list, so every row is redrawn with the new checks and labels.
        madapter.notifyDataSetInvalidated();
    }

    /**
     * Blocking network call for the cart's total; it returns 0 when the result is null or not
     * successful. Every caller shown runs it inside runThread.
     */
    public int GetAllRegCode() {
        int iCodeNumAll = 0;
        ResultInfo result = CimsServices.GeCartByCode(app);
        if (result != null && result.getIsSuccess()) {
            iCodeNumAll = result.getTotal();
        }
        return iCodeNumAll;
    }
    //endregion

    @Override
    public void initTitleBar() {
        // The title bar's back arrow closes the screen the same way the back key does.
        new TitleBarBuilder(this).setMiddleTitleTextView(getString(R.string.CompoundInfoActivity8))
                .withLeftArrowShowDefault()
                .setLeftIconListener(v -> {
                    finish();
                });
    }
}
