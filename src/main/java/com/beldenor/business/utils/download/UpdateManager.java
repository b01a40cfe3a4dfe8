/*
 * A process-wide singleton that runs at most one UpdateDownloadRequest on a cached thread pool.
 * startDownloads prepares the target file, stores the request and submits it. The request field is
 * never reset, so later calls return without effect.
 */
package com.beldenor.business.utils.download;

import android.util.Log;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class UpdateManager {

	private ThreadPoolExecutor threadPoolExecutor;

	private UpdateDownloadRequest request;

	private static UpdateManager updateManager = new UpdateManager();

	private UpdateManager() {
		threadPoolExecutor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
	}

	public static UpdateManager getInstance() {
		return updateManager;
	}

	public void startDownloads(String url, String localPath, UpdateDownloadListener downloadListener) {
		if (request != null)
			// 只能启动一次下载
			return;

		checkLocalFilePath(localPath);
		request = new UpdateDownloadRequest(url, localPath, downloadListener);
		threadPoolExecutor.submit(request);
	}

	private void checkLocalFilePath(String localPath) {
		Log.e("tag", localPath);
		// Keeps everything up to and including the last slash; for example, /sdcard/app/a.apk
		// gives /sdcard/app/.
		File dir = new File(localPath.substring(0, localPath.lastIndexOf("/") + 1));
		if (!dir.exists()) {
			// mkdir creates only the last directory level, so it fails if a parent directory is
			// missing.
			dir.mkdir();
		}
		File file = new File(localPath);
		if (!file.exists()) {
			try {
				// Failures are swallowed, and the request is still submitted afterwards.
				file.createNewFile();
			} catch (Exception e) {
			}
		}
	}
}
