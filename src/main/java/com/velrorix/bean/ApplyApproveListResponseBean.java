/*
 * Models a paged list of approval requests: a total count, status code, message and a list of
 * RowsBean rows, each describing one material request with its codes, quantities, people, approval
 * state and dates. Both the outer bean and each row implement Parcelable, so the whole list can be
 * written to an Android Parcel and rebuilt. The outer writeToParcel writes its scalars and hands
 * the rows to writeTypedList, which calls each row's writeToParcel. The Parcel constructors read
 * everything back in the same order, through the CREATOR fields. The category code is the one
 * value translated on access, through Utils, rather than returned as stored.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrorix.util.Utils;

import java.util.List;

public class ApplyApproveListResponseBean implements Parcelable{

    /**
     * Nothing here ties this to rows.size(), so callers must not assume it equals the number of
     * rows held in this object.
     */
    private int total;
    private int code;
    private String message;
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
     * Row type, static nested so its Creator can build it without an outer instance. Its parcel
     * form covers only some of its fields, namely those written in writeToParcel.
     */
    public static class RowsBean implements Parcelable{

        private int ID;
        private String RequestCode;
        private int MaterielId;
        private String MaterielNumber;
        private String CategoryCode;
        private String RequestUnit;
        private float RequestQuantity;
        private float EstimatedAmount;
        private String Barcode;
        private String Requester;
        private String ProjectCode;
        private String ChinName;
        private String BottleType;
        private String Purity;
        private String BottleName;
        private String CASNumber;
        private String MDLNumber;
        private String ApproveState;
        private String FlowNodeId;
        private String ApproveUsers;
        private String RequestDate;
        private String ExpiryDate;

        public int getDangerous() {
            return Dangerous;
        }

        public void setDangerous(int dangerous) {
            Dangerous = dangerous;
        }

        public int getToxic() {
            return Toxic;
        }

        public void setToxic(int toxic) {
            Toxic = toxic;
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

        public int getPretoxic() {
            return Pretoxic;
        }

        public void setPretoxic(int pretoxic) {
            Pretoxic = pretoxic;
        }

        /**
         * These seven flags, like Comment below, are neither written by writeToParcel nor read by
         * the Parcel constructor. A row rebuilt from a Parcel therefore has all seven at 0,
         * whatever they held before.
         */
        private int Dangerous;
        private int Toxic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        private int Pretoxic;

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getComment() {
            return Comment;
        }

        /**
         * Not parcelled either, so it is null after a Parcel round trip.
         */
        private String Comment;

        /**
         * The row's one boolean; unlike the flags above, it does travel through the Parcel, as a
         * single byte.
         */
        private boolean Checked;

        public boolean isChecked() {
            return Checked;
        }

        public void setChecked(boolean checked) {
            Checked = checked;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String RequestCode) {
            this.RequestCode = RequestCode;
        }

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

        /**
         * Returns Utils.getCategoryName applied to the stored code, not the field itself, so the
         * string passed to setCategoryCode is not necessarily what this returns.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Stores whatever Utils.putCategoryCode makes of the argument, so the field holds the
         * converted form, which the getter above translates again on every read.
         */
        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = Utils.putCategoryCode(CategoryCode);
        }

        public String getRequestUnit() {
            return RequestUnit;
        }

        public void setRequestUnit(String RequestUnit) {
            this.RequestUnit = RequestUnit;
        }

        public float getRequestQuantity() {
            return RequestQuantity;
        }

        public void setRequestQuantity(float RequestQuantity) {
            this.RequestQuantity = RequestQuantity;
        }

        public float getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(float EstimatedAmount) {
            this.EstimatedAmount = EstimatedAmount;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getRequester() {
            return Requester;
        }

        public void setRequester(String Requester) {
            this.Requester = Requester;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String ChinName) {
            this.ChinName = ChinName;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String BottleType) {
            this.BottleType = BottleType;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String BottleName) {
            this.BottleName = BottleName;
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

        public String getApproveState() {
            return ApproveState;
        }

        public void setApproveState(String ApproveState) {
            this.ApproveState = ApproveState;
        }

        /**
         * All fields start at Java defaults: 0 for numbers, false for Checked, null for strings.
         */
        public RowsBean() {
        }

        public String getApproveUsers() {
            return ApproveUsers;
        }

        public void setApproveUsers(String approveUsers) {
            ApproveUsers = approveUsers;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String requestDate) {
            RequestDate = requestDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            ExpiryDate = expiryDate;
        }

        @Override
        public int describeContents() {
            // 0 declares that no special objects such as file descriptors are among the parcelled
            // contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in a fixed order that the protected Parcel constructor must read
            // in exactly the same order and with the same types; inserting, removing or reordering
            // a line on one side only shifts every later read. CategoryCode is written as stored,
            // with no Utils conversion on either side of the round trip.
            dest.writeInt(this.ID);
            dest.writeString(this.RequestCode);
            dest.writeInt(this.MaterielId);
            dest.writeString(this.MaterielNumber);
            dest.writeString(this.CategoryCode);
            dest.writeString(this.RequestUnit);
            dest.writeFloat(this.RequestQuantity);
            dest.writeFloat(this.EstimatedAmount);
            dest.writeString(this.Barcode);
            dest.writeString(this.Requester);
            dest.writeString(this.ProjectCode);
            dest.writeString(this.ChinName);
            dest.writeString(this.BottleType);
            dest.writeString(this.Purity);
            dest.writeString(this.BottleName);
            dest.writeString(this.CASNumber);
            dest.writeString(this.MDLNumber);
            dest.writeString(this.ApproveState);
            dest.writeString(this.FlowNodeId);
            dest.writeString(this.ApproveUsers);
            dest.writeString(this.RequestDate);
            dest.writeString(this.ExpiryDate);
            // Encoded as 1 for true and 0 for false; the reader turns any nonzero byte back into
            // true.
            dest.writeByte(this.Checked ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel and reads the same 23 values in the same order. Direct assignment
         * bypasses setCategoryCode, so the stored code is not converted a second time.
         */
        protected RowsBean(Parcel in) {
            this.ID = in.readInt();
            this.RequestCode = in.readString();
            this.MaterielId = in.readInt();
            this.MaterielNumber = in.readString();
            this.CategoryCode = in.readString();
            this.RequestUnit = in.readString();
            this.RequestQuantity = in.readFloat();
            this.EstimatedAmount = in.readFloat();
            this.Barcode = in.readString();
            this.Requester = in.readString();
            this.ProjectCode = in.readString();
            this.ChinName = in.readString();
            this.BottleType = in.readString();
            this.Purity = in.readString();
            this.BottleName = in.readString();
            this.CASNumber = in.readString();
            this.MDLNumber = in.readString();
            this.ApproveState = in.readString();
            this.FlowNodeId = in.readString();
            this.ApproveUsers = in.readString();
            this.RequestDate = in.readString();
            this.ExpiryDate = in.readString();
            this.Checked = in.readByte() != 0;
        }

        /**
         * Android unmarshals a Parcelable through a public static field named CREATOR; the outer
         * bean's createTypedArrayList uses this one for every row.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        public String getFlowNodeId() {
            return FlowNodeId;
        }

        public void setFlowNodeId(String FlowNodeId) {
            this.FlowNodeId = FlowNodeId;
        }
    }

    /**
     * rows stays null until setRows is called.
     */
    public ApplyApproveListResponseBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total, code and message go first and the rows last; the Parcel constructor reads them in
        // this same order.
        dest.writeInt(this.total);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeTypedList writes the list length, then each row through its own writeToParcel,
        // without class names, so the reader must supply RowsBean.CREATOR. A null list is written
        // as length -1.
        dest.writeTypedList(this.rows);
    }

    protected ApplyApproveListResponseBean(Parcel in) {
        this.total = in.readInt();
        this.code = in.readInt();
        this.message = in.readString();
        // createTypedArrayList returns null when it reads the -1 length, so a null rows list stays
        // null after a round trip, while an empty list comes back as an empty ArrayList.
        this.rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    public static final Creator<ApplyApproveListResponseBean> CREATOR = new Creator<ApplyApproveListResponseBean>() {
        @Override
        public ApplyApproveListResponseBean createFromParcel(Parcel source) {
            return new ApplyApproveListResponseBean(source);
        }

        @Override
        public ApplyApproveListResponseBean[] newArray(int size) {
            return new ApplyApproveListResponseBean[size];
        }
    };
}
