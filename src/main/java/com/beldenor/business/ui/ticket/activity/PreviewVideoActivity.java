/*
 * Plays the video whose address comes in the starting intent, starting playback as soon as the
 * view is set up. onPause pauses the player, and onDestroy stops it before the activity's own
 * teardown.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldenor.business.R;
import com.beldenor.business.ui.base.BaseActivity;
import com.beldenor.business.view.MyVideoPlayer;

/**
 * 视频预览：播放传入的视频地址
 */
public class PreviewVideoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.video_player)
    MyVideoPlayer videoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    protected void initView() {
        super.initView();
        videoPlayer.setUp(getIntent().getStringExtra("videoUrl"));
        videoPlayer.start();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        videoPlayer.stopPlayback();
        super.onDestroy();
    }
}
