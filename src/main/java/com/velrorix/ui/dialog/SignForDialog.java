/*
 * Shows a filter panel pinned to the top of the screen with three four-column grids listing users,
 * labs and projects that arrive through the fragment arguments. newInstance packs the three lists
 * into a Bundle and onCreate reads them back. initView then binds one ScreenDialogAdapter per
 * grid, wires the click handlers and turns each row into a ScreenDialogItemBean. Confirm reads the
 * display name of the first selected item in each grid and passes the three names, not ids, to
 * OnDialogClickListener.onDetermine before dismissing. The clear action only deselects, and every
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.adapter.ScreenDialogAdapter;
import com.velrorix.app.R;
import com.velrorix.bean.DirectUser;
import com.velrorix.bean.LabBean;
import com.velrorix.bean.ProjectBean;
import com.velrorix.bean.ScreenDialogItemBean;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseDialog;
import zuo.biao.library.view.RecycleGridDivider;

/**
 * 筛选弹窗
 */
public class SignForDialog extends BaseDialog {
    /**
     * recyclerView shows the users (data), applyManRecyclerView shows the labs (data2), and
     * projectRecyclerView shows the projects (data3).
     */
    private RecyclerView recyclerView, projectRecyclerView, applyManRecyclerView;
    private View viewBottom, viewTob; // 底部view、占位view
    private TextView tvDetermine;//确定

    private TextView tvEmpty; // 点击清空

    // 处理数据的adapter
    private ScreenDialogAdapter screenDialogAdapter;
    // 处理数据的adapter
    private ScreenDialogAdapter applyManAdapter;
    // 处理数据的adapter
    private ScreenDialogAdapter projectAdapter;


    // 数据变量
    private static String KEY = ScreenDialog.class.getSimpleName(); // 接收人key
    /**
     * The user rows are stored under ScreenDialog's simple class name, "ScreenDialog"; this key
     * and KEY2 and KEY3 must match between newInstance and onCreate.
     */
    private static String KEY2 = "KEY2"; // 实验室
    private static String KEY3 = "KEY3"; // 项目

    /**
     * Replaced in onCreate by the argument lists, and toArrListString calls size() on each of them
     * without a null check, so newInstance expects three non-null lists.
     */
    private ArrayList<DirectUser.RowsBean> list = new ArrayList<>();//接收人
    private ArrayList<LabBean.RowsBean> list2 = new ArrayList<>();// 实验室
    private ArrayList<ProjectBean.RowsBean> list3 = new ArrayList<>();// 项目

    private ArrayList<ScreenDialogItemBean> data = new ArrayList<>();//接收人
    private ArrayList<ScreenDialogItemBean> data2 = new ArrayList<>();//实验室
    private ArrayList<ScreenDialogItemBean> data3 = new ArrayList<>();//项目


    /**
     * Names from the grids, each starting as "" and overwritten only when its grid has a selected
     * item at confirm time.
     */
    private String projectCode = "";
    private String laboratoryName = "";
    private String Recipients = ""; //接收人


