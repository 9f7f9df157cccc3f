/*
 * Holds two boolean flags, an int Reason and a String StrongRule, with plain accessors. It
 * implements Serializable, so instances can be written with Java object serialization. The
 * is-prefix on the boolean getters gives isIsModify and isIsStrongCheck.
 */
package com.velrorix.bean;

import java.io.Serializable;

public class PwdInfoBean implements Serializable{

    private boolean IsModify;
    private int Reason;
    private boolean IsStrongCheck;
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
