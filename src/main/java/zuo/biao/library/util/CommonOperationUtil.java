/*
 * Small stateless helpers for display strings, colours, version comparison and list height.
 * getColor resolves colours through the application instance, so it needs no activity but only
 * works once that instance exists. shouldUpdate splits both versions on dots and compares them
 * numerically, segment by segment, through parseSegment. ListViewUtil measures every adapter row
 * itself and writes the total into the ListView's layout params.
 */
package zuo.biao.library.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.velrorix.activity.CimsApplication;

import java.util.List;

/**
 * 常用的小操作
 */
public class CommonOperationUtil {

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(CimsApplication.getInstance(), colorResId);
    }

    /**
     * null 与 "null" 显示为 ""
     */
    public static String filterNull(String s) {
        if (s == null || "null".equals(s)) {
            return "";
        }
        return s;
    }

    /**
     * Each element is unboxed, so a null element throws a NullPointerException; an empty list
     * gives an empty array.
     */
    public static int[] convertIntegers(List<Integer> integers) {
        int[] result = new int[integers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = integers.get(i);
        }
        return result;
    }

    /**
     * 0 显示为 ""
     */
    public static String convertZero2Empty(double value) {
        // Only a value equal to 0 maps to an empty string, and -0.0 counts as equal; 1 prints as
        // "1.0".
        return value == 0 ? "" : String.valueOf(value);
    }

    /**
     * 按 "." 分段逐段比较数字，serverVersion 更高时返回 true，例如 "1.2.10" 高于 "1.2.9"
     */
    public static boolean shouldUpdate(String serverVersion, String localVersion) {
        // When either version is missing, the method reports that no update is needed.
        if (serverVersion == null || localVersion == null) {
            return false;
        }
        String[] server = serverVersion.trim().split("\\.");
        String[] local = localVersion.trim().split("\\.");
        // Missing trailing segments count as 0, so "1.2" equals "1.2.0" and the result is false.
        int n = Math.max(server.length, local.length);
        for (int i = 0; i < n; i++) {
            int s = i < server.length ? parseSegment(server[i]) : 0;
            int l = i < local.length ? parseSegment(local[i]) : 0;
            // The first segment that differs decides: "1.10" against "1.9" compares 10 with 9 and
            // returns true.
            if (s != l) {
                return s > l;
            }
        }
        // Equal versions return false.
        return false;
    }

    /** 取一段中的第一个数，如 "v7" 为 7、"3-beta" 为 3，没有数字为 0 */
    private static int parseSegment(String segment) {
        int i = 0;
        // Skips leading non-digits such as a "v" prefix.
        while (i < segment.length() && !Character.isDigit(segment.charAt(i))) {
            i++;
        }
        int value = 0;
        for (; i < segment.length() && Character.isDigit(segment.charAt(i)); i++) {
            // Reads digits only until the first non-digit after the number, so "3-beta" stops at
            // the "-".
            value = value * 10 + (segment.charAt(i) - '0');
        }
        return value;
    }

    public static class ListViewUtil {

        /**
         * 按所有子项的高度设置 ListView 的高度（ListView 嵌在 ScrollView 中时用）
         */
        public static void setListViewHeightBasedOnChildren(ListView listView) {
            ListAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }
            // Once the ListView has a width, rows may use up to that width; before the first
            // layout the width is 0, so rows are measured with no width limit.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                    listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView asks the adapter for a new row view each time instead of
                // reusing one.
                View item = adapter.getView(i, null, listView);
                // Rows without params get MATCH_PARENT by WRAP_CONTENT so they can be measured;
                // the UNSPECIFIED height spec lets each row report its full height.
                if (item.getLayoutParams() == null) {
                    item.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += item.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Dividers fall only between rows: three 50 px rows with a 2 px divider and 4 px top
            // and bottom padding give 150 + 4 + 8 = 162. getLayoutParams must return params, so
            // the ListView has to be in a layout already.
            params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                    + listView.getPaddingTop() + listView.getPaddingBottom();
            listView.setLayoutParams(params);
        }
    }
}
