/*
 * Reads the current year and month from a fresh default-zone Calendar on every call, so the values
 * follow the device clock, including rollovers at month or year end.
 */
package zuo.biao.library.util;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * 当前年月
 */
public class CalendarUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * @return 当前月份 1-12
     */
    public static int getMonthInt() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * @return 当前月份英文名，如 "May"
     */
    public static String getMonth() {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[Calendar.getInstance().get(Calendar.MONTH)];
    }
}
