/*
 * Lists promotion income entries page by page on top of IBaseListActivity: onLoadData asks the
 * presenter for the current page, and extensionDetailsSuccess hands the rows back through
 * onSetAdapter. The row layout, empty-state icon and empty text are supplied here.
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
import com.beldenor.business.ui.ticket.bean.TicketExpBean;
import com.beldenor.business.ui.ticket.request.TicketExpContract;
import com.beldenor.business.ui.ticket.request.TicketExpPresent;

import java.util.List;

/**
 * 推广收益明细
 */
public class TicketExpActivity extends IBaseListActivity<TicketExpContract.Presenter, TicketExpBean> implements TicketExpContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_exp;
    }

    @Override
    protected BaseQuickAdapter<TicketExpBean, BaseViewHolder> getQuickAdapter() {
        return new BaseQuickAdapter<TicketExpBean, BaseViewHolder>(R.layout.item_bt_jl) {
            @Override
            protected void convert(BaseViewHolder helper, TicketExpBean item) {
                helper.setText(R.id.tv_name, item.getNickname());
                helper.setText(R.id.tv_time, item.getCreateTime());
                // Hides the order-number view, which this row layout has but these entries do not
                // fill.
                helper.setGone(R.id.tv_order_num, false);
                // Income gets a leading plus sign, e.g. 12.5 is shown as "+12.5".
                helper.setText(R.id.tv_money, "+" + item.getIncome());
            }
        };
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
        // page is the field kept by the base list activity.
        mPresenter.extensionDetails(page);
    }

    @Override
    public void extensionDetailsSuccess(List<TicketExpBean> list) {
        // A null list is dropped, so nothing is passed on for that page.
        if (list != null) {
            onSetAdapter(list);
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
    public void setPresenter(TicketExpContract.Presenter presenter) {
        mPresenter = new TicketExpPresent(this, this);
    }
}
