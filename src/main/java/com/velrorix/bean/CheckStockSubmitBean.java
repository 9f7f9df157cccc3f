/*
 * Builds the payload of a stock check: a list of ResultsBean entries, each naming a sublocation
 * and listing DetailsBean lines that pair a barcode with an integer ProfitLoss. The static
 * generate methods return containers whose lists are already empty ArrayLists, so callers can add
 * to them directly. The usual order is to create details, add them to a result's Details, then add
 * each result to the submit bean's Results.
 */
package com.velrorix.bean;

import java.util.ArrayList;
import java.util.List;

public class CheckStockSubmitBean {

    /**
     * Null when the bean is built with new directly; only generateCheckStockSubmitBean guarantees
     * a list that can be added to.
     */
    private List<ResultsBean> Results;

    public List<ResultsBean> getResults() {
        return Results;
    }

    public void setResults(List<ResultsBean> Results) {
        this.Results = Results;
    }


    public static CheckStockSubmitBean generateCheckStockSubmitBean() {
        CheckStockSubmitBean resultsBean = new CheckStockSubmitBean();
        resultsBean.setResults(new ArrayList<CheckStockSubmitBean.ResultsBean>());
        return resultsBean;
    }

    public static ResultsBean generateCheckStockResultBean() {
        ResultsBean checkStockDetailBean = new ResultsBean();
        checkStockDetailBean.setDetails(new ArrayList<CheckStockSubmitBean.ResultsBean.DetailsBean>());
        return checkStockDetailBean;
    }

    /**
     * The only factory that fills both detail fields at once; the ProfitLoss value is stored
     * exactly as given, with no check on its sign or size.
     */
    public static ResultsBean.DetailsBean generateCheckStockDetailBean(String barcode, int ProfitLoss) {
        ResultsBean.DetailsBean checkStockResultBean = new ResultsBean.DetailsBean();
        checkStockResultBean.setBarcode(barcode);
        checkStockResultBean.setProfitLoss(ProfitLoss);
        return checkStockResultBean;
    }

    public static class ResultsBean {

        private String Sublocation;
        private List<DetailsBean> Details;

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String Sublocation) {
            this.Sublocation = Sublocation;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }


        public static class DetailsBean {

            private int ProfitLoss;
            private String Barcode;

            public int getProfitLoss() {
                return ProfitLoss;
            }

            public void setProfitLoss(int ProfitLoss) {
                this.ProfitLoss = ProfitLoss;
            }

            public String getBarcode() {
                return Barcode;
            }

            public void setBarcode(String Barcode) {
                this.Barcode = Barcode;
            }
        }
    }
}
