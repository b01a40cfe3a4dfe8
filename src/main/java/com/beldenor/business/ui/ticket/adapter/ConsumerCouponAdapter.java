/*
 * Renders consumer coupons in item_consumer_coupon rows, switching between two content groups by
 * consumer type and labelling the tv_start button by status. Taps on tv_start, tv_edit and
 * tv_delect are registered with the adapter's child-click mechanism, so the owner of the adapter
 * handles them by view id.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.ConsumerCouponBean;

import java.util.List;

public class ConsumerCouponAdapter extends BaseQuickAdapter<ConsumerCouponBean, BaseViewHolder> {

    public ConsumerCouponAdapter(List<ConsumerCouponBean> data) {
        super(R.layout.item_consumer_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumerCouponBean item) {
        if (item.getConsumerType() == 1){
            //满减券
            helper.setGone(R.id.ll_m,true);
            // setGone with true shows a view and with false removes it, so type 1 shows ll_m and
            // hides ll_z; type 2 does the reverse, and other types leave both groups as last
            // bound.
            helper.setGone(R.id.ll_z,false);
            helper.setText(R.id.tv_man_money, item.getQuotaLimit());
            // The quota is appended to a minus sign, so a quota of 5 displays as -5.
            helper.setText(R.id.tv_man_jian, "-"+item. getQuota());
        }else  if (item.getConsumerType() == 2){
            //折扣券
            helper.setGone(R.id.ll_m,false);
            helper.setGone(R.id.ll_z,true);
            helper.setText(R.id.tv_zk, item.getDiscountRatio());
            helper.setText(R.id.tv_zkmax, "最高抵"+item.getDiscountCeiling()+"元");
        }
        helper.setText(R.id.tv_title, item.getConsumerName());
        helper.setText(R.id.tv_sendtime, item.getGrantBeginTime());
        helper.setText(R.id.tv_end_time, item.getEndTime());
        if (item.getStatus() == 0){
            // Statuses 0 and 2 get the same gray background and label, and status 1 gets the green
            // one; other values keep the recycled row's label.
            helper.setBackgroundRes(R.id.tv_start,R.drawable.bg_gray_bg_8);
            helper.setText(R.id.tv_start,"停止发券");
        }else if (item.getStatus() == 1){
            helper.setBackgroundRes(R.id.tv_start,R.drawable.bg_green_bg_8);
            helper.setText(R.id.tv_start,"启动发券");
        }else if (item.getStatus() == 2){
            helper.setBackgroundRes(R.id.tv_start,R.drawable.bg_gray_bg_8);
            helper.setText(R.id.tv_start,"停止发券");
        }
        // These ids go to the adapter's item-child click listener rather than being handled inside
        // this class.
        helper.addOnClickListener(R.id.tv_start);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delect);

        if (TextUtils.isEmpty(item.getRemark())){
            // A null or empty remark removes tv_bz entirely, so rows without a remark take no
            // space for it.
            helper.getView(R.id.tv_bz).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_bz).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bz, "备注："+item. getRemark());
        }



    }
}
