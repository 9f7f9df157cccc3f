/*
 * Holds the result of a barcode lookup as a tree of plain mutable objects: a top-level status code
 * and message, and a ResponseDTO that pairs one BottleInfoDTO with one RequestInfoDTO. Every
 * member is a private field with a public getter and setter that reads or writes it directly, with
 * no validation, conversion or derived value, so whatever is set is exactly what comes back. The
 * nested classes are static, so each can be created on its own without an enclosing instance.
 * Callers walk the tree from the outside in: outer bean, then getResponse, then getBottleInfo or
 * getRequestInfo, and any of these may be null if never set.
 */
package com.velrorix.bean;

/**
 * Outer envelope whose code, message and response are independent; nothing here checks that a
 * response is present for a given code, so callers must test getResponse() for null themselves.
 */
public class BarcodeBottleInfoBean {

    /**
     * Primitive int, so an envelope whose code was never set reads as 0 and cannot be told apart
     * from one explicitly set to 0.
     */
    private int code;
    /**
     * Typed as Object rather than String, so it holds whatever value was assigned; a caller that
     * wants text must check its runtime type, or call toString() after a null check.
     */
    private Object message;
    /**
     * Null until setResponse is called; every path to the bottle or request details goes through
     * this reference.
     */
    private ResponseDTO response;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    /**
     * The two children are separate objects with no shared state, so a value that appears in both,
     * such as Barcode or WarehouseId, must be read from the one the caller means.
     */
    public static class ResponseDTO {

        /**
         * Field names start with a capital letter, but the accessors are
         * getBottleInfo/setBottleInfo, so under JavaBeans naming the property is bottleInfo while
         * the field is BottleInfo; tooling that binds by field name sees the capitalised form.
         */
        private BottleInfoDTO BottleInfo;
        /**
         * Set and read independently of BottleInfo; either may be null while the other is
         * populated.
         */
        private RequestInfoDTO RequestInfo;

        public BottleInfoDTO getBottleInfo() {
            return BottleInfo;
        }

        public void setBottleInfo(BottleInfoDTO BottleInfo) {
            this.BottleInfo = BottleInfo;
        }

        public RequestInfoDTO getRequestInfo() {
            return RequestInfo;
        }

        public void setRequestInfo(RequestInfoDTO RequestInfo) {
            this.RequestInfo = RequestInfo;
        }

        /**
         * Flat record of one bottle with mixed quantity types: InitialQuantity is a float while
         * CurrentQuantity and AvailableQuantity are strings, so any arithmetic across them needs a
         * parse step that can fail on empty or non-numeric text.
         */
        public static class BottleInfoDTO {

            /**
             * ID, CompoundId and MaterielId are primitive ints and read as 0 when never assigned,
             * so a check for a missing identifier has to test for 0, not null.
             */
            private int ID;
            private int CompoundId;
            private int MaterielId;
            private String MaterielNumber;
            private String CategoryCode;
            /**
             * CategoryName is an Object while CategoryCode is a String; the name is not derived
             * from the code here, so the two can disagree or one can be null on its own.
             */
            private Object CategoryName;
            private String Barcode;
            private String BottleName;
            /**
             * A float defaults to 0.0f, so an InitialQuantity of 0 means either a real zero or a
             * value that was never set.
             */
            private float InitialQuantity;
            /**
             * Kept as text, so null or empty is possible and distinct from "0". Example: to
             * compare it with an InitialQuantity of 500.0f, a caller must first turn a value such
             * as "125.5" into 125.5f with Float.parseFloat, which throws NumberFormatException on
             * "" and NullPointerException on null.
             */
            private String CurrentQuantity;
            /**
             * Also text, and not computed from CurrentQuantity; whatever was assigned is returned
             * unchanged.
             */
            private String AvailableQuantity;
            /**
             * Unit and UnitText are stored side by side with no link between them, and the same
             * holds for PackingUnit/PackingUnitText and BottleType/BottleTypeText, so updating one
             * of a pair leaves the other as it was.
             */
            private String Unit;
            private String UnitText;
            private String PackingUnit;
            private String PackingUnitText;
            private String Purity;
            private String BottleType;
            private String BottleTypeText;
            /**
             * BottleWeight is an Object while BottleWeightUnit is a String, so the weight has no
             * fixed numeric type and must be type-checked before use.
             */
            private Object BottleWeight;
            private String BottleWeightUnit;
            /**
             * ExpiryDate and CreateTime are plain strings; no date parsing or format check happens
             * in this class.
             */
            private String ExpiryDate;
            /**
             * Object-typed fields such as PhysicalState, Supplier, Producer, UnitPrice, LotNumber
             * and PONumber carry no type constraint; each getter returns the same reference that
             * was set, null included.
             */
            private Object PhysicalState;
            private Object Supplier;
            private Object Producer;
            private Object UnitPrice;
            private int WarehouseId;
            private String WarehouseName;
            private Object LotNumber;
            private Object PONumber;
            private String Sublocation;
            private Object CatalogNumber;
            private String Origin;
            private Object OriginDescription;
            private Object BoilingPoint;
            private Object Density;
            /**
             * State and IsInit are ints with no range check; any value, negatives included, is
             * stored as given.
             */
            private int State;
            private Object StateDescription;
            private Object DoubleCheck;
            private int IsInit;
            private Object Comments;
            /**
             * CreateUser is a String and CreateUserId an int, held separately; setting one does
             * not update the other.
             */
            private String CreateUser;
            private int CreateUserId;
            private String CreateTime;
            private String OrganCode;
            private String ChinName;
            /**
             * Dangerous, Toxic, Pretoxic, Explosives, Psychotropic, Radioactive and Narcotic each
             * sit in their own int field, default to 0 and are read one by one through their own
             * getters.
             */
            private int Dangerous;
            private int Toxic;
            private int Pretoxic;
            private int Explosives;
            private int Psychotropic;
            private int Radioactive;
            private int Narcotic;
            /**
             * TabooCode is a String and TabooName an Object; as with the category pair, nothing
             * here keeps the code and the name consistent.
             */
            private String TabooCode;
            private Object TabooName;
            private String CASNumber;
            private String MDLNumber;

