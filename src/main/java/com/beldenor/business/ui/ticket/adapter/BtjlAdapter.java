/*
 * Binds each RewardListBean to one item_bt_jl row, copying account, creation time, order number
 * and income into four text views. The constructor passes no list, so rows appear only once data
 * is given to the adapter.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.RewardListBean;

public class BtjlAdapter extends BaseQuickAdapter<RewardListBean, BaseViewHolder> {
    public BtjlAdapter() {
        super(R.layout.item_bt_jl);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardListBean item) {
        helper.setText(R.id.tv_name, item.getAccount());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_order_num, String.format("订单号：%s", item.getOrderNumber()));
        helper.setText(R.id.tv_money, item.getIncome());
    }
}
