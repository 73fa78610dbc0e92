/*
 * Pins the fallback values of SharedPreferencesService getters on an empty "test" preferences
 * file. The stored timeout falls back to IConstant's default of 10000, and null defaults read as
 * 0, 0, false and "n/a". STRING_DEFAULT reads as "", and the array getString gives "default" for
 * any missing key.
 */
package com.ralsaria.samparkasampada.networking.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.ralsaria.samparkasampada.IConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesServiceTest {

    @Test
    public void missingKeysAndNullDefaultsReadAsTheDocumentedDefaults() {
        SharedPreferencesService prefs = new SharedPreferencesService(RuntimeEnvironment.getApplication()
                .getSharedPreferences("test", Context.MODE_PRIVATE));

        assertEquals(10000L, (long) prefs.getLong(SharedKey.KEY_PREF_TIME_OUT,
                IConstant.instance().KEY_DEFAULT_TIME_OUT));
        // A null default is accepted and replaced by 0; null is never returned.
        assertEquals(0L, (long) prefs.getLong("missing", null));
        assertEquals(0, prefs.getInt("missing", null));
        assertFalse(prefs.getBoolean("missing", null));
        assertEquals("n/a", prefs.getString("missing", null));
        assertEquals("", prefs.getString(SharedKey.KEY_STRING_LANGUAGE, SharedKey.STRING_DEFAULT));
        prefs.setString("set", "x");
        // Results follow the key order: "set" gives "x" and "missing" gives "default".
        assertArrayEquals(new String[]{"x", "default"}, prefs.getString(new String[]{"set", "missing"}));
    }
}
