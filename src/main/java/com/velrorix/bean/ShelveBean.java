/*
 * Read-only nested model: rows of shelves, each with a list of cells carrying a CellName. Only
 * getters exist, and an unset list reads as null, so callers check before iterating.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Shelves of a warehouse with their cells.
 */
public class ShelveBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private List<CellsBean> Cells;

        public List<CellsBean> getCells() {
            return Cells;
        }

        public static class CellsBean {

            private String CellName;

            public String getCellName() {
                return CellName;
            }
        }
    }
}
