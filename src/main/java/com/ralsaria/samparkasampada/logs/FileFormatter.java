package com.ralsaria.samparkasampada.logs;

/**
 * Formats log file names and log lines.
 */

public interface FileFormatter {
    /**
     * Builds a log file name from a time value.
     */
    String formatFileName(long time);

    String formatFileNameWithDate(String date);

    /**
     * Turns one log entry into a single line of text.
     */
    String formatLine(long timestamp, String level, String tag, String msg);
}
