/*
 * Keeps the signed-in user's session data in public static fields shared by the whole process:
 * identity and contact details, organisation and lab, department, token, menus, roles and an
 * AuthBean. The getters and setters are static wrappers over those fields. Code can also assign
 * the fields directly, and both paths see the same values. Three methods add logic: isRole scans
 * UserRoles, getEscapeOrganCode rewrites '#' in the organisation code, and getLabName maps missing
 * names to an empty string.
 */
package com.velrorix.bean;

import java.util.List;

public class UseInfoBean {

    public static boolean isHasUnattended() {
        return hasUnattended;
    }

    public static void setHasUnattended(boolean hasUnattended) {
        UseInfoBean.hasUnattended = hasUnattended;
    }

    /**
     * Static, so every caller sees the same flag until a setter or a direct assignment changes it.
     */
    public static boolean hasUnattended;//实验室是否开通了无人值守模式
    /**
     * Primitive booleans start as false, so both flags read false before any login data is stored.
     */
    public static boolean isLogin;
    /**
     * These start as null, and nothing in this class resets them; a caller must set them back
     * itself.
     */
    public static String loginName, userId,
            email,
            mobile, address, nickName, token;
    public static String organCode;
    public static String organName;
    public static String lab;
    public static String Identity, MobilePhone,
            RegTime, lastLoginTime,phone;
    public static HeadInfo head;
    public static String labName, DeptId, DeptName;
    public static List<NeoMenu> UserMenus;
    public static List<NeoRoleInfo> UserRoles;
    public static AuthBean sAuthBean;

    /**
     * LANGUAGE and CURRENT_ROLE have no accessors and are read and written directly. CURRENT_ROLE
     * starts at 0.
     */
    public static String LANGUAGE;
    public static int CURRENT_ROLE;


    public static String getRegTime() {
        return RegTime;
    }

    public static void setRegTime(String regTime) {
        RegTime = regTime;
    }

    public static String getLastLoginTime() {
        return lastLoginTime;
    }

    public static void setLastLoginTime(String lastLoginTime) {
        UseInfoBean.lastLoginTime = lastLoginTime;
    }

    public static AuthBean getAuthBean() {
        return sAuthBean;
    }

    public static void setAuthBean(AuthBean authBean) {
        sAuthBean = authBean;
    }

    public static boolean isIsLogin() {
        return isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        UseInfoBean.isLogin = isLogin;
    }

    /**
     * A linear scan that compares each role's code with role using equals and returns true at the
     * first match. UserRoles must be set before this runs, because the loop iterates it directly.
     * An empty list gives false.
     */
    public static boolean isRole(String role) {
        for (NeoRoleInfo obj : UserRoles) {
            if (obj.getRoleCode().equals(role)) return true;
        }
        return false;
    }

    public static String getLoginName() {
        return loginName;
    }

    public static void setLoginName(String loginName) {
        UseInfoBean.loginName = loginName;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        UseInfoBean.userId = userId;
    }

    public static String getEmail() {
        return email;
    }

    public static void setEmail(String email) {
        UseInfoBean.email = email;
    }

    public static String getMobile() {
        return mobile;
    }

    public static void setMobile(String mobile) {
        UseInfoBean.mobile = mobile;
    }

    public static String getAddress() {
        return address;
    }

    public static void setAddress(String address) {
        UseInfoBean.address = address;
    }

    public static String getNickName() {
        return nickName;
    }

    public static void setNickName(String nickName) {
        UseInfoBean.nickName = nickName;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        UseInfoBean.token = token;
    }

    public static String getOrganCode() {
        return organCode;
    }

    /**
     * Replaces every '#' with "%23", the percent-encoded form of '#' in URLs; for "A#B#1" it
     * returns "A%23B%231". organCode must be set first, because replaceAll is called on it
     * directly.
     */
    public static String getEscapeOrganCode() {
        return organCode.replaceAll("#","%23");
    }

    public static void setOrganCode(String organCode) {
        UseInfoBean.organCode = organCode;
    }

    public static String getOrganName() {
        return organName;
    }

    public static void setOrganName(String organName) {
        UseInfoBean.organName = organName;
    }

    public static String getLab() {
        return lab;
    }

    public static void setLab(String lab) {
        UseInfoBean.lab = lab;
    }

    public static String getIdentity() {
        return Identity;
    }

    public static void setIdentity(String identity) {
        Identity = identity;
    }

    public static String getMobilePhone() {
        return MobilePhone;
    }

    public static void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public static HeadInfo getHead() {
        return head;
    }

    public static void setHead(HeadInfo head) {
        UseInfoBean.head = head;
    }

    // Missing, empty or "null" lab names read as ""
    public static String getLabName() {
        if (labName == null || labName.equals("null") || labName.length() == 0) return "";
        return labName;
    }

    public static void setLabName(String labName) {
        UseInfoBean.labName = labName;
    }

    public static String getDeptId() {
        return DeptId;
    }

    public static void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public static String getDeptName() {
        return DeptName;
    }

    public static void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public static List<NeoMenu> getUserMenus() {
        return UserMenus;
    }

    public static void setUserMenus(List<NeoMenu> userMenus) {
        UserMenus = userMenus;
    }

    public static List<NeoRoleInfo> getUserRoles() {
        return UserRoles;
    }

    public static void setUserRoles(List<NeoRoleInfo> userRoles) {
        UserRoles = userRoles;
    }

    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        UseInfoBean.phone = phone;
    }
}
