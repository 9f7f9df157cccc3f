/*
 * Holds one bottle-detail reply as a tree of plain mutable holders: a numeric code, a message and
 * a single ResponseBean whose fields each point to one section object or to a list of request or
 * lifecycle entries. Each class stores and returns what its setters receive. The exceptions are
 * the CategoryCode accessors of MaterielDataInfoBean and MaterielInfoBean, which pass values
 * through Utils on the way in and on the way out. No class validates, links or shares state with
 * another, so the only ordering rule is that a field reads as its Java default until its own
 * setter runs.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. That constructor leaves
 * code at 0 and message and response null until the setters are called, and callers must fill the
 * object field by field.
 */
public class BottleDetailBean {

    /**
     * Stored as given with no range check. An instance whose setter never ran also reads 0, so a
     * reply whose code really is 0 cannot be told apart from an unset one.
     */
    private int code;
    /**
     * Null until set; setMessage keeps whatever reference it receives, null included, with no
     * trimming or checking.
     */
    private String message;
    /**
     * Root of every section in the reply. Nothing here creates it, so callers must null-check it
     * before reaching into BottleInfo, CompoundInfo or the lists.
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

    /**
     * Replaces the whole section tree at once. The previous ResponseBean is dropped, not merged,
     * so any sections set on the old object are no longer reachable from this bean.
     */
    public void setResponse(ResponseBean value) {
        this.response = value;
    }

    /**
     * Static nested, so it can be built as new BottleDetailBean.ResponseBean() without an outer
     * instance. Each of its eight fields starts null and stays null until its own setter is
     * called, independently of the others, so any mix of present and absent sections is possible.
     */
    public static class ResponseBean {

        private MaterielDataInfoBean MaterielDataInfo;
        private MaterielInfoBean MaterielInfo;
        private CompoundInfoBean CompoundInfo;
        private BottleInfoBean BottleInfo;
        private MaterialLotAttachmentInfoBean MaterialLotAttachmentInfo;
        private IncompatibilityInfoBean IncompatibilityInfo;
        /**
         * Kept by reference: setRequestInfo stores the caller's list itself and getRequestInfo
         * hands back that same list, so adding to it through either side changes what both see. It
         * is null, not empty, until set.
         */
        private List<RequestInfoBean> RequestInfo;
        /**
         * Same sharing and null rule as RequestInfo. Entries keep whatever order the list already
         * has, because nothing here sorts or deduplicates them.
         */
        private List<LifecycleInfoBean> LifecycleInfo;

        public void setMaterialLotAttachmentInfo(MaterialLotAttachmentInfoBean value) {
            this.MaterialLotAttachmentInfo = value;
        }

        public MaterialLotAttachmentInfoBean getMaterialLotAttachmentInfo() {
            return this.MaterialLotAttachmentInfo;
        }

        /**
         * Returns the stored section object itself, so changes made through the returned bean are
         * seen by every later call and by any other holder of the same reference.
         */
        public BottleInfoBean getBottleInfo() {
            return BottleInfo;
        }

        public void setIncompatibilityInfo(IncompatibilityInfoBean value) {
            this.IncompatibilityInfo = value;
        }

        public IncompatibilityInfoBean getIncompatibilityInfo() {
            return this.IncompatibilityInfo;
        }

        /**
         * The parameter has the same name as the field and shadows it. The this. qualifier is what
         * makes the assignment reach the field; without it the parameter would be assigned to
         * itself and BottleInfo would stay null.
         */
        public void setBottleInfo(BottleInfoBean BottleInfo) {
            this.BottleInfo = BottleInfo;
        }

        public CompoundInfoBean getCompoundInfo() {
            return CompoundInfo;
        }

        /**
         * Same shadowing as in setBottleInfo: the parameter CompoundInfo hides the field, so
         * dropping this. would leave the field untouched.
         */
        public void setCompoundInfo(CompoundInfoBean CompoundInfo) {
            this.CompoundInfo = CompoundInfo;
        }

        /**
         * Returns null when no list was ever set, so iterate only after a null check; an empty
         * list and an unset one are different states here.
         */
        public List<RequestInfoBean> getRequestInfo() {
            return RequestInfo;
        }

        /**
         * Stores the list passed in, not a copy; a caller that keeps its reference and later
         * clears it also clears what getRequestInfo returns.
         */
        public void setRequestInfo(List<RequestInfoBean> RequestInfo) {
            this.RequestInfo = RequestInfo;
        }

        public List<LifecycleInfoBean> getLifecycleInfo() {
            return LifecycleInfo;
        }

