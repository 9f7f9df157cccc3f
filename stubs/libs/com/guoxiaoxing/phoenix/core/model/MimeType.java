// Stand-in for Phoenix (com.guoxiaoxing.phoenix), not served by any registry: only the members this app calls.
package com.guoxiaoxing.phoenix.core.model;

/** Which kinds of media the picker offers. */
public final class MimeType {

    private static final int TYPE_IMAGE = 1;

    private MimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
