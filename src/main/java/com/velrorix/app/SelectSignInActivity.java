/*
 * Screen for picking a sign-in recipient from a vertical list of ten identical sample names.
 * initData relies on initView having run first: it fills the shared data list and then notifies
 * the adapter created there. The title's right action returns result code 3 and closes the screen.
 * The keyboard search action in the query field only hides the keyboard and does not filter the
 * list.
 */
package com.velrorix.app;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrorix.adapter.SelectSignInAdapter;
import com.velrorix.app.databinding.SelectSigninActivityBinding;
import com.velrorix.util.InputMethodUtils;
import com.velrorix.voBean.SelectSignInVo;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseActivity2;
import zuo.biao.library.view.RecycleViewDivider;
import zuo.biao.library.view.TitleLayout;

//选择签收人
public class SelectSignInActivity extends BaseActivity2<SelectSigninActivityBinding> {
    /**
     * The same list is given to the adapter, so items added in initData appear once
     * notifyDataSetChanged is called.
     */
    private List<SelectSignInVo> data = new ArrayList<SelectSignInVo>();
    private SelectSignInAdapter selectSignInAdapter;

    @Override
    protected void initListener() {
        getBinding().editQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; any other action returns false and keeps the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.hideInputMethod(SelectSignInActivity.this);
                    return true;
                }
                return false;
            }
        });
        getBinding().titleLayout.setRightTextClickListener(new TitleLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Result code 3 is sent with no data intent.
                setResult(3);
                finish();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initLayout() {
        return R.layout.select_signin_activity;
    }

    @Override
    protected void initData() {
        for (int i = 0; i < 10; i++) {
            SelectSignInVo vo = new SelectSignInVo();
            vo.setName("赵某某");
            data.add(vo);
        }
        // selectSignInAdapter is null until initView runs, so this call depends on that order.
        selectSignInAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecycleViewDivider itemDecoration = new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 10, ContextCompat.getColor(this, R.color.bg_color1));
        getBinding().mRecyclerView.addItemDecoration(itemDecoration);
        selectSignInAdapter = new SelectSignInAdapter(R.layout.item_select_sign_in, data);
        getBinding().mRecyclerView.setAdapter(selectSignInAdapter);
        getBinding().titleLayout.setActivity(this);
    }
}
