/*
 * Holds an int picker id, three strings and a list of integer ids, each behind a getter and
 * setter. RequestIds is declared after the methods that use it, which Java allows because a field
 * is visible to every method of its class.
 */
package com.velrorix.bean.parameter;

import java.util.List;

public class DPickingParameter {

    private int PickerId;
    private String PickDate;

    public int getPickerId() {
        return PickerId;
    }

    public void setPickerId(int pickerId) {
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
     * Stores the caller's list reference without copying, so changes made through either side are
     * seen by both; the list is null until set.
     */
    public void setRequestIds(List<Integer> requestIds) {
        RequestIds = requestIds;
    }

    private List<Integer> RequestIds;
}
