/*
 * Renders issued coupon records in item_issue_coupons rows with consumed amount, coupon value,
 * ratio, time, order number and account, and styles each row by its status. A copy control puts
 * the row's order number on the clipboard through the private copy method and shows a short toast.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.IssueCouponBean;

import java.util.List;

public class IssueCouponsAdapter extends BaseQuickAdapter<IssueCouponBean, BaseViewHolder> {
    public IssueCouponsAdapter(List<IssueCouponBean> data) {
        super(R.layout.item_issue_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueCouponBean item) {
        helper.setText(R.id.tv_money,"￥"+item.getConsumeAmount());
        helper.setText(R.id.tv_sf,item.getBusinessCoupons());
        // The ratio is appended with a percent sign, so a ratio of 20 displays as 20% after the
        // label.
        helper.setText(R.id.tv_fqbl,"·发券比例："+item.getCouponsRatio()+"%");
        helper.setText(R.id.tv_time,"·领取时间："+item.getCreateTime());
        helper.setText(R.id.tv_bh,item.getOrderNumber());
        helper.setText(R.id.tv_user,item.getAccount());
        helper.setText(R.id.tv_bh,item.getOrderNumber());
        // A new listener is set on each bind, so a recycled row copies the order number of the
        // item it currently shows.
        helper.getView(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copy(item.getOrderNumber());
            }
        });
        // Statuses 0 and 1 share the ticket_wsy_bg background and theme_color text and differ only
        // in the state icon. Status 2 uses ticket_ysy_bg, ticket_yyw and text_99. Any other value
        // leaves the recycled row's styling untouched.
        switch (item.getStatus()){
            case 0:
                helper.setImageResource(R.id.iv_state,R.mipmap.ticket_wsy);
                helper.setBackgroundRes(R.id.ll_bg,R.mipmap.ticket_wsy_bg);
                helper.setTextColor(R.id.tv_lqyh,mContext.getResources().getColor(R.color.theme_color));
                helper.setTextColor(R.id.tv_user,mContext.getResources().getColor(R.color.theme_color));
                break;
            case 1:
                helper.setBackgroundRes(R.id.ll_bg,R.mipmap.ticket_wsy_bg);
                helper.setImageResource(R.id.iv_state,R.mipmap.ticket_syz);
                helper.setTextColor(R.id.tv_lqyh,mContext.getResources().getColor(R.color.theme_color));
                helper.setTextColor(R.id.tv_user,mContext.getResources().getColor(R.color.theme_color));
                break;
            case 2:
                helper.setBackgroundRes(R.id.ll_bg,R.mipmap.ticket_ysy_bg);
                helper.setImageResource(R.id.iv_state,R.mipmap.ticket_yyw);
                helper.setTextColor(R.id.tv_lqyh,mContext.getResources().getColor(R.color.text_99));
                helper.setTextColor(R.id.tv_user,mContext.getResources().getColor(R.color.text_99));
                break;
        }
    }
    /**
     * Gets the ClipboardManager from mContext and sets a plain-text clip with a null label holding
     * the given text.
     */
    private void copy(String data) {
        ToastUtils.showShort("复制成功");
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(null,
                data);
        cm.setPrimaryClip(myClip);
    }
}
