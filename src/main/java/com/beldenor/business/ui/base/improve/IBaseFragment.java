/*
 * Base fragment for MVP screens. It inflates getLayoutId, binds views and calls setPresenter, then
 * runs initView and initEvent before registering with EventBus. Data loads lazily: fetchData runs
 * once, the first time the fragment is both resumed and not hidden. onDestroyView resets that
 * flag, so a rebuilt view loads again. EventCenter events arrive on the main thread and go to
 * eventBusArrived, and the error callbacks either toast or call showErrorLayout.
 */
package com.beldenor.business.ui.base.improve;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.beldenor.business.app.EventCenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP Fragment基类：绑定布局、黄油刀、EventBus，持有Presenter，第一次可见时加载数据
 */
public abstract class IBaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView<T> {

    protected T mPresenter;

    protected Activity mActivity;

    private Unbinder unbinder;

    /**
     * 是否已经加载过数据
     */
    private boolean isDataLoaded;

    /**
     * 绑定布局资源
     */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; any other context throws ClassCastException
        // here.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        //绑定黄油刀
        unbinder = ButterKnife.bind(this, view);
        //创建Presenter（子类在setPresenter中创建）
        //通过接口调用，未指定泛型的子类复写的setPresenter(Object)也会被调用
        ((IBaseView<T>) this).setPresenter(null);
        //初始化控件
        initView(view);
        //初始化Event
        initEvent();
        //注册EventBus事件
        if (isBindEventBus()) {
            // Registered last, so events can't reach eventBusArrived before the views and
            // presenter are set up.
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the fragment becoming visible through the lifecycle; onHiddenChanged covers show
        // and hide switching while it is already resumed.
        if (!isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Going from hidden to shown while resumed triggers loading, for example the first time a
        // fragment added in the hidden state is shown.
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isDataLoaded) {
            // The flag is set before fetchData so a reentrant resume or show doesn't start a
            // second load.
            isDataLoaded = true;
            fetchData();
        }
    }

    /**
     * 初始化View控件
     */
    protected void initView(View view) {
    }

    /**
     * 事件监听，设置
     */
    protected void initEvent() {
    }

    /**
     * 第一次显示时加载数据，需要时复写
     */
    protected void fetchData() {
    }

    /**
     * 接收EventBus
     *
     * @param center 传递对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventCenter center) {
        if (center != null) {
            eventBusArrived(center);
        }
    }

    /**
     * 处理EventBus传递过来的参数，如需使用需重写，在其中处理传递过来的事件
     *
     * @param center 传递对象
     */
    protected void eventBusArrived(EventCenter center) {
    }

    /**
     * 是否绑定EventBus(默认绑定Event)
     *
     * @return true 绑定，false不绑定
     */
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Checked again here, so isBindEventBus must return the same value it returned when the
        // view was created.
        if (isBindEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the bindings for this view only; the same fragment instance may later create a
        // new view and bind again.
        unbinder.unbind();
        // Reset so that fetchData runs again when the view is recreated, for example when a
        // ViewPager page is rebuilt.
        isDataLoaded = false;
    }

    @Override
    public void setPresenter(T presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        // Disposal follows the fragment's own lifecycle, not its view's lifecycle.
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
