/*
 * Mutable holder of a display name and a boolean flag; the flag defaults to false, so an entry
 * reads as unchosen until setWarehouseName(true).
 */
package com.velrorix.bean;

/**
 * One choice of the filter screen; warehouseName marks the chosen entry.
 */
public class ScreenInfo {

    private String name;
    private boolean warehouseName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(boolean warehouseName) {
        this.warehouseName = warehouseName;
    }
}
