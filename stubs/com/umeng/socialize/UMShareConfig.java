/*
 * Stand-in for Umeng share SDK 7.x (not served by the registry): share options; only kept (see UMShareAPI).
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
