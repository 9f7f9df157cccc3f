/*
 * Holds a list response for a purchase list: a total, a code, a message and a list of RowsBean
 * rows, each row being one purchase line item. The outer class is a plain holder with no logic,
 * and only RowsBean implements Parcelable, so a single row can travel between Android components
 * while the envelope cannot. RowsBean keeps its values as raw fields, and a few getters reshape
 * them on the way out: ChinName and MaterielNumber fall back to an empty string, Price and
 * TotalPrice fall back to "0.00", and CategoryCode is converted through Utils both when set and
 * when read. writeToParcel and the Parcel constructor move each field in one fixed order, and
 * CREATOR connects them for the platform.
 */
package com.velrorix.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrorix.util.Utils;
import com.velrorix.util.pressfiles.StringUtil;

import java.util.List;

/**
 * 我的采购清单（购物流程）
 */
public class MyShoppingListResponseBean {

	/**
	 * Stored as given; nothing in this class ties total to the size of rows, so the two can
	 * differ.
	 */
	private int total;
	/**
	 * Like message, this is set and returned unchanged; no value of code is checked or acted on
	 * here.
	 */
	private int code;
	private String message;
	/**
	 * Stays null until setRows runs. getRows hands back this same list reference, so callers that
	 * change it change the bean's list.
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

	public List<RowsBean> getRows() {
		return rows;
	}

	public void setRows(List<RowsBean> rows) {
		this.rows = rows;
	}

	/**
	 * A single line item. It is Parcelable so it can be put into an Intent or Bundle, and its
	 * field order matters only for the parcel, where writeToParcel and the Parcel constructor must
	 * agree.
	 */
	public static class RowsBean  implements Parcelable{
		/**
		 * ProjectCode :
		 * ProjectName :
		 * ShowState : 我的申请
		 * ID : 376742
		 * PurchaseCode :sdfsdfsdf
		 * ChinName : 沃尔沃
		 * ChemName : 阿德玩额
		 * MaterielNumber : asda2313
		 * CASNumber :
		 * CategoryCode : 050302
		 * IsInquiry : 0        1：是    0：否
		 * Specifications : 1CH2CL2
		 * Purity : sadw
		 * Number : 3
		 * InitialQuantity : 1g/支
		 * Unit : 若是1g/支
		 * PackingUnit :
		 * Price : 0
		 * TotalPrice : 0
		 * Brand :
		 * Supplier :
		 * ExpectationPeriod :
		 * PurchaseType : 3
		 * ProjectsId : 27
		 * DepartmentId : 1
		 * Applicant :
		 * ApplicantId : 0
		 * ApplyTime :
		 * Purchaser :
		 * PurchaserId : 66
		 * Producer :
		 * PONumber :
		 * LotNumber :
		 * ApproveState : 0
		 * FlowNodeId : 0
		 * ApproveUsers :
		 * EstimatedArrival :
		 * ProcurementScheduleStatus : 0
		 * ProcurementScheduleDate :
		 * PurchaseHandleStatus : 0
		 * PurchaseHandleDate :
		 * IsSettleAccounts : 0
		 * OrganCode :
		 * Lifecycle:null,
		 * CategoryName:null
		 * 危险不相容种类
		 * Dangerous : 1        1：是         0： 否
		 * Toxic:0          1：是         0： 否
		 * Pretoxic:0       1：是         0： 否
		 *Explosives:0      1：是         0： 否
		 * Psychotropic:0   1：是         0： 否
		 * Radioactive:0    1：是         0： 否
		 * Narcotic:0       1：是         0： 否
		 */

