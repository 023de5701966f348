/*
 * Formats the epoch-second timestamps sent by the server as text with a caller-given pattern.
 */
package com.lormeno.beita.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /**
     * @param time seconds since the epoch, as the server sends add_time
     */
    public static String getDateTime(String pattern, long time) {
        // Multiplies as a long, so time 86400 becomes 86400000 ms, one day after the epoch,
        // without int overflow. A new SimpleDateFormat on each call avoids sharing that
        // non-thread-safe class, and Locale.CHINA fixes month and day names.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time * 1000));
    }
}
