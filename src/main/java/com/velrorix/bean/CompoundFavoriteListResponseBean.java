/*
 * Keeps only the response map; an id missing from it gives null from Map.get, not false.
 */
package com.velrorix.bean;

import java.util.Map;

/**
 * Favorites/HasFavorite: response maps a materiel id to whether it is a favorite.
 */
public class CompoundFavoriteListResponseBean {

    private Map<String, Boolean> response;

    public Map<String, Boolean> getResponse() {
        return response;
    }
}
