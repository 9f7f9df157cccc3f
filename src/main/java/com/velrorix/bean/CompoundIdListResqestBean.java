/*
 * Carries a list of material id strings, optionally with a user id, as a request. The one-argument
 * constructor leaves UserId null. Both constructors keep the list by reference, so changes made to
 * it after construction show through getMaterielIds.
 */
package com.velrorix.bean;

import java.util.List;

public class CompoundIdListResqestBean {

    private String UserId;
    private List<String> MaterielIds;


    public CompoundIdListResqestBean(List<String> materielIds) {
        MaterielIds = materielIds;
    }

    public CompoundIdListResqestBean(String userId, List<String> materielIds) {
        UserId = userId;
        MaterielIds = materielIds;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public List<String> getMaterielIds() {
        return MaterielIds;
    }

    public void setMaterielIds(List<String> materielIds) {
        MaterielIds = materielIds;
    }
}
