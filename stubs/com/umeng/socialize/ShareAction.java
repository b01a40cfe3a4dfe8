/*
 * Stand-in for Umeng share SDK 7.x (not served by the registry). There is no WeChat / DingTalk SDK or
 * client behind it, so share() reports onStart and then onError(platform, "…未安装") to the listener;
 * nothing is ever shared.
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
            listener.onError(platform, notInstalled(platform));
        }
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new Throwable(platform == SHARE_MEDIA.DINGTALK ? "钉钉未安装" : "微信未安装");
    }
}
