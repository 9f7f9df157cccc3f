/*
 * Holds the same five values as DPickingParameter behind getter and setter pairs, except that
 * PickerId is a String, so an unset id reads as null rather than 0.
 */
package com.velrorix.bean.parameter;

import java.util.List;

public class DirectParameter {

    private String PickerId;
    private String PickDate;

    public String getPickerId() {
        return PickerId;
    }

    public void setPickerId(String pickerId) {
        PickerId = pickerId;
    }

    private String OrganCode;
    private String Picker;

    public String getPicker() {
        return Picker;
    }

    public void setPicker(String picker) {
        Picker = picker;
    }

    public String getPickDate() {
        return PickDate;
    }

    public void setPickDate(String pickDate) {
        PickDate = pickDate;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public List<Integer> getRequestIds() {
        return RequestIds;
    }

    /**
     * Keeps the list reference it is given without copying, so later changes to that list show
     * through getRequestIds.
     */
    public void setRequestIds(List<Integer> requestIds) {
        RequestIds = requestIds;
    }

    private List<Integer> RequestIds;
}
