/*
 * Supplies two PictureSelector engines: one copies a chosen file into the app sandbox, the other
 * compresses chosen images. Both report through OnKeyValueResultCallbackListener, keyed by the
 * source string, so the library can match each result to its input.
 */
package com.beldenor.business.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * PictureSelector 的沙盒转换与压缩引擎
 */
public class PictureUtil {

    /**
     * Android Q 及以上把选中的媒体复制到应用沙盒，回调沙盒路径
     */
    public static UriToFileTransformEngine getUriToFileTransformEngine() {
        return new UriToFileTransformEngine() {
            @Override
            public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                // A null callback skips the copy entirely; otherwise the source path is the key
                // and the result of copyPathToSandbox is the value.
                if (call != null) {
                    call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                }
            }
        };
    }

    /**
     * 图片压缩：在工作线程用 FileUtil.compressImage 压缩，在主线程逐个回调 (原路径, 压缩后路径)
     */
    public static CompressFileEngine getCompressFileEngine() {
        return new CompressFileEngine() {
            @Override
            public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                // The whole batch runs in one task posted with ThreadHandler.post, and each result
                // is posted back with postMainThread in input order.
                ThreadHandler.post(() -> {
                    for (Uri uri : source) {
                        // PictureSelector 以 file 的路径或 content:// 串作为 key
                        boolean isFile = ContentResolver.SCHEME_FILE.equals(uri.getScheme());
                        String key = isFile ? uri.getPath() : uri.toString();
                        // file: Uris map straight to their path; other schemes go through
                        // uri2File, which can return null.
                        File file = isFile ? new File(uri.getPath()) : UriUtils.uri2File(uri);
                        // A null file reports a null compressed path for its key; otherwise
                        // compressImage on a one-element list returns one entry, either the
                        // compressed path or the original if decoding or saving failed.
                        String compressPath = file == null ? null
                                : FileUtil.compressImage(context, Collections.singletonList(file.getAbsolutePath())).get(0);
                        // key and compressPath are fresh locals in each iteration, so each posted
                        // lambda carries its own pair.
                        ThreadHandler.postMainThread(() -> call.onCallback(key, compressPath));
                    }
                });
            }
        };
    }
}
