/*
 * Holds fourteen values as private fields with matching public getters and setters and no other
 * logic; the strings start null and the four int fields start at 0.
 */
package com.velrorix.bean.parameter;

public class CollectHistoryParam {
    /**
     * An int here but a String in RequestsPageParam, so an unset value reads as 0 here rather than
     * null.
     */
    private int RequesterId;
    private String RequestCode;
    private String Barcode;
    /**
     * Both date bounds are kept as raw strings with no parsing or ordering check, so a start after
     * the end, or text in any format, is stored unchanged.
     */
    private String RequestStartDate;
    private String RequestEndDate;
    /**
     * A String here and in FindBottleByStateCodeParam but an int in RequestsPageParam, so the same
     * state passed between them needs converting.
     */
    private String RequestState;
    private String OrganCode;
    private String CategoryCode;
    private String MaterielNumber;
    private String Comment;
    /**
     * PageIndex and PageSize accept any int, including 0 and negatives; at their default of 0
     * nothing marks them as unset.
     */
    private int PageIndex;
    private int PageSize;
    private String SortFiled;
    private int Sort;

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    public int getRequesterId() {
        return RequesterId;
    }

    public void setRequesterId(int requesterId) {
        RequesterId = requesterId;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getRequestStartDate() {
        return RequestStartDate;
    }

    public void setRequestStartDate(String requestStartDate) {
        RequestStartDate = requestStartDate;
    }

    public String getRequestEndDate() {
        return RequestEndDate;
    }

    public void setRequestEndDate(String requestEndDate) {
        RequestEndDate = requestEndDate;
    }

    public String getRequestState() {
        return RequestState;
    }

    public void setRequestState(String requestState) {
        RequestState = requestState;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getMaterielNumber() {
        return MaterielNumber;
    }

    public void setMaterielNumber(String materielNumber) {
        MaterielNumber = materielNumber;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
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

    public String getSortFiled() {
        return SortFiled;
    }

    public void setSortFiled(String sortFiled) {
        SortFiled = sortFiled;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