        public void setLifecycleInfo(List<LifecycleInfoBean> LifecycleInfo) {
            this.LifecycleInfo = LifecycleInfo;
        }

        public MaterielInfoBean getMaterielInfo() {
            return MaterielInfo;
        }

        public void setMaterielInfo(MaterielInfoBean MaterielInfo) {
            this.MaterielInfo = MaterielInfo;
        }

        public MaterielDataInfoBean getMaterielDataInfo() {
            return MaterielDataInfo;
        }

        public void setMaterielDataInfo(MaterielDataInfoBean MaterielDataInfo) {
            this.MaterielDataInfo = MaterielDataInfo;
        }


        /**
         * Every scalar here is a String, ID and CreateUserId included, so numeric-looking values
         * arrive and leave as text with no parsing. MaterielDataInfoBean, by contrast, holds its
         * ID and CreateUserId as ints that read 0 when unset, while these read null.
         */
        public static class MaterialLotAttachmentInfoBean {
            private String ID;
            private String MaterialId;
            private String MaterialNumber;
            /**
             * Unlike the CategoryCode fields of MaterielDataInfoBean and MaterielInfoBean, this
             * one is stored and returned unchanged with no Utils translation. CategoryName sits
             * beside it as a separate field, and nothing keeps the two consistent.
             */
            private String CategoryCode;
            private String CategoryName;
            private String ChinName;
            private String ChemName;
            private String LotNumber;
            private String OrganCode;
            private String CreateUserId;
            private String CreateUserName;
            /**
             * Times are kept as raw strings; nothing here parses or checks their format, so
             * comparing or ordering them needs parsing elsewhere.
             */
            private String CreateTime;
            private String LastModifyUserId;
            private String LastModifyUserName;
            private String LastModifyTime;
            /**
             * The field shares its name with the nested type Attachments. Java keeps variable
             * names and type names apart, so List<Attachments> still resolves to the class below.
             * The field is null until setAttachments runs.
             */
            private List<Attachments> Attachments;

            public String getCategoryName() {
                return CategoryName;
            }

            /**
             * The parameter is lower case, so it does not shadow the field. The plain assignment
             * reaches CategoryName without a this. prefix, unlike the shadowing setters elsewhere
             * in this document.
             */
            public void setCategoryName(String categoryName) {
                CategoryName = categoryName;
            }

            public String getID() {
                return ID;
            }

            public void setID(String value) {
                this.ID = value;
            }

            public String getMaterialId() {
                return MaterialId;
            }

            public void setMaterialId(String value) {
                this.MaterialId = value;
            }

            public String getMaterialNumber() {
                return MaterialNumber;
            }

            public void setMaterialNumber(String value) {
                this.MaterialNumber = value;
            }

            public String getCategoryCode() {
                return CategoryCode;
            }

            public void setCategoryCode(String value) {
                this.CategoryCode = value;
            }

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String value) {
                this.ChinName = value;
            }

            public String getChemName() {
                return ChemName;
            }

            public void setChemName(String value) {
                this.ChemName = value;
            }

            public String getLotNumber() {
                return LotNumber;
            }

            public void setLotNumber(String value) {
                this.LotNumber = value;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String value) {
                this.OrganCode = value;
            }

            public String getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(String value) {
                this.CreateUserId = value;
            }

            public String getCreateUserName() {
                return CreateUserName;
            }

            public void setCreateUserName(String value) {
                this.CreateUserName = value;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String value) {
                this.CreateTime = value;
            }

            public String getLastModifyUserId() {
                return LastModifyUserId;
            }

            public void setLastModifyUserId(String value) {
                this.LastModifyUserId = value;
            }

            public String getLastModifyUserName() {
                return LastModifyUserName;
            }

            public void setLastModifyUserName(String value) {
                this.LastModifyUserName = value;
            }

            public String getLastModifyTime() {
                return LastModifyTime;
            }

            public void setLastModifyTime(String value) {
                this.LastModifyTime = value;
            }

            /**
             * Stores the caller's list reference; later changes to that list show through
             * getAttachments, and passing null makes the getter return null again.
             */
            public void setAttachments(List<Attachments> value) {
                this.Attachments = value;
            }

            public List<Attachments> getAttachments() {
                return this.Attachments;
            }

            /**
             * Its two fields are public, so callers can bypass the accessors and write Path or
             * Name directly. Both routes set the same field, and either value may be null, since
             * nothing checks it.
             */
            public static class Attachments {

                public String Path;
                public String Name;

                public void setPath(String value) {
                    this.Path = value;
                }

