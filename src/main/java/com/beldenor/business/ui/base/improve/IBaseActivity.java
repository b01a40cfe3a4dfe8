/*
 * Base activity for the MVP screens. It calls setPresenter before the parent onCreate runs, hands
 * out an AutoDispose converter tied to its lifecycle, and turns the view error callbacks into
 * toasts. onNetError with the flag set calls showErrorLayout, which subclasses override to show a
 * real error layout.
 */
package com.beldenor.business.ui.base.improve;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.ui.base.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP界面基类：持有Presenter，处理错误提示，网络请求跟随生命周期自动取消
 */
public abstract class IBaseActivity<T extends IBasePresenter> extends BaseActivity implements IBaseView<T> {

    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //在初始化控件之前创建Presenter（子类在setPresenter中创建）
        //通过接口调用，未指定泛型的子类复写的setPresenter(Object)也会被调用
        ((IBaseView<T>) this).setPresenter(null);
        // setPresenter(null) has already run; the base version just stores null, so mPresenter
        // stays null unless a subclass override assigns it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setPresenter(T presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        // Streams using this converter are disposed at the lifecycle event matching the one they
        // subscribed in; for example, a stream subscribed in onCreate is disposed in onDestroy.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg, boolean isShowDialog) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onError(String msg, String requestUrl, boolean isShowOtherView) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onNetError(String msg, boolean isShowOtherView) {
        if (isShowOtherView) {
            showErrorLayout(msg);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 显示错误界面，默认只提示，有错误布局的界面复写
     *
     * @param msg 错误信息
     */
    protected void showErrorLayout(String msg) {
        ToastUtils.showShort(msg);
    }
}