            /**
             * The accessors are grouped in a different order from the field declarations; each one
             * still reads or writes only the field of the same name.
             */
            public String getAvailableQuantity() {
                return AvailableQuantity;
            }

            public void setAvailableQuantity(String AvailableQuantity) {
                this.AvailableQuantity = AvailableQuantity;
            }

            public String getTabooCode() {
                return TabooCode;
            }

            public void setTabooCode(String TabooCode) {
                this.TabooCode = TabooCode;
            }

            public Object getTabooName() {
                return TabooName;
            }

            public void setTabooName(Object TabooName) {
                this.TabooName = TabooName;
            }

            public Object getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(Object CategoryName) {
                this.CategoryName = CategoryName;
            }

            public Object getStateDescription() {
                return StateDescription;
            }

            public void setStateDescription(Object StateDescription) {
                this.StateDescription = StateDescription;
            }

            public Object getOriginDescription() {
                return OriginDescription;
            }

            public void setOriginDescription(Object OriginDescription) {
                this.OriginDescription = OriginDescription;
            }

            public String getUnitText() {
                return UnitText;
            }

            public void setUnitText(String UnitText) {
                this.UnitText = UnitText;
            }

            public String getPackingUnitText() {
                return PackingUnitText;
            }

            public void setPackingUnitText(String PackingUnitText) {
                this.PackingUnitText = PackingUnitText;
            }

            public String getBottleTypeText() {
                return BottleTypeText;
            }

            public void setBottleTypeText(String BottleTypeText) {
                this.BottleTypeText = BottleTypeText;
            }

            /**
             * Returns the stored flag unchanged; a caller that treats nonzero as set and zero as
             * clear will also see zero for a record in which the flag was never assigned.
             */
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

            public String getCategoryCode() {
                return CategoryCode;
            }