		private String ProjectCode;
		private String ProjectName;
		private String ShowState;
		/**
		 * Ints like this read as 0 on a bean built with the no-argument constructor until a setter
		 * runs.
		 */
		private int ID;
		private String PurchaseCode;
		private String ChinName;
		private String ChemName;
		private String MaterielNumber;
		private String CASNumber;
		private String CategoryCode;
		/**
		 * Per the notes above, 1 means yes and 0 means no; the getter and setter pass any int
		 * through unchecked.
		 */
		private int IsInquiry;
		private String Specifications;
		private String Purity;
		private int Number;
		private String InitialQuantity;
		private String Unit;
		private String PackingUnit;
		/**
		 * Price and TotalPrice are held as strings, not numbers, so no rounding or formatting
		 * happens in this class.
		 */
		private String Price;
		private String TotalPrice;
		private String Brand;
		private String Supplier;
		private String ExpectationPeriod;
		private int PurchaseType;
		private int ProjectsId;
		private int DepartmentId;
		private String Applicant;
		private int ApplicantId;
		private String ApplyTime;
		private String Purchaser;
		private int PurchaserId;
		private String Producer;
		private String PONumber;
		private String LotNumber;
		private int ApproveState;
		private int FlowNodeId;
		private String ApproveUsers;
		private String EstimatedArrival;
		private int ProcurementScheduleStatus;
		private String ProcurementScheduleDate;
		private int PurchaseHandleStatus;
		private String PurchaseHandleDate;
		private int IsSettleAccounts;
		private String OrganCode;
		/**
		 * Typed as Object and parceled with writeValue/readValue, so it can only hold a type
		 * Parcel.writeValue supports; anything else makes writeToParcel throw a RuntimeException.
		 */
		private Object Lifecycle;//零时用
		/**
		 * A plain stored string, separate from getCategoryCode, which derives its result from
		 * CategoryCode instead of returning this field.
		 */
		private String CategoryName;//种类
		private String Comment;//备注
		private String Barcode;//条形码

		/**
		 * The seven hazard flags use 1 for yes and 0 for no, per the notes above, and are written
		 * to the parcel last, in this order.
		 */
		private int  Dangerous;//危险
		private int  Toxic;
		private int  Pretoxic;
		private int  Explosives;
		private int  Psychotropic;
		private int  Radioactive;
		private int  Narcotic;


		/**
		 * These hazard getters and setters pass raw ints with no check that a value is 0 or 1.
		 */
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

		public void setBarcode(String barcode) {
			Barcode = barcode;
		}

		public String getBarcode() {

			return Barcode;
		}

		public void setComment(String commet) {
			this.Comment = commet;
		}

		public String getComment() {
			return Comment;
		}

		public String getProjectCode() {
			return ProjectCode;
		}

		public void setProjectCode(String ProjectCode) {
			this.ProjectCode = ProjectCode;
		}

		public String getProjectName() {
			return ProjectName;
		}

		public void setProjectName(String ProjectName) {
			this.ProjectName = ProjectName;
		}

		public String getShowState() {
			return ShowState;
		}

		/**
		 * The caller must cast the returned Object to whatever type was stored.
		 */
		public Object getLifecycle() {
			return Lifecycle;
		}

		public void setLifecycle(Object lifecycle) {
			Lifecycle = lifecycle;
		}

		public String getCategoryName() {
			return CategoryName;
		}

		public void setCategoryName(String categoryName) {
			CategoryName = categoryName;
		}

		public void setShowState(String ShowState) {
			this.ShowState = ShowState;
		}

		public int getID() {
			return ID;
		}

		/**
		 * When StringUtil.isEmpty reports the field empty, this returns "" so display code gets a
		 * usable string. The field itself is left as it was, so writeToParcel still writes the
		 * original value.
		 */
		public String getChinName() {
			if(StringUtil.isEmpty(ChinName)){
				return "";
			}else{
				return ChinName;
			}

		}

		public void setID(int ID) {
			this.ID = ID;
		}

		/**
		 * Unlike getChinName, this returns the field exactly as stored, with no empty-string
		 * fallback.
		 */
		public String getChemName() {
			return ChemName;
		}

		public String getPurchaseCode() {
			return PurchaseCode;
		}

		public void setPurchaseCode(String purchaseCode) {
			PurchaseCode = purchaseCode;
		}

		public void setChinName(String ChinName) {
			this.ChinName = ChinName;
		}

		public String getCASNumber() {
			return CASNumber;
		}

		public void setCASNumber(String CASNumber) {
			this.CASNumber = CASNumber;
		}

		public void setChemName(String ChemName) {
			this.ChemName = ChemName;
		}

