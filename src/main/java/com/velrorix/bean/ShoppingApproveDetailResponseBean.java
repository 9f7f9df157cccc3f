/*
 * Holds the reply to a purchase-approval detail request so it can be passed between Android
 * components as a Parcelable. The outer object carries a status code, a message and one
 * ResponseBean. That bean holds a single PurchaseDetailBean with item, applicant, project and
 * hazard fields, plus a list of ApprovalHistoryBean entries. Each writeToParcel writes its own
 * fields and then hands nested beans to Parcel. Each Parcel constructor reads them back in the
 * same order through the nested CREATOR objects.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrorix.util.Utils;

import java.util.List;

/**
 * Top-level envelope with three plain data fields. Nothing here checks code or message, so callers
 * decide what a given code means before reading response.
 */
public class ShoppingApproveDetailResponseBean implements Parcelable {

    /**
     * Stays 0 when built with the no-arg constructor and never set; writeInt and readInt carry it
     * unchanged.
     */
    private int code;
    private String message;
    /**
     * May be null. writeParcelable then writes a null marker and readParcelable hands back null,
     * so a parceled copy still needs a null check.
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

    /**
     * Leaves code at 0 and message and response null; the setters fill the fields afterwards.
     */
    public ShoppingApproveDetailResponseBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the int, the string, then the
     * nested bean. Reordering either side without the other would hand each field the wrong bytes.
     */
    protected ShoppingApproveDetailResponseBean(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // readParcelable needs a class loader that can see ResponseBean. It uses it to resolve the
        // class name written by writeParcelable and find that class's CREATOR; without it the
        // nested object cannot be rebuilt.
        response = in.readParcelable(ResponseBean.class.getClassLoader());
    }

    /**
     * Writes code, message, then response. writeParcelable records the nested object's class name
     * before its fields and passes flags on to it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeParcelable(response, flags);
    }

    /**
     * Returns 0 because none of the fields hold a file descriptor, the only special content this
     * mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this public static final CREATOR field up by name when unparceling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<ShoppingApproveDetailResponseBean> CREATOR = new Creator<ShoppingApproveDetailResponseBean>() {
        @Override
        public ShoppingApproveDetailResponseBean createFromParcel(Parcel in) {
            return new ShoppingApproveDetailResponseBean(in);
        }

        @Override
        public ShoppingApproveDetailResponseBean[] newArray(int size) {
            return new ShoppingApproveDetailResponseBean[size];
        }
    };


    /**
     * Payload of the reply: one purchase detail and its approval history. The two fields are
     * independent, and nothing here checks that history entries belong to the detail.
     */
    public static class ResponseBean implements Parcelable {

        private PurchaseDetailBean PurchaseDetail;
        /**
         * May be null or empty. writeTypedList writes a length of -1 for null and
         * createTypedArrayList turns that back into null, while an empty list comes back as an
         * empty list.
         */
        private List<ApprovalHistoryBean> ApprovalHistory;

        public PurchaseDetailBean getPurchaseDetail() {
            return PurchaseDetail;
        }

        public void setPurchaseDetail(PurchaseDetailBean PurchaseDetail) {
            this.PurchaseDetail = PurchaseDetail;
        }

        public List<ApprovalHistoryBean> getApprovalHistory() {
            return ApprovalHistory;
        }

        public void setApprovalHistory(List<ApprovalHistoryBean> ApprovalHistory) {
            this.ApprovalHistory = ApprovalHistory;
        }

        public ResponseBean() {
        }

        /**
         * Mirrors writeToParcel: the detail first, then the typed list. The list is rebuilt with
         * ApprovalHistoryBean.CREATOR given directly, because no class name is stored per element.
         */
        protected ResponseBean(Parcel in) {
            PurchaseDetail = in.readParcelable(PurchaseDetailBean.class.getClassLoader());
            ApprovalHistory = in.createTypedArrayList(ApprovalHistoryBean.CREATOR);
        }

