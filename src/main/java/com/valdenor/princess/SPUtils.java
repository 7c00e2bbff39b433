/*
 * Keeps every value as text in one private preferences file, so get returns a String whatever was
 * put: put(ctx, "n", 5) reads back as "5".
 */
package com.valdenor.princess;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept as text in the app's SharedPreferences.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        // A null value is stored as the text "null".
        prefs(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return prefs(context).getString(key, String.valueOf(defaultValue));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
