/*
 * Renders each weekday entry of a multi-select list as a label styled by its chosen flag. The
 * adapter only reads that flag and never changes it.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.HoursDayBean;

import java.util.List;

/**
 * 营业日（周一~周日）多选
 */
public class TicketDayAdapter extends BaseQuickAdapter<HoursDayBean, BaseViewHolder> {

    public TicketDayAdapter(List<HoursDayBean> data) {
        super(R.layout.item_ticket_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoursDayBean item) {
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's chosen style.
        helper.setText(R.id.tv_day, item.getDay());
        if (item.isChoose()) {
            helper.setBackgroundRes(R.id.tv_day, R.drawable.bg_cornor_blue_2);
            helper.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_day, R.drawable.bg_cornor_gray_white_2);
            helper.setTextColor(R.id.tv_day, mContext.getResources().getColor(R.color.text_33));
        }
    }
}
