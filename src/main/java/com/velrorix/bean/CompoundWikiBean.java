/*
 * Holds one page of source search results; total is its own field, not derived from rows.size(),
 * so the two can differ.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Compound source search page.
 */
public class CompoundWikiBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * Each row carries the id, three name forms and CAS number, a lighter shape than
         * CompoundMolBean.RowsBean, which adds an image path and hazard flags.
         */
        private int ID;
        private String ChinName;
        private String Alias;
        private String ChemName;
        private String CASNumber;

        public int getID() {
            return ID;
        }

        public String getChinName() {
            return ChinName;
        }

        public String getAlias() {
            return Alias;
        }

        public String getChemName() {
            return ChemName;
        }

        public String getCASNumber() {
            return CASNumber;
        }
    }
}
