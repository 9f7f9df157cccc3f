/*
 * Holds a scrap request as seven String values with matching getters and setters and no logic. The
 * class stores whatever text it is given.
 */
package com.velrorix.bean;

/**
 * Every field is a package-visible String that starts as null. Code in com.velrorix.bean can set
 * fields directly as well as through the setters.
 */
public class UnattendScrapRequestBean {

    String Comments;
    String OrganCode,RequestCode,ScrapFile,ScrapMode,UserId,UserName;

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    public String getScrapFile() {
        return ScrapFile;
    }

    /**
     * Stores the string as given; nothing here checks that it names a file or holds file content.
     */
    public void setScrapFile(String scrapFile) {
        ScrapFile = scrapFile;
    }

    public String getScrapMode() {
        return ScrapMode;
    }

    public void setScrapMode(String scrapMode) {
        ScrapMode = scrapMode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