    private OnDialogClickListener onDialogClickListener;
    public interface OnDialogClickListener {
        void onCancel(); // 取消
        /**
         * Receives display names: the user's real name, the lab name, and the project code.
         */
        void onDetermine(String Recipients,String laboratoryName,String projectCode); // 确定
        void onDismiss(); // 关闭
    }
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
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
        // The adapters wrap the field lists directly, so the items that toArrListString appends
        // show up once initData notifies the adapters.
        screenDialogAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, data);
        applyManAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, data2);
        projectAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, data3);
        projectRecyclerView.setAdapter(projectAdapter);
        recyclerView.setAdapter(screenDialogAdapter);
        applyManRecyclerView.setAdapter(applyManAdapter);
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
            // Clearing fires onCancel first, then deselects every item in all three grids, and
            // leaves the dialog open.
            @Override
            public void onClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                screenDialogAdapter.cancelClickAll();
                applyManAdapter.cancelClickAll();
                projectAdapter.cancelClickAll();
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
                // Each scan reads its own adapter's current items, so the names passed on reflect
                // the selections at the moment of confirming.
                getRecipientsItem();
                getClickLaboratoryId();
                getClickItemProjectId();
                if (onDialogClickListener != null) {
                    onDialogClickListener.onDetermine(Recipients,laboratoryName,projectCode);
                }
                dismiss();
            }
        });

    }

    /**
     * 获取选中的接收人
     */
    private void getRecipientsItem() {
        // 获取接收人集合
        List<ScreenDialogItemBean> list = screenDialogAdapter.getData();
        //获取选中item 的名称
        for (int i = 0; i < list.size(); i++){
            // Only the first selected item counts: with users "A", "B" and "C", and both "B" and
            // "C" selected, Recipients becomes "B".
            if (list.get(i).isClick()) {
                Recipients = list.get(i).getName();
                break;
            }
        }
    }
    /**
     * 获取选中的实验室
     */
    private void getClickLaboratoryId() {
        // 获取实验室集合
        List<ScreenDialogItemBean> list = applyManAdapter.getData();
        //获取选中item 的名称
        for (int i = 0; i < list.size(); i++){
            // Same first-match rule; the stored value is the lab name, not its id.
            if (list.get(i).isClick()) {
                laboratoryName = list.get(i).getName();
                break;
            }
        }
    }
    /**
     * 获取选中的项目
     */
    private void getClickItemProjectId() {
        // 获取项目集合
        List<ScreenDialogItemBean> list = projectAdapter.getData();
        //获取选中item 的名称
        for (int i = 0; i < list.size(); i++){
            // Same first-match rule; the item name here is the project code, so that is what gets
            // stored.
            if (list.get(i).isClick()) {
                projectCode = list.get(i).getName();
                break;
            }
        }
    }


    /**
     * 初始化数据
     */
    private void toArrListString() {
        // Each user becomes a new bean holding the real name and the account id as a String,
        // appended to data.
        for (int i = 0; i < list.size(); i++) {
            ScreenDialogItemBean bean = new ScreenDialogItemBean();
            DirectUser.RowsBean entry = list.get(i);
            bean.setName(entry.getRealName());
            bean.setId(entry.getAccountId() + "");
            data.add(bean);
        }
        // Each lab contributes its lab name and its ID as a String, appended to data2.
        for (int i = 0; i < list2.size(); i++) {
            ScreenDialogItemBean bean = new ScreenDialogItemBean();
            LabBean.RowsBean entry = list2.get(i);
            bean.setName(entry.getLabName());
            bean.setId(entry.getID() + "");
            data2.add(bean);
        }
        // Each project is shown by its project code, with its ID kept as a String, appended to
        // data3.
        for (int i = 0; i < list3.size(); i++) {
            ScreenDialogItemBean bean = new ScreenDialogItemBean();
            ProjectBean.RowsBean entry = list3.get(i);
            bean.setName(entry.getProjectCode());
            bean.setId(entry.getID() + "");
            data3.add(bean);
        }
    }
    /**
     * Packs the three lists into the arguments so that onCreate can read them back, including
     * after the system recreates the dialog.
     */
    public static SignForDialog newInstance(ArrayList<DirectUser.RowsBean> list,ArrayList<LabBean.RowsBean> list2,ArrayList<ProjectBean.RowsBean> list3) {
        SignForDialog dialog = new SignForDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY, list);
        bundle.putParcelableArrayList(KEY2, list2);
        bundle.putParcelableArrayList(KEY3, list3);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the dialog has to be built through newInstance.
        list = getArguments().getParcelableArrayList(KEY);
        list2 = getArguments().getParcelableArrayList(KEY2);
        list3 = getArguments().getParcelableArrayList(KEY3);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.sign_for_dialog;
    }


    @Override
    protected void initData() {
        // Does nothing until all three adapters exist; after that, it redraws every grid from the
        // current item lists.
        if (screenDialogAdapter != null && applyManAdapter != null && projectAdapter != null) {
            screenDialogAdapter.notifyDataSetChanged();
            applyManAdapter.notifyDataSetChanged();
            projectAdapter.notifyDataSetChanged();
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
