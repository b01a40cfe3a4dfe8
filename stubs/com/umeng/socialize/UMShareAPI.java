/*
 * Stand-in for Umeng share SDK 7.x (not served by the registry). There is no WeChat SDK or client behind
 * it: getPlatformInfo() reports onStart and then onComplete(platform, ACTION_GET_PROFILE, data) as if the
 * phone's user had authorised, with an openid and access_token that it makes for the platform and this
 * phone's user (the same on every call), never a real WeChat account.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
        String user = platform + ":" + activity.getPackageName() + ":"
                + Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        Map<String, String> data = new HashMap<>();
        data.put("openid", "o" + UUID.nameUUIDFromBytes(user.getBytes()).toString().replace("-", ""));
        data.put("access_token", UUID.nameUUIDFromBytes(("token:" + user).getBytes()).toString());
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
    }
}
