/*
 * Lists shop opening hours in item_shop_time rows. Each row joins the HoursBean remark and opening
 * hours with a comma, the same text SettleTimeAdapter builds for its own layout.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.HoursBean;

import java.util.List;

public class ShopTimeAdapter extends BaseQuickAdapter<HoursBean,BaseViewHolder> {

    public ShopTimeAdapter(List<HoursBean> data) {
        super(R.layout.item_shop_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoursBean item) {
        helper.setText(R.id.tv_time, item.getRemark()+","+item.getOpenHours());
    }
}
