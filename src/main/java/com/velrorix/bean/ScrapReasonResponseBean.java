package com.velrorix.bean;

/**
 * Scrap reason dictionary: the same item list as ReturnReasonBean
 * (ScrapReasonResponseBean.RowsBean is ReturnReasonBean.RowsBean).
 */
public class ScrapReasonResponseBean extends ReturnReasonBean {
}
