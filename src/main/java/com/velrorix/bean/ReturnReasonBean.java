/*
 * Holds code, message and rows, each row reduced to a single Name; rows keep the order received,
 * and a row without Name yields null from getName.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Dictionary item list (return / scrap reasons): rows of named entries.
 */
public class ReturnReasonBean {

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

        private String Name;

        public String getName() {
            return Name;
        }
    }
}
