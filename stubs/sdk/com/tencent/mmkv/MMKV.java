// Stand-in for Tencent's MMKV key-value store: the served library needs its Android native library, which
// cannot load here, so the values live in the app's SharedPreferences instead (members that the app calls).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import java.util.Set;

public class MMKV {
    private static Context context;
    private static MMKV defaultInstance;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Keeps the context; returns the store's folder as MMKV does. */
    public static String initialize(Context context) {
        // The returned folder is never written to in this stub. Every value goes to the private
        // SharedPreferences file "mmkv.default" that defaultMMKV opens, whereas MMKV keeps its
        // files under that folder.
        MMKV.context = context.getApplicationContext();
        defaultInstance = null;
        return MMKV.context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }

    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }

    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }

    public boolean encode(String key, float value) { return prefs.edit().putFloat(key, value).commit(); }

    public boolean encode(String key, double value) { return prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }

    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }

    public boolean encode(String key, Set<String> value) { return prefs.edit().putStringSet(key, value).commit(); }

    public boolean encode(String key, byte[] value) {
        return prefs.edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)).commit();
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    /**
     * SharedPreferences throws ClassCastException when the key holds a value of another type,
     * unlike MMKV, which does not throw. The same holds for the other typed reads here.
     */
    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) { return prefs.getLong(key, defaultValue); }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) { return prefs.getFloat(key, defaultValue); }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) { return prefs.getStringSet(key, defaultValue); }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = prefs.getString(key, null);
        return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
    }

    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) editor.remove(key);
        editor.commit();
    }
}
