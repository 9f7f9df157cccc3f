/*
 * Envelope holding code, message and a list of project entries, each an id, code and name; in the
 * 200 case no project is carried, so the list is meaningful only for other codes.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * My projects (Projects/My): code 200 means no project is assigned.
 */
public class DepartmentBean {

    private int code;
    private String message;
    private List<ResponseBean> response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public static class ResponseBean {

        /** Public because Kotlin callers read it as responseBean.ID. */
        public int ID;
        /**
         * Unlike ID, these fields stay private and are reached only through getters.
         */
        private String ProjectCode;
        private String ProjectName;

        public int getID() {
            return ID;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public String getProjectName() {
            return ProjectName;
        }
    }
}
