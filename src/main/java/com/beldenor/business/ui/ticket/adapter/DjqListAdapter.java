/*
 * Renders voucher entries in item_list_djq rows: quota title, total count, remaining count,
 * remark, per-use limit, validity days, purchase amount, discount and a crossed-out original
 * price, plus a start line chosen by status. Taps on tv_delect go to the adapter's item-child
 * click listener.
 */
package com.beldenor.business.ui.ticket.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.DjqListBean;

import java.util.List;

/**
 * 描述：代金券列表
 */
public class DjqListAdapter extends BaseQuickAdapter<DjqListBean, BaseViewHolder> {
    public DjqListAdapter(List<DjqListBean> data) {
        super(R.layout.item_list_djq, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DjqListBean item) {

        // The same quota value appears twice: as the voucher title here, and with a yuan sign as
        // the crossed-out price below.
        helper.setText(R.id.tv_djq, item.getQuota() + "代金券");
        helper.setText(R.id.tv_number, "（" + item.getCouponNumber() + "张）");
        helper.setText(R.id.tv_sy_number, "（剩余：" + item.getSurplus() + "张）");
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_dc_number, "单次使用" + item.getReceiveLimit() + "张");
        helper.setText(R.id.tv_limet_time, "有效期" + item.getValidTime() + "天");
        helper.setText(R.id.tv_money, item.getPurchaseAmount());
        helper.setText(R.id.tv_zk, item.getDiscount() + "折");
        helper.setText(R.id.tv_price, "￥" + item.getQuota());
        TextView tvPrice = helper.getView(R.id.tv_price);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the price
        // is drawn crossed out and smooth.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        /**
         * 状态，0 为发券中，1为定时开始
         */
        if (item.getStatus() == 0) {
            // Status 0 shows a fixed in-progress text in text_99, and status 1 shows
            // grantBeginTime with a start suffix in color_FC6401; other values keep the recycled
            // row's text.
            helper.setText(R.id.tv_start_time, "发券中....");
            helper.setTextColor(R.id.tv_start_time, mContext.getResources().getColor(R.color.text_99));
        }else if (item.getStatus() == 1){
            helper.setText(R.id.tv_start_time, item.getGrantBeginTime()+"开始发券");
            helper.setTextColor(R.id.tv_start_time, mContext.getResources().getColor(R.color.color_FC6401));
        }
        helper.addOnClickListener(R.id.tv_delect);
    }

}
