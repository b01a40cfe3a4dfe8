/*
 * Shows the issued consumer coupons in one unpaged list. Load-more is turned off, and onLoadData
 * requests consumerList with no page number. A non-null result fills the list; otherwise the
 * screen falls back to the empty icon and text given here. The back button closes the screen.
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
import com.beldenor.business.ui.ticket.adapter.MyCouponAdapter;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;
import com.beldenor.business.ui.ticket.request.MyCouponContract;
import com.beldenor.business.ui.ticket.request.MyCouponPresent;

import java.util.List;

/**
 * 我的券：已发的消费券领取、使用情况
 */
public class MyCouponActivity extends IBaseListActivity<MyCouponContract.Presenter, ConsumerCouponBean> implements MyCouponContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected BaseQuickAdapter<ConsumerCouponBean, BaseViewHolder> getQuickAdapter() {
        // Each call returns a new adapter with no initial rows.
        return new MyCouponAdapter(null);
    }

    @Override
    protected void initView() {
        super.initView();
        //列表不分页
        refreshLayout.setEnableLoadMore(false);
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
        mPresenter.consumerList();
    }

    @Override
    public void consumerListSuccess(List<ConsumerCouponBean> data) {
        // A null result leaves the list as it was instead of clearing it.
        if (data != null) {
            onSetAdapter(data);
        }
    }

    @Override
    public int getEmptyIcon() {
        return R.mipmap.xfq_empty;
    }

    @Override
    public int getEmptyInfo() {
        return R.string.empty_data;
    }

    @Override
    public void setPresenter(MyCouponContract.Presenter presenter) {
        // The presenter argument is not used; a new presenter is built with this activity as both
        // its context and its view.
        mPresenter = new MyCouponPresent(this, this);
    }
}
