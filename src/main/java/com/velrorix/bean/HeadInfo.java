/*
 * Holds six request-header strings: a token, a uid, an identity, an organ, a timestamp and a
 * signature. It only stores them and computes nothing itself. All six start as null until they are
 * set.
 */
package com.velrorix.bean;

public class HeadInfo {
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getIdentity() {
        return Identity;
    }

    public void setIdentity(String identity) {
        Identity = identity;
    }

    public String getOrgan() {
        return Organ;
    }

    public void setOrgan(String organ) {
        Organ = organ;
    }

    public String getTimesamp() {
        return Timesamp;
    }

    public void setTimesamp(String timesamp) {
        Timesamp = timesamp;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    /**
     * Declared after their accessors; the position has no effect, and each field stays null until
     * its setter runs.
     */
    private String Uid;
    private String Identity;
    private String Organ;
    private String Timesamp;
    private String Signature;
}
