/*
 * Wraps one private SharedPreferences file in static typed getters and setters. clear wipes
 * everything except the base_url entry. Every call fetches the preferences through the app context
 * held by the utilcode library, so that library must be initialised first.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 本地缓存（SharedPreferences），保存登录信息、默认停车场、店铺资料等
 */
public class CacheUtils {

    /**
     * 缓存文件名
     */
    private static final String SP_NAME = "beldenor_business";

    /**
     * The private constructor blocks instances; only the static methods are used.
     */
    private CacheUtils() {
    }

    private static SharedPreferences getSp() {
        return Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes asynchronously, so the value is visible to getString straight away but may
        // reach disk later.
        getSp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    /**
     * 退出登录时清除缓存，服务器地址（base_url，属于设置）保留
     */
    public static void clear() {
        // The base_url value is read before clearing, because clear would otherwise remove it with
        // everything else.
        String baseUrl = getString("base_url", null);
        // In one editor, clear runs before the puts when changes are applied, so the restored
        // base_url survives.
        SharedPreferences.Editor editor = getSp().edit().clear();
        if (baseUrl != null) {
            editor.putString("base_url", baseUrl);
        }
        editor.apply();
    }
}
