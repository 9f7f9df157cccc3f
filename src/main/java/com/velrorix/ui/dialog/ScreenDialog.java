/*
 * Shows a filter panel pinned to the top of the screen with three four-column grids of selectable
 * items, built from a warehouse list and an optional user list that arrive through the fragment
 * arguments. newInstance stores the lists in a Bundle and onCreate reads them back. initView then
 * binds three ScreenDialogAdapter instances, wires the click handlers and turns the raw rows into
 * ScreenDialogItemBean entries. On confirm, the first selected warehouse id and the first selected
 * user id are read back from the adapters and passed to OnDialogClickListener.onDetermine before
 * the dialog closes. The clear action only resets the selections and the stored ids, and every
 * callback is skipped while no listener is set.
 */
package com.velrorix.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.adapter.ScreenDialogAdapter;
import com.velrorix.app.R;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.ScreenDialogItemBean;
import com.velrorix.bean.WareHouseBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseDialog;
import zuo.biao.library.util.LogUtil;
import zuo.biao.library.view.RecycleGridDivider;

public class ScreenDialog extends BaseDialog{
    /**
     * Each grid is bound to a different adapter in initView: recyclerView shows data,
     * applyManRecyclerView shows warehouseItems, and projectRecyclerView shows recipientItems.
     */
    private RecyclerView recyclerView, projectRecyclerView, applyManRecyclerView;
    private View viewBottom, viewTob; // 底部view、占位view
    private TextView tvDetermine;//确定
    private NestedScrollView scrollView;
    private TextView tvEmpty; // 点击清空

    // 处理数据的adapter
    private ScreenDialogAdapter screenDialogAdapter;

    // 处理数据的adapter
    private ScreenDialogAdapter warehouseAdapter;

    // 处理数据的adapter
    private ScreenDialogAdapter recipientAdapter;


    // 数据变量
    private static String KEY = ScreenDialog.class.getSimpleName(); // 仓库key
    /**
     * KEY resolves to the simple class name, "ScreenDialog", and holds the warehouse rows; KEY2
     * holds the user rows and is written only by the two-argument newInstance, so after the
     * one-argument overload onCreate leaves list2 null.
     */
    private static String KEY2 = "KEY2"; // 接收人

    /**
     * Both raw lists are replaced in onCreate by whatever the arguments hold, so these initial
     * empty lists only matter before onCreate runs.
     */
    private ArrayList<WareHouseBean.RowsBean> list = new ArrayList<>();//仓库
    private ArrayList<DirectUser.RowsBean> list2 = new ArrayList<>();// 领用人

    private ArrayList<ScreenDialogItemBean> data = new ArrayList<>();
    /**
     * Shared by reference with their adapters: toArrListString fills them in place, and the
     * confirm handler reads the selections back through adapter.getData().
     */
    private ArrayList<ScreenDialogItemBean> warehouseItems = new ArrayList<>();//仓库
    private ArrayList<ScreenDialogItemBean> recipientItems = new ArrayList<>();//接收人
    private ArrayList<String> catalogStringList = new ArrayList<>();

    /**
     * Ids from the last confirm, "" when nothing was selected; both are reset at the start of each
     * confirm and by the clear action.
     */
    private String WarehouseId = "";
    private String RecipientsID = ""; // 接收人
    private String WarehouseName = "";

    private OnDialogClickListener onDialogClickListener;
    public interface OnDialogClickListener {
        void onCancel(); // 取消
        /**
         * ScreenDialog calls this with the selected warehouse id first, the selected user id in
         * the second position, and always "" as the third argument.
         */
        void onDetermine( String WarehouseId, String LaboratoryId, String ProjectId); // 确定
        void onDismiss(); // 关闭
    }
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogAdapterClickListener {
        void onWarehouseAdapter(String WarehouseId); // 获取仓库id
        void onAdapter();
    }

    /**
     * Needs the inflated view because every lookup goes through getView(). Each grid gets its own
     * four-column GridLayoutManager, because a layout manager can serve only one RecyclerView.
     * Listeners are attached before initList fills the item lists.
     */
    @Override
    protected void initView() {
        recyclerView = getView().findViewById(R.id.mRecyclerView);
        projectRecyclerView = getView().findViewById(R.id.projectRecyclerView);
        scrollView = getView().findViewById(R.id.scrollView);
        applyManRecyclerView = getView().findViewById(R.id.applyManRecyclerView);
        viewBottom =  getView().findViewById(R.id.viewBottom);
        viewTob =  getView().findViewById(R.id.viewTob);
        tvDetermine =  getView().findViewById(R.id.tvDetermine);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4); //分组
        GridLayoutManager layoutManager2 = new GridLayoutManager(getActivity(), 4); //分组
        GridLayoutManager layoutManager3 = new GridLayoutManager(getActivity(), 4); //分组
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager3.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        projectRecyclerView.setLayoutManager(layoutManager3);
        projectRecyclerView.setHasFixedSize(true);
        projectRecyclerView.setNestedScrollingEnabled(false);
        applyManRecyclerView.setLayoutManager(layoutManager2);
        tvEmpty = getView().findViewById(R.id.tvEmpty);
        recyclerView.addItemDecoration(new RecycleGridDivider(10, R.color.white));
        projectRecyclerView.addItemDecoration(new RecycleGridDivider(10, R.color.white));

