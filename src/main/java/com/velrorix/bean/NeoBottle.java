/*
 * Holds one chemical bottle through reservation, outbound requests and distribution: identity and
 * product codes, storage location and keeper, quantities and units, request status, hazard flags,
 * and export columns such as catalog and lot numbers. Apart from getCategoryCode, every accessor
 * just reads or writes its own field. getCategoryCode converts the stored code on each read, so
 * the value read back differs from the value set. No field is checked against or derived from
 * another, and quantities, dates and states are kept as Strings exactly as given. The six-argument
 * constructor fills the fields a selectable list entry needs and leaves the rest at Java defaults.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

/**
 * 预约瓶子
 *
 */

public class NeoBottle {

	/**
	 * 化学品瓶子主键ID
	 */
	private String id;

	/**
	 * The is-prefixed booleans (this one, isSave, isEnableChecked, isDistribution and
	 * isApplyPruch) get accessors without the prefix, for example isInspect() and
	 * setInspect(boolean).
	 */
	private boolean isInspect;

	private boolean isSave;

	/**
	 * 样品名称
	 */
	private String proName;

	/**
	 * 产品编号Cims样品编号
	 */
	private String proCode;

	private String code;

	private String location;

	/**
	 * CAS号
	 */
	private String casNumber;

	/**
	 * 规格
	 */
	private String specification;

	/**
	 * 是否选中
	 */
	private boolean checked;

	/**
	 * 角标
	 */
	private int index;

	/**
	 * 是否能被选中
	 */
	private boolean isEnableChecked;

	/**
	 * 申请人ID
	 */
	private String requesterId;
	/**
	 * 实验室，便于发货
	 */
	private List<NeoLab> listLab;

	/**
	 * 仓储管理员
	 */
	private String storagePerson;
	/**
	 * 仓位号
	 */
	private String warehouse;
	/**
	 * 储存时间
	 */
	private String storageTime;

	/**
	 * 化合物相关的ID
	 */
	private String compoundId;

	/**
	 * 未出库-0,申请出库-1,仓管员撤销-2,拒绝出库-3,出库完成-4，借出-5 请求出库状态
	 */
	private String requestState;
	/**
	 * From here on most fields start with a capital while their setter parameters start
	 * lower-case, so setters such as setMaterielNumber can assign without this. If a parameter
	 * were renamed to match its field exactly, the assignment would write the parameter to itself
	 * and the field would stay null.
	 */
	private String MaterielNumber;
	//导出 - CatalogNumber ： 目录号，LotNumber ： 批号，Supplier： 供应商，ExpiryDate： 有效期，
	//Comment ： 描 述,ExpiryDate ： 有 效 期， CategoryCode：分类，GrossWeight：毛重
	private String CatalogNumber;
	private String  LotNumber;
	private String  Supplier;
	private String  ExpiryDate;
	private String  Comment;
	private String CategoryCode;
	/**
	 * This is a boxed Float, so unlike the int hazard flags it stays null until set, and
	 * getGrossWeight can return null; unboxing that null into a float throws NullPointerException.
	 */
	private Float GrossWeight;
	private String ProjectNote;//项目编号
	private String FKID ;//化学品临时ID
	private String BottleType;//瓶型
	private String TabooCode;//禁忌品编号
	private String TabooName;//禁忌品名称
	private String HasUnattendedOperation;//是否涉及非现场操作
	/**
	 * The seven hazard flags are ints rather than booleans. They start at 0, and the setters store
	 * any integer without a range check.
	 */
	private int Pretoxic;//是否预制毒
	private int Dangerous;//是否危险品
	private int Toxic;//是否有毒
	private int Explosives;//是否易爆品
	private int Psychotropic;//是否精神药品
	private int Radioactive;//是否放射性
	private int Narcotic;//是否麻醉药品
	
