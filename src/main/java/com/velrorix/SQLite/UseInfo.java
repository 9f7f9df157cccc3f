/*
 * Plain holder of one login's account name and token; callers fill it and pass it to
 * SQLHelper.addData, which stores both fields.
 */
package com.velrorix.SQLite;

/**
 * A login kept in the local database: account name and the session token.
 */
public class UseInfo {

    private String userName;
    private String token;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