        /**
         * writeTypedList writes each element after a presence marker rather than after its class
         * name, which is why the reading side must be told which CREATOR to use.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(PurchaseDetail, flags);
            dest.writeTypedList(ApprovalHistory);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in the outer bean once it has resolved this class from the name
         * written to the parcel.
         */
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

        /**
         * Flat record of one purchase request. Fifteen int fields and twenty-three String fields
         * are written and read one by one in a fixed order, so the field list, writeToParcel and
         * the Parcel constructor have to change together.
         */
        public static class PurchaseDetailBean implements Parcelable {

            private int ID;
            private String PurchaseCode;
            private String ChinName;
            private String ChemName;
            private String CASNumber;
            private int IsInquiry;
            private int CompoundId;
            private String Specifications;
            private String Purity;
            private int Number;
            private String Unit;
            /**
             * Price and TotalPrice are kept as the strings received. No code here parses them or
             * derives TotalPrice from Price and Number, so a caller that changes Number must set
             * TotalPrice itself.
             */
            private String Price;
            private String TotalPrice;
            private String Brand;
            private String Supplier;
            private String ExpectationPeriod;
            private int PurchaseType;
            private String Applicant;
            private int ApplicantId;
            private String ApplyTime;
            private int ApproveState;
            private int FlowNodeId;
            private String ApproveUsers;
            private String ApproveUsersNames;
            private String DeptName;
            private String MaterielNumber;
            /**
             * Holds whatever Utils.putCategoryCode returned in setCategoryCode, or the value read
             * straight from a parcel. The getter never returns it unconverted.
             */
            private String CategoryCode;
            private String ProjectCode;
            private String ProjectName;
            private String OrganCode;
            private String Comment;
            /**
             * Seven hazard flags, Dangerous through Narcotic, each an int. They are written last
             * in the parcel layout, in this same order.
             */
            private int Dangerous;
            private int Toxic;
            private int Pretoxic;
            private int Explosives;
            private int Psychotropic;
            private int Radioactive;
            private int Narcotic;


            public int getCompoundId() {
                return CompoundId;
            }

            public void setCompoundId(int compoundId) {
                CompoundId = compoundId;
            }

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

            public int getPretoxic() {
                return Pretoxic;
            }