	public Float getGrossWeight() {
		return GrossWeight;
	}
	public void setGrossWeight(Float grossWeight) {
		GrossWeight = grossWeight;
	}
	public void setMaterielNumber(String materielNumber) {
		MaterielNumber = materielNumber;
	}
	public String getMaterielNumber() {
		return MaterielNumber;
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
	public void setFKID(String fKID) {
		FKID = fKID;
	}
	public String getFKID() {
		return FKID;
	}
	public void setMaterielId(String materielId) {
		MaterielId = materielId;
	}
	public String getMaterielId() {
		return MaterielId;
	}
	private String MaterielId;//化学品CimsID(物料表id)
	
	public void setComment(String comment) {
		Comment = comment;
	}
	public String getComment() {
		return Comment;
	}
	public void setProjectNote(String projectNote) {
		ProjectNote = projectNote;
	}
	public String getProjectNote() {
		return ProjectNote;
	}
	/**
	 * The class never updates index itself, so it matches a list position only if the caller sets
	 * it again after the list is reordered.
	 */
	public void setIndex(int index) {
		this.index = index;
	}
	public int getIndex() {
		return index;
	}
	public String getBottleType() {
		return BottleType;
	}
	public void setBottleType(String bottleType) {
		BottleType = bottleType;
	}
	public String getTabooCode() {
		return TabooCode;
	}
	public void setTabooCode(String tabooCode) {
		TabooCode = tabooCode;
	}
	public String getTabooName() {
		return TabooName;
	}
	public void setTabooName(String tabooName) {
		TabooName = tabooName;
	}
	public String getCatalogNumber() {
		return CatalogNumber;
	}
	public void setCatalogNumber(String catalogNumber) {
		CatalogNumber = catalogNumber;
	}
	public String getLotNumber() {
		return LotNumber;
	}
	public void setLotNumber(String lotNumber) {
		LotNumber = lotNumber;
	}
	public String getSupplier() {
		return Supplier;
	}
	public void setSupplier(String supplier) {
		Supplier = supplier;
	}
	public String getExpiryDate() {
		return ExpiryDate;
	}
	public void setExpiryDate(String expiryDate) {
		ExpiryDate = expiryDate;
	}
	/**
	 * Returns what Utils.getCategoryName gives for the stored code, not the raw code, so feeding a
	 * getter result back into setCategoryCode stores that converted value in place of the code.
	 */
	public String getCategoryCode() {
		return Utils.getCategoryName(CategoryCode);
	}
	public void setCategoryCode(String categoryCode) {
		CategoryCode = categoryCode;
	}
	
	/**
	 * Quantities here are Strings with no unit of their own, so numeric use needs parsing by the
	 * caller and a unit field read alongside.
	 */
	private String unit;//瓶子剩余数量单位
	
	/**
	 * 分装后剩余数量
	 */
	private String InitialQuantity;
	
	private String mdl;
	private String bottname;
	
	/**
	 * Kept apart from warehouse; setting either one leaves the other unchanged.
	 */
	private String warehouseId;
	public String getBottname() {
		return bottname;
	}
	public void setBottname(String bottname) {
		this.bottname = bottname;
	}
	public String getMdl() {
		return mdl;
	}
	public void setMdl(String mdl) {
		this.mdl = mdl;
	}
	private String disOrderNo;//领瓶编号
	private String disOrderPerson;//领瓶人
	
	/**
	 * The explicit false equals the default for a boolean field; the value changes only through
	 * setDistribution.
	 */
	private boolean isDistribution = false;//是否申请领瓶
	
	public boolean isDistribution() {
		return isDistribution;
	}

	public void setDistribution(boolean isDistribution) {
		this.isDistribution = isDistribution;
	}

	/**
	 * Every reference field starts null, every number 0 and every boolean false, so callers fill
	 * the object through setters.
	 */
	public NeoBottle() {}

	/**
	 * Assigns through the setters rather than directly. Example: new NeoBottle(name, code, bc,
	 * loc, cas, false) gives an unchecked bottle that is also marked not checkable, with id,
	 * quantities and states still null.
	 */
	public NeoBottle(String proName, String proCode, String code,
			String location, String casNumber, boolean isEnableChecked) {
		setProName(proName);
		setProCode(proCode);
		setCode(code);
		setLocation(location);
		setCasNumber(casNumber);
		// A new object already holds false here, so this call does not change the value; every
		// constructed bottle starts unselected.
		setChecked(false);
		setEnableChecked(isEnableChecked);
	}

	public String getHasUnattendedOperation() {
		return HasUnattendedOperation;
	}

	public void setHasUnattendedOperation(String hasUnattendedOperation) {
		HasUnattendedOperation = hasUnattendedOperation;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	public String getRequestState() {
		return requestState;
	}

	/**
	 * Stored as given: nothing compares it with the 0 to 5 codes listed at the field, so an
	 * unlisted code is kept unchanged.
	 */
	public void setRequestState(String requestState) {
		this.requestState = requestState;
	}

	private String sublocation;
	private String purity;
	
	public String getSublocation() {
		return sublocation;
	}

	public void setSublocation(String sublocation) {
		this.sublocation = sublocation;
	}

	public String getPurity() {
		return purity;
	}

	public void setPurity(String purity) {
		this.purity = purity;
	}

	/**
	 * 当前剩余数量
	 */
	private String CurrentQuantity;
	
	/**
	 * 瓶子的可用数量
	 */
	private String availableQuantity;
	
	/**
	 * 瓶子的预估剩余数量
	 */
	private String EstimQuantity;
	
	/**
	 * 请求数量
	 */
	private String requestQuantity;
	
	/**
	 * 入库前单位
	 */
	private String requestUnit;
	
	/**
	 * 入库前状态
	 */
	private String state;

	public String getCurrentQuantity() {
		return CurrentQuantity;
	}

	public void setCurrentQuantity(String currentQuantity) {
		CurrentQuantity = currentQuantity;
	}

	public String getAvailableQuantity() {
		return availableQuantity;
	}

	public void setAvailableQuantity(String availableQuantity) {
		this.availableQuantity = availableQuantity;
	}

	public String getEstimQuantity() {
		return EstimQuantity;
	}

	public void setEstimQuantity(String estimQuantity) {
		EstimQuantity = estimQuantity;
	}

	public String getInitialQuantity() {
		return InitialQuantity;
	}

	public void setInitialQuantity(String initialQuantity) {
		InitialQuantity = initialQuantity;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getRequestUnit() {
		return requestUnit;
	}

	public void setRequestUnit(String requestUnit) {
		this.requestUnit = requestUnit;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getRequestQuantity() {
		return requestQuantity;
	}

	public void setRequestQuantity(String requestQuantity) {
		this.requestQuantity = requestQuantity;
	}

	public String getDisOrderNo() {
		return disOrderNo;
	}

	public void setDisOrderNo(String disOrderNo) {
		this.disOrderNo = disOrderNo;
	}

	public String getDisOrderPerson() {
		return disOrderPerson;
	}

	public void setDisOrderPerson(String disOrderPerson) {
		this.disOrderPerson = disOrderPerson;
	}

	private String requestId;//请求表CimsID

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * Returns the same List object that was set, not a copy, so changes made through either
	 * reference show in both; the result is null until setListLab is called.
	 */
	public List<NeoLab> getListLab() {
		return listLab;
	}

	public void setListLab(List<NeoLab> listLab) {
		this.listLab = listLab;
	}

	public String getCompoundId() {
		return compoundId;
	}

	public void setCompoundId(String compoundId) {
		this.compoundId = compoundId;
	}

	private boolean isApplyPruch;//是否来自申请采购

	public boolean isApplyPruch() {
		return isApplyPruch;
	}

	public void setApplyPruch(boolean isApplyPruch) {
		this.isApplyPruch = isApplyPruch;
	}

	public String getRequesterId() {
		return requesterId;
	}

	public void setRequesterId(String requesterId) {
		this.requesterId = requesterId;
	}

	public boolean isInspect() {
		return isInspect;
	}

	public void setInspect(boolean isInspect) {
		this.isInspect = isInspect;
	}

	public boolean isSave() {
		return isSave;
	}

	public void setSave(boolean isSave) {
		this.isSave = isSave;
	}

	/**
	 * setChecked does not consult this flag, so checked can become true even while this is false.
	 */
	public boolean isEnableChecked() {
		return isEnableChecked;
	}

	public void setEnableChecked(boolean isEnableChecked) {
		this.isEnableChecked = isEnableChecked;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getProName() {
		return proName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCasNumber() {
		return casNumber;
	}

	public void setCasNumber(String casNumber) {
		this.casNumber = casNumber;
	}

	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}

	public String getStoragePerson() {
		return storagePerson;
	}

	public void setStoragePerson(String storagePerson) {
		this.storagePerson = storagePerson;
	}

	public String getWarehouse() {
		return warehouse;
	}

	public void setWarehouse(String warehouse) {
		this.warehouse = warehouse;
	}

	public String getStorageTime() {
		return storageTime;
	}

	public void setStorageTime(String storageTime) {
		this.storageTime = storageTime;
	}

}
