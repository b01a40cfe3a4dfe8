/*
 * Stand-in for Umeng share SDK 7.x (not served by the registry): the share / login platforms the app uses.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    DINGTALK
}
