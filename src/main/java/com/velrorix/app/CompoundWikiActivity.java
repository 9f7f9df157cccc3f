/*
 * Serves as the entry screen of the material encyclopedia. A keyword typed into the bound text
 * field is sent to the search list screen under the extra "keyword". The right title-bar action
 * and the second button both open the structure-drawing search screen. onCreate inflates the
 * layout and then binds the views, so the field can be used only after that binding.
 */
package com.velrorix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.TitleBarBuilder;
import zuo.biao.library.util.T;

// 该Activity作用：
// 1. 材料化学品百科入口。
// 2. 进入该Activity，进行关键字搜索跳转至搜索列表页(CompoundWikiSearchListActivity.java)。
// 3. 手动绘制编辑化学材料进行搜索跳转至绘制编辑搜索页(ModEditSearchActivity.java)。
public class CompoundWikiActivity extends BaseActivity{

    /**
     * Set by ButterKnife.bind in onCreate and read only when a button is clicked; it is null
     * before binding.
     */
    @BindView(R.id.et_compound_wiki_keyword)
    EditText mEtCompoundWikiKeyword;  // 材料化学品百科关键字输入

    // 重写onCreate(Bundle savedInstanceState)方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_wiki);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
    }

    // 重写onResume()方法
    @Override
    protected void onResume() {
        super.onResume();
    }

    // initView()方法
    @Override
    public void initView() {

    }

    // initData()方法
    @Override
    public void initData() {

    }

    // initEvent()方法
    @Override
    public void initEvent() {

    }

    // getActivity()方法
    @Override
    public Activity getActivity() {
        return this;
    }

    // initTitleBar()方法
    @Override
    public void initTitleBar() {
        // The right icon opens the same drawing search as the second button, and the left arrow
        // just finishes this screen.
        new TitleBarBuilder(this).setMiddleTitleTextView(context.getString(R.string.material_encyclopedia))
                .withLeftArrowShowDefault()
                .setRightTextView(getString(R.string.CompoundWikiActivity1))
                .setRightIconListener(view -> toActivity(new Intent(this,
                        ModEditSearchActivity.class)))
                .setLeftIconListener(view -> finish());
    }

    // 使用butterknife的@OnClick注解绑定按钮点击事件
    // onViewClicked(View view)方法
    @OnClick({R.id.bt_compound_wiki_search, R.id.bt_compound_wiki_mod_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 关键字搜索按钮响应
            case R.id.bt_compound_wiki_search:
                // 如果没有输入关键字则提示，如果有则传值至CompoundWikiSearchListActivity，进行搜索
                if (mEtCompoundWikiKeyword.getText().length() < 1) {
                    T.s(getString(R.string.input_empty));
                    return;
                }
                Intent intent = new Intent(CompoundWikiActivity.this, CompoundWikiSearchListActivity.class);
                // The extra name "keyword" must match the name the search list screen reads in its
                // onCreate.
                intent.putExtra("keyword", mEtCompoundWikiKeyword.getText().toString());
                toActivity(intent);
                break;
            // 绘制编辑搜索按钮响应
            case R.id.bt_compound_wiki_mod_search:
                toActivity(new Intent(CompoundWikiActivity.this, ModEditSearchActivity.class));
                break;
        }
    }
}
