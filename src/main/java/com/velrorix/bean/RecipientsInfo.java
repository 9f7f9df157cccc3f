package com.velrorix.bean;

/**
 * Holds a name and a warehouse name as strings plus a boolean flag for each, with overloaded
 * setters that pick the string field or the flag by argument type.
 */
public class RecipientsInfo {
    private String Name;
    private String WarehouseName;
    private boolean isName ;
    private boolean isWarehouseName;

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        WarehouseName = warehouseName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


    public boolean isWarehouseName() {
        return isWarehouseName;
    }


    public void setWarehouseName(boolean warehouseName) {
        isWarehouseName = warehouseName;
    }

    public boolean isName() {
        return isName;
    }

    /**
     * Overloads setName(String): setName("x") stores the name, setName(true) sets the flag, and
     * setName(null) can only match the String version because a boolean cannot be null.
     */
    public void setName(boolean name) {
        isName = name;
    }

}
