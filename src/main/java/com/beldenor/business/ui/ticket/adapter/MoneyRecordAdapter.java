/*
 * Binds one MoneyRecordBean per row into item_record_money and turns each amount into display
 * text. Payments carry a ￥ prefix, deductions and issued coupons carry a leading minus, and the
 * record count is wrapped as 共N笔, so 12 records read 共12笔.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.MoneyRecordBean;

import java.util.List;

public class MoneyRecordAdapter extends BaseQuickAdapter<MoneyRecordBean, BaseViewHolder> {

    public MoneyRecordAdapter(List<MoneyRecordBean> data) {
        super(R.layout.item_record_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyRecordBean item) {
        helper.setText(R.id.tv_time,item.getRecordsTime());
        helper.setText(R.id.tv_all,String.format("￥%s",item.getTotalPay()));
        helper.setText(R.id.tv_zfb,String.format("￥%s",item.getAliPay()));
        helper.setText(R.id.tv_wx,String.format("￥%s",item.getWxPay()));
        // The coupon payment figure is the only value written without any prefix or formatting.
        helper.setText(R.id.tv_jq,item.getJqPay());
        helper.setText(R.id.tv_ff,String.format("-%s",item.getSendCoupons()));
        helper.setText(R.id.tv_number,String.format("共%s笔",item.getRecordsCount()));
        // Reductions use -￥%s, so a full reduction of 5 appears as -￥5.
        helper.setText(R.id.tv_mj,String.format("-￥%s",item.getFullDecrement()));
        helper.setText(R.id.tv_zk,String.format("-￥%s",item.getDiscount()));
        helper.setText(R.id.tv_djq,String.format("￥%s",item.getVoucherDeduct()));
        helper.setText(R.id.tv_meal,String.format("￥%s",item.getMealPrice()));

    }
}
