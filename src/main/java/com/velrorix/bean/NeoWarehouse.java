/*
 * Mutable warehouse record of id, code, name and companyId, all strings; code and companyId have
 * setters but no getters.
 */
package com.velrorix.bean;

/**
 * Warehouse entry of the return screen spinner; the spinner shows its name.
 */
public class NeoWarehouse {

    private String id;
    private String code;
    private String name;
    private String companyId;

    /**
     * Returns name as is, so an unset name gives null rather than a label.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
