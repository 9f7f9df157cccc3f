/*
 * Holds a reply envelope whose response lists, for each materiel id, the warehouses linked to it.
 * Around that list the envelope adds a total, a code, a message typed Object and an untyped rows
 * list. The nested ResponseBean pairs an int MaterielId with a list of WarehouseBean records.
 * Every accessor reads or writes its field directly.
 */
package com.velrorix.bean;

import java.util.List;

public class WarehousesBean {

    private int total;
    private int code;
    /**
     * Typed Object, so it accepts a string or any other value, and callers must check the type
     * before treating it as text.
     */
    private Object message;
    /**
     * Wildcard list, so items read back as Object and only null can be added through this
     * reference.
     */
    private List<?> rows;
    private List<ResponseBean> response;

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

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int MaterielId;
        /**
         * Null until set, after which it holds the list reference given to setWarehouses.
         */
        private List<WarehouseBean> Warehouses;

        public int getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(int MaterielId) {
            this.MaterielId = MaterielId;
        }

        public List<WarehouseBean> getWarehouses() {
            return Warehouses;
        }

        public void setWarehouses(List<WarehouseBean> Warehouses) {
            this.Warehouses = Warehouses;
        }

        /**
         * Nested two levels deep and static, so a caller can create one as new
         * WarehousesBean.ResponseBean.WarehouseBean() without outer instances.
         */
        public static class WarehouseBean {

            /**
             * ID, CompanyId and CreateUserId are ints and read 0 when unset.
             */
            private int ID;
            private int CompanyId;
            private String Name;
            private String Comment;
            private int CreateUserId;
            private String CreatedTime;
            /**
             * An int rather than a boolean; this class gives no meaning to particular values.
             */
            private int HasUnattendedOperation;
            private String OrganCode;
            private String StorageType;
            /**
             * Typed Object, so any value fits, and reading it as a number or as text takes a cast.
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
    }
}