                public String getPath() {
                    return this.Path;
                }

                public void setName(String value) {
                    this.Name = value;
                }

                public String getName() {
                    return this.Name;
                }
            }
        }

        /**
         * Both values are Strings stored as given. Code is not checked against Name, so setting
         * one leaves the other as it was.
         */
        public static class IncompatibilityInfoBean {

            private String Code;
            private String Name;

            public void setName(String value) {
                this.Name = value;
            }

            public String getName() {
                return this.Name;
            }

            public void setCode(String value) {
                this.Code = value;
            }

            public String getCode() {
                return this.Code;
            }
        }

        /**
         * The CategoryCode accessors here do not read and write the field as is. The setter stores
         * what Utils.putCategoryCode returns, and the getter returns what Utils.getCategoryName
         * makes of that stored value. Every other member stores and returns plainly.
         */
        public static class MaterielDataInfoBean {

            /**
             * IDs here are ints that read 0 until set, so a record whose ID is genuinely 0 looks
             * the same as an unset one.
             */
            private int ID;
            private int MaterielId;
            /**
             * Holds the value after Utils.putCategoryCode, not the one passed to setCategoryCode.
             * It is null until that setter runs.
             */
            private String CategoryCode;
            /**
             * Kept as a single String with no parsing here; any structure inside it is left to the
             * caller.
             */
            private String CustomColumnsValues;
            private int CreateUserId;
            private String CreateDate;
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
             * Calls Utils.getCategoryName on every read rather than caching, so the result follows
             * whatever that method returns at the time. Before setCategoryCode is ever called it
             * receives null, and what it does with null is decided in Utils.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Translating on the way in and again on the way out means a value read back need not
             * equal the value set: get returns getCategoryName(putCategoryCode(x)), not x. Code
             * that copies a bean through getter-to-setter pairs runs the stored value through both
             * methods once more.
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

        /**
         * All three fields are Strings stored as given. State here is text, while RequestInfoBean
         * and StateHistoryBean hold their RequestState as an int.
         */
        public static class LifecycleInfoBean {

            private String State;
            private String Comment;
            private String CreateTime;

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String Comment) {
                this.Comment = Comment;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }

        /**
         * Mixes String fields with int and float ones. The numeric fields read 0 until set, so an
         * unset quantity, flag or state looks the same as a real zero, while the Strings read
         * null.
         */
        public static class RequestInfoBean {

            private String RequestId;
            private String RequestCode;
            private String Requester;
            private String RequestDate;
            private String RequestUnit;
            /**
             * A float keeps about seven significant digits, so a quantity such as 0.1 is stored as
             * the nearest float, roughly 0.100000001. Sums of many quantities drift slightly, and
             * equality tests should use a tolerance.
             */
            private float RequestQuantity;
            private float EstimatedAmount;
            private String ChinName;
            private String Barcode;
            private String ProjectCode;
            /**
             * State codes are raw ints with no range check; any int passed to setRequestState is
             * kept, negatives included.
             */
            private int RequestState;
            private String PickCode;
            /**
             * Held as an int rather than a boolean, so values other than 0 and 1 pass through
             * unchanged; nothing here maps them to meanings.
             */
            private int DeliveryFlag;
            private String DeliveryCode;
            private String SelfReceiver;
            private String SelfReceiveDate;
            /**
             * ApproveState and RequestState are separate ints; nothing ties one to the other, so
             * they can be set to any combination.
             */
            private int ApproveState;
            private String DeliveryNote;
            private String CatNo;
            /**
             * The wildcard type lets a list of any element type be stored. Through this reference,
             * callers can read elements only as Object and can add nothing but null.
             */
            private List<?> ApprovalHistory;
            /**
             * Null until set and kept by reference like the other lists; the entries are in
             * whatever order the caller's list holds them.
             */
            private List<StateHistoryBean> StateHistory;

            public void setRequestId(String RequestId) {
                this.RequestId = RequestId;
            }

            public String getRequestId() {
                return RequestId;
            }

            public String getRequestCode() {
                return RequestCode;
            }

            public void setRequestCode(String RequestCode) {
                this.RequestCode = RequestCode;
            }

            public String getRequester() {
                return Requester;
            }

            public void setRequester(String Requester) {
                this.Requester = Requester;
            }

            public String getRequestDate() {
                return RequestDate;
            }

            public void setRequestDate(String RequestDate) {
                this.RequestDate = RequestDate;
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

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String ChinName) {
                this.ChinName = ChinName;
            }

