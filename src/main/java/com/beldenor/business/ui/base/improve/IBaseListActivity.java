/*
 * Template for paged list screens: a SmartRefreshLayout drives a RecyclerView fed by the
 * subclass's adapter, and a MultipleStatusView switches between content, empty and error layouts.
 * initEvent starts the first onLoadData. Refresh resets page to 1 and load-more increments it, and
 * each then calls onLoadData. Results return through onSetAdapter, which replaces or appends data
 * according to isRefresh and isLoadMore, and failures return through onNetError or
 * showErrorLayout. page and the two flags are the state shared by these callbacks and the
 * subclass's request code.
 */
package com.beldenor.business.ui.base.improve;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.beldenor.business.R;
import com.beldenor.business.view.LoadEmptyLayout;

import java.util.List;

/**
 * 描述: 此文件通用模板，
 */
public abstract class IBaseListActivity<T extends IBasePresenter, B> extends IBaseActivity<T> implements IBaseListView<T, B> {

    /**
     * One shared full-size params instance, passed to every showEmpty and showError call.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.multiple_status_view)
    protected MultipleStatusView multipleStatusView;
    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;
    /**
     * Created on the first empty result and reused after that.
     */
    private LoadEmptyLayout loadEmptyLayout;
    /**
     * 默认是1
     */
    protected int page = 1;
    /**
     * true，为下拉刷新
     */
    protected boolean isRefresh;
    /**
     * true，为加载更多
     */
    protected boolean isLoadMore;
    /**
     * adapter
     */
    protected BaseQuickAdapter<B, BaseViewHolder> quickAdapter;
    /**
     * 空布局图标id
     */
    private @DrawableRes
    int emptyIcon;
    /**
     * 空布局信息id
     */
    private @StringRes
    int emptyInfo;

    @Override
    protected void initView() {
        super.initView();
        // Load more is offered only once the list fills the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Created after view binding. onSetAdapter uses it without a null check, so
        // getQuickAdapter must not return null.
        this.quickAdapter = this.getQuickAdapter();
        recyclerView.setAdapter(quickAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                isLoadMore = true;
                // Moves page, for example, from 1 to 2. onSetAdapter then appends, and
                // showErrorLayout steps page back if the request fails.
                page++;
                onLoadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        //点击重试，重新加载
        multipleStatusView.setOnRetryClickListener(view -> {
            showLoading();
            refreshData();
        });
        // The first load runs with both flags false, so onSetAdapter appends to the empty adapter
        // and shows content.
        onLoadData();
    }

    /**
     * 刷新复位操作
     */
    public void refreshData() {
        page = 1;
        isRefresh = true;
        isLoadMore = false;
        recyclerView.scrollToPosition(0);
        onLoadData();
    }

    @Override
    public void onSetAdapter(List<B> lists) {
        this.clearSmartState();
        // Load more leaves the status view as it is, while the first load and refresh switch it to
        // content.
        if (!isLoadMore) {
            multipleStatusView.showContent();
        }
        if (isRefresh) {
            quickAdapter.setNewData(lists);
        } else {
            quickAdapter.addData(lists);
        }
        // Shows the empty layout only when the adapter holds zero items after the update, using
        // the values from setEmpty and setEmptyIcon.
        this.onShowEmpty(quickAdapter.getItemCount(), getEmptyInfo(), getEmptyIcon());
        //一页10条
        if (lists.size() < 10) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onShowEmpty(int adapterCount, int info, int icon) {
        if (adapterCount == 0) {
            setLoadEmptyInfo(info, icon);
            multipleStatusView.showEmpty(loadEmptyLayout, DEFAULT_LAYOUT_PARAMS);
        }
    }

    @Override
    public void onNetError(String msg, boolean isShowDialog) {
        super.onNetError(msg, isShowDialog);
        this.clearSmartState();
        // Content is shown first. With no items yet the error page then replaces it; otherwise a
        // toast leaves the existing list visible.
        multipleStatusView.showContent();
        if (quickAdapter != null) {
            if (quickAdapter.getData().size() == 0) {
                multipleStatusView.showError(R.layout.layout_load_error, DEFAULT_LAYOUT_PARAMS);
            } else {
                ToastUtils.showShort(msg);
            }
        } else {
            multipleStatusView.showError(R.layout.layout_load_error, DEFAULT_LAYOUT_PARAMS);
        }
    }

    /**
     * 加载中显示
     * 如果是自己定义的loading界面的话，复写这个方法就行了
     */
    protected void showLoading() {
    }

    /**
     * 设置空布局的信息
     *
     * @param info 空布局的信息图片描述
     * @param icon 空布局的图片
     */
    private void setLoadEmptyInfo(@StringRes int info, @DrawableRes int icon) {
        if (loadEmptyLayout == null) {
            loadEmptyLayout = new LoadEmptyLayout(this);
        }
        loadEmptyLayout.setEmptyInfo(info, icon);
    }

    @Override
    public void onShowNoMore(int maxPage) {
        // For example, page 3 with maxPage 3 marks no more data.
        refreshLayout.setNoMoreData(page >= maxPage);
    }

    /**
     * 子类实现此方法，显示adapter
     *
     * @return BaseQuickAdapter
     */
    protected abstract BaseQuickAdapter<B, BaseViewHolder> getQuickAdapter();

    /**
     * 错误显示界面
     *
     * @param msg 错误信息
     */
    @Override
    protected void showErrorLayout(String msg) {
        multipleStatusView.showContent();
        // A failed first load or refresh shows the full error page.
        if (!isLoadMore) {
            this.clearSmartState();
            multipleStatusView.showError(R.layout.layout_load_error, DEFAULT_LAYOUT_PARAMS);
        } else {
            //如果没有数据显示错误布局
            if (quickAdapter != null) {
                if (quickAdapter.getData().size() == 0) {
                    multipleStatusView.showError(R.layout.layout_load_error, DEFAULT_LAYOUT_PARAMS);
                } else {
                    ToastUtils.showShort(msg);
                }
            } else {
                multipleStatusView.showError(R.layout.layout_load_error, DEFAULT_LAYOUT_PARAMS);
            }
            ToastUtils.showShort(msg);
            // Undoes the increment from onLoadMore, for example from 3 back to 2, so the next
            // attempt requests the same page.
            page--;
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 清理smartRefreshLayout的状态
     */
    private void clearSmartState() {
        // Both animations are finished whichever one was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 显示空布局描述
     *
     * @param emptyInfo
     */
    public void setEmpty(@StringRes int emptyInfo) {
        // Read on each empty check, so it must be set before data arrives. It stays 0 until set.
        this.emptyInfo = emptyInfo;
    }

    public int getEmptyInfo() {
        return emptyInfo;
    }

    /**
     * 显示布局icon
     *
     * @param emptyIcon
     */
    public void setEmptyIcon(@DrawableRes int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }
}
