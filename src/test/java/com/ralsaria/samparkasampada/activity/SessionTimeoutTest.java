/*
 * Tests that MainActivity finishes after it stays paused past the stored KEY_PREF_TIME_OUT and
 * writes a "TIME OUT" line to a file under files/logs. It also tests that resuming before that
 * time keeps the activity open. The timeout is set after setup and before the pause, and the sleep
 * lengths treat it as milliseconds.
 */
package com.ralsaria.samparkasampada.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsaria.samparkasampada.networking.service.SharedKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    @Test
    public void screenLeftPastTheStoredTimeOutFinishesAndLogsIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.mSharedPService.setLong(SharedKey.KEY_PREF_TIME_OUT, 50L);

        controller.pause();
        // Polls up to 100 times at 20 ms each, about 2 s in all, and stops as soon as finishing
        // starts.
        for (int i = 0; i < 100 && !main.isFinishing(); i++) {
            Thread.sleep(20);
        }

        assertTrue(main.isFinishing());
        // The test reads the first listed log file and expects the timeout line there.
        File[] logs = new File(main.getFilesDir(), "logs").listFiles();
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("run: -- TIME OUT"));
    }

    @Test
    public void screenResumedBeforeTheTimeOutStaysOpen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.mSharedPService.setLong(SharedKey.KEY_PREF_TIME_OUT, 300L);

        controller.pause().resume();
        // The sleep is twice the 300 ms timeout, so a timer that resume failed to stop would
        // already have fired.
        Thread.sleep(600);

        assertFalse(main.isFinishing());
    }
}
