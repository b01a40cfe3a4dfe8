/*
 * Stand-in for HMS ScanKit's RemoteView (not served by the registry; Huawei's repository only): an empty
 * FrameLayout in place of the camera preview. It opens no camera and draws nothing; the lifecycle methods
 * do nothing. The result callback fires only when code is handed in through scan(String).
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {

    private final Rect boundingBox;
    private final int[] formats;
    private OnResultCallback onResultCallback;

    private RemoteView(Activity activity, Rect boundingBox, int[] formats) {
        super(activity);
        this.boundingBox = boundingBox;
        this.formats = formats;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    /**
     * 交给它一个扫到的码，回调 OnResultCallback
     */
    public void scan(String value) {
        if (onResultCallback != null) {
            onResultCallback.onResult(new HmsScan[]{new HmsScan(value)});
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity activity;
        private Rect boundingBox;
        private int[] formats = new int[0];

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            this.formats = new int[formats.length + 1];
            this.formats[0] = format;
            System.arraycopy(formats, 0, this.formats, 1, formats.length);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, boundingBox, formats);
        }
    }
}
