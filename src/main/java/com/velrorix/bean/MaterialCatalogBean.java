/*
 * Holds only the list of templates, each reduced to its numeric ID and CategoryCode; no code or
 * message is kept.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Materiel custom templates (categories).
 */
public class MaterialCatalogBean {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        private int ID;
        private String CategoryCode;

        public int getID() {
            return ID;
        }

        public String getCategoryCode() {
            return CategoryCode;
        }
    }
}
