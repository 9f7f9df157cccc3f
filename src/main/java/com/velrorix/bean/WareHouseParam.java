/*
 * Carries a list of materiel id strings, kept by reference and null until set.
 */
package com.velrorix.bean;

import java.util.List;

public class WareHouseParam {

    private List<String> MaterielIds;

    public void setMaterielIds(List<String> materielIds) {
        MaterielIds = materielIds;
    }


    public List<String> getMaterielIds() {
        return MaterielIds;
    }
}
