/*
 * Holds a nested response as plain mutable objects: a top-level code and message plus one
 * ResponseBean whose seven sections gather counts, lists of labelled rows, or groups of
 * list-valued series. Every type only stores and returns what its setters receive, except the
 * CRBeanXX row, whose BottleNumber and Money getters replace a value that StringUtil.isEmpty flags
 * with an empty string. Apart from that, nothing is computed or copied: getters hand back the same
 * objects and lists that were set, so changes made through a returned list show up in the bean. No
 * call order is required; unset int fields read 0 and unset references read null.
 */
package com.velrorix.bean;

import java.util.List;

import zuo.biao.library.util.StringUtil;

/**
 * Top-level envelope in which code and message sit beside the response payload; no method checks
 * one against the other, so the caller decides which code values mean the response is usable.
 */
public class UseageBean {
    /**
     * Primitive int, so an envelope whose code was never set reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Free text stored as given; it may be null or empty, and nothing here ties its content to
     * code.
     */
    private String message;
    /**
     * Null until setResponse is called; a chain such as getResponse().getBasicInfo().getScrap()
     * throws NullPointerException at the first null link, so each level needs its own check.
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

    /**
     * Returns the stored ResponseBean itself, so fields set on it after the call are seen by every
     * holder of this envelope.
     */
    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Groups seven independent sections; any of them may be null when not set, and none refers to
     * another. Fields start with a capital letter, while the getters follow the java.beans naming
     * rule: getWarehouseInfo, for example, yields the bean property warehouseInfo, not the field
     * name WarehouseInfo. Tools that read fields and tools that read properties therefore see
     * different names.
     */
    public static class ResponseBean {
        private WarehouseInfoBean WarehouseInfo;
        private BasicInfoBean BasicInfo;
        private MaterielStockBean MaterielStock;
        private MaterielRequestUserBean MaterielRequestUser;
        private MaterielRequestMoneyBean MaterielRequestMoney;
        private MaterielRequestLabBean MaterielRequestLab;
        private ProjectUsageProportionBean ProjectUsageProportion;


        /**
         * Returns the stored object itself, not a copy; setting a field on the result changes this
         * response.
         */
        public WarehouseInfoBean getWarehouseInfo() {
            return WarehouseInfo;
        }

        /**
         * The parameter has the same name as the field, so the this. prefix is what makes the
         * assignment reach the field; without it the parameter would be assigned to itself and the
         * field would keep its old value.
         */
        public void setWarehouseInfo(WarehouseInfoBean WarehouseInfo) {
            this.WarehouseInfo = WarehouseInfo;
        }

        public BasicInfoBean getBasicInfo() {
            return BasicInfo;
        }

        /**
         * Here the parameter is lower-case basicInfo, so the bare name BasicInfo already means the
         * field; renaming the parameter to BasicInfo would require adding this.
         */
        public void setBasicInfo(BasicInfoBean basicInfo) {
            BasicInfo = basicInfo;
        }

        public MaterielStockBean getMaterielStock() {
            return MaterielStock;
        }

        public void setMaterielStock(MaterielStockBean MaterielStock) {
            this.MaterielStock = MaterielStock;
        }

        public MaterielRequestUserBean getMaterielRequestUser() {
            return MaterielRequestUser;
        }

        public void setMaterielRequestUser(MaterielRequestUserBean MaterielRequestUser) {
            this.MaterielRequestUser = MaterielRequestUser;
        }

        public MaterielRequestMoneyBean getMaterielRequestMoney() {
            return MaterielRequestMoney;
        }

        public void setMaterielRequestMoney(MaterielRequestMoneyBean MaterielRequestMoney) {
            this.MaterielRequestMoney = MaterielRequestMoney;
        }

        public MaterielRequestLabBean getMaterielRequestLab() {
            return MaterielRequestLab;
        }

        public void setMaterielRequestLab(MaterielRequestLabBean MaterielRequestLab) {
            this.MaterielRequestLab = MaterielRequestLab;
        }

