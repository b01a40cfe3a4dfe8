/*
 * Resolves cache directories and makes sure folders exist before files inside them are used.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * 应用的缓存目录：外部存储可用时用外部缓存目录，否则用内部缓存目录
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        // getExternalCacheDir can return null even when storage reports mounted, so the internal
        // cache serves as the fallback for both cases.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    /**
     * 目录下的文件(如拍照输出文件)，目录不存在时先创建
     */
    public static File getCacheFile(File parent, String child) {
        // Creating the parent first lets callers write to the returned File; a failed mkdirs is
        // not reported.
        if (!parent.exists()) {
            parent.mkdirs();
        }
        return new File(parent, child);
    }

    /**
     * 判断文件夹是否存在，不存在则创建；存在或创建成功返回 true
     */
    public static boolean fileIsExist(String path) {
        File file = new File(path);
        // mkdirs runs only when nothing exists at path, and anything already present there, even a
        // plain file, counts as existing.
        return file.exists() || file.mkdirs();
    }
}
