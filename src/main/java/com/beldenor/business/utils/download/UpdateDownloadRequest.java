/*
 * Runnable that downloads one URL over HttpURLConnection into a local file and reports through
 * UpdateDownloadListener: onStarted first, then onProgressChanged for each new whole percent, and
 * finally either onFinished with the byte count or onFailure. The callbacks run on whatever thread
 * executes run.
 */
package com.beldenor.business.utils.download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载任务：把 downloadUrl 的内容写入 localFilePath，通过 UpdateDownloadListener 回调进度(百分比)
 */
public class UpdateDownloadRequest implements Runnable {

	private String downloadUrl;
	private String localFilePath;
	private UpdateDownloadListener downloadListener;

	public UpdateDownloadRequest(String downloadUrl, String localFilePath, UpdateDownloadListener downloadListener) {
		this.downloadUrl = downloadUrl;
		this.localFilePath = localFilePath;
		this.downloadListener = downloadListener;
	}

	@Override
	public void run() {
		downloadListener.onStarted();
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
			// 10 s to connect and 30 s between reads; a timeout surfaces as an IOException and
			// ends in onFailure.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(30000);
			connection.connect();
			// Any status other than 200 is reported as failure before a file is opened.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				downloadListener.onFailure();
				return;
			}
			// getContentLength is -1 when no length is sent; the progress branch is then skipped
			// and only onFinished is reported.
			long totalLength = connection.getContentLength();
			long completeSize = 0;
			int lastProgress = 0;
			try (InputStream in = connection.getInputStream();
				 OutputStream out = new FileOutputStream(localFilePath)) {
				byte[] buffer = new byte[8 * 1024];
				int len;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
					completeSize += len;
					if (totalLength > 0) {
						// Multiplying before dividing keeps integer precision, e.g. 512000 of
						// 2048000 bytes gives 25; a callback fires only when the percent changes.
						int progress = (int) (completeSize * 100 / totalLength);
						if (progress != lastProgress) {
							lastProgress = progress;
							downloadListener.onProgressChanged(progress, downloadUrl);
						}
					}
				}
			}
			// Reached after try-with-resources has closed both streams, so the file is fully
			// written when onFinished runs.
			downloadListener.onFinished(completeSize, downloadUrl);
		} catch (IOException e) {
			downloadListener.onFailure();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