            public String getBarcode() {
                return Barcode;
            }

            public void setBarcode(String Barcode) {
                this.Barcode = Barcode;
            }

            public String getProjectCode() {
                return ProjectCode;
            }

            public void setProjectCode(String ProjectCode) {
                this.ProjectCode = ProjectCode;
            }

            public int getRequestState() {
                return RequestState;
            }

            public void setRequestState(int RequestState) {
                this.RequestState = RequestState;
            }

            public String getPickCode() {
                return PickCode;
            }

            public void setPickCode(String PickCode) {
                this.PickCode = PickCode;
            }

            public int getDeliveryFlag() {
                return DeliveryFlag;
            }

            public void setDeliveryFlag(int DeliveryFlag) {
                this.DeliveryFlag = DeliveryFlag;
            }

            public String getDeliveryCode() {
                return DeliveryCode;
            }

            public void setDeliveryCode(String DeliveryCode) {
                this.DeliveryCode = DeliveryCode;
            }

            public String getSelfReceiver() {
                return SelfReceiver;
            }

            public void setSelfReceiver(String SelfReceiver) {
                this.SelfReceiver = SelfReceiver;
            }

            public String getSelfReceiveDate() {
                return SelfReceiveDate;
            }

            public void setSelfReceiveDate(String SelfReceiveDate) {
                this.SelfReceiveDate = SelfReceiveDate;
            }

            public int getApproveState() {
                return ApproveState;
            }

            public void setApproveState(int ApproveState) {
                this.ApproveState = ApproveState;
            }

            public String getDeliveryNote() {
                return DeliveryNote;
            }

            public void setDeliveryNote(String DeliveryNote) {
                this.DeliveryNote = DeliveryNote;
            }

            public String getCatNo() {
                return CatNo;
            }

            public void setCatNo(String CatNo) {
                this.CatNo = CatNo;
            }

            public List<?> getApprovalHistory() {
                return ApprovalHistory;
            }

            public void setApprovalHistory(List<?> ApprovalHistory) {
                this.ApprovalHistory = ApprovalHistory;
            }

            public List<StateHistoryBean> getStateHistory() {
                return StateHistory;
            }

            public void setStateHistory(List<StateHistoryBean> StateHistory) {
                this.StateHistory = StateHistory;
            }

            /**
             * Static nested inside RequestInfoBean, so it is named
             * RequestInfoBean.StateHistoryBean and built without any RequestInfoBean instance.
             * Like the other classes here it defines no equals, so two entries with identical
             * fields are distinct objects, and List.contains matches only the same instance.
             */
            public static class StateHistoryBean {

                /**
                 * Kept as an int alongside RequestStateName. The two are not cross-checked, so
                 * they can disagree if they are set separately.
                 */
                private int RequestState;
                private String RequestStateName;
                private String Comment;
                private String CreateUser;
                private String CreateTime;
                private String OrganCode;

                public int getRequestState() {
                    return RequestState;
                }

                public void setRequestState(int RequestState) {
                    this.RequestState = RequestState;
                }

                public String getRequestStateName() {
                    return RequestStateName;
                }

                public void setRequestStateName(String RequestStateName) {
                    this.RequestStateName = RequestStateName;
                }

                public String getComment() {
                    return Comment;
                }

                public void setComment(String Comment) {
                    this.Comment = Comment;
                }

                public String getCreateUser() {
                    return CreateUser;
                }

                public void setCreateUser(String CreateUser) {
                    this.CreateUser = CreateUser;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getOrganCode() {
                    return OrganCode;
                }

                public void setOrganCode(String OrganCode) {
                    this.OrganCode = OrganCode;
                }
            }
        }

        /**
         * Physical properties such as boiling point, density, molecular weight and flash point
         * stay Strings. ExactMass, PSA and LogP are floats, and the hazard markers are ints, so
         * each group needs different handling when compared or displayed.
         */
        public static class CompoundInfoBean {

