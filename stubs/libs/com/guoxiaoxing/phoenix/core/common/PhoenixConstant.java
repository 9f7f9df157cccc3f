// Stand-in for Phoenix (com.guoxiaoxing.phoenix), not served by any registry: only the members this app calls.
package com.guoxiaoxing.phoenix.core.common;

/** Intent keys of the picker's result. */
public final class PhoenixConstant {

    /** Extra holding the picked entries as an ArrayList of MediaEntity. */
    public static final String PHOENIX_RESULT = "PHOENIX_RESULT";

    private PhoenixConstant() {
    }
}
