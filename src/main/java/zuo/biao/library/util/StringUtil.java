/*
 * Checks strings for emptiness with an optional trim, and tests whether a path names an existing
 * regular file.
 */
package zuo.biao.library.util;

import java.io.File;

/**
 * 字符串判断
 */
public class StringUtil {

    /**
     * null 或去掉首尾空白后为 "" 时为空
     */
    public static boolean isEmpty(String s) {
        return isEmpty(s, true);
    }

    /**
     * @param trim 为 true 时先去掉首尾空白再判断
     */
    public static boolean isNotEmpty(String s, boolean trim) {
        return !isEmpty(s, trim);
    }

    private static boolean isEmpty(String s, boolean trim) {
        if (s == null) {
            return true;
        }
        // Example: a string of two spaces is empty when trimmed but has length 2 otherwise.
        return (trim ? s.trim() : s).length() == 0;
    }

    /**
     * 是否为已存在文件的路径
     */
    public static boolean isFilePath(String path) {
        if (isEmpty(path)) {
            return false;
        }
        // The path is trimmed again so surrounding spaces do not make it miss; a directory returns
        // false.
        return new File(path.trim()).isFile();
    }
}
