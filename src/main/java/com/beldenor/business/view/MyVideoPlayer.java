/*
 * A VideoView with the platform media controller attached. setUp sets the controls and the source;
 * playback starts only when start() is called.
 */
package com.beldenor.business.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 视频播放（带系统播放控制条）
 */
public class MyVideoPlayer extends VideoView {

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置播放地址，之后调用 start() 播放
     */
    public void setUp(String url) {
        // Each call creates a new controller anchored to this view, so its controls are placed
        // relative to the video.
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(this);
        setMediaController(controller);
        setVideoURI(Uri.parse(url));
    }
}
