/*
 * compressVideoLow calls onStart on the caller's thread, then hands the copy to
 * ThreadHandler.post; copy posts each changed percent, and once it returns a single success or
 * failure result is posted.
 */
package com.beldenor.business.utils.videocompress;

import com.beldenor.business.utils.ThreadHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 视频"压缩"：这里不做真正的转码压缩，只在工作线程把源视频复制到输出路径，
 * 按复制进度回调 onProgress，复制完成回调 onSuccess，出错回调 onFail。
 * 回调都在主线程。
 */
public class VideoCompress {

    private VideoCompress() {
    }

    /**
     * 低质量压缩：源文件 srcPath 输出到 destPath
     */
    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        // onStart runs before the task is posted, so the listener sees it before any progress.
        listener.onStart();
        ThreadHandler.post(() -> {
            boolean success = copy(srcPath, destPath, listener);
            ThreadHandler.postMainThread(() -> {
                if (success) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        });
    }

    private static boolean copy(String srcPath, String destPath, CompressListener listener) {
        File src = new File(srcPath);
        File dest = new File(destPath);
        // When source and destination are the same file, nothing is copied and success depends on
        // the file existing; opening the output stream would otherwise truncate the source.
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return src.exists();
        }
        // length() is 0 for a missing file, and FileInputStream then throws, so the method returns
        // false.
        long total = src.length();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int lastPercent = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                copied += len;
                // E.g. 3 MB copied of 12 MB gives 25; a total of 0 reports 100. The int percent is
                // widened to float for onProgress.
                int percent = total > 0 ? (int) (copied * 100 / total) : 100;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // percent is a fresh local each pass, so each posted lambda keeps that step's
                    // value even though it runs later.
                    ThreadHandler.postMainThread(() -> listener.onProgress(percent));
                }
            }
            return true;
        } catch (IOException e) {
            // A failed copy deletes the partial output, so no truncated video is left at destPath.
            dest.delete();
            return false;
        }
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
