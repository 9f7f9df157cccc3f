/*
 * Carries a single refresh flag that stays false until setRefresh changes it.
 */
package com.velrorix.bean;

public class EventWithdrawal {

    private boolean isRefresh;

    public void setRefresh(boolean refresh) {
        this.isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