        applyManRecyclerView.setHasFixedSize(true);
        applyManRecyclerView.setNestedScrollingEnabled(false);
        applyManRecyclerView.addItemDecoration(new RecycleGridDivider(10, R.color.white));
        // The adapters wrap the field lists directly, so toArrListString can fill those lists
        // later without building new adapters; initData then redraws them.
        screenDialogAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, data);
        warehouseAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, warehouseItems);
        recipientAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, recipientItems);
        projectRecyclerView.setAdapter(recipientAdapter);
        recyclerView.setAdapter(screenDialogAdapter);
        applyManRecyclerView.setAdapter(warehouseAdapter);
        initListener();
        initList();
    }


    /**
     * 加载数据到adapter
     */
    private void initList() {
        toArrListString();
    }

    private void initListener() {
        // 取消
        tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                screenDialogAdapter.cancelClickAll();
                warehouseAdapter.cancelClickAll();
                recipientAdapter.cancelClickAll();
                WarehouseId = "";
                RecipientsID = "";
                WarehouseName = "";
            }
        });
        // The areas below and above the panel both close it, calling onDismiss before dismiss().
        viewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDismiss();
                }
                dismiss();
            }
        });

        viewTob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDismiss();
                }
                dismiss();
            }
        });
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are cleared first so that a grid with no selected item reports ""
                // instead of the value from an earlier confirm.
                WarehouseId = "";
                RecipientsID = "";
                getClickWarehouse();
                getClickItem();
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetermine(WarehouseId, RecipientsID, "");
                }
                dismiss();
            }
        });

    }

    /**
     * 获取选中的仓库
     */
    private void getClickWarehouse() {
        // 获取仓库集合
        List<ScreenDialogItemBean> list = warehouseAdapter.getData();
        //获取选中item 的id
        for (int i = 0; i < list.size(); i++){
            // Only the first selected item counts: with items whose ids are "3", "7" and "9", and
            // both "7" and "9" selected, WarehouseId becomes "7" and the loop stops.
            if (list.get(i).isClick()) {
                WarehouseId = list.get(i).getId();
                break;
            }
        }
    }
    /**
     * 获取选中的接收人
     */
    private void getClickItem() {
        // 获取接收人集合
        List<ScreenDialogItemBean> list = recipientAdapter.getData();
        //获取选中item 的id
        for (int i = 0; i < list.size(); i++){
            // Same first-match rule for the user grid; the chosen id is also written to the debug
            // log.
            if (list.get(i).isClick()) {
                RecipientsID = list.get(i).getId();
                LogUtil.getInstance().d("RecipientsID==" + RecipientsID);
                break;
            }
        }
    }

    /**
     * 初始化数据
     */
    private void toArrListString() {
        // Conversion runs only while warehouseItems is still empty, so a second pass on the same
        // instance, such as after the view is rebuilt, adds no duplicates; the null check covers
        // an argument list that was absent.
        if(warehouseItems.size() == 0 && list != null){
            for (int i = 0; i < list.size(); i++) {
                ScreenDialogItemBean bean = new ScreenDialogItemBean();
                WareHouseBean.RowsBean entry = list.get(i);
                bean.setName(entry.getName());
                // The numeric ID is concatenated with "" to store it as a String, so 12 becomes
                // "12".
                bean.setId(entry.getID() + "");
                warehouseItems.add(bean);
            }
        }
        // list2 is null when the one-argument newInstance was used, and the user grid then stays
        // empty.
        if(recipientItems.size() == 0 && list2 != null){
            for (int i = 0; i < list2.size(); i++) {
                ScreenDialogItemBean bean = new ScreenDialogItemBean();
                DirectUser.RowsBean entry = list2.get(i);
                bean.setName(entry.getRealName());
                bean.setId(entry.getAccountId() + "");
                recipientItems.add(bean);
            }
        }
    }
    /**
     * Warehouse-only variant: KEY2 is never written, so the user grid has no items.
     */
    public static ScreenDialog newInstance(ArrayList<WareHouseBean.RowsBean> list) {
        ScreenDialog dialog = new ScreenDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY, list);
        dialog.setArguments(bundle);
        return dialog;
    }
    public static ScreenDialog newInstance(ArrayList<WareHouseBean.RowsBean> list, ArrayList<DirectUser.RowsBean> list2) {
        ScreenDialog dialog = new ScreenDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY, list);
        bundle.putParcelableArrayList(KEY2, list2);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the dialog has to be built through newInstance;
        // either list may come back null if its key was not stored.
        list = getArguments().getParcelableArrayList(KEY);
        list2 = getArguments().getParcelableArrayList(KEY2);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.screen_dialog;
    }


    /**
     * Does nothing until all three adapters exist; after that, it redraws every grid from the
     * current item lists.
     */
    @Override
    protected void initData() {
        if (screenDialogAdapter != null && warehouseAdapter != null && recipientAdapter != null) {
            screenDialogAdapter.notifyDataSetChanged();
            warehouseAdapter.notifyDataSetChanged();
            recipientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied on every start: transparent background, touching outside cancels, and the
        // lines below pin the window to the top edge at full width and content height with no
        // background dimming.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP; // 把 gravity 改成 TOP
        window.setDimAmount((float) 0.0); // 这个可以调节背景透明度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 代码控制宽度，也可以在样式文件里面设
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 代码控制高度，也可以在样式文件里面设
        window.setAttributes(lp);
    }


}
