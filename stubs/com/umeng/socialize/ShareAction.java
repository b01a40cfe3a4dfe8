/*
 * Stand-in for Umeng share SDK 7.x (not served by the registry). There is no WeChat / DingTalk SDK or
 * client behind it: share() reports onStart and then, once it has content (an image) and a platform,
 * onResult(platform) as if the share went through; without content, onError. Nothing leaves the phone.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity activity;
    private UMImage image;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            if (image != null && platform != null) {
                listener.onResult(platform);
            } else {
                listener.onError(platform, new Throwable("没有分享内容"));
            }
        }
    }
}
