/*
 * Lists settlement hours in item_settle_time rows, writing each HoursBean's remark and opening
 * hours joined by a comma. For example, Weekdays and 09:00-18:00 give Weekdays,09:00-18:00.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public class SettleTimeAdapter extends BaseQuickAdapter<HoursBean,BaseViewHolder> {

    public SettleTimeAdapter(List<HoursBean> data) {
        super(R.layout.item_settle_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoursBean item) {
        helper.setText(R.id.tv_time, item.getRemark()+","+item.getOpenHours());
    }
}