            private int ID;
            private String ChemName;
            private String ChinName;
            private String CASNumber;
            private String MolecularWeight;
            private String MolecularFormula;
            private String Alias;
            private String SelfNumber;
            private String RiskPhrases;
            private String SafetyPhrases;
            private String RiskSymbol;
            private String HazardInfo;
            private String StorageRequirement;
            /**
             * Category is an int here, whereas the category codes of other sections are Strings.
             * Nothing converts between them, and this field does not pass through Utils.
             */
            private int Category;
            private String WarningQuantity;
            private String WarningUnit;
            private String Origin;
            private String MDLNumber;
            private String OHSName;
            private String BoilingPoint;
            private String Density;
            private String StorageCondition;
            private String ToxicityInfo;
            /**
             * Toxic, Pretoxic, IsQC, PreciousMetal, Dangerous and, further down, Explosives,
             * Psychotropic, Radioactive and Narcotic are ints with no range check. Each reads 0
             * until its setter runs.
             */
            private int Toxic;
            private int Pretoxic;
            private String MeltlingPoint;
            private String CompoundType;
            private int IsQC;
            private int PreciousMetal;
            private int Dangerous;
            private String MSDS;
            private String SteroisomerDesc;
            private String Comments;
            private int CreateUserId;
            private String CreateDate;
            /**
             * An int stored as given. Nothing in this class filters or hides the record based on
             * its value.
             */
            private int DeleteFlag;
            private String OrganCode;
            private String ChemAlias;
            /**
             * Float fields hold about seven significant digits. An exact mass given as 123.456789
             * is kept as roughly 123.45679, so compare these values with a tolerance rather than
             * with ==.
             */
            private float ExactMass;
            private float PSA;
            private float LogP;
            private String FlashPoint;
            private String RefractiveIndex;
            private String VapourPressure;
            private String Stability;
            private String Symbol;
            private int Explosives;
            private int Psychotropic;
            private int Radioactive;
            private int Narcotic;
            private String AppearanceCharacter;
            private String WarningStatement;
            private String OHSNumber;

            public void setExplosives(int value) {
                this.Explosives = value;
            }

            public int getExplosives() {
                return this.Explosives;
            }

            public void setPsychotropic(int value) {
                this.Psychotropic = value;
            }

            public int getPsychotropic() {
                return this.Psychotropic;
            }

            public void setRadioactive(int value) {
                this.Radioactive = value;
            }

            public int getRadioactive() {
                return this.Radioactive;
            }

            public void setNarcotic(int value) {
                this.Narcotic = value;
            }

            public int getNarcotic() {
                return this.Narcotic;
            }

            public float getExactMass() {
                return ExactMass;
            }

            public void setExactMass(float value) {
                this.ExactMass = value;
            }

            public float getPSA() {
                return PSA;
            }

            public void setPSA(float value) {
                this.PSA = value;
            }

            public float getLogP() {
                return LogP;
            }

            public void setLogP(float value) {
                this.LogP = value;
            }

            public String getFlashPoint() {
                return FlashPoint;
            }

            public void setFlashPoint(String value) {
                this.FlashPoint = value;
            }

            public String getRefractiveIndex() {
                return RefractiveIndex;
            }

            public void setRefractiveIndex(String value) {
                this.RefractiveIndex = value;
            }

            public String getVapourPressure() {
                return VapourPressure;
            }

            public void setVapourPressure(String value) {
                this.VapourPressure = value;
            }

            public String getStability() {
                return Stability;
            }

            public void setStability(String value) {
                this.Stability = value;
            }

            public String getSymbol() {
                return Symbol;
            }

            public void setSymbol(String value) {
                this.Symbol = value;
            }

            public String getToxicityInfo() {
                return ToxicityInfo;
            }

            public void setToxicityInfo(String value) {
                this.ToxicityInfo = value;
            }

            public int getID() {
                return ID;
            }

            public void setID(int value) {
                this.ID = value;
            }

            public String getChemName() {
                return ChemName;
            }

            public void setChemName(String value) {
                this.ChemName = value;
            }

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String value) {
                this.ChinName = value;
            }

            public String getCASNumber() {
                return CASNumber;
            }

            public void setCASNumber(String value) {
                this.CASNumber = value;
            }

            public String getMolecularWeight() {
                return MolecularWeight;
            }

            public void setMolecularWeight(String value) {
                this.MolecularWeight = value;
            }

            public String getMolecularFormula() {
                return MolecularFormula;
            }

            public void setMolecularFormula(String value) {
                this.MolecularFormula = value;
            }

            public String getAlias() {
                return Alias;
            }

            public void setAlias(String value) {
                this.Alias = value;
            }

            public String getRiskPhrases() {
                return RiskPhrases;
            }

            public void setRiskPhrases(String value) {
                this.RiskPhrases = value;
            }

            public String getSafetyPhrases() {
                return SafetyPhrases;
            }

            public void setSafetyPhrases(String value) {
                this.SafetyPhrases = value;
            }

            public String getRiskSymbol() {
                return RiskSymbol;
            }

            public void setRiskSymbol(String value) {
                this.RiskSymbol = value;
            }

            public String getHazardInfo() {
                return HazardInfo;
            }

