/*
 * Plain data holder for one delivery row: three text fields shown to the user and a selection
 * flag. The flag starts false, so new rows load unticked until setSelect is called.
 */
package com.velrorix.voBean;

/**
 * One row of the sign-for-delivery list.
 */
public class SignForDeliveryVo {

    private String chinName;
    private String barcode;
    private String requester;
    private boolean select;

    public String getChinName() {
        return chinName;
    }

    public void setChinName(String chinName) {
        this.chinName = chinName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
