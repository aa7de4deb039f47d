/*
 * Stores and reads strings in the private "License" preferences file; the one-argument forms use
 * the fixed key "type", and the others use a key from the caller. Writes use commit, which blocks
 * until the value is saved, and they ignore whether it succeeded. Reads give "" rather than null.
 */
package com.ac.in_touch;

import android.content.Context;
import android.content.SharedPreferences;

public class Constants {
    public static void saveToSP(Context context, String type) {
        SharedPreferences sp = context.getSharedPreferences("License", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("type", type);
        editor.commit();
    }

    public static void saveToSP(Context context, String value, String key) {
        SharedPreferences sp = context.getSharedPreferences("License", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * The null-default read only tests whether the key is present, so the result equals
     * getString("type", ""): a missing key yields "", and a stored "2" yields "2".
     */
    public static String readSP(Context context) {
        String type = "";
        try {
            SharedPreferences sp = context.getSharedPreferences("License", Context.MODE_PRIVATE);
            String value = sp.getString("type", null);
            if (value != null)
                type = sp.getString("type", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    public static String readSP(Context context, String key) {
        String type = "";
        try {
            SharedPreferences sp = context.getSharedPreferences("License", Context.MODE_PRIVATE);
            type = sp.getString(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }
}
