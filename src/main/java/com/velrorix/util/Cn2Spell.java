/*
 * Converts text to toneless Pinyin with one ICU transliterator, built on first use and kept in a
 * static field. getPinYin is the only entry point and hands the input back on older systems, on
 * empty input and on any runtime failure.
 */
package com.velrorix.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese characters to Hanyu Pinyin without tone marks ("张" gives "zhang"). Other characters
 * pass through. Uses the platform ICU transliterator, present from Android 10; on older systems
 * the text comes back unchanged.
 */
public class Cn2Spell {

    private static Transliterator sTransliterator;

    public static String getPinYin(String text) {
        if (text == null || text.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        try {
            // If getInstance throws, the field stays null and the next call tries again.
            if (sTransliterator == null) {
                sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // ICU separates syllables with spaces, and these are removed, so a two-character name
            // comes out as one word with no gap.
            return sTransliterator.transliterate(text).replace(" ", "");
        } catch (RuntimeException e) {
            return text;
        }
    }
}
