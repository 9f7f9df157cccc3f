/*
 * Holds a warehouse list with a result code and message; each row has an id, a company id, a name
 * and an organization code. Rows are Parcelable: writeToParcel writes ID, CompanyId, Name and
 * OrganCode in that order, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Warehouse list envelope. Rows are handed to the filter dialog as Parcelables.
 */
public class WareHouseBean {

    private int code;
    private String message;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Parcelable {

        private int ID;
        private int CompanyId;
        private String Name;
        private String OrganCode;

        public RowsBean() {
        }

        /**
         * Must mirror writeToParcel, two ints and then two strings; swapping ID and CompanyId on
         * one side only would exchange them silently.
         */
        protected RowsBean(Parcel in) {
            ID = in.readInt();
            CompanyId = in.readInt();
            Name = in.readString();
            OrganCode = in.readString();
        }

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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is ignored, so the same four values are written in every context.
            dest.writeInt(ID);
            dest.writeInt(CompanyId);
            dest.writeString(Name);
            dest.writeString(OrganCode);
        }

        public int getID() {
            return ID;
        }

        public int getCompanyId() {
            return CompanyId;
        }

        public String getName() {
            return Name;
        }

        public String getOrganCode() {
            return OrganCode;
        }
    }
}
