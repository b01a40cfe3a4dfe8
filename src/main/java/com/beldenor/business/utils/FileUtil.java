/*
 * Turns picked media Uris into file paths, downscales and re-encodes images into a compress folder
 * in the app cache, and builds cache file paths. compressImage keeps its output aligned with its
 * input: every input path yields exactly one result at the same index, either the compressed copy
 * or the original path.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /** 压缩后图片的最大宽高(px) */
    private static final int MAX_SIZE = 1280;
    /** 压缩质量 */
    private static final int QUALITY = 80;

    /**
     * Uri(相册选择结果)转为本地文件路径，content:// 的 Uri 会先复制到应用缓存
     */
    public static List<String> getFilePath(List<Uri> uris) {
        // Uris that uri2File cannot resolve are dropped, so the result can be shorter than uris
        // and indexes need not line up.
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            File file = UriUtils.uri2File(uri);
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    /**
     * 压缩图片：按采样率缩小到 1280px 以内，按拍摄方向摆正后存为 jpg，返回压缩后的路径。
     * 无法解码的文件(非图片)原样返回其路径
     */
    public static List<String> compressImage(Context context, List<String> paths) {
        List<String> result = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Sampled decoding to at most 1280 by 1280 keeps memory bounded; a null path or an
            // undecodable file gives null and is passed through unchanged.
            Bitmap bitmap = path == null ? null : ImageUtils.getBitmap(new File(path), MAX_SIZE, MAX_SIZE);
            if (bitmap == null) {
                result.add(path);
                continue;
            }
            // A bitmap decoded from the file ignores the stored orientation, so a rotated camera
            // photo is turned upright around its centre; the final true recycles the unrotated
            // bitmap.
            int degree = ImageUtils.getRotateDegree(path);
            if (degree != 0) {
                bitmap = ImageUtils.rotate(bitmap, degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, true);
            }
            // Timestamp plus loop index keeps names distinct within one call, e.g. <millis>_0.jpg
            // and <millis>_1.jpg.
            File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
            // A failed save keeps the original path, so the caller still gets one entry per input.
            if (ImageUtils.save(bitmap, out, Bitmap.CompressFormat.JPEG, QUALITY, true)) {
                result.add(out.getAbsolutePath());
            } else {
                result.add(path);
            }
        }
        return result;
    }

    /**
     * 应用缓存目录下该文件名的路径(如视频压缩的输出文件)
     */
    public static String getCacheFilePath(String fileName) {
        return new File(Utils.getApp().getCacheDir(), fileName).getAbsolutePath();
    }
}
