/*
 * Holds one boolean, which is false until setRefresh changes it.
 */
package com.velrorix.bean;

public class PicErrorBean {

    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

}
