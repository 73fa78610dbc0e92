/*
 * Builds the daily log file name and each log line from epoch milliseconds. Dates are formatted in
 * the device's default time zone with the US locale, so digits stay ASCII whatever the device
 * language.
 */
package com.ralsaria.samparkasampada.logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One log file a day, "log_yyyy-MM-dd.txt", with lines "yyyy-MM-dd HH:mm:ss.SSS level/tag: msg".
 */
public class LogFileFormatter implements FileFormatter {

    @Override
    public String formatFileName(long time) {
        // A fresh SimpleDateFormat per call, since that class is not safe to share between
        // threads.
        return formatFileNameWithDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time)));
    }

    @Override
    public String formatFileNameWithDate(String date) {
        return "log_" + date + ".txt";
    }

    @Override
    public String formatLine(long timestamp, String level, String tag, String msg) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timestamp))
                + " " + level + "/" + tag + ": " + msg + "\n";
    }
}
