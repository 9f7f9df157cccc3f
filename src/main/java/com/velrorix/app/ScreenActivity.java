/*
 * Filter screen with two four-column grids, each filled with twenty generated sample names and
 * backed by its own adapter. initView builds both adapters, and the click handlers set in
 * initPresenter read them. The clear button resets the choice in both adapters. The confirm button
 * toasts each chosen name, returns result code 1100 and closes the screen.
 */
package com.velrorix.app;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velrorix.adapter.RecipientsAdapter;
import com.velrorix.adapter.ScreenAdapter;
import com.velrorix.app.databinding.ActivityScreenBinding;
import com.velrorix.bean.RecipientsInfo;
import com.velrorix.bean.ScreenInfo;

import java.util.ArrayList;

import zuo.biao.library.base.BaseActivity2;
import zuo.biao.library.util.ToastUtils;

/**
 * 筛选
 */
public class ScreenActivity extends BaseActivity2<ActivityScreenBinding> {

    /**
     * Both adapters stay null until initView creates them; the click handlers check for null
     * before touching them.
     */
    private RecipientsAdapter recipientsAdapter;
    private ScreenAdapter screenAdapter;

    @Override
    protected void initListener() {
        getBinding().titleLayout.setActivity(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {
        getBinding().tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != screenAdapter) {
                    screenAdapter.emptyChoice();
                }
                if (null != recipientsAdapter) {
                    recipientsAdapter.emptyChoice();
                }
            }
        });
        getBinding().tvFix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != screenAdapter) {
                    // Each adapter is checked on its own, so a choice in both grids gives two
                    // toasts, screen entry first.
                    ScreenInfo choiceInfo = screenAdapter.getChoiceInfo();
                    if (choiceInfo != null) {
                        ToastUtils.showLongToast(choiceInfo.getName());
                    }
                }
                if (null != recipientsAdapter) {
                    RecipientsInfo choiceInfo = recipientsAdapter.getChoiceInfo();
                    if (choiceInfo != null) {
                        ToastUtils.showLongToast(choiceInfo.getName());
                    }
                }
                // The result always carries code 1100 and an empty string under "Key", whatever
                // was chosen; the chosen names are only toasted and do not go into the result.
                setResult(1100, new Intent().putExtra("Key", ""));
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        getBinding().screenRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().recipientsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The entries differ only by the index appended to a fixed prefix, so both lists always
        // hold exactly twenty items.
        ArrayList<ScreenInfo> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ScreenInfo screenInfo = new ScreenInfo();
            screenInfo.setName("仓库" + i);
            list.add(screenInfo);
        }
        ArrayList<RecipientsInfo> recipientsList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RecipientsInfo screenInfo = new RecipientsInfo();
            screenInfo.setName("名字" + i);
            recipientsList.add(screenInfo);
        }
        screenAdapter = new ScreenAdapter(R.layout.adapter_screen, list);
        screenAdapter.setSelectAll(false);
        recipientsAdapter = new RecipientsAdapter(R.layout.adapter_screen, recipientsList);
        recipientsAdapter.setSelectAll(false);
        getBinding().recipientsRecyclerView.setAdapter(recipientsAdapter);
        getBinding().screenRecyclerView.setAdapter(screenAdapter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_screen;
    }

    public void cleanUp() {

    }

    public void FixData() {

    }

}
