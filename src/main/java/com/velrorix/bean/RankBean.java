/*
 * Holds ranking rows, each a RealName and an int Count; nothing here sorts rows, so they keep the
 * order received.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Request count ranking.
 */
public class RankBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String RealName;
        private int Count;

        public String getRealName() {
            return RealName;
        }

        public int getCount() {
            return Count;
        }
    }
}
