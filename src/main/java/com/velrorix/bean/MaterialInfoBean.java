/*
 * Holds the reply to a material lookup as mutable objects: a code/message pair wraps one
 * ResponseBean of material fields, hazard flags and two nested records. Most accessors read or
 * write their field directly, but every CategoryCode accessor goes through Utils. Setters store
 * Utils.putCategoryCode of the argument, and getters return Utils.getCategoryName of the stored
 * value, so what is read back is a converted value rather than the raw field. MaterielEntityBean
 * repeats the outer record's first thirteen fields as a separate object, and
 * MaterielDataEntityBean holds its own ID, a MaterielId and a custom-columns string. Nothing keeps
 * these copies in step.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

public class MaterialInfoBean {

    private int code;
    private String message;
    /**
     * Null until setResponse is called, so reading any material field needs a null check first.
     */
    private ResponseBean response;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * An int, so an unset record reads 0.
         */
        private int ID;
        private String MaterielNumber;
        private String ChinName;
        private String ChemName;
        private String Alias;
        private String CASNumber;
        /**
         * Holds the value produced by Utils.putCategoryCode, never the raw argument; only
         * getCategoryCode reads it, and only through Utils.getCategoryName.
         */
        private String CategoryCode;
        private String Comments;
        /**
         * Kept as a plain String; no loading or checking is done here.
         */
        private String Photo;
        private int CreateUserId;
        /**
         * Dates are kept as Strings, unparsed, so any format passes through.
         */
        private String CreateDate;
        /**
         * Int flag stored as given; nothing in this class acts on its value.
         */
        private int DeleteFlag;
        private String OrganCode;
        /**
         * A separate object from this ResponseBean: setting a field on one does not change the
         * matching field on the other. It stays null until setMaterielEntity is called.
         */
        private MaterielEntityBean MaterielEntity;
        private MaterielDataEntityBean MaterielDataEntity;
        /**
         * The eight hazard markers are int fields, not booleans: any integer is accepted, none is
         * checked, and each reads 0 until set.
         */
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        private int Toxic;
        private int Pretoxic;
        private int PreciousMetal;
        private int Dangerous;
        private int Explosives;

        public int getToxic() {
            return Toxic;
        }

        /**
         * Setter parameters here are lowercase, so the bare assignment targets the capitalized
         * field without this.
         */
        public void setToxic(int toxic) {
            Toxic = toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public void setPretoxic(int pretoxic) {
            Pretoxic = pretoxic;
        }

        public int getPreciousMetal() {
            return PreciousMetal;
        }

        public void setPreciousMetal(int preciousMetal) {
            PreciousMetal = preciousMetal;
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

        /**
         * Converts on every read rather than caching, so a change in the Utils mapping shows up on
         * the next call. A read after setCategoryCode(x) gives back x only if the two Utils
         * conversions undo each other.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Converts before storing, so the field never holds the caller's string directly; any
         * exception or null from Utils.putCategoryCode goes straight to the caller or into the
         * field.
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

        /**
         * Returns the stored reference, so changes made through it alter this ResponseBean's
         * nested record.
         */
        public MaterielEntityBean getMaterielEntity() {
            return MaterielEntity;
        }

        public void setMaterielEntity(MaterielEntityBean MaterielEntity) {
            this.MaterielEntity = MaterielEntity;
        }

        public MaterielDataEntityBean getMaterielDataEntity() {
            return MaterielDataEntity;
        }

        public void setMaterielDataEntity(MaterielDataEntityBean MaterielDataEntity) {
            this.MaterielDataEntity = MaterielDataEntity;
        }

        /**
         * Repeats the outer ResponseBean's identity fields without the hazard flags, as an
         * independent object with the same CategoryCode conversion.
         */
        public static class MaterielEntityBean {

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
            private int DeleteFlag;
            private String OrganCode;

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

            /**
             * Same conversion as the outer getter: the stored code goes through
             * Utils.getCategoryName on each read.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Stores Utils.putCategoryCode(CategoryCode), so passing a value from any
             * getCategoryCode into this setter converts an already converted value; whether that
             * round trip is stable depends on Utils.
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

        /**
         * A data record with its own ID and a separate MaterielId int; nothing here checks
         * MaterielId against the outer ID.
         */
        public static class MaterielDataEntityBean {

            private int ID;
            /**
             * An int, so it is 0 until set; no link to a MaterielEntityBean object is kept.
             */
            private int MaterielId;
            private String CategoryCode;
            /**
             * Custom column values are kept as one unparsed String; nothing here splits or
             * validates it.
             */
            private String CustomColumnsValues;
            private int CreateUserId;
            private String CreateDate;
            /**
             * Organization code as a plain String, independent of the outer record's OrganCode.
             */
            private String OrganCode;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getMaterielId() {
                return MaterielId;
            }

            public void setMaterielId(int MaterielId) {
                this.MaterielId = MaterielId;
            }

            /**
             * The read passes through Utils.getCategoryName as in the other two records, so all
             * three CategoryCode getters agree only if their stored codes match.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Converts through Utils.putCategoryCode before storing, as the other records' setters
             * do.
             */
            public void setCategoryCode(String CategoryCode) {
                this.CategoryCode = Utils.putCategoryCode(CategoryCode);
            }

            public String getCustomColumnsValues() {
                return CustomColumnsValues;
            }

            public void setCustomColumnsValues(String CustomColumnsValues) {
                this.CustomColumnsValues = CustomColumnsValues;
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
}
