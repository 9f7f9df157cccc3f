/*
 * Gathers, in one mutable holder, the parameters used by many different requests: paging, search
 * text and sorting, user and account data, request, purchase and delivery codes, and report
 * settings. Most accessors store and return values unchanged; the category accessors pass the
 * value through Utils, and getSupplier and getWarehouse return "" when StringUtil reports the
 * stored value empty. Every constructor except the no-argument one sets PageIndex, and three of
 * them read the current user's uid from UseInfoBean to fill ApproverId, so those need that user
 * data present at construction. Any field left unset keeps Java's default of null, 0 or false.
 */
package com.velrorix.bean;

import android.text.TextUtils;

import com.velrorix.util.Utils;

import java.util.List;

import zuo.biao.library.util.StringUtil;

public class RequestBean {
    private String text;
    private String ProductType;
    private String RequestCode;
    /**
     * The paging setters accept any int, including 0 or negatives; only the constructors below
     * choose a page size, and some of them leave it at 0.
     */
    private int PageIndex;
    private int PageSize;
    private int ApproverId;
    private int State;
    private String CreateUserId;
    private String PurchasesSerachState;
    private String Top;//查找到前几条
    private String Barcode;
    private String DeptId;

    public String getDeptId() {
        return DeptId;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    /**
     * isApp and setApp are the accessors for IsApp, which is declared just after them; it stays
     * false unless setApp(true) is called.
     */
    public boolean isApp() {
        return IsApp;
    }

    public void setApp(boolean app) {
        IsApp = app;
    }

    private boolean IsApp;
    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String RequestState;

    public String getRequestState() {
        return RequestState;
    }

    public void setRequestState(String requestState) {
        RequestState = requestState;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    private String Reason;

    public String getMaterielNumber() {
        return materielNumber;
    }

    public void setMaterielNumber(String materielNumber) {
        this.materielNumber = materielNumber;
    }

    public String getMaterielId() {
        return MaterielId;
    }

    public void setMaterielId(String materielId) {
        MaterielId = materielId;
    }

    private String MaterielId;
    private String materielNumber;

    public String getSortFiled() {
        return SortFiled;
    }

    public void setSortFiled(String sortFiled) {
        SortFiled = sortFiled;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        Sort = sort;
    }

    private String SortFiled;
    private String Sort;
    /**
     * SORT_ASC and SORT_DESC are plain string constants; setSort accepts any string, so nothing
     * here forces Sort to hold one of them.
     */
    public final static String SORT_ASC = "asc";
    public final static String SORT_DESC = "desc";
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getLoginClient() {
        return LoginClient;
    }

    public void setLoginClient(String loginClient) {
        LoginClient = loginClient;
    }

    private String LoginClient;

    /**
     * These accessors work on the lowercase field searchType, not on SearchType declared next to
     * it; the two are distinct ints, and a value set through setSearchType is never seen in
     * SearchType.
     */
    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    private int searchType;
    private int SearchType;

    public int getStatisticReport() {
        return StatisticReport;
    }

    public void setStatisticReport(int statisticReport) {
        StatisticReport = statisticReport;
    }

    private int StatisticReport;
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

    private int PurchaserId;
    private String PurchaserOrganCode;

    public String getCASNumber() {
        return CASNumber;
    }

    public void setCASNumber(String CASNumber) {
        this.CASNumber = CASNumber;
    }

    private String CASNumber;

    /**
     * Returns Utils.getCategoryName applied to the stored value rather than the value itself, so
     * what this getter gives back can differ from what was passed to setCategoryCode.
     */
    public String getCategoryCode() {
        return Utils.getCategoryName(categoryCode);
    }

    public void setCategoryCode(String categoryCode) {
        // Stores the result of Utils.putCategoryCode, not the argument as given; code that needs
        // the original input must keep its own copy.
        this.categoryCode = Utils.putCategoryCode(categoryCode);
    }

    private String categoryCode;


    /**
     * Whenever StringUtil.isEmpty reports the stored supplier empty, the literal "" is returned in
     * its place; otherwise supplier is returned unchanged.
     */
    public String getSupplier() {
        if (StringUtil.isEmpty(supplier)) {
            return "";
        }
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    /**
     * Applies the getSupplier rule to Warehouse; setWarehouse stores its argument unchanged, so
     * the substitution happens only on read.
     */
    public String getWarehouse() {
        if (StringUtil.isEmpty(Warehouse)) {
            return "";
        }
        return Warehouse;
    }

    public void setWarehouse(String warehouse) {
        Warehouse = warehouse;
    }

    private String supplier;
    private String Warehouse;

    public String getPurity() {
        return purity;
    }

    public void setPurity(String purity) {
        this.purity = purity;
    }

    private String purity;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    private String searchText;

    public boolean isShowStock() {
        return ShowStock;
    }

    public void setShowStock(boolean showStock) {
        ShowStock = showStock;
    }

    private boolean ShowStock;

    /**
     * RequesterId is a String here, as in ReagentRequestBean.RequestsCommitListBean, but an int in
     * ReagentCarListBean.RowsBean, so values coming from RowsBean need conversion.
     */
    public String getRequesterId() {
        return RequesterId;
    }

    public void setRequesterId(String requesterId) {
        RequesterId = requesterId;
    }

    private String RequesterId;

    public List<Integer> getPurchaseIds() {
        return PurchaseIds;
    }

    public void setPurchaseIds(List<Integer> purchaseIds) {
        PurchaseIds = purchaseIds;
    }

    /**
     * @ 采购ID;
     */
    private List<Integer> PurchaseIds;

    /**
     * getPurchaseIds and getRequestCodes return the stored list objects, not copies, so changes
     * through a returned list affect this bean; both are null until set.
     */
    public List<String> getRequestCodes() {
        return RequestCodes;
    }

    public void setRequestCodes(List<String> requestCodes) {
        RequestCodes = requestCodes;
    }

    private List<String> RequestCodes;

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    private String applicant;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    private String comments;

    /**
     * Year and Month are ints with no range check, and both read 0 until their setters run.
     */
    public int getYear() {
        return Year;
    }



    public void setYear(int year) {
        Year = year;
    }

    private int Year;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    private String Code;

    public String getReceiverId() {
        return ReceiverId;
    }

    public void setReceiverId(String receiverId) {
        ReceiverId = receiverId;
    }

    private String ReceiverId;

    public int getMonth() {
        return Month;
    }

    public void setMonth(int month) {
        Month = month;

    }

    private int Month;

    public String getRegTime() {
        return RegTime;
    }

    public void setRegTime(String regTime) {
        RegTime = regTime;
    }

    private String RegTime;

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    private String MobilePhone;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    private String Email;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    private String Password;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    private String RealName;

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    private String VerificationCode;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    private String Account;

    public String getCheckType() {
        return CheckType;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    private String CheckType;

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

    private String NewPassword;
    private String OldPassword;


    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    private String AccountId;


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

    /**
     * Top is kept as a String even though RankTime is an int, so setTop("10") stores the text
     * "10", not a number.
     */
    public String getTop() {
        return Top;
    }

    public void setTop(String top) {
        Top = top;
    }

    private String RankOrder;
    private int RankTime;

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

    private String molecule;
    private String SourceOrganIds;

    public void setSublocation(String sublocation) {
        Sublocation = sublocation;
    }

    private String Sublocation;

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    private String Receiver;

    public String getReceiveDate() {
        return ReceiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        ReceiveDate = receiveDate;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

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

    private int ReceiveState;
    private String ReceiveDate;
    private String CreateUser;
    private String DeliveryCode;

    public String getChinName() {
        return ChinName;
    }

    public void setChinName(String chinName) {
        ChinName = chinName;
    }

    private String ChinName;




    public String getSearchValue() {
        return SearchValue;
    }

    public void setSearchValue(String searchValue) {
        SearchValue = searchValue;
    }

    private String SearchValue;

    /**
     * Leaves every field at its default, including PageIndex and PageSize at 0, RequestCode at
     * null and ApproverId at 0.
     */
    public RequestBean() {

    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String ID;

    /**
     * Sets only the page index, page size and creator id; ApproverId stays 0 and RequestCode stays
     * null.
     */
    public RequestBean(int pageIndex, int pageSize, String createUserId) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        CreateUserId = createUserId;
    }

    /**
     * Sets RequestCode to "" rather than leaving it null, and uses a fixed page size of 30.
     */
    public RequestBean(int pageIndex) {
        RequestCode = "";
        PageIndex = pageIndex;
        // Integer.valueOf("30") returns an Integer holding 30, which is unboxed into the int
        // field, so PageSize is simply 30.
        PageSize = Integer.valueOf("30");
        // ApproverId is filled only when a head object exists and its uid is non-empty; otherwise
        // it stays 0. The uid must still be decimal integer text: "17" yields 17, while "abc"
        // makes Integer.valueOf throw NumberFormatException.
        if (UseInfoBean.getHead() != null && !TextUtils.isEmpty(UseInfoBean.getHead().getUid())) {
            ApproverId = Integer.valueOf(UseInfoBean.getHead().getUid());
        }
    }

    /**
     * Sets State and a page size of 30; no uid is looked up, so ApproverId stays 0.
     */
    public RequestBean(int pageIndex, int state) {
        PageIndex = pageIndex;
        PageSize = Integer.valueOf("30");
        State = state;
    }

    /**
     * Leaves PageSize at 0, unlike the (int, String, int) form, so callers of this constructor
     * must call setPageSize if they need a page size.
     */
    public RequestBean(int pageIndex, String createUserId) {
        PageIndex = pageIndex;
        CreateUserId = createUserId;
    }

    public RequestBean(int pageIndex, String createUserId, int pageSize) {
        PageIndex = pageIndex;
        CreateUserId = createUserId;
        PageSize = pageSize;
    }

    /**
     * Unlike RequestBean(int), this reads UseInfoBean.getHead().getUid() without checking it
     * first, so getHead() must return non-null here or a NullPointerException is thrown, and the
     * uid must parse as an int.
     */
    public RequestBean(String requestCode, int pageIndex) {
        RequestCode = requestCode;
        PageIndex = pageIndex;
        PageSize = Integer.valueOf("30");
        ApproverId = Integer.valueOf(UseInfoBean.getHead().getUid());
    }

    /**
     * Works like the (String, int) constructor and also stores PurchasesSerachState; it has the
     * same requirement that a head with a numeric uid be present.
     */
    public RequestBean(String requestCode, String purchasesSerachState, int pageIndex) {
        RequestCode = requestCode;
        PurchasesSerachState = purchasesSerachState;
        PageIndex = pageIndex;
        PageSize = Integer.valueOf("30");
        ApproverId = Integer.valueOf(UseInfoBean.getHead().getUid());
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    /**
     * This field has no access modifier, so other classes in com.velrorix.bean can read and write
     * OrganCode directly without the accessors.
     */
    String OrganCode;

    /**
     * CompoundId is a String here but an int in ReagentCarListBean.RowsBean, so values moved
     * between them need conversion, e.g. Integer.parseInt("7") giving 7.
     */
    public String getCompoundId() {
        return CompoundId;
    }

    public void setCompoundId(String compoundId) {
        CompoundId = compoundId;
    }

    private String CompoundId;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public int getRequestUnattendedOperationState() {
        return RequestUnattendedOperationState;
    }

    public void setRequestUnattendedOperationState(int requestUnattendedOperationState) {
        RequestUnattendedOperationState = requestUnattendedOperationState;
    }

    private int RequestUnattendedOperationState;
    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getPurchasesSerachState() {
        return PurchasesSerachState;
    }

    public void setPurchasesSerachState(String purchasesSerachState) {
        PurchasesSerachState = purchasesSerachState;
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

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getApproverId() {
        return ApproverId;
    }

    public void setApproverId(int approverId) {
        ApproverId = approverId;
    }

    public boolean isRequester() {
        return IsRequester;
    }

    public void setRequester(boolean requester) {
        IsRequester = requester;
    }

    private boolean IsRequester;//是否是领用待办
}
