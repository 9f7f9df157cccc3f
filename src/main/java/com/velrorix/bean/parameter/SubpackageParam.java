/*
 * Holds six values, four strings, a float and an int, each behind a getter and setter, with no
 * checks between them.
 */
package com.velrorix.bean.parameter;

public class SubpackageParam {
    private String Barcode;
    /**
     * A float keeps about seven significant digits, so a quantity of 16777217 is stored as
     * 16777216 and 0.1 is held only approximately; zero and negative amounts are accepted, and
     * nothing compares Barcode with SubBarcode.
     */
    private float SubQuantity;
    private String SubBarcode;
    private int CreateUserId;
    private String CreateUserName;
    private String OrganCode;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public float getSubQuantity() {
        return SubQuantity;
    }

    public void setSubQuantity(float subQuantity) {
        SubQuantity = subQuantity;
    }

    public String getSubBarcode() {
        return SubBarcode;
    }

    public void setSubBarcode(String subBarcode) {
        SubBarcode = subBarcode;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }
}
