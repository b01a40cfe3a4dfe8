/*
 * Detail-screen base that starts loading as soon as events are initialized. On a network error it
 * replaces the content with the shared load-error layout, whose retry action reloads.
 */
package com.beldenor.business.ui.base.improve;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.beldenor.business.R;

/**
 * 描述: 详情界面模板，进入时加载数据，失败显示错误布局，点击重试
 */
public abstract class IBaseDetailActivity<T extends IBasePresenter> extends IBaseActivity<T> implements IDetailView<T> {

    /**
     * A single full-size params object is reused for every error view.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView multipleStatusView;

    @Override
    protected void initEvent() {
        super.initEvent();
        //点击重试，重新加载
        multipleStatusView.setOnRetryClickListener(view -> onLoadData());
        // Called after the retry listener is set, so the first load and every retry both go
        // through onLoadData.
        onLoadData();
    }

    /**
     * 错误显示界面
     *
     * @param msg 错误信息
     */
    @Override
    protected void showErrorLayout(String msg) {
        multipleStatusView.showError(R.layout.layout_load_error, DEFAULT_LAYOUT_PARAMS);
    }
}
