/*
 * Write-only body: Platform has a setter but no getter, so nothing in this class reads it back.
 */
package com.velrorix.bean;

/**
 * Body of Users/IsAuthorizeLogin.
 */
public class AuthorBean {

    private String Platform;

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }
}
