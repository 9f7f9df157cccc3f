/*
 * Holds a response that pairs each requested material with the warehouses listed for it: a total,
 * a code, a message, an untyped rows list and a list of ResponseDTO entries. Each ResponseDTO
 * holds one MaterielDTO and a list of WarehousesDTO. MaterielDTO has the same three fields as
 * ForMaterielsParam.MaterielsDTO, so a material sent in the request can be matched against the
 * response by id, number or CAS number.
 */
package com.velrorix.bean;

import java.util.List;

public class ForMaterielsBean {

    private int total;
    private int code;
    /**
     * Typed as Object rather than String, so callers must check its runtime type before treating
     * it as text.
     */
    private Object message;
    private List<ResponseDTO> response;
    /**
     * The wildcard type means callers can read elements only as Object and cannot add anything but
     * null through this reference.
     */
    private List<?> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public List<ResponseDTO> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseDTO> response) {
        this.response = response;
    }

    public static class ResponseDTO {

        private MaterielDTO Materiel;
        /**
         * Null until set; a material with no warehouses may come through as null or as an empty
         * list, and callers should handle both.
         */
        private List<WarehousesDTO> Warehouses;

        public MaterielDTO getMateriel() {
            return Materiel;
        }

        public void setMateriel(MaterielDTO Materiel) {
            this.Materiel = Materiel;
        }

        public List<WarehousesDTO> getWarehouses() {
            return Warehouses;
        }

        public void setWarehouses(List<WarehousesDTO> Warehouses) {
            this.Warehouses = Warehouses;
        }

        /**
         * One warehouse entry; the int fields default to 0 and the String fields default to null
         * when they are not set.
         */
        public static class WarehousesDTO {

            private int ID;
            private int CompanyId;
            private String Name;
            private String Comment;
            private int CreateUserId;
            private String CreatedTime;
            /**
             * An int rather than a boolean, so any value is stored as given and callers decide how
             * to read it.
             */
            private int HasUnattendedOperation;
            private String OrganCode;
            private String StorageType;
            /**
             * Typed as Object, so its runtime type is whatever the deserializer or setter
             * supplies.
             */
            private Object ReturnStockType;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int CompanyId) {
                this.CompanyId = CompanyId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public String getCreatedTime() {
                return CreatedTime;
            }

            public void setCreatedTime(String CreatedTime) {
                this.CreatedTime = CreatedTime;
            }

            public int getHasUnattendedOperation() {
                return HasUnattendedOperation;
            }

            public void setHasUnattendedOperation(int HasUnattendedOperation) {
                this.HasUnattendedOperation = HasUnattendedOperation;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String OrganCode) {
                this.OrganCode = OrganCode;
            }

            public String getStorageType() {
                return StorageType;
            }

            public void setStorageType(String StorageType) {
                this.StorageType = StorageType;
            }

            public Object getReturnStockType() {
                return ReturnStockType;
            }

            public void setReturnStockType(Object ReturnStockType) {
                this.ReturnStockType = ReturnStockType;
            }
        }

        /**
         * Same three fields as ForMaterielsParam.MaterielsDTO, with no link or conversion between
         * the two classes.
         */
        public static class MaterielDTO {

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
}