		/**
		 * Same fallback as getChinName: an empty value reads as "", while the stored field and the
		 * parcel keep the original.
		 */
		public String getMaterielNumber() {
			if(StringUtil.isEmpty(MaterielNumber)){
				return "";
			}else{
				return MaterielNumber;
			}

		}

		public int getIsInquiry() {
			return IsInquiry;
		}

		public void setMaterielNumber(String MaterielNo) {
			this.MaterielNumber = MaterielNo;
		}

		public String getSpecifications() {
			return Specifications;
		}

		/**
		 * Does not return the stored value: it passes CategoryCode through Utils.getCategoryName,
		 * so the result is whatever that mapping gives for the stored code.
		 */
		public String getCategoryCode() {
			return Utils.getCategoryName(CategoryCode);
		}
		public String getPurity() {
			return Purity;
		}

		public void setCategoryCode(String categoryCode) {
			// Stores Utils.putCategoryCode(categoryCode), not the argument, so setting and then
			// getting runs the value through two conversions. The Parcel constructor assigns the
			// field directly, so a parceled row keeps its stored form and is not converted a
			// second time.
			this.CategoryCode =Utils.putCategoryCode(categoryCode);

		}

		public int getNumber() {
			return Number;
		}

		public void setIsInquiry(int isInquiry) {
			IsInquiry = isInquiry;
		}

		public void setSpecifications(String Specifications) {
			this.Specifications = Specifications;
		}

		public void setPurity(String Purity) {
			this.Purity = Purity;
		}

		public String getUnit() {
			return Unit;
		}

		public void setNumber(int Number) {
			this.Number = Number;
		}

		public String getInitialQuantity() {
			return InitialQuantity;
		}

