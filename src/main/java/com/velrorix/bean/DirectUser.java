/*
 * Holds a reply with a total, a status code, a message, an empty response object and a list of
 * user rows. It makes all of this Parcelable, so it can be written into a Parcel and rebuilt from
 * one. writeToParcel and the Parcel constructor must write and read the same fields in the same
 * order. Each nested class is rebuilt through its own CREATOR, and ResponseBean round-trips as an
 * empty object because it holds no data.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DirectUser implements Parcelable {

    private int total;
    private int code;
    private String message;
    private ResponseBean response;
    /**
     * Row list stored by reference; null until set.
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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (total, code, message, response, rows) must match the reads in
        // DirectUser(Parcel). Adding or reordering a field here without the same change there
        // shifts every later read.
        dest.writeInt(this.total);
        dest.writeInt(this.code);
        dest.writeString(this.message);
        // writeParcelable records the object's class name before its contents, which is why the
        // reader supplies a class loader; flags are passed on unchanged.
        dest.writeParcelable(this.response, flags);
        // Writes the list size and then each row through RowsBean.writeToParcel. A null list is
        // written as size -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.rows);
    }

    public DirectUser() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; only CREATOR calls it.
     */
    protected DirectUser(Parcel in) {
        this.total = in.readInt();
        this.code = in.readInt();
        this.message = in.readString();
        this.response = in.readParcelable(ResponseBean.class.getClassLoader());
        this.rows = in.createTypedArrayList(RowsBean.CREATOR);
    }

    /**
     * Used by Android to rebuild the object; createFromParcel simply delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DirectUser> CREATOR = new Parcelable.Creator<DirectUser>() {
        @Override
        public DirectUser createFromParcel(Parcel source) {
            return new DirectUser(source);
        }

        @Override
        public DirectUser[] newArray(int size) {
            return new DirectUser[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors or other special objects are inside.
        return 0;
    }

    /**
     * Holds no fields, so its writeToParcel writes nothing and its Parcel constructor reads
     * nothing. Any field added later must be added to both.
     */
    public static class ResponseBean implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        public ResponseBean() {
        }

        protected ResponseBean(Parcel in) {
        }

        public static final Parcelable.Creator<ResponseBean> CREATOR = new Parcelable.Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel source) {
                return new ResponseBean(source);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };
    }

    public static class RowsBean implements Parcelable {

        private int ID;
        private int AccountId;
        private String RealName;
        private int LabId;
        private String OrganCode;
        private int DeptId;
        private String LabName;
        private String DeptName;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getAccountId() {
            return AccountId;
        }

        public void setAccountId(int AccountId) {
            this.AccountId = AccountId;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public int getLabId() {
            return LabId;
        }

        public void setLabId(int LabId) {
            this.LabId = LabId;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }

        public int getDeptId() {
            return DeptId;
        }

        public void setDeptId(int DeptId) {
            this.DeptId = DeptId;
        }

        public String getLabName() {
            return LabName;
        }

        public void setLabName(String LabName) {
            this.LabName = LabName;
        }

        public String getDeptName() {
            return DeptName;
        }

        public void setDeptName(String DeptName) {
            this.DeptName = DeptName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Eight values written in field order. RowsBean(Parcel) reads them back in this exact
            // sequence with matching int and string types, so the two must change together.
            dest.writeInt(this.ID);
            dest.writeInt(this.AccountId);
            dest.writeString(this.RealName);
            dest.writeInt(this.LabId);
            dest.writeString(this.OrganCode);
            dest.writeInt(this.DeptId);
            dest.writeString(this.LabName);
            dest.writeString(this.DeptName);
        }

        public RowsBean() {
        }

        protected RowsBean(Parcel in) {
            this.ID = in.readInt();
            this.AccountId = in.readInt();
            this.RealName = in.readString();
            this.LabId = in.readInt();
            this.OrganCode = in.readString();
            this.DeptId = in.readInt();
            this.LabName = in.readString();
            this.DeptName = in.readString();
        }

        public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };
    }
}
