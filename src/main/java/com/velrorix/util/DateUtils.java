/*
 * Turns date text into epoch milliseconds at local midnight and computes warning lines by
 * subtracting whole days. Callers compare these values with currentLong.
 */
package com.velrorix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Expiry-date arithmetic in milliseconds. Dates are read from their "yyyy-MM-dd" part, so
 * "2024-05-01", "2024-05-01 08:00:00" and "2024-05-01T08:00:00" all give local midnight of that day.
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Millisecond time of the date; 0 when the text is empty or not a date.
     */
    public static Long toLong(String date) {
        // Text shorter than "yyyy-MM-dd" cannot hold a full date, so it counts as no date.
        if (date == null || date.trim().length() < 10) {
            return 0L;
        }
        // Slashes become dashes, so a slash-separated day also parses; anything after the tenth
        // character is cut off.
        String day = date.trim().substring(0, 10).replace('/', '-');
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Strict parsing rejects impossible values, such as month 13, instead of rolling them into
        // the next year.
        format.setLenient(false);
        try {
            return format.parse(day).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    public static Long currentLong() {
        return System.currentTimeMillis();
    }

    /**
     * The warning line: the date moved back by the given number of days.
     */
    public static long getDateLong(String date, int days) {
        // With days = 30 the line falls 30 × 86,400,000 ms before the date's midnight. A date that
        // does not parse starts from 0, so the result is 0 minus the days.
        return toLong(date) - days * DAY_MILLIS;
    }
}
