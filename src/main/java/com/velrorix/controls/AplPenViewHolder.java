/*
 * Holds the text views of one pending-approval row so recycled rows skip findViewById; the adapter
 * keeps it as the row's tag.
 */
package com.velrorix.controls;

import android.widget.TextView;

public class AplPenViewHolder {
    //名称
    public TextView mPeditemName;
    //申请编号
    public TextView mPeditemNum;
    //提交日期
    public TextView mPeditemDate;
    //申请人
    public TextView mPeditemRequester;

    public TextView mPeditemProjectCode;
    public TextView mPeditemSpec;
    public TextView mPeditemPurity;
    //ID
    public TextView mPeditemID;

}
