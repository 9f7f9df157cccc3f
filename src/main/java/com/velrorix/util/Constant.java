package com.velrorix.util;

import zuo.biao.library.util.CommonConstant;

/**
 * Menu codes grouped the way the teacher's "more" panel shows them (see GetIconData).
 */
public class Constant {

    /** warehouse items: scrap, pick-out, in-stock, delivery, return, loss, stock check, photo in-stock, label print */
    public static final String[] WAREHOUSE_MANAGER_ROLES = {
            CommonConstant.CODE.SCRAP,
            CommonConstant.CODE.OUT_STORAGE,
            CommonConstant.CODE.IN_STORAGE,
            CommonConstant.CODE.DISTRIBUTION,
            CommonConstant.CODE.RETURN_WARE,
            CommonConstant.CODE.REPORT_LOSS,
            CommonConstant.CODE.CHECK,
            CommonConstant.CODE.CHECK_IN,
            CommonConstant.CODE.CODE_PRINT};

    /** bottom row: personal centre and exit */
    public static final String[] CUSTOM_BOTTOM_ROLES = {
            CommonConstant.CODE.ME,
            CommonConstant.CODE.EXIT};
}
