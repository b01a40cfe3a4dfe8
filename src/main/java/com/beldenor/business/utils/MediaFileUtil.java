/*
 * Maps a path's extension to a MIME type through the platform MimeTypeMap, falling back to a
 * generic binary type.
 */
package com.beldenor.business.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型(上传文件时用)
 */
public class MediaFileUtil {

    /** 无法识别的扩展名按二进制流上传 */
    private static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    /**
     * Immutable holder for the resolved MIME type.
     */
    public static class MediaFileType {
        private final String mimeType;

        MediaFileType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    /**
     * 文件路径对应的媒体类型，如 xx.jpg -> image/jpeg，xx.mp4 -> video/mp4
     */
    public static MediaFileType getFileType(String path) {
        int dot = path.lastIndexOf('.');
        // The text after the last dot is lower-cased for MimeTypeMap, e.g. a.JPG gives jpg and
        // image/jpeg; a path without a dot gives an empty extension and the fallback type.
        String extension = dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return new MediaFileType(mimeType == null ? DEFAULT_MIME_TYPE : mimeType);
    }
}
