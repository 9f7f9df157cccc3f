/*
 * Builds a direct out-of-storage request from several parts: the requester (user, department,
 * project, lab, phone, organisation), the items as a single barcode or a barcode list, a
 * sub-quantity, and sub-packages that each carry a barcode and an estimated amount. All values are
 * stored as given. The class does no checks and does not convert between the single and list
 * forms.
 */
package com.velrorix.bean;

import java.util.List;

public class UnmanDirectOutStorageBean {

    /**
     * Only setSubOperate writes this flag, and the class has no getter for it. It defaults to
     * false.
     */
    private boolean IsSubOperate;
    private String DeptId;
    private String ProjectCode;
    private String ProjectId;
    /**
     * An int here, so an unset user id reads as 0, not null.
     */
    private int UserId;
    private String UserName;
    private String Lab;
    private String Phone;
    private String OrganCode;
    private String Barcode;
    /**
     * A float, so it reads 0 when never set.
     */
    private float SubQuantity;
    /**
     * Null until setSubPackages is called. The list reference is kept, not copied, so later
     * changes by the caller show through.
     */
    private List<SubPackagesBean> SubPackages;
    private List<String> Barcodes;

    public void setSubOperate(boolean subOperate) {
        IsSubOperate = subOperate;
    }

    public void setSubPackages(List<SubPackagesBean> subPackages) {
        SubPackages = subPackages;
    }

    public List<SubPackagesBean> getSubPackages() {
        return SubPackages;
    }


    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String DeptId) {
        this.DeptId = DeptId;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String ProjectCode) {
        this.ProjectCode = ProjectCode;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getLab() {
        return Lab;
    }

    public void setLab(String Lab) {
        this.Lab = Lab;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }

    public List<String> getBarcodes() {
        return Barcodes;
    }

    public void setBarcodes(List<String> Barcodes) {
        this.Barcodes = Barcodes;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public float getSubQuantity() {
        return SubQuantity;
    }

    public void setSubQuantity(float SubQuantity) {
        this.SubQuantity = SubQuantity;
    }

    /**
     * Static nested, so instances need no outer object; EstimatedAmount is text, not a number.
     */
    public static class SubPackagesBean {

        private String Barcode;
        private String EstimatedAmount;

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(String EstimatedAmount) {
            this.EstimatedAmount = EstimatedAmount;
        }
    }
}
