/*
 * Shows the store's messages as a paged list: onLoadData requests businessNews for the current
 * page, and each non-null result is passed to onSetAdapter. A null result leaves the list
 * unchanged. The empty icon and text set here are used when there is nothing to show, and the back
 * button closes the screen.
 */
package com.beldenor.business.ui.ticket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.base.improve.IBaseListActivity;
import com.beldenor.business.ui.ticket.adapter.MyMessageAdapter;
import com.beldenor.business.ui.ticket.bean.NewsBean;
import com.beldenor.business.ui.ticket.request.MyMessageContract;
import com.beldenor.business.ui.ticket.request.MyMessagePresent;

import java.util.List;

/**
 * 商家消息：通知、收款
 */
public class MyMessageActivity extends IBaseListActivity<MyMessageContract.Presenter, NewsBean> implements MyMessageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected BaseQuickAdapter<NewsBean, BaseViewHolder> getQuickAdapter() {
        // Each call returns a new adapter with no initial rows.
        return new MyMessageAdapter(null);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadData() {
        // page comes from the base list class, which moves it forward as more rows are loaded.
        mPresenter.businessNews(page);
    }

    @Override
    public void businessNewsSuccess(List<NewsBean> data) {
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.tg_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    @Override
    public void setPresenter(MyMessageContract.Presenter presenter) {
        // The presenter argument is not used; a new presenter is built with this activity as both
        // its context and its view.
        mPresenter = new MyMessagePresent(this, this);
    }
}
