/*
 * Models a list of purchased items awaiting arrival: a total count, status code, message and
 * RowsBean rows. Each row describes one purchase with product identifiers, quantity and pricing,
 * supplier, applicant, order and lot numbers, expected arrival and a schedule status. Both levels
 * implement Parcelable. The outer bean writes rows with Parcel.writeList, which tags each element
 * with its class, so readList can rebuild it with RowsBean's class loader and CREATOR. A row's
 * writeToParcel and its Parcel constructor must stay in step, field by field.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ArrivedPendingBean implements Parcelable{

    /**
     * Stored separately from rows and never checked against rows.size().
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
     * Leaves rows null; setRows must supply a list before callers iterate getRows.
     */
    public ArrivedPendingBean() {
    }

    /**
     * Row type; its parcel form is the fixed field sequence in writeToParcel.
     */
    public static class RowsBean implements Parcelable{

        private int ID;
        private String PurchaseCode;
        private String ChinName;
        private String ChemName;
        private String CASNumber;
        private String Specifications;
        private String Purity;
        /**
         * Number is an int while Price and TotalPrice are floats; nothing here computes TotalPrice
         * from the other two, so it stays exactly as set.
         */
        private int Number;
        private String Unit;
        /** Not parcelled: only the rows read from the server carry it. */
        private String PackingUnit;
        private float Price;
        private float TotalPrice;
        private String Brand;
        private String Supplier;
        private String ProjectCode;
        private String Applicant;
        private String ApplyTime;
        private String Producer;
        private String PONumber;
        private String LotNumber;
        private String EstimatedArrival;
        private int ProcurementScheduleStatus;
        private String ShowState;


        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPurchaseCode() {
            return PurchaseCode;
        }

        public void setPurchaseCode(String PurchaseCode) {
            this.PurchaseCode = PurchaseCode;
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

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(String Specifications) {
            this.Specifications = Specifications;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPackingUnit() {
            return PackingUnit;
        }

        public float getPrice() {
            return Price;
        }

        public void setPrice(float Price) {
            this.Price = Price;
        }

        public float getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(float TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String Supplier) {
            this.Supplier = Supplier;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public String getApplicant() {
            return Applicant;
        }

        public void setApplicant(String Applicant) {
            this.Applicant = Applicant;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getProducer() {
            return Producer;
        }

        public void setProducer(String Producer) {
            this.Producer = Producer;
        }

        public String getPONumber() {
            return PONumber;
        }

        public void setPONumber(String PONumber) {
            this.PONumber = PONumber;
        }

        public String getLotNumber() {
            return LotNumber;
        }

        public void setLotNumber(String LotNumber) {
            this.LotNumber = LotNumber;
        }

        public String getEstimatedArrival() {
            return EstimatedArrival;
        }

        public void setEstimatedArrival(String EstimatedArrival) {
            this.EstimatedArrival = EstimatedArrival;
        }

        /**
         * Fields start at Java defaults: 0 for ints and floats, null for strings.
         */
        public RowsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 22 values in a fixed order, and the Parcel constructor below reads them back
            // one for one, so any added field must go into both at the same position.
            dest.writeInt(this.ID);
            dest.writeString(this.PurchaseCode);
            dest.writeString(this.ChinName);
            dest.writeString(this.ChemName);
            dest.writeString(this.CASNumber);
            dest.writeString(this.Specifications);
            dest.writeString(this.Purity);
            dest.writeInt(this.Number);
            dest.writeString(this.Unit);
            dest.writeFloat(this.Price);
            dest.writeFloat(this.TotalPrice);
            dest.writeString(this.Brand);
            dest.writeString(this.Supplier);
            dest.writeString(this.ProjectCode);
            dest.writeString(this.Applicant);
            dest.writeString(this.ApplyTime);
            dest.writeString(this.Producer);
            dest.writeString(this.PONumber);
            dest.writeString(this.LotNumber);
            dest.writeString(this.EstimatedArrival);
            // The last two values are an int, then a string; reading them in the other order would
            // misread the parcel data.
            dest.writeInt(this.ProcurementScheduleStatus);
            dest.writeString(this.ShowState);
        }

        /**
         * Reads the same 22 values in the same order as writeToParcel; PackingUnit, never written,
         * stays null in the rebuilt row.
         */
        protected RowsBean(Parcel in) {
            this.ID = in.readInt();
            this.PurchaseCode = in.readString();
            this.ChinName = in.readString();
            this.ChemName = in.readString();
            this.CASNumber = in.readString();
            this.Specifications = in.readString();
            this.Purity = in.readString();
            this.Number = in.readInt();
            this.Unit = in.readString();
            this.Price = in.readFloat();
            this.TotalPrice = in.readFloat();
            this.Brand = in.readString();
            this.Supplier = in.readString();
            this.ProjectCode = in.readString();
            this.Applicant = in.readString();
            this.ApplyTime = in.readString();
            this.Producer = in.readString();
            this.PONumber = in.readString();
            this.LotNumber = in.readString();
            this.EstimatedArrival = in.readString();
            ProcurementScheduleStatus = in.readInt();
            ShowState = in.readString();
        }

        /**
         * readList looks this field up by name when it meets a RowsBean element, so it must stay
         * public, static and final under this name.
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

        public int getProcurementScheduleStatus() {
            return ProcurementScheduleStatus;
        }

        public void setProcurementScheduleStatus(int procurementScheduleStatus) {
            ProcurementScheduleStatus = procurementScheduleStatus;
        }

        public String getShowState() {
            return ShowState;
        }

        public void setShowState(String showState) {
            ShowState = showState;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeList sends each row through writeValue, which records a type tag and the class name
        // before the row's own fields. That costs more bytes per row than writeTypedList but lets
        // readList find the class unaided. A null list is written as length -1.
        dest.writeList(this.rows);
    }

    protected ArrivedPendingBean(Parcel in) {
        this.total = in.readInt();
        this.code = in.readInt();
        this.message = in.readString();
        // A fresh list is needed because readList appends into the list it is given. When the
        // written length was -1 or 0 nothing is added, so a null rows list comes back as an empty
        // one.
        this.rows = new ArrayList<RowsBean>();
        // The RowsBean class loader lets readList resolve the class name stored with each element.
        in.readList(this.rows, RowsBean.class.getClassLoader());
    }

    public static final Creator<ArrivedPendingBean> CREATOR = new Creator<ArrivedPendingBean>() {
        @Override
        public ArrivedPendingBean createFromParcel(Parcel source) {
            return new ArrivedPendingBean(source);
        }

        @Override
        public ArrivedPendingBean[] newArray(int size) {
            return new ArrivedPendingBean[size];
        }
    };
}
