/*
 * Holds a paged list response: a total, a code, a message and a list of RowsBean rows, where each
 * row describes one material record and carries its own FavSubBean. That FavSubBean in turn holds
 * bottle-level rows, so the data is nested two levels deep: FavBean rows, then FavSubBean rows
 * inside each one. Apart from the category code, every accessor only reads or writes its field.
 * The category code is converted through Utils in both directions, so the value read back is not
 * simply the one that was stored.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

public class FavBean {

    private int total;
    private int code;
    private String message;
    /**
     * Stays null until setRows is called, unlike FavSubBean, which starts with an empty list, so
     * callers must check for null before iterating.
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
     * One material row; the seven int flags below, the paging fields and the nested FavSubBean are
     * held alongside the descriptive strings without any check linking them.
     */
    public static class RowsBean {
        private int ID;
        private int MaterielId;
        private String MaterielNumber;
        private String CategoryCode;
        private String ChinName;
        private String ChemName;
        private String Alias;
        private String CASNumber;
        private String MDLNumber;
        private String MolecularWeight;
        private String MolecularFormula;
        private int CreateUserId;
        private String CreateDate;
        private String OrganCode;
        private String Photo;
        private String CompoundType;
        /**
         * These seven flags are stored as plain ints with no range check, so any int value a
         * caller sets is kept and returned unchanged; each defaults to 0 until set.
         */
        private int Toxic;
        private int Pretoxic;
        private int Dangerous;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        /**
         * Paging fields live on each row rather than on the outer bean, so every row carries its
         * own copy and nothing here keeps them in step with total.
         */
        private int totalSize;
        /**
         * Starts at 1 rather than the int default of 0, so a fresh row already points at the first
         * page.
         */
        private int pageIndex = 1;

        public int getToxic() {
            return Toxic;
        }

        public void setToxic(int toxic) {
            Toxic = toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public void setPretoxic(int pretoxic) {
            Pretoxic = pretoxic;
        }

        public int getDangerous() {
            return Dangerous;
        }

        public void setDangerous(int dangerous) {
            Dangerous = dangerous;
        }

        public int getExplosives() {
            return Explosives;
        }

        public void setExplosives(int explosives) {
            Explosives = explosives;
        }

        public int getPsychotropic() {
            return Psychotropic;
        }

        public void setPsychotropic(int psychotropic) {
            Psychotropic = psychotropic;
        }

        public int getRadioactive() {
            return Radioactive;
        }

        public void setRadioactive(int radioactive) {
            Radioactive = radioactive;
        }

        public int getNarcotic() {
            return Narcotic;
        }

        public void setNarcotic(int narcotic) {
            Narcotic = narcotic;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        /**
         * Returns the nested bean created at construction, so it is non-null unless setFavSubBean
         * was given null.
         */
        public FavSubBean getFavSubBean() {
            return mFavSubBean;
        }

        public void setFavSubBean(FavSubBean mFavSubBean) {
            this.mFavSubBean = mFavSubBean;
        }

        /**
         * Field initializers run at construction whatever their position in the class, so this
         * instance exists before any setter call even though it is declared after its accessors.
         */
        private FavSubBean mFavSubBean = new FavSubBean();

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String materielNumber) {
            MaterielNumber = materielNumber;
        }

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

        public String getAlias() {
            return Alias;
        }

        public void setAlias(String alias) {
            Alias = alias;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getCategoryCode() {
            // Does not return the raw field: the stored code passes through Utils.getCategoryName
            // on every read, so the result depends on that helper as well as on what was stored.
            return Utils.getCategoryName(CategoryCode);
        }

        public void setCategoryCode(String categoryCode) {
            // Stores the result of Utils.putCategoryCode rather than the argument itself, so
            // getCategoryCode sees this converted value passed through a second conversion.
            CategoryCode = Utils.putCategoryCode(categoryCode);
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

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public int getID() {
            return ID;
        }

        public void setID(int id) {
            this.ID = id;
        }

        public int getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(int materielId) {
            this.MaterielId = materielId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }
    }
}
