/*
 * Wraps one private SharedPreferences file in a static instance that init must create; me returns
 * null before then. Writes use apply(), so the in-memory value changes at once and the disk write
 * runs in the background.
 */
package org.alvanex.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one key-value store, on SharedPreferences.
 */
public class Preferences {
    private static Preferences instance;
    private final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Uses the application context, so the static instance holds no Activity.
        instance = new Preferences(context.getApplicationContext());
    }

    public static Preferences me() {
        return instance;
    }

    /**
     * Reading a key stored with a different type throws ClassCastException in SharedPreferences.
     */
    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
