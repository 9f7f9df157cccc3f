/*
 * Holds the reply to a login call as plain mutable objects: a code/message pair wraps one
 * ResponseBean, which holds session strings plus three nested records for account, department and
 * password state. Every accessor only reads or writes its one field, so the objects carry no
 * logic, validation or defaults beyond Java's own (0, false, null). Nested records are separate
 * objects reached through the ResponseBean's getters, and each stays null until its setter is
 * called. A reader therefore has to walk from response to AccountInfo, DeptInfo or PwdInfo and
 * check for null at each step.
 */
package com.velrorix.bean;

public class LogInResultInfo {

    private int code;
    private String message;
    /**
     * Starts as null, so getResponse().getToken() throws NullPointerException on an object whose
     * response was never set.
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

    /**
     * Session payload whose fields and nested types closely match LoginResponse, but they are
     * separate classes, so an instance of one cannot be assigned to the other.
     */
    public static class ResponseBean {

        /**
         * Kept as a plain String with no expiry or format handling; whatever was set is returned
         * unchanged.
         */
        private String Token;
        private String Identity;
        private String OrgCode;
        private String OrgName;
        private String Logo;
        private String ProductType;
        private String LoginClient;
        private AccountInfoBean AccountInfo;
        private DeptInfoBean DeptInfo;
        private PwdInfoBean PwdInfo;
        /**
         * Typed as String rather than boolean or number, so callers have to parse or compare it
         * themselves.
         */
        private String NoActionLogout;
        private String Lang;

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getIdentity() {
            return Identity;
        }

        public void setIdentity(String Identity) {
            this.Identity = Identity;
        }

        public String getOrgCode() {
            return OrgCode;
        }

        public void setOrgCode(String OrgCode) {
            this.OrgCode = OrgCode;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public String getProductType() {
            return ProductType;
        }

        public void setProductType(String ProductType) {
            this.ProductType = ProductType;
        }

        public String getLoginClient() {
            return LoginClient;
        }

        public void setLoginClient(String LoginClient) {
            this.LoginClient = LoginClient;
        }

        public AccountInfoBean getAccountInfo() {
            return AccountInfo;
        }

        public void setAccountInfo(AccountInfoBean AccountInfo) {
            this.AccountInfo = AccountInfo;
        }

        public DeptInfoBean getDeptInfo() {
            return DeptInfo;
        }

        public void setDeptInfo(DeptInfoBean DeptInfo) {
            this.DeptInfo = DeptInfo;
        }

        public PwdInfoBean getPwdInfo() {
            return PwdInfo;
        }

        public void setPwdInfo(PwdInfoBean PwdInfo) {
            this.PwdInfo = PwdInfo;
        }

        public String getNoActionLogout() {
            return NoActionLogout;
        }

        public void setNoActionLogout(String NoActionLogout) {
            this.NoActionLogout = NoActionLogout;
        }

        public String getLang() {
            return Lang;
        }

        /**
         * The parameter is lowercase and differs from the field name Lang, so the bare assignment
         * reaches the field without this.
         */
        public void setLang(String lang) {
            Lang = lang;
        }

        /**
         * Account details from the login reply. ID is an int, so it reads 0 when never set, and
         * that cannot be told apart from a real 0.
         */
        public static class AccountInfoBean {

            private int ID;
            /**
             * Declared as Object, so it can hold a value of any type; readers must check or cast
             * before use.
             */
            private Object Account;
            private String MobilePhone;
            private String Email;
            private String RealName;
            private String Photo;
            /**
             * Times are kept as Strings with no parsing, so any format passes through unchanged.
             */
            private String RegTime;
            private String LastLoginTime;
            /**
             * An int rather than a boolean, so any integer is accepted; it reads 0 until set.
             */
            private int IsOrganAdmin;
            /**
             * Also Object, so it needs the same type check or cast as Account.
             */
            private Object ReferralCode;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getAccount() {
                return Account;
            }

            public void setAccount(Object Account) {
                this.Account = Account;
            }

            public String getMobilePhone() {
                return MobilePhone;
            }

            public void setMobilePhone(String MobilePhone) {
                this.MobilePhone = MobilePhone;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String Photo) {
                this.Photo = Photo;
            }

            public String getRegTime() {
                return RegTime;
            }

            public void setRegTime(String RegTime) {
                this.RegTime = RegTime;
            }

            public String getLastLoginTime() {
                return LastLoginTime;
            }

            public void setLastLoginTime(String LastLoginTime) {
                this.LastLoginTime = LastLoginTime;
            }

            public int getIsOrganAdmin() {
                return IsOrganAdmin;
            }

            public void setIsOrganAdmin(int IsOrganAdmin) {
                this.IsOrganAdmin = IsOrganAdmin;
            }

            public Object getReferralCode() {
                return ReferralCode;
            }

            public void setReferralCode(Object ReferralCode) {
                this.ReferralCode = ReferralCode;
            }
        }

        public static class DeptInfoBean {

            private int DeptId;
            private String DeptName;
            /**
             * An int flag like IsOrganAdmin; it starts at 0 and accepts any value.
             */
            private int IsDeptHeader;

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

            public int getIsDeptHeader() {
                return IsDeptHeader;
            }

            public void setIsDeptHeader(int IsDeptHeader) {
                this.IsDeptHeader = IsDeptHeader;
            }
        }

        public static class PwdInfoBean {

            /**
             * The is-prefixed field name gives the getter the doubled form isIsModify.
             */
            private boolean IsModify;
            /**
             * Plain int with no range check; 0 until set.
             */
            private int Reason;
            private boolean IsStrongCheck;
            /**
             * Stored as free text; nothing here applies or parses the rule.
             */
            private String StrongRule;

            public boolean isIsModify() {
                return IsModify;
            }

            public void setIsModify(boolean IsModify) {
                this.IsModify = IsModify;
            }

            public int getReason() {
                return Reason;
            }

            public void setReason(int Reason) {
                this.Reason = Reason;
            }

            /**
             * Paired with StrongRule, but nothing here links the two, so a true flag can coexist
             * with a null rule.
             */
            public boolean isIsStrongCheck() {
                return IsStrongCheck;
            }

            public void setIsStrongCheck(boolean IsStrongCheck) {
                this.IsStrongCheck = IsStrongCheck;
            }

            public String getStrongRule() {
                return StrongRule;
            }

            public void setStrongRule(String StrongRule) {
                this.StrongRule = StrongRule;
            }
        }
    }
}
