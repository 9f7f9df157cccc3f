/*
 * Turns server sign-for-delivery rows into list rows through one shared, stateless instance.
 * SignForDeliveryBeanToVo copies three fields per row and starts every row unticked.
 */
package com.velrorix.util;

import com.velrorix.bean.SignForDeliveryBean;
import com.velrorix.voBean.SignForDeliveryVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts server beans to the view objects the lists show.
 */
public class BeanToVo {

    /**
     * Created when the class loads. The converter holds no state, so every caller can share it.
     */
    private static final BeanToVo INSTANCE = new BeanToVo();

    private BeanToVo() {
    }

    public static BeanToVo getInstance() {
        return INSTANCE;
    }

    /**
     * One unticked row per request: name, barcode and requester. A null list gives an empty one.
     */
    public List<SignForDeliveryVo> SignForDeliveryBeanToVo(List<SignForDeliveryBean.RowsBean> rows) {
        // A new list is built on each call, so callers may change it; rows keep the order of the
        // input.
        List<SignForDeliveryVo> list = new ArrayList<>();
        if (rows == null) {
            return list;
        }
        for (SignForDeliveryBean.RowsBean row : rows) {
            SignForDeliveryVo vo = new SignForDeliveryVo();
            vo.setChinName(row.getChinName());
            vo.setBarcode(row.getBarcode());
            vo.setRequester(row.getRequester());
            vo.setSelect(false);
            list.add(vo);
        }
        return list;
    }
}
