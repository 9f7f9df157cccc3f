/*
 * Narrows SomeoneOnDutyAdapter: the constructor always passes false as the base class's fourth
 * argument. The nested listener type and its setter let callers register a listener through this
 * class, while the base setter does the work.
 */
package com.velrorix.adapter;

import androidx.fragment.app.FragmentManager;

import com.velrorix.bean.ReagentCarBean;

import java.util.List;

/**
 * Request-cart rows of an unattended warehouse: the same row as SomeoneOnDutyAdapter, but without
 * the delivery switch, since these requests are always picked up by the requester.
 */
public class UnmannedOnDutyAdapter extends SomeoneOnDutyAdapter {

    public interface OnItemClickListener extends SomeoneOnDutyAdapter.OnItemClickListener {
    }

    public UnmannedOnDutyAdapter(int layoutResId, List<ReagentCarBean.Row> data, FragmentManager fragmentManager) {
        super(layoutResId, data, fragmentManager, false);
    }

    public void setItemListener(OnItemClickListener itemListener) {
        super.setItemListener(itemListener);
    }
}