        public ProjectUsageProportionBean getProjectUsageProportion() {
            return ProjectUsageProportion;
        }

        public void setProjectUsageProportion(ProjectUsageProportionBean ProjectUsageProportion) {
            this.ProjectUsageProportion = ProjectUsageProportion;
        }

        /**
         * Holds a single list of project rows and adds nothing else, so an absent section and an
         * empty one are different states: getData() returns null for the first and an empty list
         * for the second.
         */
        public static class ProjectUsageProportionBean {

            /**
             * Null until setData is called; iterating it without a check throws
             * NullPointerException.
             */
            private List<DataBeanXXXXXXXX> Data;

            public List<DataBeanXXXXXXXX> getData() {
                return Data;
            }

            /**
             * Stores the given list by reference; later changes the caller makes to that list are
             * visible through getData.
             */
            public void setData(List<DataBeanXXXXXXXX> Data) {
                this.Data = Data;
            }

            /**
             * One row pairing a project name with a whole-number Proportion. Nothing here relates
             * rows to each other, so this class does not check whether the proportions in a list
             * add up to any total.
             */
            public static class DataBeanXXXXXXXX {

                private String Project;
                /**
                 * int holds whole numbers only and defaults to 0, so a row whose Proportion was
                 * never set is indistinguishable from one set to 0.
                 */
                private int Proportion;

                public String getProject() {
                    return Project;
                }

                public void setProject(String Project) {
                    this.Project = Project;
                }

                public int getProportion() {
                    return Proportion;
                }

                public void setProportion(int Proportion) {
                    this.Proportion = Proportion;
                }
            }
        }

        /**
         * Four groups, BR, CM, CR and IN, each wrapping a list of rows with the same three fields
         * (Lab, RequestNumber, Project). Each group and each row is its own class, so a
         * BRBeanXXX.DataBeanXXXXXXX cannot be put into the CM list. Moving data between groups
         * means copying field by field, and a field added to one row class does not appear in the
         * others.
         */
        public static class MaterielRequestLabBean {

            /**
             * Each group field is independent and null until its setter runs, so a lab section may
             * carry only some of the four groups.
             */
            private BRBeanXXX BR;
            private CMBeanXXX CM;
            private CRBeanXXX CR;
            private INBeanXXX IN;

            /**
             * Accessors are declared IN, CR, CM, BR, the reverse of the field order; nothing in
             * this class depends on that order.
             */
            public INBeanXXX getIN() {
                return IN;
            }

            public void setIN(INBeanXXX IN) {
                this.IN = IN;
            }

            public CRBeanXXX getCR() {
                return CR;
            }

            public void setCR(CRBeanXXX CR) {
                this.CR = CR;
            }

            public CMBeanXXX getCM() {
                return CM;
            }

            public void setCM(CMBeanXXX CM) {
                this.CM = CM;
            }

            public BRBeanXXX getBR() {
                return BR;
            }

            public void setBR(BRBeanXXX BR) {
                this.BR = BR;
            }

            /**
             * Wrapper whose only content is the row list; a null Data and an empty list are
             * separate states a reader must handle.
             */
            public static class BRBeanXXX {

                /**
                 * List of rows for this group; rows may repeat the same Lab and Project, since
                 * nothing here removes duplicates.
                 */
                private List<DataBeanXXXXXXX> Data;

                public List<DataBeanXXXXXXX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanXXXXXXX> Data) {
                    this.Data = Data;
                }

                /**
                 * Row of one lab name, one project name and a request count; the two strings may
                 * be null if never set, while RequestNumber falls back to 0.
                 */
                public static class DataBeanXXXXXXX {

                    private String Lab;
                    /**
                     * The int range applies: counts above 2147483647 cannot be stored, and any int
                     * sum across rows wraps past that value, e.g. 2147483647 + 1 gives
                     * -2147483648.
                     */
                    private int RequestNumber;
                    private String Project;

