/*
 * Holds statistic totals and per-row figures, and turns stored cost text into display strings and
 * floats. Values enter through setters or the ReportResultBean constructors and leave through
 * getters; only the cost getters change what they return. Each cost getter returns "0.00" for null
 * or empty text, otherwise the text without "¥". Each ByFloat variant returns 0 for null or empty
 * text, otherwise removes "¥" and commas and parses the rest with Float.valueOf. ReagentCost and
 * PurchaseCost follow this pattern in both ReportResultBean and RowsBean.
 */
package com.velrorix.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class StatisticBean {

    private int code;
    private String message;
    /**
     * Null until setResponse runs. The report inside it is null too until set, so reaching rows
     * needs a null check at each level.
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

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Null until setReportResult is called; ResponseBean has no constructor that fills it.
         */
        private ReportResultBean ReportResult;

        public ReportResultBean getReportResult() {
            return ReportResult;
        }

        public void setReportResult(ReportResultBean ReportResult) {
            this.ReportResult = ReportResult;
        }

        public static class ReportResultBean {
            /**
             * Stores every argument as given, including the rows list itself. Passing null leaves
             * getRows() null, and later edits to the caller's list show in this bean. Cost strings
             * are kept raw and only stripped when read.
             */
            public ReportResultBean(int reagentAmount, String reagentCost, int userAmount, int requestAmount, int returnStockAmount, int scrapAmount, int purchaseAmount, String purchaseCost, int projectAmount, int total, List<RowsBean> rows) {
                ReagentAmount = reagentAmount;
                ReagentCost = reagentCost;
                UserAmount = userAmount;
                RequestAmount = requestAmount;
                ReturnStockAmount = returnStockAmount;
                ScrapAmount = scrapAmount;
                PurchaseAmount = purchaseAmount;
                PurchaseCost = purchaseCost;
                ProjectAmount = projectAmount;
                this.total = total;
                this.rows = rows;
            }

            /**
             * Starts rows as an empty ArrayList, so getRows() returns a list even before setRows
             * is called. Every other field keeps 0 or null.
             */
            public ReportResultBean() {
                rows = new ArrayList<>();
            }

            private int ReagentAmount;
            private String ReagentCost;
            private int UserAmount;
            private int RequestAmount;
            private int ReturnStockAmount;
            private int ScrapAmount;
            private int PurchaseAmount;
            private String PurchaseCost;
            private int ProjectAmount;
            /**
             * Set separately from rows; nothing keeps it equal to rows.size().
             */
            private int total;
            private List<RowsBean> rows;

            public int getReagentAmount() {
                return ReagentAmount;
            }

            public void setReagentAmount(int ReagentAmount) {
                this.ReagentAmount = ReagentAmount;
            }

            public String getReagentCost() {
                // TextUtils.isEmpty is true for both null and "", so both give "0.00". Otherwise
                // String.replace removes every "¥": "¥1,234.50" becomes "1,234.50", and the comma
                // stays.
                return TextUtils.isEmpty(ReagentCost) ? "0.00" : ReagentCost.replace("¥", "");
            }

            /**
             * Stores the raw text, so a get after a set need not return the same string. "¥5.00"
             * comes back as "5.00", and "" comes back as "0.00".
             */
            public void setReagentCost(String ReagentCost) {
                this.ReagentCost = ReagentCost;
            }

            // Strips the currency sign and thousands separators before parsing
            public float getReagentCostByFloat() {
                // Worked case: "¥1,234.50" parses to 1234.5f. A value of just "¥" passes the
                // emptiness check but leaves "". That, or any other leftover non-numeric character
                // such as an inner space, makes Float.valueOf throw NumberFormatException, which
                // is not caught here.
                return TextUtils.isEmpty(ReagentCost) ? 0 : Float.valueOf(ReagentCost.replace("¥", "").replace(",", ""));
            }

            public int getUserAmount() {
                return UserAmount;
            }

            public void setUserAmount(int UserAmount) {
                this.UserAmount = UserAmount;
            }

            public int getRequestAmount() {
                return RequestAmount;
            }

            public void setRequestAmount(int RequestAmount) {
                this.RequestAmount = RequestAmount;
            }

            public int getReturnStockAmount() {
                return ReturnStockAmount;
            }

            public void setReturnStockAmount(int ReturnStockAmount) {
                this.ReturnStockAmount = ReturnStockAmount;
            }

            public int getScrapAmount() {
                return ScrapAmount;
            }

            public void setScrapAmount(int ScrapAmount) {
                this.ScrapAmount = ScrapAmount;
            }

            public int getPurchaseAmount() {
                return PurchaseAmount;
            }

            public void setPurchaseAmount(int PurchaseAmount) {
                this.PurchaseAmount = PurchaseAmount;
            }

            public String getPurchaseCost() {
                // The string default is "0.00", while getPurchaseCostByFloat returns 0 for the
                // same null or empty input.
                return TextUtils.isEmpty(PurchaseCost) ? "0.00" : PurchaseCost.replace("¥", "");
            }

            public void setPurchaseCost(String PurchaseCost) {
                this.PurchaseCost = PurchaseCost;
            }

            public float getPurchaseCostByFloat() {
                // A float keeps about seven significant digits, so "¥12,345,678.91" yields
                // 12345679.0f and the cents are lost. The ternary mixes int 0 with a Float, so the
                // result is unboxed to float.
                return TextUtils.isEmpty(PurchaseCost) ? 0 : Float.valueOf(PurchaseCost.replace("¥", "").replace(",", ""));
            }

            public int getProjectAmount() {
                return ProjectAmount;
            }

            public void setProjectAmount(int ProjectAmount) {
                this.ProjectAmount = ProjectAmount;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            /**
             * One breakdown row of counts, people, project, warehouse and cost text. Only its two
             * cost pairs transform values, using the same rules as ReportResultBean.
             */
            public static class RowsBean {

                private int StockAmount;
                private int OutStockAmount;
                private int RequesterId;
                private String Requester;
                private int RequestAmount;
                private int ReturnStockAmount;
                private int ScrapAmount;
                private int ApplicantId;
                private String Applicant;
                private String PurchaseCost;
                private int ProjectId;
                private String ProjectCode;
                private String ReagentCost;

                private int WarehouseId;

                public int getWarehouseId() {
                    return WarehouseId;
                }

                public void setWarehouseId(int warehouseId) {
                    WarehouseId = warehouseId;
                }

                public String getWarehouseName() {
                    return WarehouseName;
                }

                public void setWarehouseName(String warehouseName) {
                    WarehouseName = warehouseName;
                }

                /**
                 * Declared after its accessors, which Java allows because instance fields are
                 * visible throughout the class body.
                 */
                private String WarehouseName;

                public int getStockAmount() {
                    return StockAmount;
                }

                public void setStockAmount(int StockAmount) {
                    this.StockAmount = StockAmount;
                }

                public int getOutStockAmount() {
                    return OutStockAmount;
                }

                public void setOutStockAmount(int OutStockAmount) {
                    this.OutStockAmount = OutStockAmount;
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

                public int getRequestAmount() {
                    return RequestAmount;
                }

                public void setRequestAmount(int RequestAmount) {
                    this.RequestAmount = RequestAmount;
                }

                public int getReturnStockAmount() {
                    return ReturnStockAmount;
                }

                public void setReturnStockAmount(int ReturnStockAmount) {
                    this.ReturnStockAmount = ReturnStockAmount;
                }

                public int getScrapAmount() {
                    return ScrapAmount;
                }

                public void setScrapAmount(int ScrapAmount) {
                    this.ScrapAmount = ScrapAmount;
                }

                public int getApplicantId() {
                    return ApplicantId;
                }

                public void setApplicantId(int ApplicantId) {
                    this.ApplicantId = ApplicantId;
                }

                public String getApplicant() {
                    return Applicant;
                }

                public void setApplicant(String Applicant) {
                    this.Applicant = Applicant;
                }

                public String getPurchaseCost() {
                    // Same stripping as the outer getter: null or empty gives "0.00", and "¥980"
                    // gives "980".
                    return TextUtils.isEmpty(PurchaseCost) ? "0.00" : PurchaseCost.replace("¥", "");
                }

                public void setPurchaseCost(String PurchaseCost) {
                    this.PurchaseCost = PurchaseCost;
                }

                public float getPurchaseCostByFloat() {
                    // Parses after removing the sign and commas, so "¥2,000" gives 2000.0f.
                    // Malformed text throws NumberFormatException to the caller.
                    return TextUtils.isEmpty(PurchaseCost) ? 0 : Float.valueOf(PurchaseCost.replace("¥", "").replace(",", ""));
                }

                public int getProjectId() {
                    return ProjectId;
                }

                public void setProjectId(int ProjectId) {
                    this.ProjectId = ProjectId;
                }

                public String getProjectCode() {
                    return ProjectCode;
                }

                public void setProjectCode(String ProjectCode) {
                    this.ProjectCode = ProjectCode;
                }

                public String getReagentCost() {
                    return TextUtils.isEmpty(ReagentCost) ? "0.00" : ReagentCost.replace("¥", "");
                }

                public void setReagentCost(String ReagentCost) {
                    this.ReagentCost = ReagentCost;
                }

                public float getReagentCostByFloat() {
                    // Adding these floats across many rows accumulates rounding: 0.1f added ten
                    // times gives 1.0000001f, not 1.0f.
                    return TextUtils.isEmpty(ReagentCost) ? 0 : Float.valueOf(ReagentCost.replace("¥", "").replace(",", ""));
                }
            }
        }
    }
}
