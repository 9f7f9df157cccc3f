/*
 * Holds a set of unattended-warehouse request rows with a total count. Each row describes one
 * bottle: its request codes, barcode, warehouse and sublocation, hazard markers, quantities,
 * expiry, purity and material identity, plus a checked selection flag. Rows implement Parcelable
 * by writing every field in one fixed sequence in writeToParcel and reading them back in that same
 * sequence in the Parcel constructor, which CREATOR calls. The two sequences must stay in step for
 * a row to survive being passed between screens intact.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Requests of the unattended warehouse. A row is passed to the self return / scrap screens as
 * a Parcelable.
 */
public class UnmanWareHouseListResponseBean {

    /**
     * Count carried beside rows; it is not derived from rows.size() and may differ from it.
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
        private String RequestCode;
        private String TabooCode;
        private String RequestUnit;
        private String Barcode;
        private String BottleName;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Hazard markers stored as ints; they are parcelled as ints and given no meaning or range
         * here.
         */
        private int Dangerous;
        private int Toxic;
        private int Pretoxic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        private String Sublocation;
        /**
         * Quantities are floats and travel as floats through the Parcel; the setters store any
         * value, including negative ones, unchecked.
         */
        private float InitialQuantity;
        private float RequestQuantity;
        private String ExpiryDate;
        private String BottleType;
        private String Purity;
        private String CategoryCode;
        private String MaterielId;
        private String MaterielNumber;
        private String CASNumber;
        private String Supplier;
        /**
         * Selection state that travels with the row: it is parcelled as a single byte, so a
         * checked row stays checked on the receiving screen.
         */
        private boolean checked;

        /**
         * Empty constructor beside the Parcel one, so a row can also be created blank and filled
         * through its setters.
         */
        public RowsBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so swapping two reads of the same type, say RequestCode and TabooCode, silently
         * exchanges their values, and a type mismatch shifts every later read.
         */
        protected RowsBean(Parcel in) {
            ID = in.readInt();
            RequestCode = in.readString();
            TabooCode = in.readString();
            RequestUnit = in.readString();
            Barcode = in.readString();
            BottleName = in.readString();
            WarehouseId = in.readInt();
            WarehouseName = in.readString();
            Dangerous = in.readInt();
            Toxic = in.readInt();
            Pretoxic = in.readInt();
            Explosives = in.readInt();
            Psychotropic = in.readInt();
            Radioactive = in.readInt();
            Narcotic = in.readInt();
            Sublocation = in.readString();
            InitialQuantity = in.readFloat();
            RequestQuantity = in.readFloat();
            ExpiryDate = in.readString();
            BottleType = in.readString();
            Purity = in.readString();
            CategoryCode = in.readString();
            MaterielId = in.readString();
            MaterielNumber = in.readString();
            CASNumber = in.readString();
            Supplier = in.readString();
            // Written as 1 or 0; any nonzero byte reads back as true.
            checked = in.readByte() != 0;
        }

        /**
         * Android finds this static field by name when rebuilding rows from a Parcel, so it must
         * stay public, static, final and named CREATOR.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                // Used when an array of rows is unparcelled; the returned array starts full of
                // nulls, which the caller fills.
                return new RowsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares that no file descriptors are among the parcelled contents.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes all 27 fields, ending with checked as one byte; flags is ignored. Adding a
            // field means adding a write here and a read at the same position in the Parcel
            // constructor.
            dest.writeInt(ID);
            dest.writeString(RequestCode);
            dest.writeString(TabooCode);
            dest.writeString(RequestUnit);
            dest.writeString(Barcode);
            dest.writeString(BottleName);
            dest.writeInt(WarehouseId);
            dest.writeString(WarehouseName);
            dest.writeInt(Dangerous);
            dest.writeInt(Toxic);
            dest.writeInt(Pretoxic);
            dest.writeInt(Explosives);
            dest.writeInt(Psychotropic);
            dest.writeInt(Radioactive);
            dest.writeInt(Narcotic);
            dest.writeString(Sublocation);
            dest.writeFloat(InitialQuantity);
            dest.writeFloat(RequestQuantity);
            dest.writeString(ExpiryDate);
            dest.writeString(BottleType);
            dest.writeString(Purity);
            dest.writeString(CategoryCode);
            dest.writeString(MaterielId);
            dest.writeString(MaterielNumber);
            dest.writeString(CASNumber);
            dest.writeString(Supplier);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        /**
         * ID has no setter, as do CASNumber and Supplier, so these keep the values they were
         * loaded or unparcelled with.
         */
        public int getID() {
            return ID;
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String RequestCode) {
            this.RequestCode = RequestCode;
        }

        public String getTabooCode() {
            return TabooCode;
        }

        public void setTabooCode(String TabooCode) {
            this.TabooCode = TabooCode;
        }

        public String getRequestUnit() {
            return RequestUnit;
        }

        public void setRequestUnit(String RequestUnit) {
            this.RequestUnit = RequestUnit;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String BottleName) {
            this.BottleName = BottleName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public int getDangerous() {
            return Dangerous;
        }

        public void setDangerous(int Dangerous) {
            this.Dangerous = Dangerous;
        }

        public int getToxic() {
            return Toxic;
        }

        public void setToxic(int Toxic) {
            this.Toxic = Toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public void setPretoxic(int Pretoxic) {
            this.Pretoxic = Pretoxic;
        }

        public int getExplosives() {
            return Explosives;
        }

        public void setExplosives(int Explosives) {
            this.Explosives = Explosives;
        }

        public int getPsychotropic() {
            return Psychotropic;
        }

        public void setPsychotropic(int Psychotropic) {
            this.Psychotropic = Psychotropic;
        }

        public int getRadioactive() {
            return Radioactive;
        }

        public void setRadioactive(int Radioactive) {
            this.Radioactive = Radioactive;
        }

        public int getNarcotic() {
            return Narcotic;
        }

        public void setNarcotic(int Narcotic) {
            this.Narcotic = Narcotic;
        }

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String Sublocation) {
            this.Sublocation = Sublocation;
        }

        public float getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(float InitialQuantity) {
            this.InitialQuantity = InitialQuantity;
        }

        public float getRequestQuantity() {
            return RequestQuantity;
        }

        public void setRequestQuantity(float RequestQuantity) {
            this.RequestQuantity = RequestQuantity;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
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

        public String getCategoryCode() {
            return CategoryCode;
        }

        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = CategoryCode;
        }

        public String getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(String MaterielId) {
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

        public String getSupplier() {
            return Supplier;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The only state the row's own screens are expected to change; it is parcelled along with
         * the rest.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