                    public String getLab() {
                        return Lab;
                    }

                    public void setLab(String Lab) {
                        this.Lab = Lab;
                    }

                    public int getRequestNumber() {
                        return RequestNumber;
                    }

                    public void setRequestNumber(int RequestNumber) {
                        this.RequestNumber = RequestNumber;
                    }

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }
                }
            }

            /**
             * Same shape as BRBeanXXX, but a separate class with its own row type DataBeanXXXXXX;
             * code that handles several groups has to repeat the handling per type or copy fields
             * between them.
             */
            public static class CMBeanXXX {

                private List<DataBeanXXXXXX> Data;

                public List<DataBeanXXXXXX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanXXXXXX> Data) {
                    this.Data = Data;
                }

                /**
                 * Fields and accessors match the BR row one for one; nothing ties the classes
                 * together, so a change here does not reach the BR, CR or IN rows.
                 */
                public static class DataBeanXXXXXX {

                    private String Lab;
                    private int RequestNumber;
                    private String Project;

                    public String getLab() {
                        return Lab;
                    }

                    public void setLab(String Lab) {
                        this.Lab = Lab;
                    }

                    public int getRequestNumber() {
                        return RequestNumber;
                    }

                    public void setRequestNumber(int RequestNumber) {
                        this.RequestNumber = RequestNumber;
                    }

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }
                }
            }

            /**
             * Third copy of the lab group shape; its Data list is returned by reference, so
             * sorting or filtering the result of getData reorders the stored rows too.
             */
            public static class CRBeanXXX {

                private List<DataBeanXXXXX> Data;

                public List<DataBeanXXXXX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanXXXXX> Data) {
                    this.Data = Data;
                }

                /**
                 * RequestNumber here, as in the other lab rows, is a primitive, so no row can
                 * report a missing count; it reads 0 instead.
                 */
                public static class DataBeanXXXXX {

                    private String Lab;
                    private int RequestNumber;
                    private String Project;

                    public String getLab() {
                        return Lab;
                    }

                    public void setLab(String Lab) {
                        this.Lab = Lab;
                    }

                    public int getRequestNumber() {
                        return RequestNumber;
                    }

                    public void setRequestNumber(int RequestNumber) {
                        this.RequestNumber = RequestNumber;
                    }

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }
                }
            }

            /**
             * Fourth lab group with the same wrapper shape; the four groups sit in separate
             * fields, so code that walks all of them must call each getter by name, as there is no
             * shared type or collection to loop over.
             */
            public static class INBeanXXX {

                private List<DataBeanXXXX> Data;

                public List<DataBeanXXXX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanXXXX> Data) {
                    this.Data = Data;
                }

                /**
                 * Row class for the IN group; Lab and Project are returned exactly as set, with no
                 * replacement of empty values, unlike the string getters in the money section's CR
                 * rows.
                 */
                public static class DataBeanXXXX {

                    private String Lab;
                    private int RequestNumber;
                    private String Project;

                    public String getLab() {
                        return Lab;
                    }

                    public void setLab(String Lab) {
                        this.Lab = Lab;
                    }

                    public int getRequestNumber() {
                        return RequestNumber;
                    }

                    public void setRequestNumber(int RequestNumber) {
                        this.RequestNumber = RequestNumber;
                    }

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }
                }
            }
        }

        /**
         * Four groups again, but their rows come in two shapes: BR and CR rows hold BottleNumber
         * and Money as strings, while CM and IN rows hold them as int and double. Code reading all
         * four groups must parse the string pair in two of them and can use the numbers directly
         * in the other two.
         */
        public static class MaterielRequestMoneyBean {

            /**
             * Field types differ by group: BRBeanXX and CRBeanXX rows hold strings, CMBeanXX and
             * INBeanXX rows hold numbers.
             */
            private BRBeanXX BR;
            private CMBeanXX CM;
            private CRBeanXX CR;
            private INBeanXX IN;

            public INBeanXX getIN() {
                return IN;
            }

            public void setIN(INBeanXX IN) {
                this.IN = IN;
            }

            public CRBeanXX getCR() {
                return CR;
            }

            public void setCR(CRBeanXX CR) {
                this.CR = CR;
            }

            public CMBeanXX getCM() {
                return CM;
            }

            public void setCM(CMBeanXX CM) {
                this.CM = CM;
            }

            public BRBeanXX getBR() {
                return BR;
            }

            public void setBR(BRBeanXX BR) {
                this.BR = BR;
            }

            public static class BRBeanXX {

                /**
                 * Rows are stored in the order given and returned in that order; the wrapper never
                 * sorts or filters them.
                 */
                private List<DataBeanXXX> Data;

                public List<DataBeanXXX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanXXX> Data) {
                    this.Data = Data;
                }

                /**
                 * String-typed row: BottleNumber and Money are returned exactly as set, including
                 * null, unlike the CR row whose getters substitute an empty string.
                 */
                public static class DataBeanXXX {

                    /**
                     * Kept as text, so arithmetic needs parsing first; Integer.parseInt on a null
                     * or non-numeric value throws NumberFormatException, e.g. for "3.5".
                     */
                    private String BottleNumber;
                    private String Money;
                    private String Project;

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }

                    public String getBottleNumber() {
                        return BottleNumber;
                    }

                    public void setBottleNumber(String BottleNumber) {
                        this.BottleNumber = BottleNumber;
                    }

                    public String getMoney() {
                        return Money;
                    }

                    public void setMoney(String Money) {
                        this.Money = Money;
                    }
                }
            }

            public static class CMBeanXX {

                /**
                 * Numeric rows for the CM group; the list itself can still be null or contain null
                 * rows, and the class does not check for either.
                 */
                private List<DataBeanXX> Data;

                public List<DataBeanXX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanXX> Data) {
                    this.Data = Data;
                }

                /**
                 * Numeric row: BottleNumber is an int and Money a double, and both read 0 when
                 * never set, so an unset Money and a real zero amount look alike.
                 */
                public static class DataBeanXX {

                    private String Project;
                    private int BottleNumber;
                    /**
                     * double is binary floating point: 0.1 + 0.2 yields 0.30000000000000004, so
                     * totals built from these values can show such tails unless rounded for
                     * display.
                     */
                    private double Money;

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }


                    public int getBottleNumber() {
                        return BottleNumber;
                    }

                    public void setBottleNumber(int BottleNumber) {
                        this.BottleNumber = BottleNumber;
                    }

                    public double getMoney() {
                        return Money;
                    }

                    public void setMoney(double Money) {
                        this.Money = Money;
                    }
                }
            }

            public static class CRBeanXX {

                /**
                 * Rows whose string getters mask empty values; the list and its row references
                 * themselves are returned unchanged.
                 */
                private List<DataBeanX> Data;

                public List<DataBeanX> getData() {
                    return Data;
                }

                public void setData(List<DataBeanX> Data) {
                    this.Data = Data;
                }

                /**
                 * String-typed row like DataBeanXXX, except that the getters for BottleNumber and
                 * Money replace empty values on the way out; Project is returned as stored.
                 */
                public static class DataBeanX {

                    /**
                     * Both fields keep exactly what the setters store, including null; only the
                     * getters below change what callers see.
                     */
                    private String BottleNumber;
                    private String Money;

                    private String Project;

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }

                    /**
                     * When StringUtil.isEmpty reports the stored value empty, returns "" in its
                     * place; any other value, e.g. "12", is returned unchanged. The field itself
                     * is not updated, so every call repeats the check.
                     */
                    public String getBottleNumber() {
                        if (StringUtil.isEmpty(BottleNumber)) {
                            return "";
                        }
                        return BottleNumber;
                    }

                    public void setBottleNumber(String BottleNumber) {
                        this.BottleNumber = BottleNumber;
                    }

                    /**
                     * Same rule as getBottleNumber: a value StringUtil.isEmpty flags comes back as
                     * "", and any other value, e.g. "45.50", comes back unchanged. The result is
                     * still text, so numeric use needs parsing, and Double.parseDouble("") throws
                     * NumberFormatException.
                     */
                    public String getMoney() {
                        if (StringUtil.isEmpty(Money)) {
                            return "";
                        }
                        return Money;
                    }

                    /**
                     * Stores the value as given; the replacement happens only in getMoney, so code
                     * that reads the raw field, for example through reflection, sees the value the
                     * setter received.
                     */
                    public void setMoney(String Money) {
                        this.Money = Money;
                    }
                }
            }

            /**
             * Numeric counterpart for the IN group, with the same int and double fields as the
             * rows of CMBeanXX.
             */
            public static class INBeanXX {

                private List<DataBean> Data;

                public List<DataBean> getData() {
                    return Data;
                }

                public void setData(List<DataBean> Data) {
                    this.Data = Data;
                }

                /**
                 * Same three fields as DataBeanXX but a distinct class, so a CM row cannot be
                 * added to this list without copying.
                 */
                public static class DataBean {

                    private String Project;
                    private int BottleNumber;
                    /**
                     * double amount that reads 0.0 when unset; binary floating point may not hold
                     * the decimal written, e.g. 1.1 is stored as a value slightly above 1.1.
                     */
                    private double Money;

                    public String getProject() {
                        return Project;
                    }

                    public void setProject(String Project) {
                        this.Project = Project;
                    }

                    public int getBottleNumber() {
                        return BottleNumber;
                    }

                    public void setBottleNumber(int BottleNumber) {
                        this.BottleNumber = BottleNumber;
                    }

                    public double getMoney() {
                        return Money;
                    }

                    public void setMoney(double Money) {
                        this.Money = Money;
                    }
                }
            }
        }

        /**
         * Four groups of one shape, each with five lists; unlike the lab and money sections there
         * are no row classes, only lists kept side by side, and nothing checks that their lengths
         * agree.
         */
        public static class MaterielRequestUserBean {

            /**
             * All four fields start null and are set independently; no setter fills or clears
             * another group.
             */
            private BRBeanX BR;
            private CMBeanX CM;
            private CRBeanX CR;
            private INBeanX IN;

            /**
             * Accessors run CR, CM, IN, BR, unlike the field order; nothing depends on that order.
             */
            public CRBeanX getCR() {
                return CR;
            }

            public void setCR(CRBeanX CR) {
                this.CR = CR;
            }

            public CMBeanX getCM() {
                return CM;
            }

            public void setCM(CMBeanX CM) {
                this.CM = CM;
            }

            public INBeanX getIN() {
                return IN;
            }

            public void setIN(INBeanX IN) {
                this.IN = IN;
            }

            public BRBeanX getBR() {
                return BR;
            }

            public void setBR(BRBeanX BR) {
                this.BR = BR;
            }

            /**
             * Five lists per group: string labels, a list of integer lists, two lists of
             * unspecified element type, and a second list of strings. All are null until set and
             * are returned by reference.
             */
            public static class BRBeanX {
                private List<String> XAxisValues;
                /**
                 * Elements are Integer objects, so a null entry is possible; unboxing it, e.g. int
                 * v = yAxisValues.get(0).get(0) when that entry is null, throws
                 * NullPointerException.
                 */
                private List<List<Integer>> YAxisValues;
                /**
                 * Wildcard type: reading yields Object, so callers must cast to whatever the
                 * stored elements are, and only null can be added through this reference.
                 */
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                /**
                 * Under the java.beans naming rule a name whose first two letters are upper case
                 * keeps its case, so this getter exposes the property XAxisValues, while getLegend
                 * exposes legend.
                 */
                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                /**
                 * The parameter starts lower case, so assigning to the bare field name needs no
                 * this. prefix.
                 */
                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * Same five-list shape as BRBeanX but its own class; a BRBeanX cannot be assigned to
             * the IN field.
             */
            public static class INBeanX {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                /**
                 * The inner Integer elements may again be null, so loops that unbox them into int
                 * throw NullPointerException on such an entry.
                 */
                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * Third copy of the five-list group; Total and DataDetails are List<?> here too, so
             * their elements need casts.
             */
            public static class CMBeanX {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * Fourth copy; the four groups of this section can only be reached through their
             * separate getters, since they share no common type.
             */
            public static class CRBeanX {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }
        }

        /**
         * Seven groups, BR, CM, IN, CR, PR, C1 and C2, all with the same five-list shape as the
         * groups of MaterielRequestUserBean but declared as separate classes, so group objects
         * from one section cannot be used in the other.
         */
        public static class MaterielStockBean {

            /**
             * Seven independent fields, each null until its setter runs; declaration order differs
             * from accessor order, and nothing depends on either.
             */
            private BRBean BR;
            private CMBean CM;
            private INBean IN;
            private CRBean CR;
            private PRBean PR;
            private C1Bean C1;
            private C2Bean C2;

            public C1Bean getC1() {
                return C1;
            }

            /**
             * Parameter c1 differs in case from field C1, so the bare assignment reaches the
             * field.
             */
            public void setC1(C1Bean c1) {
                C1 = c1;
            }

            public C2Bean getC2() {
                return C2;
            }

            public void setC2(C2Bean c2) {
                C2 = c2;
            }

            /**
             * Setter appears before getter here, the reverse of the other pairs; the order has no
             * effect.
             */
            public void setPR(PRBean PR) {
                this.PR = PR;
            }

            public PRBean getPR() {
                return PR;
            }

            public CRBean getCR() {
                return CR;
            }

            public void setCR(CRBean CR) {
                this.CR = CR;
            }

            public INBean getIN() {
                return IN;
            }

            public void setIN(INBean IN) {
                this.IN = IN;
            }

            public CMBean getCM() {
                return CM;
            }

            public void setCM(CMBean CM) {
                this.CM = CM;
            }

            public BRBean getBR() {
                return BR;
            }

            public void setBR(BRBean BR) {
                this.BR = BR;
            }

            /**
             * C2 group with the same five lists, each null until set; getters return the stored
             * lists, so adding to a returned XAxisValues list changes this bean.
             */
            public static class C2Bean {
                private List<String> XAxisValues;
                /**
                 * Integer elements may be null; unboxing a null into int throws
                 * NullPointerException.
                 */
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * C1 group, identical to C2Bean field for field yet a distinct type.
             */
            public static class C1Bean {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * PR group with the same five lists; as in the others, nothing relates the length of
             * XAxisValues to the inner lists of YAxisValues.
             */
            public static class PRBean {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * BR group of the stock section; not the same class as MaterielRequestUserBean.BRBeanX
             * despite matching fields.
             */
            public static class BRBean {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * CM group; DataDetails and Total again accept any element type, so what they contain
             * is decided solely by whoever calls the setters.
             */
            public static class CMBean {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * IN group, with the same shape and the same null and by-reference rules as the other
             * stock groups.
             */
            public static class INBean {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }

            /**
             * CR group; each setter replaces the stored list outright, so setting a new
             * YAxisValues discards the previous one rather than appending to it.
             */
            public static class CRBean {
                private List<String> XAxisValues;
                private List<List<Integer>> YAxisValues;
                private List<?> DataDetails;
                private List<?> Total;
                private List<String> Legend;

                public List<String> getXAxisValues() {
                    return XAxisValues;
                }

                public void setXAxisValues(List<String> xAxisValues) {
                    XAxisValues = xAxisValues;
                }

                public List<List<Integer>> getYAxisValues() {
                    return YAxisValues;
                }

                public void setYAxisValues(List<List<Integer>> yAxisValues) {
                    YAxisValues = yAxisValues;
                }

                public List<?> getDataDetails() {
                    return DataDetails;
                }

                public void setDataDetails(List<?> dataDetails) {
                    DataDetails = dataDetails;
                }

                public List<?> getTotal() {
                    return Total;
                }

                public void setTotal(List<?> total) {
                    Total = total;
                }

                public List<String> getLegend() {
                    return Legend;
                }

                public void setLegend(List<String> legend) {
                    Legend = legend;
                }
            }
        }

        /**
         * Twelve independent int counters; no method computes one from another, so relations such
         * as ActiveUser not exceeding AccountTotal are not enforced here.
         */
        public static class BasicInfoBean {

            /**
             * Every counter is a primitive int that defaults to 0 and is limited to 2147483647; a
             * counter never set cannot be told apart from a real 0.
             */
            private int AccountTotal;
            private int ActiveUser;
            private int CompoundTotal;
            private int ReagentTotal;
            /**
             * ReagentCost is an int like the counts around it, so it carries whole numbers only; a
             * cost of 12.75 cannot be stored here, in contrast to the double Money in the numeric
             * rows of the money section.
             */
            private int ReagentCost;
            private int ProjectTotal;
            private int MaterielType;
            private int Scrap;
            private int Finish;
            private int Overdue;
            private int Pollution;
            private int Expire;

            public int getAccountTotal() {
                return AccountTotal;
            }

            public void setAccountTotal(int AccountTotal) {
                this.AccountTotal = AccountTotal;
            }

            public int getActiveUser() {
                return ActiveUser;
            }

            public void setActiveUser(int ActiveUser) {
                this.ActiveUser = ActiveUser;
            }

            public int getCompoundTotal() {
                return CompoundTotal;
            }

            public void setCompoundTotal(int CompoundTotal) {
                this.CompoundTotal = CompoundTotal;
            }

            public int getReagentTotal() {
                return ReagentTotal;
            }

            public void setReagentTotal(int ReagentTotal) {
                this.ReagentTotal = ReagentTotal;
            }

            public int getReagentCost() {
                return ReagentCost;
            }

            public void setReagentCost(int ReagentCost) {
                this.ReagentCost = ReagentCost;
            }

            public int getProjectTotal() {
                return ProjectTotal;
            }

            public void setProjectTotal(int ProjectTotal) {
                this.ProjectTotal = ProjectTotal;
            }

            public int getMaterielType() {
                return MaterielType;
            }

            public void setMaterielType(int MaterielType) {
                this.MaterielType = MaterielType;
            }

            public int getScrap() {
                return Scrap;
            }

            /**
             * From Scrap onward the setter parameters are lower case, so the bare field name on
             * the left already refers to the field.
             */
            public void setScrap(int scrap) {
                Scrap = scrap;
            }

            public int getFinish() {
                return Finish;
            }

            public void setFinish(int finish) {
                Finish = finish;
            }

            public int getOverdue() {
                return Overdue;
            }

            public void setOverdue(int overdue) {
                Overdue = overdue;
            }

            public int getPollution() {
                return Pollution;
            }

            public void setPollution(int pollution) {
                Pollution = pollution;
            }

            public int getExpire() {
                return Expire;
            }

            public void setExpire(int expire) {
                Expire = expire;
            }
        }

        /**
         * Three int counts; nothing here checks that Shelves or Cells relate to Warehouses, and
         * each reads 0 until set.
         */
        public static class WarehouseInfoBean {

            private int Warehouses;
            private int Shelves;
            private int Cells;

            public int getWarehouses() {
                return Warehouses;
            }

            public void setWarehouses(int Warehouses) {
                this.Warehouses = Warehouses;
            }

            public int getShelves() {
                return Shelves;
            }

            public void setShelves(int Shelves) {
                this.Shelves = Shelves;
            }

            public int getCells() {
                return Cells;
            }

            public void setCells(int Cells) {
                this.Cells = Cells;
            }
        }
    }
}
