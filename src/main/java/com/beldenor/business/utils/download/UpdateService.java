/*
 * Service that downloads an update APK from the apkUrl extra to update.apk in the app's external
 * Downloads folder and shows progress in one notification updated in place.
 * UpdateManager.startDownloads gets a listener that refreshes the notification. On finish it turns
 * the notification into a tap-to-install entry, launches the installer and stops the service; on
 * failure it shows a failure message and stops. onCreate must run first so the notification
 * manager, channel and file path exist.
 */
package com.beldenor.business.utils.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.beldenor.business.R;

import java.io.File;

/**
 * 下载新版本安装包(intent 的 "apkUrl")，在通知栏显示进度，下载完成后打开安装
 */
public class UpdateService extends Service {

    /**
     * Every notifyUser call uses the same channel and id, so each update replaces the previous
     * notification.
     */
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1001;

    private NotificationManager notificationManager;
    private String apkUrl;
    private String filePath;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        // Every download writes to the same update.apk path.
        filePath = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk").getAbsolutePath();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        apkUrl = intent.getStringExtra("apkUrl");
        notifyUser("正在下载新版本", 0, null);
        startDownload();
        // NOT_STICKY: the service is not restarted after being killed, so a download lost that way
        // is not retried.
        return START_NOT_STICKY;
    }

    private void startDownload() {
        UpdateManager.getInstance().startDownloads(apkUrl, filePath, new UpdateDownloadListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgressChanged(int progress, String downloadUrl) {
                // setOnlyAlertOnce keeps repeated progress updates silent.
                notifyUser("正在下载新版本 " + progress + "%", progress, null);
            }

            @Override
            public void onFinished(float completeSize, String downloadUrl) {
                Intent installIntent = getInstallIntent();
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
                // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent.
                PendingIntent pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, installIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notifyUser("下载完成，点击安装", 100, pendingIntent);
                // Opens the installer right away; the notification's content intent lets the user
                // open it again later.
                startActivity(installIntent);
                stopSelf();
            }

            @Override
            public void onFailure() {
                notifyUser("下载失败", 0, null);
                stopSelf();
            }
        });
    }

    /**
     * 打开安装包的 Intent
     */
    private Intent getInstallIntent() {
        File apkFile = new File(filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    private void notifyUser(String text, int progress, PendingIntent contentIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);
        // The bar is drawn only strictly between 0 and 100, so the start, finished and failure
        // notifications show text alone.
        if (progress > 0 && progress < 100) {
            builder.setProgress(100, progress, false);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns null.
        return null;
    }
}
