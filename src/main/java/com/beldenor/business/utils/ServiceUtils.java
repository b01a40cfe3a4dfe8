/*
 * Uses reflection to tell whether a TextToSpeech instance currently holds a service connection.
 */
package com.beldenor.business.utils;

import android.speech.tts.TextToSpeech;

import java.lang.reflect.Field;

/**
 * 服务相关工具
 */
public class ServiceUtils {

    /**
     * TextToSpeech 是否已连上系统朗读服务（mServiceConnection 不为空）
     */
    public static boolean ismServiceConnectionUsable(TextToSpeech tts) {
        if (tts == null) {
            return false;
        }
        try {
            // The private field is read by name; if it is missing or inaccessible the exception is
            // caught and the result is false, just as for a null tts.
            Field field = TextToSpeech.class.getDeclaredField("mServiceConnection");
            field.setAccessible(true);
            return field.get(tts) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
