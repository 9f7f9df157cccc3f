/*
 * Carries a list of materiel number strings, stored by reference and null until set.
 */
package com.velrorix.bean;

import java.util.List;

public class WareHouseNumberParam {

    private List<String> MaterielNumbers;

    public List<String> getMaterielNumbers() {
        return MaterielNumbers;
    }

    public void setMaterielNumbers(List<String> MaterielNumbers) {
        this.MaterielNumbers = MaterielNumbers;
    }
}
