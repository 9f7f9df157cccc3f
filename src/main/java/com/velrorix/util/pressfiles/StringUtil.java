/*
 * A single null-safe emptiness check that also counts whitespace-only text as empty.
 */
package com.velrorix.util.pressfiles;

/**
 * String checks for the file-compression helpers.
 */
public class StringUtil {

    /**
     * True for null, "" and text of only whitespace.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
