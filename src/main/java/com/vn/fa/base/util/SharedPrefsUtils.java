/*
 * Static wrappers over the default SharedPreferences for int, String and boolean values. Each call
 * looks the preferences up again from the Context.
 */
package com.vn.fa.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default shared preferences.
 */
public class SharedPrefsUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A key stored as another type makes getInt throw ClassCastException.
     */
    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setIntegerPreference(Context context, String key, int value) {
        // apply() writes to memory at once and to disk in the background. A read right after sees
        // the new value, but a crash before the disk write can lose it.
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns null when the key has no value.
     */
    public static String getStringPreference(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void setStringPreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
