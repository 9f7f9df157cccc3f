/*
 * Collects in one mutable object the many optional parameters a request may need: login and
 * password change, paging and sorting, search filters, approval, pickup, statistics and item
 * details. Callers set only the fields a given call uses and leave the rest at null, 0 or false.
 * The constructors prefill paging; several set PageSize to 10, and three also set ApproverId from
 * UseInfoBean.getHead().getUid(). Most accessors pass values straight through, but getCategoryCode
 * and setCategoryCode convert through Utils, and getSupplier and getWarehouse replace an empty
 * value with an empty string.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * 请求参数实体类
 */
public class NewRequestBean {

	/**
	 * Sort-direction literals "asc" and "desc" offered to callers; no method in this class reads
	 * them.
	 */
	public static final String SORT_ASC = "asc";
	public static final String SORT_DESC = "desc";
	
	//公司Id
	String OrganCode;
	
	//登陆//申请用户
	private String UserId;
	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
	/**
	 * These accessors read and write the lowercase searchType field declared further down, which
	 * is a separate field from SearchType.
	 */
	public int getSearchType() {
		return searchType;
	}

	public void setSearchType(int searchType) {
		this.searchType = searchType;
	}

	/**
	 * RankTime is an int, while RankOrder, Top and ReceiverId are strings; each is stored as
	 * given, with no range or format check.
	 */
	private int RankTime;
	//排序方式
	private String RankOrder;
	private String Top;
	private String ReceiverId;
	public int getStatisticReport() {
		return StatisticReport;
	}

	public void setStatisticReport(int statisticReport) {
		StatisticReport = statisticReport;
	}

	public int getPurchaserId() {
		return PurchaserId;
	}

	public void setPurchaserId(int purchaserId) {
		PurchaserId = purchaserId;
	}

	public String getPurchaserOrganCode() {
		return PurchaserOrganCode;
	}

	public void setPurchaserOrganCode(String purchaserOrganCode) {
		PurchaserOrganCode = purchaserOrganCode;
	}

	private int StatisticReport;
	private int PurchaserId;
	private String PurchaserOrganCode;
	private int ReceiveState;
	public int getReceiveState() {
		return ReceiveState;
	}

	public void setReceiveState(int receiveState) {
		ReceiveState = receiveState;
	}

	public String getDeliveryCode() {
		return DeliveryCode;
	}

	public void setDeliveryCode(String deliveryCode) {
		DeliveryCode = deliveryCode;
	}

	public String getChinName() {
		return ChinName;
	}

	public void setChinName(String chinName) {
		ChinName = chinName;
	}

	public String getSearchValue() {
		return SearchValue;
	}

	public void setSearchValue(String searchValue) {
		SearchValue = searchValue;
	}

	private String DeliveryCode;
	private String ChinName;; 
	private String SearchValue;
	
	private String CreateUserId;
	public String getCreateUserId() {
		return CreateUserId;
	}

	public void setCreateUserId(String createUserId) {
		CreateUserId = createUserId;
	}



	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getReceiverId() {
		return ReceiverId;
	}

	public void setReceiverId(String receiverId) {
		ReceiverId = receiverId;
	}

	

	public int getRankTime() {
		return RankTime;
	}

	public void setRankTime(int rankTime) {
		RankTime = rankTime;
	}

	public String getRankOrder() {
		return RankOrder;
	}

	public void setRankOrder(String rankOrder) {
		RankOrder = rankOrder;
	}

	public String getTop() {
		return Top;
	}

	public void setTop(String top) {
		Top = top;
	}

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	private String ID;
	//登录类型
	private String LoginClient;
	
	
	/*登录界面属性*/
	
	//手机号
	private String MobilePhone;
	
	//邮箱
	private String Email;
	
	//密码
	private String Password;
	
	//姓名
	private String RealName;
	
	//验证码
	private String VerificationCode;
	
	//账号/用户名
	private String Account;

	private String AccountId;

	private String CheckType;
	
	public String getRegTime() {
		return RegTime;
	}

	public void setRegTime(String regTime) {
		RegTime = regTime;
	}

