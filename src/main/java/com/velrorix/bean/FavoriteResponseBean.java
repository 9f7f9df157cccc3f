/*
 * Holds a paged list response whose rows describe compounds, each with identifiers, names,
 * molecular data and creator details. Every accessor reads or writes its field directly with no
 * conversion, unlike the category handling in FavBean and FavSubBean. The rows list is not
 * initialized, so it stays null until setRows is called.
 */
package com.velrorix.bean;

import java.util.List;

public class FavoriteResponseBean {

    private int total;
    private int code;
    private String message;
    /**
     * Stays null until set; callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Carries a narrower set of fields than FavBean.RowsBean: it uses CompoundId where that class
     * uses MaterielId, and it has no category, photo, flags or nested bean.
     */
    public static class RowsBean {

        private int ID;
        private int CompoundId;
        private int CreateUserId;
        private String CreateDate;
        private String OrganCode;
        private String ChinName;
        private String ChemName;
        /**
         * Molecular weight is stored as a String, so any numeric use needs a parse first.
         */
        private String MolecularWeight;
        private String MolecularFormula;
        private String CASNumber;
        private String MDLNumber;
        private String CompoundType;

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String chemName) {
            ChemName = chemName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public String getCompoundType() {
            return CompoundType;
        }

        public void setCompoundType(String compoundType) {
            CompoundType = compoundType;
        }

        public String getMolecularWeight() {
            return MolecularWeight;
        }

        public void setMolecularWeight(String molecularWeight) {
            MolecularWeight = molecularWeight;
        }

        public String getMolecularFormula() {
            return MolecularFormula;
        }

        public void setMolecularFormula(String molecularFormula) {
            MolecularFormula = molecularFormula;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getCompoundId() {
            return CompoundId;
        }

        public void setCompoundId(int compoundId) {
            // Kept separate from ID; the two ids are set independently, and nothing here keeps
            // them equal or different.
            CompoundId = compoundId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String organCode) {
            OrganCode = organCode;
        }
    }
}
