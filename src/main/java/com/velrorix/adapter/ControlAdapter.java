/*
 * Shows one control-class icon per item. convert reads seven hazard flags from the bean and sets
 * the row's single ImageView. The checks run in a fixed order and each later match replaces the
 * earlier image, so only one icon is shown even when several flags are set.
 */
package com.velrorix.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velrorix.app.R;
import com.velrorix.bean.ControlBean;

import java.util.List;

/**
 * 用在管制标识
 */
public class ControlAdapter extends BaseQuickAdapter<ControlBean, BaseViewHolder> {
    public ControlAdapter(int layoutResId, @Nullable List<ControlBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ControlBean item) {
        boolean Dangerous = item.isDangerous();
        boolean Toxic = item.isToxic();
        boolean Pretoxic = item.isPretoxic();
        boolean Explosives = item.isExplosives();
        boolean Psychotropic = item.isPsychotropic();
        boolean Radioactive = item.isRadioactive();
        boolean Narcotic = item.isNarcotic();
        ImageView img_control=helper.getView(R.id.img_control);
        // The image is cleared first because recycled holders keep their last drawable; with no
        // flag set the view stays empty instead of showing a previous row's icon.
        img_control.setImageDrawable(null);
        // Order decides priority: an item that is both dangerous and narcotic ends with the
        // narcosis icon, because that check runs last.
        if (Dangerous) {
            img_control.setImageResource(R.drawable.icon_dg_dg);
        }
        if (Toxic){
            img_control.setImageResource(R.drawable.icon_dg_du);
        }
        if (Pretoxic){
            img_control.setImageResource(R.drawable.icon_dg_due);
        }
        if (Explosives){
            img_control.setImageResource(R.drawable.easy_detonation_icon);
        }
        if (Psychotropic){
            img_control.setImageResource(R.drawable.psychic_icon);
        }
        if (Radioactive){
            img_control.setImageResource(R.drawable.radiation_icon);
        }
        if (Narcotic){
            img_control.setImageResource(R.drawable.narcosis_icon);
        }
    }
}
