/*
 * BaseQuickAdapter for Projects.Response rows; the caller passes the row layout, which must
 * contain tv_project_item.
 */
package com.velrorix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.Projects;

import java.util.List;

/**
 * Project picker rows (ProjectDialog, ProjectItemDialog): each row shows the project code.
 */
public class ProjectAdapter extends BaseQuickAdapter<Projects.Response, BaseViewHolder> {

    public ProjectAdapter(int layoutResId, List<Projects.Response> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Projects.Response item) {
        // Only the project code is shown.
        helper.setText(R.id.tv_project_item, item.getProjectCode());
    }
}
