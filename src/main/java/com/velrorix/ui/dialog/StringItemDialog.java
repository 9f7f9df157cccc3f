/*
 * Shows a centered, single-column list of strings and reports the tapped entry's text and position
 * to ItemDialogClickListener. The list arrives through the constructor and is saved as a copy in
 * the instance state. When the system recreates the dialog through the no-argument constructor,
 * onCreate restores the list from that state, and initView then builds a StringItemAdapter over
 * it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velrorix.adapter.StringItemAdapter;
import com.velrorix.app.R;
import com.guoxiaoxing.phoenix.picker.ui.camera.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseDialog;

public class StringItemDialog extends BaseDialog{
    private RecyclerView recyclerViewContent; // 内容

    private List<String> list = new ArrayList<>();
    private StringItemAdapter adapter;

    private ItemDialogClickListener itemDialogClickListener;

    /**
     * Bundle key under which the list is saved and restored.
     */
    private static final String KEY_LIST = "string_item_dialog_list";

    /**
     * The framework recreates fragments through this constructor, so after recreation the list
     * comes only from the saved state.
     */
    public StringItemDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation savedInstanceState is null and the list from the constructor is kept;
        // if the key is missing, the current list is kept as well.
        if (savedInstanceState != null) {
            ArrayList<String> restored = savedInstanceState.getStringArrayList(KEY_LIST);
            if (restored != null) {
                list = restored;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (list != null) {
            // Copied into a new ArrayList because putStringArrayList takes an ArrayList, while the
            // field may hold any List.
            outState.putStringArrayList(KEY_LIST, new ArrayList<>(list));
        }
    }

    // 数据
    public StringItemDialog(List<String> list) {
        this.list = list;
    }
    public interface ItemDialogClickListener {
        void onItemClickListener(String title, int position); // 内容
    }

    public void setItemDialogClickListener(ItemDialogClickListener itemDialogClickListener) {
        this.itemDialogClickListener = itemDialogClickListener;
    }

    @Override
    protected void initView() {
        recyclerViewContent = getView().findViewById(R.id.recyclerView_content);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // 设置layoutManager
        recyclerViewContent.setLayoutManager(layoutManager);
        // 设置adapter
        adapter = new StringItemAdapter(R.layout.string_item, list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The title is read from the dialog's own list at the tapped position; the click
                // is ignored when no listener is set.
                String title = list.get(position);
                if (itemDialogClickListener != null) {
                    itemDialogClickListener.onItemClickListener(title, position);
                }
            }
        });
        recyclerViewContent.setAdapter(adapter);

    }

    @Override
    public int setUpLayoutId() {
        return R.layout.string_dialog;
    }


    @Override
    protected void initData() {

    }


    @Override
    public void onStart() {
        super.onStart();

        // Reapplied on every start: centered, dimmed by 0.2, full width, with a fixed height that
        // DeviceUtils.convertDipToPixels computes from 350; touching outside cancels.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setDimAmount((float) 0.2); // 这个可以调节背景透明度
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 代码控制宽度，也可以在样式文件里面设
        lp.height = DeviceUtils.convertDipToPixels(getActivity(), 350); // 代码控制高度，也可以在样式文件里面设
        window.setAttributes(lp);

    }


}
