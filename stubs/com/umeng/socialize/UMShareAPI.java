/*
 * Stand-in for Umeng share SDK 7.x (not served by the registry). There is no WeChat SDK or client behind
 * it, so getPlatformInfo() reports onStart and then onError(platform, ACTION_GET_PROFILE, "…未安装");
 * no user info is ever returned.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;
    private UMShareConfig shareConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, ShareAction.notInstalled(platform));
    }
}
