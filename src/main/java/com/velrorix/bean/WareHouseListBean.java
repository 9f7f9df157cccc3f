/*
 * Minimal read-only list of warehouse rows carrying only a name; rows is null until populated.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * My warehouses (Warehouses/My).
 */
public class WareHouseListBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String Name;

        public String getName() {
            return Name;
        }
    }
}
