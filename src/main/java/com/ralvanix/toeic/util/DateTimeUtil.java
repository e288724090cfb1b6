/*
 * Returns the current date in the default time zone, as a four-digit year, month and day separated
 * by slashes.
 */
package com.ralvanix.toeic.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {
    public static String getDateTime() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        return dateFormat.format(date);
    }
}
