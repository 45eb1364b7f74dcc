/*
 * Wraps one private SharedPreferences file, opened once in the constructor, and reads or writes
 * single keys in it. Each setter opens a fresh editor and commits at once, so the value is on disk
 * when the call returns.
 */
package com.evdavia.apps.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferences {

    private SharedPreferences sharedPreferences;

    /**
     * Constructor
     */
    public MyPreferences(Context context) {

        // The file name is getClass().toString(), e.g. "class
        // com.evdavia.apps.lib.utils.MyPreferences". Renaming or subclassing the class selects a
        // different file.
        sharedPreferences = context.getSharedPreferences(
                this.getClass().toString(),
                Context.MODE_PRIVATE);
    }

    /**
     * get/set de valores
     */
    public String getString(String key, String valorDefecto) {
        return sharedPreferences.getString(key, valorDefecto);
    }
    /**
     * A missing key yields the string "1", not null; use the two-argument form to choose another
     * fallback.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "1");
    }
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
    public boolean getBoolean(String key, boolean valorDefecto)
    {
        return sharedPreferences.getBoolean(key, valorDefecto);
    }
    public void setString(String key, String valor) {
        sharedPreferences.edit().putString(key, valor).commit();
    }
    public void setBoolean(String key, boolean valor) {
        sharedPreferences.edit().putBoolean(key, valor).commit();
    }

    /**
     * Read back through getInt, where a missing key gives -1, so a stored -1 cannot be told apart
     * from an absent key.
     */
    public void setInteger(String key, int valor)
    {
        sharedPreferences.edit().putInt(key,valor).commit();
    }

    public int getInt(String key)
    {
        return sharedPreferences.getInt(key, -1);
    }
}
