package com.ralvanix.toeic.download.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The lock screen's clock texts for the current time.
 */
public class TimeUtil {

    /**
     * Hours and minutes, for example "07:45".
     */
    public static String getHM() {
        // HH is 24-hour, so a quarter past two in the afternoon shows as "14:15".
        return format("HH:mm");
    }

    /**
     * Day and month, for example "12 December".
     */
    public static String getDM() {
        return format("dd MMMM");
    }

    /**
     * Day of the week, for example "Saturday".
     */
    public static String getDOW() {
        return format("EEEE");
    }

    /**
     * Makes a new formatter on each call because SimpleDateFormat is not thread-safe. Month and
     * day names follow the device locale.
     */
    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
