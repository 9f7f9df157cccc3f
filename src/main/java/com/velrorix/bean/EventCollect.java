/*
 * Carries one list of NeoBottle items, stored and returned by reference, null until set.
 */
package com.velrorix.bean;

import java.util.List;

public class EventCollect {

    private List<NeoBottle> listData;

    public void setListData(List<NeoBottle> listData) {
        this.listData = listData;
    }

    public List<NeoBottle> getListData() {
        return listData;
    }
}
