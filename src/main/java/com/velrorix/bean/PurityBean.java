/*
 * Holds rows of purity entries, each a Code and Name pair; no code or message is kept, so only the
 * rows are read.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Bottle purity dictionary.
 */
public class PurityBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String Code;
        private String Name;

        public String getCode() {
            return Code;
        }

        public String getName() {
            return Name;
        }
    }
}
