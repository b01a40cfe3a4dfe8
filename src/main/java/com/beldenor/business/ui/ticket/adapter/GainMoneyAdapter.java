/*
 * Binds GainMoneyBean items to item_sk_fb rows. convert sets nothing, so each row shows the layout
 * as inflated, one row per item.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.GainMoneyBean;

import java.util.List;

public class GainMoneyAdapter extends BaseQuickAdapter<GainMoneyBean, BaseViewHolder> {
    public GainMoneyAdapter(List<GainMoneyBean> data) {
        super(R.layout.item_sk_fb, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GainMoneyBean item) {
    }
}
