/*
 * Callbacks through which a download reports start, progress, completion and failure.
 */
package com.beldenor.business.utils.download;

public interface UpdateDownloadListener {

	void onProgressChanged(int current, String url);

	void onFinished(float completeSize, String url);

	void onFailure();
	
	void onStarted();
}