            public void setHazardInfo(String value) {
                this.HazardInfo = value;
            }

            public String getStorageRequirement() {
                return StorageRequirement;
            }

            public void setStorageRequirement(String value) {
                this.StorageRequirement = value;
            }

            public int getCategory() {
                return Category;
            }

            public void setCategory(int value) {
                this.Category = value;
            }

            public String getWarningQuantity() {
                return WarningQuantity;
            }

            public void setWarningQuantity(String value) {
                this.WarningQuantity = value;
            }

            public String getWarningUnit() {
                return WarningUnit;
            }

            public void setWarningUnit(String value) {
                this.WarningUnit = value;
            }

            public String getOrigin() {
                return Origin;
            }

            public void setOrigin(String value) {
                this.Origin = value;
            }

            public String getMDLNumber() {
                return MDLNumber;
            }

            public void setMDLNumber(String value) {
                this.MDLNumber = value;
            }

            public String getOHSNumber() {
                return OHSNumber;
            }

            public void setOHSNumber(String value) {
                this.OHSNumber = value;
            }

            public String getOHSName() {
                return OHSName;
            }

            public void setOHSName(String value) {
                this.OHSName = value;
            }

            public String getBoilingPoint() {
                return BoilingPoint;
            }

            public void setBoilingPoint(String value) {
                this.BoilingPoint = value;
            }

            public String getDensity() {
                return Density;
            }

            public void setDensity(String value) {
                this.Density = value;
            }

            public String getStorageCondition() {
                return StorageCondition;
            }

            public void setStorageCondition(String value) {
                this.StorageCondition = value;
            }

            public String getSteroisomerDesc() {
                return SteroisomerDesc;
            }

            public void setSteroisomerDesc(String value) {
                this.SteroisomerDesc = value;
            }

            public String getSelfNumber() {
                return SelfNumber;
            }

            public void setSelfNumber(String value) {
                this.SelfNumber = value;
            }

            public int getToxic() {
                return Toxic;
            }

            public void setToxic(int value) {
                this.Toxic = value;
            }

            public int getPretoxic() {
                return Pretoxic;
            }

            public void setPretoxic(int value) {
                this.Pretoxic = value;
            }

            /**
             * The accessor names follow the field spelling MeltlingPoint exactly, so callers must
             * use getMeltlingPoint and setMeltlingPoint; renaming the field alone would leave the
             * accessors pointing at nothing.
             */
            public String getMeltlingPoint() {
                return MeltlingPoint;
            }

            public void setMeltlingPoint(String value) {
                this.MeltlingPoint = value;
            }

            public String getCompoundType() {
                return CompoundType;
            }

            public void setCompoundType(String value) {
                this.CompoundType = value;
            }

            public int getIsQC() {
                return IsQC;
            }

            public void setIsQC(int value) {
                this.IsQC = value;
            }

            public int getPreciousMetal() {
                return PreciousMetal;
            }

            public void setPreciousMetal(int value) {
                this.PreciousMetal = value;
            }

            public int getDangerous() {
                return Dangerous;
            }

            public void setDangerous(int value) {
                this.Dangerous = value;
            }

            public String getMSDS() {
                return MSDS;
            }

            public void setMSDS(String value) {
                this.MSDS = value;
            }

            public String getComments() {
                return Comments;
            }

            public void setComments(String value) {
                this.Comments = value;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int value) {
                this.CreateUserId = value;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String value) {
                this.CreateDate = value;
            }

            public int getDeleteFlag() {
                return DeleteFlag;
            }

            public void setDeleteFlag(int value) {
                this.DeleteFlag = value;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String value) {
                this.OrganCode = value;
            }

            public String getChemAlias() {
                return ChemAlias;
            }

            public void setChemAlias(String value) {
                this.ChemAlias = value;
            }

            public String getAppearanceCharacter() {
                return AppearanceCharacter;
            }

            public void setAppearanceCharacter(String value) {
                this.AppearanceCharacter = value;
            }

            public String getWarningStatement() {
                return WarningStatement;
            }

            public void setWarningStatement(String value) {
                this.WarningStatement = value;
            }


        }

        /**
         * Quantities and bottle weight are floats, while price, gross weight and per-weight price
         * are Strings, so arithmetic across them needs parsing first. IDs are split too: ID,
         * WarehouseId, CompoundId and CreateUserId are ints, while ProjectId and RequisitionId are
         * Strings.
         */
        public static class BottleInfoBean {

