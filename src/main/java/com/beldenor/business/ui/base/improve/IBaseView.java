package com.beldenor.business.ui.base.improve;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * T is used only by setPresenter; bindAutoDispose supplies an AutoDispose converter to the
 * implementation.
 */
public interface IBaseView<T> {

    <X> AutoDisposeConverter<X> bindAutoDispose();

    /**
     * 错误显示
     *
     * @param msg 消息内容
     */
    void onError(String msg);

    /**
     * @param msg          错误内容
     * @param isShowDialog 是否展示Dialog
     */
    void onError(String msg, boolean isShowDialog);

    /**
     * @param msg             错误内容
     * @param requestUrl      接口请求链接
     * @param isShowOtherView 页面要展示别的view，true显示别的
     */
    void onError(String msg, String requestUrl, boolean isShowOtherView);

    /**
     * 子类实现为@nullable
     * 不需要请求接口的地方可以不设置
     *
     * @param t 网络请求
     */
    void setPresenter(T t);

    /**
     * @param msg             错误提示信息
     * @param isShowOtherView 页面要展示别的view，true显示别的
     */
    void onNetError(String msg, boolean isShowOtherView);
}
