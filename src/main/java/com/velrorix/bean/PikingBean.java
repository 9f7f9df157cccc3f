/*
 * Holds code, message and picking rows, each a pick code, picker and pick time, all kept as
 * strings.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Picking list page.
 */
public class PikingBean {

    private int code;
    private String message;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String PickCode;
        private String Picker;
        /**
         * PickTime stays raw text, so any date formatting or sorting must parse it first.
         */
        private String PickTime;

        public String getPickCode() {
            return PickCode;
        }

        public String getPicker() {
            return Picker;
        }

        public String getPickTime() {
            return PickTime;
        }
    }
}
