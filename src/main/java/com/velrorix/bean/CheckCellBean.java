/*
 * Pairs a cell name with its code as two independent strings with plain accessors; both start
 * null.
 */
package com.velrorix.bean;

public class CheckCellBean {

    private String CellName;
    private String Code;

    public String getCellName() {
        return CellName;
    }

    public void setCellName(String CellName) {
        this.CellName = CellName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }
}