		public void setInitialQuantity(String InitialQuantity) {
			this.InitialQuantity = InitialQuantity;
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

		public String getPrice() {
			// This uses the zuo.biao StringUtil, not the com.velrorix one imported above. An empty
			// Price reads as "0.00", while a non-empty value comes back unformatted, so "12.5"
			// stays "12.5". The field itself, and so the parcel, still holds the empty value.
			if (zuo.biao.library.util.StringUtil.isEmpty(Price)) {
				return "0.00";
			} else {
				return Price;
			}

		}

		public String getBrand() {
			return Brand;
		}

		public void setPrice(String Price) {
			this.Price = Price;
		}

		public String getSupplier() {
			return Supplier;
		}

		/**
		 * The same rule as getPrice: an empty TotalPrice reads as "0.00", and any other value is
		 * returned unchanged.
		 */
		public String getTotalPrice() {
			if (zuo.biao.library.util.StringUtil.isEmpty(TotalPrice)) {
				return "0.00";
			} else {
				return TotalPrice;
			}
		}

		public String getExpectationPeriod() {
			return ExpectationPeriod;
		}

		public void setTotalPrice(String TotalPrice) {
			this.TotalPrice = TotalPrice;
		}

		public int getPurchaseType() {
			return PurchaseType;
		}

		public void setBrand(String Brand) {
			this.Brand = Brand;
		}

		public int getProjectsId() {
			return ProjectsId;
		}

		public void setSupplier(String Supplier) {
			this.Supplier = Supplier;
		}

		public int getDepartmentId() {
			return DepartmentId;
		}

		public void setExpectationPeriod(String ExpectationPeriod) {
			this.ExpectationPeriod = ExpectationPeriod;
		}

		public String getApplicant() {
			return Applicant;
		}

		public void setPurchaseType(int PurchaseType) {
			this.PurchaseType = PurchaseType;
		}

		public int getApplicantId() {
			return ApplicantId;
		}

		public void setProjectsId(int ProjectsId) {
			this.ProjectsId = ProjectsId;
		}

		public String getApplyTime() {
			return ApplyTime;
		}

		public void setDepartmentId(int DepartmentId) {
			this.DepartmentId = DepartmentId;
		}

		public String getPurchaser() {
			return Purchaser;
		}

		public void setApplicant(String Applicant) {
			this.Applicant = Applicant;
		}

		public int getPurchaserId() {
			return PurchaserId;
		}

		public void setApplicantId(int ApplicantId) {
			this.ApplicantId = ApplicantId;
		}

		public void setApplyTime(String ApplyTime) {
			this.ApplyTime = ApplyTime;
		}

		public void setPurchaser(String Purchaser) {
			this.Purchaser = Purchaser;
		}

		public void setPurchaserId(int PurchaserId) {
			this.PurchaserId = PurchaserId;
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

		public int getApproveState() {
			return ApproveState;
		}

		public void setPONumber(String PONumber) {
			this.PONumber = PONumber;
		}

		public int getFlowNodeId() {
			return FlowNodeId;
		}

		public String getLotNumber() {
			return LotNumber;
		}

		public String getApproveUsers() {
			return ApproveUsers;
		}

		public void setLotNumber(String LotNumber) {
			this.LotNumber = LotNumber;
		}

		public String getEstimatedArrival() {
			return EstimatedArrival;
		}

		public void setApproveState(int ApproveState) {
			this.ApproveState = ApproveState;
		}

		public int getProcurementScheduleStatus() {
			return ProcurementScheduleStatus;
		}

		public void setFlowNodeId(int FlowNodeId) {
			this.FlowNodeId = FlowNodeId;
		}

		public String getProcurementScheduleDate() {
			return ProcurementScheduleDate;
		}

		public void setApproveUsers(String ApproveUsers) {
			this.ApproveUsers = ApproveUsers;
		}

		public int getPurchaseHandleStatus() {
			return PurchaseHandleStatus;
		}

		public void setEstimatedArrival(String EstimatedArrival) {
			this.EstimatedArrival = EstimatedArrival;
		}

		public String getPurchaseHandleDate() {
			return PurchaseHandleDate;
		}

		public void setProcurementScheduleStatus(int ProcurementScheduleStatus) {
			this.ProcurementScheduleStatus = ProcurementScheduleStatus;
		}

		public void setProcurementScheduleDate(String ProcurementScheduleDate) {
			this.ProcurementScheduleDate = ProcurementScheduleDate;
		}

		public void setPurchaseHandleStatus(int PurchaseHandleStatus) {
			this.PurchaseHandleStatus = PurchaseHandleStatus;
		}

		public String getOrganCode() {
			return OrganCode;
		}

		public void setPurchaseHandleDate(String purchaseHandleDate) {
			PurchaseHandleDate = purchaseHandleDate;
		}

		public int getIsSettleAccounts() {
			return IsSettleAccounts;
		}

		public void setIsSettleAccounts(int isSettleAccounts) {
			IsSettleAccounts = isSettleAccounts;
		}

		public void setOrganCode(String OrganCode) {
			this.OrganCode = OrganCode;
		}

		/**
		 * Leaves every string null, Lifecycle null and every int 0 until setters are called.
		 */
		public RowsBean() {
		}

		/**
		 * Rebuilds a row by reading values in exactly the sequence writeToParcel wrote them. A
		 * Parcel has no field names, so reading one value out of place or with the wrong type
		 * shifts every later field. It is protected, so code outside the class reaches it through
		 * CREATOR.
		 */
		protected RowsBean(Parcel in) {
			ProjectCode = in.readString();
			ProjectName = in.readString();
			ShowState = in.readString();
			ID = in.readInt();
			// Assigns the field directly, bypassing any setter logic; the same holds for
			// CategoryCode below.
			PurchaseCode=in.readString();
			ChinName = in.readString();
			ChemName = in.readString();
			MaterielNumber = in.readString();
			CASNumber = in.readString();
			CategoryCode = in.readString();
			IsInquiry = in.readInt();
			Specifications = in.readString();
			Purity = in.readString();
			Number = in.readInt();
			InitialQuantity = in.readString();
			Unit = in.readString();
			PackingUnit = in.readString();
			Price = in.readString();
			TotalPrice = in.readString();
			Brand = in.readString();
			Supplier = in.readString();
			ExpectationPeriod = in.readString();
			PurchaseType = in.readInt();
			ProjectsId = in.readInt();
			DepartmentId = in.readInt();
			Applicant = in.readString();
			ApplicantId = in.readInt();
			ApplyTime = in.readString();
			Purchaser = in.readString();
			PurchaserId = in.readInt();
			Producer = in.readString();
			PONumber = in.readString();
			LotNumber = in.readString();
			ApproveState = in.readInt();
			FlowNodeId= in.readInt();
			ApproveUsers = in.readString();
			EstimatedArrival = in.readString();
			ProcurementScheduleStatus = in.readInt();
			ProcurementScheduleDate = in.readString();
			PurchaseHandleStatus = in.readInt();
			PurchaseHandleDate = in.readString();
			IsSettleAccounts = in.readInt();
			OrganCode = in.readString();
			// same order and types as writeToParcel
			CategoryName = in.readString();
			// Pairs with dest.writeValue(Lifecycle); the class loader is passed so readValue can
			// load the class of whatever value was stored.
			Lifecycle = in.readValue(RowsBean.class.getClassLoader());//零时读数据
			Comment = in.readString();
            Barcode=in.readString();
			// The seven hazard ints must stay in the same order as the last seven writes in
			// writeToParcel.
			Dangerous=in.readInt();
			Toxic=in.readInt();
			Pretoxic=in.readInt();
			Explosives=in.readInt();
			Psychotropic=in.readInt();
			Radioactive=in.readInt();
			Narcotic=in.readInt();

		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(ProjectCode);
			dest.writeString(ProjectName);
			dest.writeString(ShowState);
			dest.writeInt(ID);
			dest.writeString(PurchaseCode);
			dest.writeString(ChinName);
			dest.writeString(ChemName);
			dest.writeString(MaterielNumber);
			dest.writeString(CASNumber);
			// This is the value already converted by setCategoryCode, so the reader gets the same
			// stored form back.
			dest.writeString(CategoryCode);
			dest.writeInt(IsInquiry);
			dest.writeString(Specifications);
			dest.writeString(Purity);
			dest.writeInt(Number);
			dest.writeString(InitialQuantity);
			dest.writeString(Unit);
			dest.writeString(PackingUnit);
			dest.writeString(Price);
			dest.writeString(TotalPrice);
			dest.writeString(Brand);
			dest.writeString(Supplier);
			dest.writeString(ExpectationPeriod);
			dest.writeInt(PurchaseType);
			dest.writeInt(ProjectsId);
			dest.writeInt(DepartmentId);
			dest.writeString(Applicant);
			dest.writeInt(ApplicantId);
			dest.writeString(ApplyTime);
			dest.writeString(Purchaser);
			dest.writeInt(PurchaserId);
			dest.writeString(Producer);
			dest.writeString(PONumber);
			dest.writeString(LotNumber);
			dest.writeInt(ApproveState);
			dest.writeInt(FlowNodeId);
			dest.writeString(ApproveUsers);
			dest.writeString(EstimatedArrival);
			dest.writeInt(ProcurementScheduleStatus);
			dest.writeString(ProcurementScheduleDate);
			dest.writeInt(PurchaseHandleStatus);
			dest.writeString(PurchaseHandleDate);
			dest.writeInt(IsSettleAccounts);
			dest.writeString(OrganCode);
			dest.writeString(CategoryName);
			// writeValue records a type tag before the value, which is what lets a null Lifecycle,
			// or values of different supported types, round-trip through readValue.
			dest.writeValue(Lifecycle);
			dest.writeString(Comment);
            // Comment and Barcode sit between Lifecycle and the hazard flags, both here and in the
            // Parcel constructor.
            dest.writeString(Barcode);
			dest.writeInt(Dangerous);
			dest.writeInt(Toxic);
			dest.writeInt(Pretoxic);
			dest.writeInt(Explosives);
			dest.writeInt(Psychotropic);
			dest.writeInt(Radioactive);
			dest.writeInt(Narcotic);
		}

		/**
		 * Android looks up a public static final field named CREATOR to rebuild rows;
		 * createFromParcel hands the parcel to the protected constructor above.
		 */
		public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
			@Override
			public RowsBean createFromParcel(Parcel in) {
				return new RowsBean(in);
			}

			@Override
			public RowsBean[] newArray(int size) {
				// Returns an array of the requested size with every slot null, as the platform
				// expects before it fills the array.
				return new RowsBean[size];
			}
		};
	}
}
