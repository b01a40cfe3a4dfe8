package com.beldenor.business.ui.base;

/**
 * 基类view
 */
public interface BaseView {
    /**
     * 弹出提示
     *
     * @param msg 错误提示信息
     */
    void onError(String msg);

    /**
     * 弹出错误提示
     *
     * @param msg             错误提示信息
     * @param code            错误码
     * @param isShowOtherView 页面要展示别的view，true显示别的
     */
    void onError(String msg, int code, boolean isShowOtherView);

    /**
     * 弹出错误提示
     *
     * @param msg             错误提示信息
     * @param isShowOtherView 页面要展示别的view，true显示别的
     */
    void onError(String msg, boolean isShowOtherView);

    /**
     * 一般仅仅提示，消息
     *
     * @param msg 消息信息
     */
    void onMsg(String msg);

    /**
     * 网络错误提示
     *
     * @param msg             错误提示信息
     * @param isShowOtherView 页面要展示别的view，true显示别的
     */
    void onNetError(String msg, boolean isShowOtherView);
}
