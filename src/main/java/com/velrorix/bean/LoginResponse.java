/*
 * Holds a login payload as a flat, mutable object with no outer code/message wrapper: session
 * strings at top level plus account, department and password records. Every accessor only reads or
 * writes one field with no checks, so unset fields keep Java defaults and nested records stay null
 * until assigned. It has the same shape as LogInResultInfo.ResponseBean except that it has no Lang
 * field and its account record has no Account field. The nested classes here are distinct types
 * from those there, so data must be copied between them field by field.
 */
package com.velrorix.bean;

public class LoginResponse {

    private String Token;
    private String Identity;
    private String OrgCode;
    private String OrgName;
    private String Logo;
    private String ProductType;
    private String LoginClient;
    /**
     * Null until setAccountInfo is called; readers must check it before calling into it.
     */
    private AccountInfoBean AccountInfo;
    private DeptInfoBean DeptInfo;
    private PwdInfoBean PwdInfo;
    /**
     * Kept as a String, so any numeric or boolean meaning has to be parsed by the caller.
     */
    private String NoActionLogout;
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


    /**
     * Being static, it can be created without a LoginResponse instance and holds no reference to
     * an enclosing object.
     */
    static public class AccountInfoBean {

        /**
         * An int, so an unset ID reads as 0.
         */
        private int ID;
        /**
         * Contact strings are stored as given, with no format check.
         */
        private String MobilePhone;
        private String Email;
        private String RealName;
        private String Photo;
        private String RegTime;
        /**
         * Login and registration times are plain Strings with no parsing or format check.
         */
        private String LastLoginTime;
        /**
         * Integer flag with no range check; 0 until set.
         */
        private int IsOrganAdmin;
        /**
         * Typed Object, so it may hold a value of any type; readers must check its type before
         * casting.
         */
        private Object ReferralCode;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

    /**
     * Static like AccountInfoBean; each payload holds at most one of these through DeptInfo.
     */
    static public class DeptInfoBean {

        private int DeptId;
        private String DeptName;
        /**
         * An int flag rather than a boolean; any integer is accepted, and 0 is the default.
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
}