	public String getMobilePhone() {
		return MobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		MobilePhone = mobilePhone;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getVerificationCode() {
		return VerificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		VerificationCode = verificationCode;
	}

	public String getAccount() {
		return Account;
	}

	public void setAccount(String account) {
		Account = account;
	}

	public String getCheckType() {
		return CheckType;
	}

	public void setCheckType(String checkType) {
		CheckType = checkType;
	}

	public String getNewPassword() {
		return NewPassword;
	}

	public void setNewPassword(String newPassword) {
		NewPassword = newPassword;
	}

	public String getOldPassword() {
		return OldPassword;
	}

	public void setOldPassword(String oldPassword) {
		OldPassword = oldPassword;
	}

	public String getAccountId() {
		return AccountId;
	}

	public void setAccountId(String accountId) {
		AccountId = accountId;
	}

	private String RegTime;
	
	//新密码
	private String NewPassword;
	
	//旧密码
	private String OldPassword;
	
	// 审批人id
	private int ApproverId;
		
	/**
	 * Stays 0 unless it is set here or filled by one of the three constructors that read
	 * UseInfoBean.
	 */
	public int getApproverId() {
		return ApproverId;
	}

	public void setApproverId(int approverId) {
		ApproverId = approverId;
	}

	// 是否为申请人
	private boolean IsRequester;
	
	/**
	 * For the field IsRequester the bean property is named requester: isRequester reads it and
	 * setRequester writes it.
	 */
	public boolean isRequester() {
		return IsRequester;
	}

	public void setRequester(boolean isRequester) {
		this.IsRequester = isRequester;
	}

	// 状态
	private int State;
	
	// 申请单号
	private String RequestCode;
	
	private String Reason;
	
	public String getReason() {
		return Reason;
	}

	public void setReason(String reason) {
		Reason = reason;
	}

	private String PurchasesSerachState;
	
	public String getPurchasesSerachState() {
		return PurchasesSerachState;
	}

	public void setPurchasesSerachState(String purchasesSerachState) {
		PurchasesSerachState = purchasesSerachState;
	}

	// 页号
	private int PageIndex;
	
	// 页面大小
	private int PageSize;

	private int SearchType;
	
	//查询类型
	private int searchType;
	
	public String getCreateUser() {
		return CreateUser;
	}

	public void setCreateUser(String createUser) {
		CreateUser = createUser;
	}

	/**
	 * OrganCode is declared without private, so other classes in this package can reach the field
	 * directly as well as through these accessors.
	 */
	public String getOrganCode() {
		return OrganCode;
	}

	public void setOrganCode(String organCode) {
		OrganCode = organCode;
	}
	
	/**
	 * Month and Year are plain ints with no range check, so 0 or 13 is stored as given; 0 is also
	 * what an unset value reads as.
	 */
	public int getMonth() {
		return Month;
	}

	public void setMonth(int month) {
		this.Month = month;
	}
	
	private int Month;
	
	public int getYear() {
		return Year;
	}

	public void setYear(int year) {
		this.Year = year;
	}

	private int Year;
	
	// 申请单号
	private List<String> RequestCodes;
	
	// 审批单号
	private List<Integer> PurchaseIds;
	
	// 物品Id
	public String getMaterielId() {
		return MaterielId;
	}

	public void setMaterielId(String materielId) {
		this.MaterielId = materielId;
	}
	
	private String MaterielId;
	
	// 排序字段
	private String SortFiled;

	public String getMaterielNumber() {
		return materielNumber;
	}

	public void setMaterielNumber(String materielNumber) {
		this.materielNumber = materielNumber;
	}
	
	/**
	 * The bean property for IsNeedKeeperAuth is needKeeperAuth; the field is declared at the end
	 * of the class and defaults to false.
	 */
	public boolean isNeedKeeperAuth() {
		return IsNeedKeeperAuth;
	}

	public void setNeedKeeperAuth(boolean isNeedKeeperAuth) {
		this.IsNeedKeeperAuth = isNeedKeeperAuth;
	}
	
	// 物品编号
	private String materielNumber;
	

	public String getReceiver() {
		return Receiver;
	}

	public void setReceiver(String receiver) {
		Receiver = receiver;
	}

	public String getReceiveDate() {
		return ReceiveDate;
	}

	public void setReceiveDate(String receiveDate) {
		ReceiveDate = receiveDate;
	}

	private String Receiver;
	
	private String ReceiveDate;

	// 仓库
	private String Warehouse;

	//物品部位
	private String Sublocation;
	
	//创建人
	private String CreateUser;
	
	public String getMolFile() {
		return MolFile;
	}

	public void setMolFile(String molFile) {
		MolFile = molFile;
	}

	private String MolFile;

	public String getSublocation() {
		return Sublocation;
	}

	/**
	 * SourceOrganIds is a single string, not a list; combining several ids into it is left to the
	 * caller.
	 */
	public String getSourceOrganIds() {
		return SourceOrganIds;
	}

	public void setSourceOrganIds(String sourceOrganIds) {
		SourceOrganIds = sourceOrganIds;
	}

	public String getMolecule() {
		return molecule;
	}

	public void setMolecule(String molecule) {
		this.molecule = molecule;
	}

	public void setSublocation(String sublocation) {
		Sublocation = sublocation;
	}

	private String SourceOrganIds;
	
	private String molecule;

	//物品类型
	private String categoryCode;

	// 供应商
	private String supplier;

	private String purity;

	public String getRequesterId() {
		return RequesterId;
	}

	public void setRequesterId(String requesterId) {
		RequesterId = requesterId;
	}

	private String RequesterId;
	
	/**
	 * The parameter Casnumber differs in case from the field CASNumber, so the unqualified
	 * assignment targets the field.
	 */
	public String getCASNumber() {
		return CASNumber;
	}

	public void setCASNumber(String Casnumber) {
		CASNumber = Casnumber;
	}

	private String CASNumber;
	
	/**
	 * Returns Utils.getCategoryName applied to the stored value rather than the value itself, so
	 * this getter can return something different from what setCategoryCode received.
	 */
	public String getCategoryCode() {
		return Utils.getCategoryName(categoryCode);

	}

	/**
	 * Stores Utils.putCategoryCode applied to the argument, not the argument itself; a value
	 * passed here is read back only after both conversions, putCategoryCode on write and
	 * getCategoryName on read.
	 */
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = Utils.putCategoryCode(categoryCode);

	}

