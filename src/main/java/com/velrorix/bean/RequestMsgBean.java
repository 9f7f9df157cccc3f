/*
 * Carries message query parameters and paging settings (type, code, receiver, organisation,
 * status, page index, page size, a sort field name and a sort value), each stored and returned as
 * given by a get/set pair with no validation.
 */
package com.velrorix.bean;

public class RequestMsgBean {

    private int MessageType;
    private int MessageCode;
    private String ReceiverId;
    private String OrganCode;
    private int MessageStatusSearch;
    /**
     * PageIndex and PageSize are ints that default to 0 and are stored exactly as passed, so
     * nothing here stops a zero or negative page or size from reaching the code that reads this
     * object.
     */
    private int PageIndex;
    private int PageSize;
    private String SortFiled;
    private int Sort;

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public int getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(int MessageCode) {
        this.MessageCode = MessageCode;
    }

    public String getReceiverId() {
        return ReceiverId;
    }

    public void setReceiverId(String ReceiverId) {
        this.ReceiverId = ReceiverId;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }

    public int getMessageStatusSearch() {
        return MessageStatusSearch;
    }

    public void setMessageStatusSearch(int MessageStatusSearch) {
        this.MessageStatusSearch = MessageStatusSearch;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public String getSortFiled() {
        return SortFiled;
    }

    public void setSortFiled(String SortFiled) {
        this.SortFiled = SortFiled;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }
}
