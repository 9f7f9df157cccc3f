/*
 * Holds the outcome of a scan: code and message, plus a response that says what kind of code was
 * scanned, which kind of warehouse it belongs to, which actions are allowed, the linked request
 * and the bottles in a cell. The response and its bottles are Parcelable, so the whole result can
 * be passed to another screen in one piece. ResponseBean writes its bottle list with
 * writeTypedList and reads it back through CellBottlesBean.CREATOR.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Result of App/Scan. CodeType tells a location code from a bottle barcode; for a barcode,
 * WarehousesOperationType tells an unattended warehouse from a normal one.
 */
public class ScanBean {

    private int code;
    private String message;
    private ResponseBean response;

    /**
     * TYPE_BARCODE and TYPE_LOCATION are compared with CodeType. TYPE_BARCODE and
     * TYPE_UNMAN_WAREHOUSE share the value 1 but belong to different fields, so test each constant
     * only against its own field.
     */
    public static final int TYPE_BARCODE = 1;
    public static final int TYPE_LOCATION = 2;
    /**
     * 0 is also the default of an unset int, so a reply lacking WarehousesOperationType reads as a
     * normal warehouse.
     */
    public static final int TYPE_NORMAL_WARHOUSE = 0;
    public static final int TYPE_UNMAN_WAREHOUSE = 1;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean implements Parcelable {

        private int CodeType;
        private int WarehousesOperationType;
        /**
         * The three permission flags default to false when missing, so absent data denies the
         * action rather than allowing it.
         */
        private boolean CanRequest;
        private boolean CanOutStock;
        private boolean CanReturnOrScrap;
        private int RequestId;
        private String RequestCode;
        private List<CellBottlesBean> CellBottles;

        public ResponseBean() {
        }

        /**
         * Reads in writeToParcel's order: two ints, three bytes turned back into booleans where
         * any non-zero byte is true, then RequestId, RequestCode and the bottle list.
         */
        protected ResponseBean(Parcel in) {
            CodeType = in.readInt();
            WarehousesOperationType = in.readInt();
            // Example: CanRequest true was written as byte 1, and 1 != 0 gives true again; false
            // round-trips through byte 0.
            CanRequest = in.readByte() != 0;
            CanOutStock = in.readByte() != 0;
            CanReturnOrScrap = in.readByte() != 0;
            RequestId = in.readInt();
            RequestCode = in.readString();
            // Needs the same element CREATOR that matches writeTypedList's items; a list that was
            // null when written comes back null.
            CellBottles = in.createTypedArrayList(CellBottlesBean.CREATOR);
        }

        public static final Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
            @Override
            public ResponseBean createFromParcel(Parcel in) {
                return new ResponseBean(in);
            }

            @Override
            public ResponseBean[] newArray(int size) {
                return new ResponseBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(CodeType);
            dest.writeInt(WarehousesOperationType);
            // Each flag is stored as a byte, 1 for true and 0 for false, which matches the != 0
            // test when reading.
            dest.writeByte((byte) (CanRequest ? 1 : 0));
            dest.writeByte((byte) (CanOutStock ? 1 : 0));
            dest.writeByte((byte) (CanReturnOrScrap ? 1 : 0));
            dest.writeInt(RequestId);
            dest.writeString(RequestCode);
            dest.writeTypedList(CellBottles);
        }

        public int getCodeType() {
            return CodeType;
        }

        public int getWarehousesOperationType() {
            return WarehousesOperationType;
        }

        public boolean isCanRequest() {
            return CanRequest;
        }

        public boolean isCanOutStock() {
            return CanOutStock;
        }

        public boolean isCanReturnOrScrap() {
            return CanReturnOrScrap;
        }

        public int getRequestId() {
            return RequestId;
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public List<CellBottlesBean> getCellBottles() {
            return CellBottles;
        }

        /**
         * One bottle in the scanned cell; every field, including CurrentQuantity, is a string, so
         * numeric use needs parsing.
         */
        public static class CellBottlesBean implements Parcelable {

            private String Barcode;
            private String BottleName;
            private String CurrentQuantity;
            private String Unit;
            private String Purity;
            private String BottleType;
            private String CategoryCode;

            public CellBottlesBean() {
            }

            /**
             * Reads the seven strings in the order writeToParcel writes them, Barcode first and
             * CategoryCode last, so both methods must change together.
             */
            protected CellBottlesBean(Parcel in) {
                Barcode = in.readString();
                BottleName = in.readString();
                CurrentQuantity = in.readString();
                Unit = in.readString();
                Purity = in.readString();
                BottleType = in.readString();
                CategoryCode = in.readString();
            }

            /**
             * ResponseBean's createTypedArrayList uses this to rebuild each bottle, so it must
             * stay public and static.
             */
            public static final Creator<CellBottlesBean> CREATOR = new Creator<CellBottlesBean>() {
                @Override
                public CellBottlesBean createFromParcel(Parcel in) {
                    return new CellBottlesBean(in);
                }

                @Override
                public CellBottlesBean[] newArray(int size) {
                    return new CellBottlesBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(Barcode);
                dest.writeString(BottleName);
                dest.writeString(CurrentQuantity);
                dest.writeString(Unit);
                dest.writeString(Purity);
                dest.writeString(BottleType);
                dest.writeString(CategoryCode);
            }

            public String getBarcode() {
                return Barcode;
            }

            public String getBottleName() {
                return BottleName;
            }

            public String getCurrentQuantity() {
                return CurrentQuantity;
            }

            public String getUnit() {
                return Unit;
            }

            public String getPurity() {
                return Purity;
            }

            public String getBottleType() {
                return BottleType;
            }

            public String getCategoryCode() {
                return CategoryCode;
            }
        }
    }
}