            private int ID;
            private String ChinName;
            private String BottleName;
            private String Barcode;
            private String Unit;
            /**
             * UnitPrice, GrossWeight and PerWeightPrice are text, so callers must parse them and
             * handle null or non-numeric values before doing any arithmetic.
             */
            private String UnitPrice;
            private String Purity;
            /**
             * CurrentQuantity and InitialQuantity are independent fields. Nothing here keeps the
             * current amount at or below the initial one or ties either of them to Unit.
             */
            private float CurrentQuantity;
            private float InitialQuantity;
            /**
             * Two setters write this field, one taking a float and one taking an int. A call such
             * as setBottleWeight(250) picks the int overload by Java's exact-match rule, and
             * setBottleWeight(12.5f) picks the float one.
             */
            private float BottleWeight;
            /**
             * Stored as raw text. Comparing two expiry dates as strings orders them correctly only
             * if their format happens to sort that way.
             */
            private String ExpiryDate;
            private String PhysicalState;
            private String Supplier;
            private String Producer;
            /**
             * WarehouseId and WarehouseName are set separately, and nothing keeps them describing
             * the same warehouse.
             */
            private int WarehouseId;
            private String WarehouseName;
            private String LotNumber;
            private String PONumber;
            private String Sublocation;
            private String CatalogNumber;
            private String BottleType;
            private String Origin;
            private String BoilingPoint;
            private String Density;
            private int State;
            /**
             * DoubleCheck is a String, while State and IsInit are ints; each is stored as given
             * with no check against the others.
             */
            private String DoubleCheck;
            private int IsInit;
            private String Comments;
            private int CreateUserId;
            private String CreateUser;
            private String CreateTime;
            private String OrganCode;
            /**
             * The weight unit is a separate String, not tied to BottleWeight; setting one leaves
             * the other unchanged.
             */
            private String BottleWeightUnit;
            private String MDLNumber;
            private String CASNumber;
            private String GrossWeight;
            private String PerWeightPrice;
            private String ProjectCode;
            private String ProjectId;
            private String Requisitioner;
            private String RequisitionId;
            /**
             * An int that reads 0 until set. Nothing here looks up or checks a CompoundInfoBean
             * with a matching ID.
             */
            private int CompoundId;

            public String getRequisitionId() {
                return RequisitionId;
            }

            public void setRequisitionId(String RequisitionId) {
                this.RequisitionId = RequisitionId;
            }

            public String getRequisitioner() {
                return Requisitioner;
            }

            public void setRequisitioner(String Requisitioner) {
                this.Requisitioner = Requisitioner;
            }

            public String getProjectId() {
                return ProjectId;
            }

            public void setProjectId(String ProjectId) {
                this.ProjectId = ProjectId;
            }

            public String getProjectCode() {
                return ProjectCode;
            }

            public void setProjectCode(String ProjectCode) {
                this.ProjectCode = ProjectCode;
            }

            public void setPerWeightPrice(String value) {
                this.PerWeightPrice = value;
            }

            public String getPerWeightPrice() {
                return this.PerWeightPrice;
            }

            public void setGrossWeight(String value) {
                this.GrossWeight = value;
            }

            public String getGrossWeight() {
                return this.GrossWeight;
            }

            public void setInitialQuantity(float value) {
                this.InitialQuantity = value;
            }

            /**
             * Float overload. An int argument goes to setBottleWeight(int) further down instead,
             * and a double argument matches neither overload without a cast, because Java will not
             * narrow double implicitly.
             */
            public void setBottleWeight(float value) {
                this.BottleWeight = value;
            }

            public String getCASNumber() {
                return CASNumber;
            }

            public void setCASNumber(String value) {
                this.CASNumber = value;
            }

            public String getMDLNumber() {
                return MDLNumber;
            }

            public void setMDLNumber(String value) {
                this.MDLNumber = value;
            }

            public String getBottleName() {
                return BottleName;
            }

            public void setBottleName(String value) {
                this.BottleName = value;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCompoundId() {
                return CompoundId;
            }

            public void setCompoundId(int CompoundId) {
                this.CompoundId = CompoundId;
            }

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String ChinName) {
                this.ChinName = ChinName;
            }

            public String getBarcode() {
                return Barcode;
            }

