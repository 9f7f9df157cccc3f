/*
 * Wraps code, message and project rows of ID and ProjectCode; rows are Parcelable, with
 * writeToParcel and the Parcel constructor mirroring each other.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Project list of the old CIMS service. Rows are handed to the sign-for dialog as Parcelables.
 */
public class ProjectBean {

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
        private String ProjectCode;

        public RowsBean() {
        }

        /**
         * Reads ID as an int, then ProjectCode as a string, exactly as writeToParcel writes them;
         * reordering either side alone misaligns the read and corrupts both values.
         */
        protected RowsBean(Parcel in) {
            ID = in.readInt();
            ProjectCode = in.readString();
        }

        /**
         * Android uses this public static CREATOR to rebuild rows from a Parcel; newArray only
         * allocates an array of nulls of the given size.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ID);
            dest.writeString(ProjectCode);
        }

        public int getID() {
            return ID;
        }

        public String getProjectCode() {
            return ProjectCode;
        }
    }
}
