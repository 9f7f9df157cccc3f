/*
 * Holds a request body that lists the materials to look up plus two boolean options. Both options
 * start as true, so a caller that only fills Materiels sends both as true. The Materiels list
 * stays null until set.
 */
package com.velrorix.bean;

import java.util.List;

public class ForMaterielsParam {

    /**
     * Both flags default to true, not the boolean default of false, so turning an option off needs
     * an explicit setter call with false.
     */
    private boolean IsUnattended = true;
    private boolean IsNeedKeeperAuth = true;

    public boolean isNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    /**
     * The accessor names drop the Is prefix used by the fields, so a property name taken from
     * these methods differs from the field name.
     */
    public void setNeedKeeperAuth(boolean IsNeedKeeperAuth) {
        this.IsNeedKeeperAuth = IsNeedKeeperAuth;
    }

    public void setUnattended(boolean unattended) {
        IsUnattended = unattended;
    }

    public boolean isUnattended() {
        return IsUnattended;
    }

    /**
     * Null until setMateriels is called; nothing here builds an empty list.
     */
    private List<MaterielsDTO> Materiels;

    public List<MaterielsDTO> getMateriels() {
        return Materiels;
    }

    public void setMateriels(List<MaterielsDTO> Materiels) {
        this.Materiels = Materiels;
    }

    public static class MaterielsDTO {

        private int MaterielId;
        private String MaterielNumber;
        private String CASNumber;

        public int getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(int MaterielId) {
            this.MaterielId = MaterielId;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String MaterielNumber) {
            this.MaterielNumber = MaterielNumber;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }
    }
}
