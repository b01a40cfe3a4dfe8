/*
 * Binds meal package rows into item_ticket_meal from MealBean values. Each row shows the image
 * (loaded through Glide with a placeholder), name, sales, usage time, current price, discount,
 * struck-through original price, and the begin and end times.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.MealBean;
import com.beldenor.business.utils.GlideUtils;

public class MealAdapter extends BaseQuickAdapter<MealBean, BaseViewHolder> {

    public MealAdapter() {
        super(R.layout.item_ticket_meal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MealBean item) {
        GlideUtils.loadImage(mContext,item.getMealImg(), (ImageView) helper.getView(R.id.iv_img),R.mipmap.ic_placeholder);
        helper.setText(R.id.tv_meal_name,item.getMealName());
        helper.setText(R.id.tv_buy,item.getSalesVolume());
        helper.setText(R.id.tv_remark,item.getUsageTime());
        helper.setText(R.id.tv_money,item.getPresentPrice());
        // The discount is printed as given followed by 折, so 8.5 becomes 8.5折.
        helper.setText(R.id.tv_zk,String.format("%s折",item.getMealDiscount()));
        helper.setText(R.id.tv_price,"￥"+item.getOriginalPrice());
        ((TextView) helper.getView(R.id.tv_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_time,item.getBeginTime());
        helper.setText(R.id.tv_endtime,item.getEndTime());
    }
}
