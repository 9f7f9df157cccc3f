/*
 * Carries a version-check reply: a status code, a message and a nested ResponseBean describing the
 * latest build of an app, with its type, version number, download links, remark and a
 * force-upgrade flag. Accessors pass values through unchanged, except the version-number getter,
 * which can substitute an empty string for the stored value.
 */
package com.velrorix.bean;

import zuo.biao.library.util.StringUtil;

public class ApkVersionBean {

    private int code;
    private ResponseBean response;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class ResponseBean {

        private int ID;
        private String App;
        private String AppType;
        private String LatestVersionNumber;
        private String DownloadLinks;
        private String Remark;
        private boolean IsForceUpgrade;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getApp() {
            return App;
        }

        public void setApp(String App) {
            this.App = App;
        }

        public String getAppType() {
            return AppType;
        }

        public void setAppType(String AppType) {
            this.AppType = AppType;
        }

        /**
         * When StringUtil.isEmpty reports the stored value empty, this returns "" instead of the
         * field, so callers get either a value the library counts as non-empty or exactly "";
         * setLatestVersionNumber still stores its argument as given.
         */
        public String getLatestVersionNumber() {
            return StringUtil.isEmpty(LatestVersionNumber) ? "" : LatestVersionNumber;
        }

        public void setLatestVersionNumber(String LatestVersionNumber) {
            this.LatestVersionNumber = LatestVersionNumber;
        }

        public String getDownloadLinks() {
            return DownloadLinks;
        }

        public void setDownloadLinks(String DownloadLinks) {
            this.DownloadLinks = DownloadLinks;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * The field is IsForceUpgrade but the accessors are isForceUpgrade and setForceUpgrade, so
         * bean-style tools see the property as forceUpgrade; it is false until set.
         */
        public boolean isForceUpgrade() {
            return IsForceUpgrade;
        }

        public void setForceUpgrade(boolean ForceUpgrade) {
            IsForceUpgrade = ForceUpgrade;
        }
    }
}
