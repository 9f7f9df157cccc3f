/*
 * Splits a millisecond timestamp into year, month and day, using the device's default time zone
 * and calendar.
 */
package zuo.biao.library.util;

import java.util.Calendar;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * @return {年, 月(0-11), 日}
     */
    public static int[] getDateDetail(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)};
    }
}
