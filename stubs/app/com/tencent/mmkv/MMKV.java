package com.tencent.mmkv;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Tencent's MMKV key-value store, whose native library cannot load on the JVM that
 * Robolectric runs on. It keeps the values in memory for the life of the process, under the real
 * API names the app calls.
 */
public final class MMKV {

    private static String rootDir;
    private static MMKV defaultInstance;

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public MMKV putBoolean(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    public void clearAll() {
        values.clear();
    }

    public long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public MMKV putLong(String key, long value) {
        values.put(key, value);
        return this;
    }
}
