/*
 * Turns a material's hazard flags into drawable ids: a nonzero flag picks an icon, and zero leaves
 * a null id.
 */
package com.velrorix.help;

import com.velrorix.app.R;
import com.velrorix.bean.MaterialSearchBean;

public class MaterielBeanHelp {

    /**
     * Toxic and pretoxic both map to the same drawable; the other flags are only read.
     */
    public void materielBeanToVo(MaterialSearchBean.RowsBean.MaterielBean materielBean) {
        //是否危险品
        boolean isDangerous = materielBean.getDangerous() != 0;
        // Integer rather than int so that "no icon" can be null.
        Integer dangerousResId = isDangerous ? R.drawable.icon_dg_dg : null;

        /**
         * 是否有毒
         */
        boolean isToxic = materielBean.getToxic() != 0;
        Integer toxicResId = isToxic ? R.drawable.icon_dg_due : null;

        /**
         * 是否剧毒
         */
        boolean isPretoxic = materielBean.getPretoxic() != 0;
        Integer preToxicResId = isPretoxic ? R.drawable.icon_dg_due : null;


        /**
         * 是否精神药物
         */
        materielBean.getPsychotropic();


        /**
         * 是否麻醉
         */
        materielBean.getNarcotic();

        /**
         * 是否放射性
         */
        materielBean.getRadioactive();


        /**
         * 是否易制爆
         */
        materielBean.getExplosives();
    }
}
