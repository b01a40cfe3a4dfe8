/*
 * Saves a Bitmap as a JPEG file, sends a media-scanner broadcast for that file, and shows a toast
 * about the outcome. saveImageToGallery writes a timestamp-named file under external storage and
 * returns whether compression succeeded. saveBitmap writes a caller-named file under the app's
 * private files directory and returns nothing.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageDoloadUtils {

    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // The folder sits directly under the external storage root, so one mkdir level is enough;
        // if the folder is still absent, opening the stream throws an IOException, which is caught
        // below.
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Two calls within the same millisecond target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // compress reports failure by returning false rather than throwing, and the scan
            // broadcast below is sent in either case.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                ToastUtils.showShort("保存成功");
                return true;
            } else {
                ToastUtils.showShort("保存失败===");
                return false;
            }
        } catch (IOException e) {
            ToastUtils.showShort("保存失败---");
            e.printStackTrace();
            Log.e("ddddddddddd", e.toString());
            return false;
        }
    }

    /**
     * Writes bm at JPEG quality 80 to the images folder under getFilesDir(); imgName is used
     * unchanged, so it must include its own extension.
     */
    public static void saveBitmap(String imgName, Bitmap bm, Context mContext) {
        Log.d("Save Bitmap", "Ready to save picture");

        //指定我们想要存储文件的地址
        String TargetPath = "/images/";
        String SavePath = mContext.getFilesDir() + TargetPath;
        Log.d("Save Bitmap", "Save Path=" + SavePath);

        //判断指定文件夹的路径是否存在
        if (!FileUtils.fileIsExist(SavePath)) {
            // If FileUtils.fileIsExist reports false for the folder, nothing is written and only
            // this log line is emitted.
            Log.d("Save Bitmap", "TargetPath isn't exist");
        } else {
            //如果指定文件夹创建成功，那么我们则需要进行图片存储操作
            File saveFile = new File(SavePath, imgName);
            try {
                FileOutputStream fos = new FileOutputStream(saveFile);

                bm.compress(Bitmap.CompressFormat.JPEG, 80, fos);

                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(saveFile);
                intent.setData(uri);
                mContext.sendBroadcast(intent);

                fos.flush();
                fos.close();

                ToastUtils.showShort("保存成功");
                Log.d("Save Bitmap", "The picture is save to your phone!");
            } catch (IOException e) {
                // Errors are only printed, so the caller gets no toast and no result.
                e.printStackTrace();
            }
        }
    }
}
