/*
 * Holds one page of material records: an envelope with a total count, a status code, a message and
 * a list of RowsBean rows. Each row carries identifiers, names, a CAS number, a category, a photo
 * reference and audit fields. Both levels implement Serializable, so a whole page can be
 * Java-serialized as long as the rows list and each row's CustomColumnsValues object are
 * themselves serializable. The only conversion is in the category accessors, which pass the value
 * through Utils both when it is set and when it is read; every other accessor stores and returns
 * its field unchanged.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.io.Serializable;
import java.util.List;

public class ChMatlerBean  implements Serializable{

    /**
     * Reported count for the page, set independently of rows, so it need not equal rows.size().
     */
    private int total;
    private int code;
    private String message;
    /**
     * Null until setRows is called; the list is stored by reference, so changes the caller makes
     * to it later show through getRows.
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

    public static class RowsBean  implements Serializable{

        /**
         * Typed as Object, so whatever structure is assigned is kept as is; its runtime type
         * decides whether Java serialization of the row succeeds.
         */
        private Object CustomColumnsValues;
        private int ID;
        private String MaterielNumber;
        private String ChinName;
        private String ChemName;
        private String Alias;
        private String CASNumber;
        private String CategoryCode;
        private String Comments;
        private String Photo;
        private int CreateUserId;
        private String CreateDate;
        /**
         * Plain int that reads as 0 when it was never set.
         */
        private int DeleteFlag;
        private String OrganCode;

        public Object getCustomColumnsValues() {
            return CustomColumnsValues;
        }

        public void setCustomColumnsValues(Object customColumnsValues) {
            CustomColumnsValues = customColumnsValues;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String MaterielNumber) {
            this.MaterielNumber = MaterielNumber;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String ChinName) {
            this.ChinName = ChinName;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String ChemName) {
            this.ChemName = ChemName;
        }

        public String getAlias() {
            return Alias;
        }

        public void setAlias(String Alias) {
            this.Alias = Alias;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        // Stored as a category code, read back as the category's display name.
        public String getCategoryCode() {
            // Utils.getCategoryName runs on every read. Java serialization writes fields directly,
            // so it keeps the stored value rather than this converted one.
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * The incoming value goes through Utils.putCategoryCode before it is stored. Copying a row
         * with getCategoryCode followed by setCategoryCode therefore feeds the converted read
         * value, not the raw field, back into putCategoryCode.
         */
        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = Utils.putCategoryCode(CategoryCode);
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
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

        public int getDeleteFlag() {
            return DeleteFlag;
        }

        public void setDeleteFlag(int DeleteFlag) {
            this.DeleteFlag = DeleteFlag;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }
    }
}
