/*
 * Fills one row of the order list with an avatar, a time, a type-prefixed name, an amount credited
 * and an amount deducted. Which bean fields supply the two amounts depends on the order type.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.TicketOrderBean;

import java.util.List;

/**
 * 首页今日订单（type：0营收收款 1代金券抵扣 2套餐核销）
 */
public class TicketOrderAdapter extends BaseQuickAdapter<TicketOrderBean, BaseViewHolder> {

    public TicketOrderAdapter(List<TicketOrderBean> data) {
        super(R.layout.item_ticket_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketOrderBean item) {
        // The avatar is circle-cropped, and the placeholder image shows both while it loads and
        // when the load fails.
        Glide.with(mContext)
                .load(item.getHeadImg())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder))
                .into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Type 2 reads the meal fields. Every other value, unknown ones included, reads paidAmount
        // and receiveJq; type 1 gets one prefix and every other value gets the other.
        if (item.getType() == 2) {
            // Nickname and account are joined with no separator, and a null field is printed as
            // the text null by string concatenation.
            helper.setText(R.id.tv_name, "套餐核销—" + item.getNickname() + item.getAccount());
            helper.setText(R.id.tv_money, "+￥" + item.getMealPaid());
            helper.setText(R.id.tv_jq, "-" + item.getMealQrant());
        } else {
            helper.setText(R.id.tv_name, (item.getType() == 1 ? "代金券抵扣—" : "营收收款—") + item.getNickname() + item.getAccount());
            helper.setText(R.id.tv_money, "+￥" + item.getPaidAmount());
            helper.setText(R.id.tv_jq, "-" + item.getReceiveJq());
        }
    }
}
