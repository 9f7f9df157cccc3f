/*
 * Holds a page of refused purchase applications: total plus rows. Each row carries the full
 * application, namely compound names and CAS number, packing and quantity, pricing, supplier,
 * project, comment, state text and apply time. Rows are Parcelable so a single row can be passed
 * to another screen. The Parcel constructor and writeToParcel must stay in lockstep, field for
 * field.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Refused purchase applications. A row is passed to the submit screen as a Parcelable.
 */
public class MyShoppingRefuseListResponseBean {

    /**
     * Read from the data rather than counted from rows, so it need not equal rows.size().
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Parcelable {

        private int ID;
        private String ChinName;
        private String ChemName;
        private String CASNumber;
        private String Specifications;
        private String CategoryCode;
        private String MaterielNumber;
        private String Purity;
        /**
         * Number is the only int besides ID; quantities and prices are kept as strings, so any
         * arithmetic on them needs parsing first and must handle null or non-numeric text.
         */
        private int Number;
        private String InitialQuantity;
        private String Unit;
        private String PackingUnit;
        private String Price;
        /**
         * TotalPrice is stored as received, not computed from Price and Number here, so the two
         * are never checked against each other.
         */
        private String TotalPrice;
        private String Supplier;
        private String ExpectationPeriod;
        private String ProjectCode;
        private String Comment;
        private String ShowState;
        private String ApplyTime;

        /**
         * Leaves strings null and ints 0; only parsing or the Parcel constructor fill a row.
         */
        public RowsBean() {
        }

        /**
         * Reads the 20 fields in writeToParcel's order: ID, seven strings, Number, then eleven
         * strings. Parcel stores no field names, so swapping two strings here silently swaps their
         * values, and swapping an int with a string misreads everything after it.
         */
        protected RowsBean(Parcel in) {
            ID = in.readInt();
            ChinName = in.readString();
            ChemName = in.readString();
            CASNumber = in.readString();
            Specifications = in.readString();
            CategoryCode = in.readString();
            MaterielNumber = in.readString();
            Purity = in.readString();
            // Number sits eighth in the stream, between Purity and InitialQuantity; moving it on
            // one side only breaks every later field.
            Number = in.readInt();
            InitialQuantity = in.readString();
            Unit = in.readString();
            PackingUnit = in.readString();
            Price = in.readString();
            TotalPrice = in.readString();
            Supplier = in.readString();
            ExpectationPeriod = in.readString();
            ProjectCode = in.readString();
            Comment = in.readString();
            ShowState = in.readString();
            ApplyTime = in.readString();
        }

        /**
         * Android looks up this public static CREATOR to rebuild rows; newArray just sizes an
         * empty array.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order the Parcel constructor reads; flags are ignored since no field is
         * itself Parcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ID);
            dest.writeString(ChinName);
            dest.writeString(ChemName);
            dest.writeString(CASNumber);
            dest.writeString(Specifications);
            dest.writeString(CategoryCode);
            dest.writeString(MaterielNumber);
            dest.writeString(Purity);
            dest.writeInt(Number);
            dest.writeString(InitialQuantity);
            dest.writeString(Unit);
            dest.writeString(PackingUnit);
            dest.writeString(Price);
            dest.writeString(TotalPrice);
            dest.writeString(Supplier);
            dest.writeString(ExpectationPeriod);
            dest.writeString(ProjectCode);
            dest.writeString(Comment);
            dest.writeString(ShowState);
            dest.writeString(ApplyTime);
        }

        public int getID() {
            return ID;
        }

        public String getChinName() {
            return ChinName;
        }

        public String getChemName() {
            return ChemName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public String getCategoryCode() {
            return CategoryCode;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public String getPurity() {
            return Purity;
        }

        public int getNumber() {
            return Number;
        }

        public String getInitialQuantity() {
            return InitialQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public String getPackingUnit() {
            return PackingUnit;
        }

        public String getPrice() {
            return Price;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public String getSupplier() {
            return Supplier;
        }

        public String getExpectationPeriod() {
            return ExpectationPeriod;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public String getComment() {
            return Comment;
        }

        public String getShowState() {
            return ShowState;
        }

        public String getApplyTime() {
            return ApplyTime;
        }
    }
}
