/*
 * Shows a popup below an anchor view: the caller's layout is inflated, three four-column grids
 * inside it are filled from one item list, and the activity window is dimmed while it is open and
 * restored on dismiss. One lazily created instance serves all callers, and its popupWindow field
 * points at the popup from the latest ContentView call, which is the one a tap on the empty area
 * closes.
 */
package com.velrorix.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrorix.adapter.ScreenDialogAdapter;
import com.velrorix.app.R;
import com.velrorix.bean.ScreenDialogItemBean;

import java.util.ArrayList;

import zuo.biao.library.view.RecycleGridDivider;

public class CommonPopupWindowHelper {

    /**
     * Created on the first getInstance call and reused afterwards; nothing here resets it.
     */
    private static CommonPopupWindowHelper Instance;
    /**
     * Overwritten on every ContentView call, so an earlier popup still on screen is no longer
     * referenced here.
     */
    private PopupWindow popupWindow;

    public static CommonPopupWindowHelper getInstance() {
        if (Instance == null) {
            Instance = new CommonPopupWindowHelper();
        }
        return Instance;
    }


    /**
     * The inflated layout must contain mRecyclerView, projectRecyclerView, applyManRecyclerView
     * and tvEmpty, since intiView uses each lookup without a null check.
     */
    public void ContentView(Activity activity, int layoutID, ArrayList<ScreenDialogItemBean> list, View parent) {
        View contentView;
        // Inflating with no root drops the root's XML layout params; the PopupWindow constructor
        // below supplies match-parent width and wrap-content height instead.
        contentView = LayoutInflater.from(activity).inflate(layoutID,null);
        //初始化
        intiView(contentView,activity,list);
        //获取当前窗体
        final Window window = activity.getWindow();

        // The last argument makes the popup focusable from creation, so it takes input focus while
        // shown.
        popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //对焦体变灰;

        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the whole activity window to 40% opacity. The dismiss listener below restores
        // the previous alpha when the popup closes.
        final float previousAlpha = params.alpha;
        params.alpha = 0.4f;
        activity.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Attributes are fetched again at dismiss time so other window changes made
                // meanwhile are kept and only alpha is reverted, e.g. 0.4 back to 1.0 if that was
                // the earlier value.
                WindowManager.LayoutParams restored = window.getAttributes();
                restored.alpha = previousAlpha;
                window.setAttributes(restored);
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A fully transparent oval, so the popup itself draws nothing behind the content view.
        popupWindow.setBackgroundDrawable(getDrawable(activity));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(contentView);
        //在 parent 下方显示
        popupWindow.showAsDropDown(parent);
    }

    /**
     * 初始化视图
     */
    private void intiView(View view, Context activity, ArrayList<ScreenDialogItemBean> list) {
        //获得 recyclerView
        RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
        RecyclerView projectRecyclerView = view.findViewById(R.id.projectRecyclerView);
        RecyclerView applyManRecyclerView = view.findViewById(R.id.applyManRecyclerView);
        //新建 layoutManager
        GridLayoutManager manager = new GridLayoutManager(activity,4);
        GridLayoutManager applyManManager = new GridLayoutManager(activity,4);
        GridLayoutManager projectManager = new GridLayoutManager(activity,4);
        //平滑滚动条
        manager.setSmoothScrollbarEnabled(true);
        applyManManager.setSmoothScrollbarEnabled(true);
        projectManager.setSmoothScrollbarEnabled(true);

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        projectRecyclerView.setLayoutManager(projectManager);
        projectRecyclerView.setHasFixedSize(true);
        projectRecyclerView.setNestedScrollingEnabled(false);
        applyManRecyclerView.setLayoutManager(applyManManager);
        TextView emptyView = view.findViewById(R.id.tvEmpty);
        mRecyclerView.addItemDecoration(new RecycleGridDivider(10,R.color.white));
        projectRecyclerView.addItemDecoration(new RecycleGridDivider(10,R.color.white));
        applyManRecyclerView.setHasFixedSize(true);
        applyManRecyclerView.setNestedScrollingEnabled(false);
        applyManRecyclerView.addItemDecoration(new RecycleGridDivider(10,R.color.white));
        // All three adapters receive the same list object, so the grids show the same items and a
        // change to list appears in each once it is notified.
        ScreenDialogAdapter adapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, list);
        ScreenDialogAdapter applyManAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, list);
        ScreenDialogAdapter projectAdapter = new ScreenDialogAdapter(R.layout.screen_dialog_item, list);
        projectRecyclerView.setAdapter(projectAdapter);
        mRecyclerView.setAdapter(adapter);
        applyManRecyclerView.setAdapter(applyManAdapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also runs the dismiss listener set in ContentView, which
                // restores the window alpha.
                popupWindow.dismiss();
            }
        });
        adapter.notifyDataSetChanged();
    }


    private Drawable getDrawable(Activity activity) {
        /**
         * 将颜色定义为一个有形的图片；
         * */
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        // Only the paint colour matters; being transparent, the oval shape is never visible.
        drawable.getPaint().setColor(activity.getResources().getColor(android.R.color.transparent));
        return drawable;
    }


}
