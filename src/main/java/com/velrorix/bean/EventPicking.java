/*
 * Carries one refresh flag, false until setRefresh(true) is called.
 */
package com.velrorix.bean;

public class EventPicking {

    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        this.isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