            public void setPretoxic(int pretoxic) {
                Pretoxic = pretoxic;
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


            public void setComment(String comment) {
                Comment = comment;
            }

            public String getComment() {
                return Comment;
            }

            /**
             * Reads all 38 values in the exact order writeToParcel emits them, using readInt for
             * each int field and readString for each String. If Comment were written before
             * OrganCode but still read after it, the two strings would swap silently. Swapping an
             * int with a String would misread the bytes and shift every later field.
             */
            protected PurchaseDetailBean(Parcel in) {
                ID = in.readInt();
                PurchaseCode = in.readString();
                ChinName = in.readString();
                ChemName = in.readString();
                CASNumber = in.readString();
                IsInquiry = in.readInt();
                CompoundId = in.readInt();
                Specifications = in.readString();
                Purity = in.readString();
                Number = in.readInt();
                Unit = in.readString();
                Price = in.readString();
                TotalPrice = in.readString();
                Brand = in.readString();
                Supplier = in.readString();
                ExpectationPeriod = in.readString();
                PurchaseType = in.readInt();
                Applicant = in.readString();
                ApplicantId = in.readInt();
                ApplyTime = in.readString();
                ApproveState = in.readInt();
                FlowNodeId = in.readInt();
                ApproveUsers = in.readString();
                ApproveUsersNames = in.readString();
                DeptName = in.readString();
                MaterielNumber = in.readString();
                CategoryCode = in.readString();
                ProjectCode = in.readString();
                ProjectName = in.readString();
                OrganCode = in.readString();
                // Comment sits between OrganCode and the hazard flags in both methods; any new
                // field needs the same slot on both sides.
                Comment = in.readString();
                Dangerous = in.readInt();
                Toxic = in.readInt();
                Pretoxic = in.readInt();
                Explosives = in.readInt();
                Psychotropic = in.readInt();
                Radioactive = in.readInt();
                Narcotic = in.readInt();
            }

            public String getMaterielNumber() {
                return MaterielNumber;
            }

            public void setMaterielNumber(String materielNumber) {
                MaterielNumber = materielNumber;
            }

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

            public int getIsInquiry() {
                return IsInquiry;
            }

            public void setIsInquiry(int IsInquiry) {
                this.IsInquiry = IsInquiry;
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

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getTotalPrice() {
                return TotalPrice;
            }

            public void setTotalPrice(String TotalPrice) {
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

            public String getExpectationPeriod() {
                return ExpectationPeriod;
            }

            public void setExpectationPeriod(String ExpectationPeriod) {
                this.ExpectationPeriod = ExpectationPeriod;
            }

            public int getPurchaseType() {
                return PurchaseType;
            }

            public void setPurchaseType(int PurchaseType) {
                this.PurchaseType = PurchaseType;
            }

            public String getApplicant() {
                return Applicant;
            }

            public void setApplicant(String Applicant) {
                this.Applicant = Applicant;
            }

            public int getApplicantId() {
                return ApplicantId;
            }

            public void setApplicantId(int ApplicantId) {
                this.ApplicantId = ApplicantId;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public int getApproveState() {
                return ApproveState;
            }

            public void setApproveState(int ApproveState) {
                this.ApproveState = ApproveState;
            }

            public int getFlowNodeId() {
                return FlowNodeId;
            }

            public void setFlowNodeId(int FlowNodeId) {
                this.FlowNodeId = FlowNodeId;
            }

            public String getApproveUsers() {
                return ApproveUsers;
            }

            public void setApproveUsers(String ApproveUsers) {
                this.ApproveUsers = ApproveUsers;
            }

            public String getApproveUsersNames() {
                return ApproveUsersNames;
            }

            public void setApproveUsersNames(String ApproveUsersNames) {
                this.ApproveUsersNames = ApproveUsersNames;
            }

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }


            public String getProjectCode() {
                return ProjectCode;
            }

            public void setProjectCode(String projectCode) {
                ProjectCode = projectCode;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String projectName) {
                ProjectName = projectName;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String organCode) {
                OrganCode = organCode;
            }

            /**
             * Leaves every int at 0 and every String null. writeToParcel accepts that state, and
             * readString gives back null for a null written by writeString.
             */
            public PurchaseDetailBean() {
            }

            /**
             * Returns Utils.getCategoryName applied to the stored value rather than the field
             * itself. The value read back is therefore not guaranteed to equal what was passed to
             * setCategoryCode.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Stores the output of Utils.putCategoryCode, not the argument. The Parcel constructor
             * assigns the field directly and skips this conversion, so a parceled copy keeps the
             * stored form unchanged.
             */
            public void setCategoryCode(String categoryCode) {
                CategoryCode = Utils.putCategoryCode(categoryCode);
            }

            /**
             * Writes the 38 fields in declaration order, ints with writeInt and Strings with
             * writeString; null Strings are accepted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(ID);
                dest.writeString(PurchaseCode);
                dest.writeString(ChinName);
                dest.writeString(ChemName);
                dest.writeString(CASNumber);
                dest.writeInt(IsInquiry);
                dest.writeInt(CompoundId);
                dest.writeString(Specifications);
                dest.writeString(Purity);
                dest.writeInt(Number);
                dest.writeString(Unit);
                dest.writeString(Price);
                dest.writeString(TotalPrice);
                dest.writeString(Brand);
                dest.writeString(Supplier);
                dest.writeString(ExpectationPeriod);
                dest.writeInt(PurchaseType);
                dest.writeString(Applicant);
                dest.writeInt(ApplicantId);
                dest.writeString(ApplyTime);
                dest.writeInt(ApproveState);
                dest.writeInt(FlowNodeId);
                dest.writeString(ApproveUsers);
                dest.writeString(ApproveUsersNames);
                dest.writeString(DeptName);
                dest.writeString(MaterielNumber);
                // Writes the stored field, not getCategoryCode(), so the parcel holds the same
                // form the Parcel constructor puts back into the field.
                dest.writeString(CategoryCode);
                dest.writeString(ProjectCode);
                dest.writeString(ProjectName);
                dest.writeString(OrganCode);
                dest.writeString(Comment);
                dest.writeInt(Dangerous);
                dest.writeInt(Toxic);
                dest.writeInt(Pretoxic);
                dest.writeInt(Explosives);
                dest.writeInt(Psychotropic);
                dest.writeInt(Radioactive);
                dest.writeInt(Narcotic);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * ResponseBean's readParcelable reaches this through the class name in the parcel;
             * createFromParcel just calls the Parcel constructor.
             */
            public static final Creator<PurchaseDetailBean> CREATOR = new Creator<PurchaseDetailBean>() {
                @Override
                public PurchaseDetailBean createFromParcel(Parcel in) {
                    return new PurchaseDetailBean(in);
                }

                @Override
                public PurchaseDetailBean[] newArray(int size) {
                    return new PurchaseDetailBean[size];
                }
            };
        }

        /**
         * One entry of the approval trail, with five fields parceled in declaration order.
         * ApproveStateName and ApproveState are stored side by side, and nothing here derives one
         * from the other.
         */
        public static class ApprovalHistoryBean implements Parcelable {

            private String ApproveStateName;
            private int ApproveState;
            private String ApproveReason;
            private String ApproveUser;
            private String ApproveTime;

            public String getApproveStateName() {
                return ApproveStateName;
            }

            public void setApproveStateName(String ApproveStateName) {
                this.ApproveStateName = ApproveStateName;
            }

            public int getApproveState() {
                return ApproveState;
            }

            public void setApproveState(int ApproveState) {
                this.ApproveState = ApproveState;
            }

            public String getApproveReason() {
                return ApproveReason;
            }

            public void setApproveReason(String ApproveReason) {
                this.ApproveReason = ApproveReason;
            }

            public String getApproveUser() {
                return ApproveUser;
            }

            public void setApproveUser(String ApproveUser) {
                this.ApproveUser = ApproveUser;
            }

            public String getApproveTime() {
                return ApproveTime;
            }

            public void setApproveTime(String ApproveTime) {
                this.ApproveTime = ApproveTime;
            }

            public ApprovalHistoryBean() {
            }

            /**
             * Writes state name, state, reason, user, then time. The Parcel constructor below
             * reads the same sequence, so both must change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(ApproveStateName);
                dest.writeInt(ApproveState);
                dest.writeString(ApproveReason);
                dest.writeString(ApproveUser);
                dest.writeString(ApproveTime);
            }

            /**
             * Called through CREATOR by createTypedArrayList for each non-null element of
             * ResponseBean's list.
             */
            protected ApprovalHistoryBean(Parcel in) {
                ApproveStateName = in.readString();
                ApproveState = in.readInt();
                ApproveReason = in.readString();
                ApproveUser = in.readString();
                ApproveTime = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * ResponseBean passes this CREATOR to createTypedArrayList, so it must stay public
             * static final and keep this name.
             */
            public static final Creator<ApprovalHistoryBean> CREATOR = new Creator<ApprovalHistoryBean>() {
                @Override
                public ApprovalHistoryBean createFromParcel(Parcel in) {
                    return new ApprovalHistoryBean(in);
                }

                @Override
                public ApprovalHistoryBean[] newArray(int size) {
                    return new ApprovalHistoryBean[size];
                }
            };
        }
    }
}
