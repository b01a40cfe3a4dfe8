/*
 * Binds itemised transaction records into item_record_detail rows. consumerType controls the
 * consumer-coupon line. type selects one of three layouts (revenue collection, voucher deduction
 * or meal redemption). Each layout shows or hides the voucher, meal and actual-spend sections and
 * fills the total and coupon figures.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.RecordDetailBean;

import java.util.List;

//数据记录类型明细
public class RecordDetailAdapter extends BaseQuickAdapter<RecordDetailBean, BaseViewHolder> {

    public RecordDetailAdapter(List<RecordDetailBean> data) {
        super(R.layout.item_record_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordDetailBean item) {
        // Types 1 and 2 show the same deduction amount and differ only in the label, reduction
        // versus discount. Any other value hides the line.
        if (item.getConsumerType()==1){
            helper.getView(R.id.rel_xfq).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_xfq_name,"消费券满减金额");
            helper.setText(R.id.tv_xfq,"-￥"+item.getXfDeduct());
        }else if (item.getConsumerType()==2){
            helper.getView(R.id.rel_xfq).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_xfq_name,"消费券折扣金额");
            helper.setText(R.id.tv_xfq,"-￥"+item.getXfDeduct());
        }else {
            helper.getView(R.id.rel_xfq).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_number,item.getCreateTime());
        // Every branch sets ll_djq, ll_meal and rel_sjxf, so a recycled row does not keep the
        // sections of another type.
        if (item.getType()==0){
            helper.getView(R.id.ll_djq).setVisibility(View.GONE);
            helper.getView(R.id.ll_meal).setVisibility(View.GONE);
            helper.setText(R.id.tv_all,"+￥"+item.getTotalPay());
            helper.setText(R.id.tv_sjxf,"+￥"+item.getConsumeAmount());
            helper.setText(R.id.tv_name,"营收收款—"+item.getNickname()+item.getAccount());
            helper.setText(R.id.tv_ff,"-"+item.getReceiveJq());
            helper.getView(R.id.rel_sjxf).setVisibility(View.VISIBLE);
        }else if (item.getType()==1){
            helper.setText(R.id.tv_name,"代金券抵扣—"+item.getNickname()+item.getAccount());
            helper.getView(R.id.ll_djq).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_meal).setVisibility(View.GONE);
            helper.setText(R.id.tv_all,"+￥"+item.getTotalPay());
            // %d needs getCouponNum to return an integer type. With a present price of 80, an
            // original price of 100 and 2 coupons, this reads 代金券抵扣(80代100x2).
            helper.setText(R.id.tv_djq_number,String.format("代金券抵扣(%s代%sx%d)",item.getPresentPrice(),item.getOriginalPrice(),item.getCouponNum()));
            helper.setText(R.id.tv_djq_dk,String.format("-￥%s",item.getOriginalTotal()));
            helper.setText(R.id.tv_sjxf,"+￥"+item.getConsumeAmount());
            helper.setText(R.id.tv_djq_sf,String.format("+￥%s",item.getPresentTotal()));
            helper.setText(R.id.tv_ff,"-"+item.getReceiveJq());
            helper.getView(R.id.rel_sjxf).setVisibility(View.VISIBLE);
        }else if (item.getType()==2){
            // Meal redemptions take the total from the amount paid for the meal and the deducted
            // coupons from getMealQrant instead of getReceiveJq, and they hide the actual-spend
            // row.
            helper.setText(R.id.tv_name,"套餐核销—"+item.getNickname()+item.getAccount());
            helper.getView(R.id.ll_djq).setVisibility(View.GONE);
            helper.getView(R.id.ll_meal).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_meal_price,"+￥"+item.getMealTotal());
            helper.setText(R.id.tv_meal_buy,"+￥"+item.getMealPaid());
            helper.setText(R.id.tv_ff,"-"+item.getMealQrant());
            helper.setText(R.id.tv_all,"+￥"+item.getMealPaid());
            helper.getView(R.id.rel_sjxf).setVisibility(View.GONE);
        }
    }
}
