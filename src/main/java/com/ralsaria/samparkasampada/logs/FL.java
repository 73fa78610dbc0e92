package com.ralsaria.samparkasampada.logs;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * File log: each call goes to logcat and, once init has run, as one line to the log file of the
 * day, named and formatted by the given FileFormatter.
 */
public final class FL {
    private static File logDir;
    private static FileFormatter formatter;

    private FL() {
    }

    public static synchronized void init(File dir, FileFormatter fileFormatter) {
        // The result of mkdirs is ignored. If the folder can't be made, each later write fails
        // with an IOException that goes to logcat.
        dir.mkdirs();
        logDir = dir;
        formatter = fileFormatter;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
        write("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    /**
     * Synchronized with init, so a write never sees logDir and formatter half set, and lines from
     * different threads don't interleave.
     */
    private static synchronized void write(String level, String tag, String msg) {
        // Before init there is no formatter, so calls reach logcat only.
        if (formatter == null) {
            return;
        }
        // One timestamp both names the file and stamps the line, so a line always lands in the
        // file of the date it shows.
        long now = System.currentTimeMillis();
        // Opened in append mode and closed after each line, so the file of the day grows and is
        // never replaced.
        try (Writer writer = new FileWriter(new File(logDir, formatter.formatFileName(now)), true)) {
            writer.write(formatter.formatLine(now, level, tag, msg));
        } catch (IOException e) {
            Log.e("FL", "log file not written", e);
        }
    }
}
