/*
 * Holds an authorisation reply. It extends AuthBaseBean and adds one nested ResponseBean, which
 * has two access flags, a UserInfoBean describing an account with its lab and department, and a
 * map of role codes. All accessors store and return references as given, so callers share the same
 * UserInfoBean and map objects rather than copies.
 */
package com.velrorix.bean;

import java.util.Map;

public class AuthBean extends AuthBaseBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Both flags are false until set. Their getters follow the isHasX naming, so bean-style
         * tools see the properties as hasWebAuth and hasBackAuth.
         */
        private boolean HasWebAuth;
        private boolean HasBackAuth;
        private UserInfoBean UserInfo;
        /**
         * The getter returns the very map that was set, so changing the result changes this bean's
         * role codes; the field is null until setRoleCodes is called.
         */
        private Map<String, String> RoleCodes;

        public boolean isHasWebAuth() {
            return HasWebAuth;
        }

        public void setHasWebAuth(boolean HasWebAuth) {
            this.HasWebAuth = HasWebAuth;
        }

        public boolean isHasBackAuth() {
            return HasBackAuth;
        }

        public void setHasBackAuth(boolean HasBackAuth) {
            this.HasBackAuth = HasBackAuth;
        }

        public UserInfoBean getUserInfo() {
            return UserInfo;
        }

        public void setUserInfo(UserInfoBean UserInfo) {
            this.UserInfo = UserInfo;
        }

        public Map<String, String> getRoleCodes() {
            return RoleCodes;
        }

        public void setRoleCodes(Map<String, String> RoleCodes) {
            this.RoleCodes = RoleCodes;
        }

        /**
         * Static nested, so it can be built without an outer ResponseBean. Each id is paired with
         * a name (LabId with LabName, DeptId with DeptName), and the two halves are set
         * independently, with no check that they match.
         */
        public static class UserInfoBean {

            private int AccountId;
            private String RealName;
            /**
             * An int rather than a boolean; this class attaches no meaning to particular values.
             */
            private int IsLock;
            private int LabId;
            private String LabName;
            private int DeptId;
            private String DeptName;

            public int getAccountId() {
                return AccountId;
            }

            public void setAccountId(int AccountId) {
                this.AccountId = AccountId;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public int getIsLock() {
                return IsLock;
            }

            public void setIsLock(int IsLock) {
                this.IsLock = IsLock;
            }

            public int getLabId() {
                return LabId;
            }

            public void setLabId(int LabId) {
                this.LabId = LabId;
            }

            public String getLabName() {
                return LabName;
            }

            public void setLabName(String LabName) {
                this.LabName = LabName;
            }

            public int getDeptId() {
                return DeptId;
            }

            public void setDeptId(int DeptId) {
                this.DeptId = DeptId;
            }

            public String getDeptName() {
                return DeptName;
            }

            public void setDeptName(String DeptName) {
                this.DeptName = DeptName;
            }
        }
    }
}
