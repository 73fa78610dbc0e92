/*
 * Wraps an injected SharedPreferences with typed getters and setters that swap null arguments for
 * fixed fallbacks before reading or writing. Each setter opens its own editor, so every call
 * writes exactly one key.
 */
package com.ralsaria.samparkasampada.networking.service;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SharedPreferencesService {

    public final SharedPreferences preferences;

    @Inject
    public SharedPreferencesService(SharedPreferences preferences) {
        this.preferences = preferences;

    }

    /**
     * A null value is stored as 0 rather than skipped, and apply writes to disk asynchronously.
     */
    public void setInt(String key, Integer value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value != null ? value : 0);
        editor.apply();
    }

    public Long getLong(String key, Long defaultValue) {
        defaultValue = defaultValue != null ? defaultValue : 0L;
        return preferences.getLong(key, defaultValue);
    }
    public void setLong(String key, Long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value != null ? value : 0L);
        editor.apply();
    }
    public int getInt(String key, Integer defaultValue) {
        defaultValue = defaultValue != null ? defaultValue : 0;
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Unlike the other setters this uses commit, which writes synchronously before returning.
     */
    public void setBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value == null ? false : value);
        editor.commit();
    }

    public boolean getBoolean(String key, Boolean defaultValue) {
        defaultValue = defaultValue != null ? defaultValue : false;
        return preferences.getBoolean(key, defaultValue);
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * With a null default a missing key yields "n/a", so getString("x", null) on an empty store
     * returns "n/a".
     */
    public String getString(String key, String defaultValue) {
        defaultValue = defaultValue != null ? defaultValue : "n/a";
        return preferences.getString(key, defaultValue);
    }

    /**
     * Reads each key in order into an array of the same length, using "default" for any missing
     * key; an empty array gives an empty result.
     */
    public String[] getString(String[] keys) {
        String[] string = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            string[i] = preferences.getString(keys[i], "default");
        }
        return string;
    }

}