            public void setBarcode(String Barcode) {
                this.Barcode = Barcode;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public String getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(String UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public String getPurity() {
                return Purity;
            }

            public void setPurity(String Purity) {
                this.Purity = Purity;
            }

            public float getCurrentQuantity() {
                return CurrentQuantity;
            }

            public void setCurrentQuantity(float CurrentQuantity) {
                this.CurrentQuantity = CurrentQuantity;
            }

            public float getInitialQuantity() {
                return InitialQuantity;
            }

            public float getBottleWeight() {
                return BottleWeight;
            }

            /**
             * Widens the int to a float on assignment. Values above 16777216 in magnitude can lose
             * their last digits: 16777217, for example, is stored as 16777216, while smaller ints
             * are stored exactly.
             */
            public void setBottleWeight(int BottleWeight) {
                this.BottleWeight = BottleWeight;
            }

            public String getBottleWeightUnit() {
                return BottleWeightUnit;
            }

            public void setBottleWeightUnit(String BottleWeightUnit) {
                this.BottleWeightUnit = BottleWeightUnit;
            }

            public String getExpiryDate() {
                return ExpiryDate;
            }

            public void setExpiryDate(String ExpiryDate) {
                this.ExpiryDate = ExpiryDate;
            }

            public String getPhysicalState() {
                return PhysicalState;
            }

            public void setPhysicalState(String PhysicalState) {
                this.PhysicalState = PhysicalState;
            }

            public String getSupplier() {
                return Supplier;
            }

            public void setSupplier(String Supplier) {
                this.Supplier = Supplier;
            }

            public String getProducer() {
                return Producer;
            }

            public void setProducer(String Producer) {
                this.Producer = Producer;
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

            public String getLotNumber() {
                return LotNumber;
            }

            public void setLotNumber(String LotNumber) {
                this.LotNumber = LotNumber;
            }

            public String getPONumber() {
                return PONumber;
            }

            public void setPONumber(String PONumber) {
                this.PONumber = PONumber;
            }

            public String getSublocation() {
                return Sublocation;
            }

            public void setSublocation(String Sublocation) {
                this.Sublocation = Sublocation;
            }

            public String getCatalogNumber() {
                return CatalogNumber;
            }

            public void setCatalogNumber(String CatalogNumber) {
                this.CatalogNumber = CatalogNumber;
            }

            public String getBottleType() {
                return BottleType;
            }

            public void setBottleType(String BottleType) {
                this.BottleType = BottleType;
            }

            public String getOrigin() {
                return Origin;
            }

            public void setOrigin(String Origin) {
                this.Origin = Origin;
            }

            public String getBoilingPoint() {
                return BoilingPoint;
            }

            public void setBoilingPoint(String BoilingPoint) {
                this.BoilingPoint = BoilingPoint;
            }

            public String getDensity() {
                return Density;
            }

            public void setDensity(String Density) {
                this.Density = Density;
            }

            public int getState() {
                return State;
            }

            /**
             * Any int is accepted and kept; the class attaches no meaning or range to the state
             * value.
             */
            public void setState(int State) {
                this.State = State;
            }

            public String getDoubleCheck() {
                return DoubleCheck;
            }

            public void setDoubleCheck(String DoubleCheck) {
                this.DoubleCheck = DoubleCheck;
            }

            public int getIsInit() {
                return IsInit;
            }

            /**
             * Stored as an int, so any value, not only 0 or 1, survives a set and get round trip.
             */
            public void setIsInit(int IsInit) {
                this.IsInit = IsInit;
            }

            public String getComments() {
                return Comments;
            }

            public void setComments(String Comments) {
                this.Comments = Comments;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(String CreateUser) {
                this.CreateUser = CreateUser;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int CreateUserId) {
                this.CreateUserId = CreateUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String OrganCode) {
                this.OrganCode = OrganCode;
            }
        }

        /**
         * Uses the same two Utils calls on CategoryCode as MaterielDataInfoBean, so the same
         * set-then-get round trip applies. Its remaining members store and return values as given.
         */
        public static class MaterielInfoBean {

            private int ID;
            private String MaterielNumber;
            private String ChinName;
            private String ChemName;
            private String Alias;
            private String CASNumber;
            /**
             * Holds the output of Utils.putCategoryCode, null until setCategoryCode runs.
             */
            private String CategoryCode;
            private String Comments;
            /**
             * A String kept as given; nothing here loads, decodes or checks it.
             */
            private String Photo;
            private int CreateUserId;
            private String CreateDate;
            /**
             * An int with no range check, reading 0 until set. As with CompoundInfoBean, nothing
             * here acts on its value.
             */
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
             * Calls Utils.getCategoryName on each read. With no setter call yet it passes null,
             * and the result then depends on that method.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Because MaterialLotAttachmentInfoBean keeps its CategoryCode raw, the same input
             * string can read back differently from this bean and from that one.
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
    }
}
