/*
 * Tells mass units apart from other units by looking them up in a fixed list.
 */
package com.velrorix.util;

import java.util.Arrays;
import java.util.List;

/**
 * Unit classification used by the in-stock and return screens.
 */
public class UnitUtil {

    private static final List<String> QUALITY_UNITS = Arrays.asList(
            "μg", "ug", "mg", "g", "kg", "t", "微克", "毫克", "克", "千克", "公斤", "吨");

    /**
     * True for a mass unit (e.g. "g", "KG", "毫克"); volumes and counts give false.
     */
    public static boolean isQualityUnit(String unit) {
        if (unit == null) {
            return false;
        }
        // Trimming and lower-casing let " KG" match "kg". The Chinese entries are unaffected by
        // case. "ml", a count unit or an empty string gives false.
        return QUALITY_UNITS.contains(unit.trim().toLowerCase());
    }
}
