/*
 * Shows each string of the list in the tv_content text view and logs it while binding.
 */
package com.velrorix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;

import java.util.List;

import zuo.biao.library.util.LogUtil;

public class StringItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LogUtil.getInstance().d("item==="+item);
        helper.setText(R.id.tv_content,item);
    }
}
