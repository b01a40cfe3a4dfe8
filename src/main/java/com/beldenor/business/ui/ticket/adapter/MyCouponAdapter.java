/*
 * Binds the merchant's consumer coupons into item_my_coupon rows. consumerType picks which of two
 * value layouts is shown. The shared fields fill the name, end time, claimed, used and remaining
 * counts, and the total discount given. timeFlag chooses between an active colour scheme and a
 * greyed one that shows the status stamp.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;

import java.util.List;

/**
 * 我的优惠券
 */

public class MyCouponAdapter extends BaseQuickAdapter<ConsumerCouponBean, BaseViewHolder> {

    public MyCouponAdapter(List<ConsumerCouponBean> data) {
        super(R.layout.item_my_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumerCouponBean item) {
        // Type 1 shows the ll_m block with the spend threshold and the amount taken off, so a
        // limit of 100 and a quota of 10 show 100 and -10. setGone(true) makes a view visible, and
        // setGone(false) removes it from the layout.
        if (item.getConsumerType()==1){
            helper.setGone(R.id.ll_m,true);
            helper.setGone(R.id.ll_z,false);
            helper.setText(R.id.tv_man_money,item.getQuotaLimit());
            helper.setText(R.id.tv_man_jian,"-"+item.getQuota());
        }else if (item.getConsumerType()==2){
            helper.setGone(R.id.ll_m,false);
            helper.setGone(R.id.ll_z,true);
            helper.setText(R.id.tv_zk,item.getDiscountRatio());
            helper.setText(R.id.tv_zkmax,"最高抵"+item.getDiscountCeiling()+"元");
        }
        helper.setText(R.id.tv_title,item.getConsumerName());
        helper.setText(R.id.tv_sendtime,item.getEndTime());
        // Counts are shown with the unit 张 appended, so 3 claimed coupons read 3张, and the
        // discount total gets a ￥ prefix.
        helper.setText(R.id.tv_ylq_number,item.getAlreadyReceived()+"张");
        helper.setText(R.id.tv_ysy_number,item.getAlreadyUsed()+"张");
        helper.setText(R.id.tv_sy_number,item.getSurplusNum()+"张");
        helper.setText(R.id.tv_yh_money,"￥"+item.getAlreadyDiscount());
        // timeFlag 0 keeps the stamp invisible. It colours the four counts and their four labels
        // with theme_color, and the six coupon value texts with color_FC6401.
        if (item.getTimeFlag()==0){
            helper.setVisible(R.id.iv_statas,false);
            helper.setTextColor(R.id.tv_ylq_number,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_ysy_number,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_sy_number,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_yh_money,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_ylq,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_ysy,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_sy,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_yh,mContext.getResources().getColor(R.color.theme_color));
            helper.setTextColor(R.id.tv_z,mContext.getResources().getColor(R.color.color_FC6401));
            helper.setTextColor(R.id.tv_zk,mContext.getResources().getColor(R.color.color_FC6401));
            helper.setTextColor(R.id.tv_zkmax,mContext.getResources().getColor(R.color.color_FC6401));
            helper.setTextColor(R.id.tv_m,mContext.getResources().getColor(R.color.color_FC6401));
            helper.setTextColor(R.id.tv_man_jian,mContext.getResources().getColor(R.color.color_FC6401));
            helper.setTextColor(R.id.tv_man_money,mContext.getResources().getColor(R.color.color_FC6401));
        }else if (item.getTimeFlag()==1){
            helper.setVisible(R.id.iv_statas,true);
            helper.setTextColor(R.id.tv_ylq_number,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_ysy_number,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_sy_number,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_yh_money,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_ylq,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_ysy,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_sy,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_yh,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_z,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_zk,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_zkmax,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_m,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_man_jian,mContext.getResources().getColor(R.color.text_99));
            helper.setTextColor(R.id.tv_man_money,mContext.getResources().getColor(R.color.text_99));
        }
    }
}