	public String getSupplier() {
		// Whenever StringUtil.isEmpty judges the stored supplier empty, an empty string is
		// returned in its place.
		if (StringUtil.isEmpty(supplier)) {
			return "";
		}
		return supplier;

	}

	public void setSupplier(String supplier) {
		this.supplier = supplier;
	}

	public String getWarehouse() {
		// Same substitution as getSupplier: a Warehouse value that StringUtil.isEmpty judges empty
		// comes back as "".
		if (StringUtil.isEmpty(Warehouse)) {
			return "";
		}
		return Warehouse;

	}

	public void setWarehouse(String warehouse) {
		Warehouse = warehouse;
	}

	public String getPurity() {
		return purity;
	}

	public void setPurity(String purity) {
		this.purity = purity;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	private String searchText;

	/**
	 * 显示库存
	 */
	private boolean ShowStock;

	public boolean isShowStock() {
		return ShowStock;
	}

	public void setShowStock(boolean showStock) {
		this.ShowStock = showStock;
	}

	/**
	 * Returns the stored list reference itself, so changes the caller makes to it reach this bean;
	 * it is null until setPurchaseIds is called.
	 */
	public List<Integer> getPurchaseIds() {
		return PurchaseIds;
	}

	public void setPurchaseIds(List<Integer> purchaseIds) {
		PurchaseIds = purchaseIds;
	}

	/**
	 * Like getPurchaseIds, returns the stored list itself, which is null until it is set.
	 */
	public List<String> getRequestCodes() {
		return RequestCodes;
	}

	public void setRequestCodes(List<String> requestCodes) {
		RequestCodes = requestCodes;
	}

	public String getApplicant() {
		return applicant;
	}

	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	// 申请人
	private String applicant;

	private String comments;
	
	//物品id
	private String Code;

	/**
	 * Sort and SortFiled are separate fields with their own accessors; setting one leaves the
	 * other unchanged.
	 */
	public String getSort() {
		return Sort;
	}

	public void setSort(String sort) {
		this.Sort = sort;
	}

	private String Sort;
	//排序字段
	public String getSortFiled() {
		return SortFiled;
	}

	public void setSortFiled(String sortFiled) {
		this.SortFiled = sortFiled;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	private String  text;
	
	public String getProductType() {
		return ProductType;
	}

	public void setProductType(String productType) {
		this.ProductType = productType;
	}

	public String getLoginClient() {
		return LoginClient;
	}

	public void setLoginClient(String loginClient) {
		this.LoginClient = loginClient;
	}

	private String ProductType;
	
	public String getBarcode() {
		return Barcode;
	}

	public void setBarcode(String barcode) {
		this.Barcode = barcode;
	}

	//条形码
	private String Barcode;
	
	/**
	 * Leaves every field at its default (strings and lists null, ints 0, booleans false), so
	 * PageSize is 0 and RequestCode is null until they are set.
	 */
	public NewRequestBean() {
	}
	
	/**
	 * An int code stored as given; it reads 0 when never set.
	 */
	public int getRequestUnattendedOperationState() {
		return RequestUnattendedOperationState;
	}

	public void setRequestUnattendedOperationState(int requestUnattendedOperationState) {
		RequestUnattendedOperationState = requestUnattendedOperationState;
	}

	public String getCompoundId() {
		return CompoundId;
	}

	public void setCompoundId(String compoundId) {
		CompoundId = compoundId;
	}

	private String CompoundId;
	
	/**
	 * Sets RequestCode to "", PageIndex to the argument, PageSize to 10 (Integer.valueOf("10")
	 * unboxed), and ApproverId to the int produced by Integer.valueOf on
	 * UseInfoBean.getHead().getUid() at construction time. For example, new NewRequestBean(1)
	 * gives PageIndex 1, PageSize 10 and RequestCode "".
	 */
	public NewRequestBean(int pageIndex){
		super();
		this.RequestCode="";
		this.PageIndex=pageIndex;
		this.PageSize=Integer.valueOf("10");
		this.ApproverId=Integer.valueOf(UseInfoBean.getHead().getUid());
	}
	
	private int RequestUnattendedOperationState;  //订单无人值守
	
	private boolean IsApp;  //是否为APP端
	
	/**
	 * The bean property for IsApp is named app: isApp reads it and setApp writes it.
	 */
	public boolean isApp() {
		return IsApp;
	}

	public void setApp(boolean isApp) {
		this.IsApp = isApp;
	}

	/**
	 * Same as the page-only constructor, but keeps the given request code, which may be null,
	 * instead of "".
	 */
	public NewRequestBean(String requestCode,int pageIndex){
		super();
		this.RequestCode=requestCode;
		this.PageIndex=pageIndex;
		this.PageSize=Integer.valueOf("10");
		this.ApproverId=Integer.valueOf(UseInfoBean.getHead().getUid());
	}
	
	/**
	 * Adds PurchasesSerachState to the request-code constructor; PageSize 10 and ApproverId are
	 * set the same way.
	 */
	public NewRequestBean(String requestCode,String PurchasesSerachState,int pageIndex){
		super();
		this.RequestCode=requestCode;
		this.PurchasesSerachState=PurchasesSerachState;
		this.PageIndex=pageIndex;
		this.PageSize=Integer.valueOf("10");
		this.ApproverId=Integer.valueOf(UseInfoBean.getHead().getUid());
	}
	
	/**
	 * Sets only PageIndex, PageSize 10 and State; ApproverId stays 0 and RequestCode stays null,
	 * unlike the constructors above.
	 */
	public NewRequestBean(int pageIndex,int state){
		super();
		this.PageIndex=pageIndex;
		this.PageSize=Integer.valueOf("10");
		this.State=state;
	}
	
	/**
	 * Sets only PageIndex and CreateUserId; PageSize stays 0 because this constructor does not
	 * apply the default of 10, so callers that rely on paging must call setPageSize.
	 */
	public NewRequestBean(int pageIndex,String CreateUserId){
		super();
		this.PageIndex=pageIndex;
		this.CreateUserId=CreateUserId;
	}

	public int getPageSize() {
		return PageSize;
	}

	public void setPageSize(int pageSize) {
		PageSize = pageSize;
	}

	public int getState() {
		return State;
	}

	public void setState(int state) {
		State = state;
	}

	public String getRequestCode() {
		return RequestCode;
	}

	public void setRequestCode(String requestCode) {
		RequestCode = requestCode;
	}

	public int getPageIndex() {
		return PageIndex;
	}

	public void setPageIndex(int pageIndex) {
		PageIndex = pageIndex;
	}
	
	/**
	 * This constructor and the next set the same three fields and differ only in parameter order:
	 * new NewRequestBean(2, 20, "u") and new NewRequestBean(2, "u", 20) both give PageIndex 2,
	 * PageSize 20 and CreateUserId "u".
	 */
	public NewRequestBean(int pageIndex,int pageSize,String createUserId){
		super();
		this.PageIndex=pageIndex;
		this.PageSize=pageSize;
		this.CreateUserId=createUserId;
	}
	public NewRequestBean(int pageIndex,String createUserId,int pageSize){
		super();
		this.PageIndex=pageIndex;
		this.CreateUserId=createUserId;
		this.PageSize=pageSize;
	}


	public String getDeptId() {
		return DeptId;
	}

	public void setDeptId(String deptId) {
		this.DeptId = deptId;
	}

	//部门Id
	private String DeptId;

	private boolean IsNeedKeeperAuth;

}
