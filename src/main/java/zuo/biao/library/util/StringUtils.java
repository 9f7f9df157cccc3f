/*
 * A strict emptiness check: only null or zero length counts, so a string of only whitespace is
 * content.
 */
package zuo.biao.library.util;

/**
 * 字符串判断（null 或 "" 为空）
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