            public void setCategoryCode(String CategoryCode) {
                this.CategoryCode = CategoryCode;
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

            /**
             * Returns the float as stored with no rounding, so a value like 0.1f comes back as the
             * nearest float rather than exactly 0.1.
             */
            public float getInitialQuantity() {
                return InitialQuantity;
            }

            public void setInitialQuantity(float InitialQuantity) {
                this.InitialQuantity = InitialQuantity;
            }

            /**
             * Returns the text exactly as set, including null or empty; it is never normalised or
             * checked against InitialQuantity.
             */
            public String getCurrentQuantity() {
                return CurrentQuantity;
            }

            public void setCurrentQuantity(String CurrentQuantity) {
                this.CurrentQuantity = CurrentQuantity;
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

            public void setPackingUnit(String PackingUnit) {
                this.PackingUnit = PackingUnit;
            }

            public String getPurity() {
                return Purity;
            }

            public void setPurity(String Purity) {
                this.Purity = Purity;
            }

            public String getBottleType() {
                return BottleType;
            }

            public void setBottleType(String BottleType) {
                this.BottleType = BottleType;
            }

            /**
             * Returns an Object. For example, if a Number was assigned, an instanceof Number test
             * lets the caller use floatValue(), while a String needs parsing first.
             */
            public Object getBottleWeight() {
                return BottleWeight;
            }

            public void setBottleWeight(Object BottleWeight) {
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

            public Object getPhysicalState() {
                return PhysicalState;
            }

            public void setPhysicalState(Object PhysicalState) {
                this.PhysicalState = PhysicalState;
            }

            public Object getSupplier() {
                return Supplier;
            }

            public void setSupplier(Object Supplier) {
                this.Supplier = Supplier;
            }

            public Object getProducer() {
                return Producer;
            }

            public void setProducer(Object Producer) {
                this.Producer = Producer;
            }

            public Object getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(Object UnitPrice) {
                this.UnitPrice = UnitPrice;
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

            public Object getLotNumber() {
                return LotNumber;
            }

            public void setLotNumber(Object LotNumber) {
                this.LotNumber = LotNumber;
            }

            public Object getPONumber() {
                return PONumber;
            }

            public void setPONumber(Object PONumber) {
                this.PONumber = PONumber;
            }

            public String getSublocation() {
                return Sublocation;
            }

            public void setSublocation(String Sublocation) {
                this.Sublocation = Sublocation;
            }

            public Object getCatalogNumber() {
                return CatalogNumber;
            }

            public void setCatalogNumber(Object CatalogNumber) {
                this.CatalogNumber = CatalogNumber;
            }

            public String getOrigin() {
                return Origin;
            }

            public void setOrigin(String Origin) {
                this.Origin = Origin;
            }

            public Object getBoilingPoint() {
                return BoilingPoint;
            }

            public void setBoilingPoint(Object BoilingPoint) {
                this.BoilingPoint = BoilingPoint;
            }

            public Object getDensity() {
                return Density;
            }

            public void setDensity(Object Density) {
                this.Density = Density;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public Object getDoubleCheck() {
                return DoubleCheck;
            }

            public void setDoubleCheck(Object DoubleCheck) {
                this.DoubleCheck = DoubleCheck;
            }

            public int getIsInit() {
                return IsInit;
            }

            public void setIsInit(int IsInit) {
                this.IsInit = IsInit;
            }

            public Object getComments() {
                return Comments;
            }

            public void setComments(Object Comments) {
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

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String ChinName) {
                this.ChinName = ChinName;
            }

            /**
             * Returns the stored CAS string even when it is null or empty; only BottleBean's
             * getter substitutes MaterielNumber.
             */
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
        }

        /**
         * Flat record of the request tied to this lookup. It repeats several bottle fields
         * (ChinName, CompoundId, MaterielId, MaterielNumber, CategoryCode, Barcode, WarehouseId,
         * OrganCode, CASNumber, MDLNumber, BottleName) as its own copies, so changing one in
         * BottleInfo does not change it here.
         */
        public static class RequestInfoDTO {

            /**
             * ID and FKID are two separate ints, both 0 when unset; nothing here links FKID to
             * BottleInfoDTO's ID or to any other field.
             */
            private int ID;
            private int FKID;
            private String ChinName;
            private int CompoundId;
            private int MaterielId;
            private String MaterielNumber;
            private String CategoryCode;
            private String RequestCode;
            /**
             * RequesterId is an int while Requester is a String; the two are set independently.
             */
            private int RequesterId;
            private String Requester;
            /**
             * RequestDate and SelfReceiveDate are strings with no parsing or validation.
             */
            private String RequestDate;
            private String RequestUnit;
            /**
             * RequestQuantity is a float while EstimatedAmount is a String. For example, checking
             * a request of 10.0f against a bottle CurrentQuantity of "125.5" needs
             * Float.parseFloat on the bottle side before the numbers can be compared.
             */
            private float RequestQuantity;
            private String Barcode;
            /**
             * ProjectCode and ProjectId are both strings, unlike the int identifiers in this
             * record, so ProjectId can be null or empty as well as numeric text.
             */
            private String ProjectCode;
            private String ProjectId;
            private String Lab;
            private String Phone;
            /**
             * RequestState, DeliveryFlag, FlowNodeId, ApproveState and ExtendedDeleteFlag are ints
             * stored without range checks, and each defaults to 0.
             */
            private int RequestState;
            private String PickCode;
            private int DeliveryFlag;
            /**
             * DeliveryCode is an Object while DeliveryFlag is an int; nothing ties the flag to
             * whether a code is present.
             */
            private Object DeliveryCode;
            private String SelfReceiver;
            private String SelfReceiveDate;
            private int WarehouseId;
            /**
             * An Object, so it may hold a single value, a collection or null; its shape is not
             * fixed by this class.
             */
            private Object ApproveUsers;
            private int FlowNodeId;
            private int ApproveState;
            private Object StorageLocation;
            private String OrganCode;
            private int ExtendedDeleteFlag;
            private String EstimatedAmount;
            private String CASNumber;
            private String MDLNumber;
            private String BottleName;
            /**
             * Singular and Object-typed, while BottleInfoDTO has a Comments field; the accessor
             * names differ to match (getComment here, getComments there).
             */
            private Object Comment;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getFKID() {
                return FKID;
            }

            public void setFKID(int FKID) {
                this.FKID = FKID;
            }

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String ChinName) {
                this.ChinName = ChinName;
            }

            public int getCompoundId() {
                return CompoundId;
            }

            public void setCompoundId(int CompoundId) {
                this.CompoundId = CompoundId;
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

            public String getCategoryCode() {
                return CategoryCode;
            }

            public void setCategoryCode(String CategoryCode) {
                this.CategoryCode = CategoryCode;
            }

            public String getRequestCode() {
                return RequestCode;
            }

            public void setRequestCode(String RequestCode) {
                this.RequestCode = RequestCode;
            }

            public int getRequesterId() {
                return RequesterId;
            }

            public void setRequesterId(int RequesterId) {
                this.RequesterId = RequesterId;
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

            /**
             * Returns the float as stored; 0.0f covers both an explicit zero and an unset
             * quantity.
             */
            public float getRequestQuantity() {
                return RequestQuantity;
            }

            public void setRequestQuantity(float RequestQuantity) {
                this.RequestQuantity = RequestQuantity;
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

            /**
             * Returns a String even though the name ends in Id; callers that need a number must
             * parse it.
             */
            public String getProjectId() {
                return ProjectId;
            }

            public void setProjectId(String ProjectId) {
                this.ProjectId = ProjectId;
            }

            public String getLab() {
                return Lab;
            }

            public void setLab(String Lab) {
                this.Lab = Lab;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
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

            public Object getDeliveryCode() {
                return DeliveryCode;
            }

            public void setDeliveryCode(Object DeliveryCode) {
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

            public int getWarehouseId() {
                return WarehouseId;
            }

            public void setWarehouseId(int WarehouseId) {
                this.WarehouseId = WarehouseId;
            }

            public Object getApproveUsers() {
                return ApproveUsers;
            }

            public void setApproveUsers(Object ApproveUsers) {
                this.ApproveUsers = ApproveUsers;
            }

            public int getFlowNodeId() {
                return FlowNodeId;
            }

            public void setFlowNodeId(int FlowNodeId) {
                this.FlowNodeId = FlowNodeId;
            }

            public int getApproveState() {
                return ApproveState;
            }

            public void setApproveState(int ApproveState) {
                this.ApproveState = ApproveState;
            }

            public Object getStorageLocation() {
                return StorageLocation;
            }

            public void setStorageLocation(Object StorageLocation) {
                this.StorageLocation = StorageLocation;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String OrganCode) {
                this.OrganCode = OrganCode;
            }

            public int getExtendedDeleteFlag() {
                return ExtendedDeleteFlag;
            }

            public void setExtendedDeleteFlag(int ExtendedDeleteFlag) {
                this.ExtendedDeleteFlag = ExtendedDeleteFlag;
            }

            /**
             * Returns text rather than a number, so any numeric use needs a parse step that can
             * fail on empty input.
             */
            public String getEstimatedAmount() {
                return EstimatedAmount;
            }

            public void setEstimatedAmount(String EstimatedAmount) {
                this.EstimatedAmount = EstimatedAmount;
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

            public String getBottleName() {
                return BottleName;
            }

            public void setBottleName(String BottleName) {
                this.BottleName = BottleName;
            }

            /**
             * Returns the Object as set, or null when never assigned.
             */
            public Object getComment() {
                return Comment;
            }

            public void setComment(Object Comment) {
                this.Comment = Comment;
            }
        }
    }
}
