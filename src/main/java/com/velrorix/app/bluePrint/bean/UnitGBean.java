/*
 * Holds a result code and a list of rows, each with a single Code string. The class has getters
 * only, so the fields are filled by deserialization.
 */
package com.velrorix.app.bluePrint.bean;

import java.util.List;

/**
 * Unit / packing unit dictionary.
 */
public class UnitGBean {

    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String Code;

        public String getCode() {
            return Code;
        }
    }
}
