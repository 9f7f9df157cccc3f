/*
 * Holds one name string plus the four paging and sorting values also found in BottleRMPageParam
 * and CollectHistoryParam, each read and written through its own getter and setter with no checks;
 * unset ints read as 0.
 */
package com.velrorix.bean.parameter;

public class LabBeanParam {
    private String LabName;
    private int PageIndex;
    private int PageSize;
    /**
     * The property these accessors expose is sortFiled, spelled as written.
     */
    private String SortFiled;
    private int Sort;

    public String getLabName() {
        return LabName;
    }

    public void setLabName(String labName) {
        LabName = labName;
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
