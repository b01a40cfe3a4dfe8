/*
 * Binds exception records (HomePageBean) into item_error_record rows. Missing text fields are
 * replaced with placeholders. Numeric-string pay-style codes and integer exit-type codes are
 * mapped to Chinese labels. The tv_add_black view is shown only for records that have a plate,
 * entry and exit times, and no pay style, and its clicks are routed to the adapter's child-click
 * listener.
 */
package com.beldenor.business.ui.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.HomePageBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * <p>异常记录的列表的适配器.
 */

public class ErrorRecordAdapter extends BaseQuickAdapter<HomePageBean, BaseViewHolder> {
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public ErrorRecordAdapter(List<HomePageBean> data) {
        super(R.layout.item_error_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        // Rows are recycled, so every field gets a value on each bind; otherwise it would keep the
        // previous record's text. An empty name or plate shows "未知", and an empty time or duration
        // shows "--".
        if (!TextUtils.isEmpty(item.getParkName()))
            helper.setText(R.id.tv_park_name, item.getParkName());
        else
            helper.setText(R.id.tv_park_name, "未知");
        if (!TextUtils.isEmpty(item.getCarCode()))
            helper.setText(R.id.tv_car_code, item.getCarCode());
        else
            helper.setText(R.id.tv_car_code, "未知");
        if (!TextUtils.isEmpty(item.getInTime()))
            helper.setText(R.id.tv_enter_time, item.getInTime() );
        else
            helper.setText(R.id.tv_enter_time, "--");
        if (!TextUtils.isEmpty(item.getOutTime()))
            helper.setText(R.id.tv_out_time, item.getOutTime());
        else
            helper.setText(R.id.tv_out_time, "--");
        if (!TextUtils.isEmpty(item.getParkingDuration()))
            helper.setText(R.id.tv_park_time, item.getParkingDuration());
        else
            helper.setText(R.id.tv_park_time, "--");
        // The price and both split amounts are set here first, so that the unmatched pay-style
        // branch below can overwrite them with unpaid placeholders.
        helper.setText(R.id.tv_price, "¥"+item.getShareAmount());
        helper.setText(R.id.tv_wy_money, item.getWyAmount());
        helper.setText(R.id.tv_kg_money, item.getKgAmount());
        // The pay-style codes "12", "13" and "14" all show the same label. A null, empty or
        // unlisted code is treated as unpaid, which replaces the price with "未支付" and both amounts
        // with "--".
        if ("10".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "支付宝小程序");

        } else if ("11".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "微信公众号 ");
        } else if ("12".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "岗亭");
        } else if ("13".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "岗亭");
        } else if ("14".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "岗亭");

        } else if ("15".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "免费");

        } else if ("16".equals(item.getPayStyle())) {
            helper.setText(R.id.tv_pay_type, "泊途");

        } else {
            helper.setText(R.id.tv_pay_type, "--");
            helper.setText(R.id.tv_price, "未支付");
            helper.setText(R.id.tv_wy_money, "--");
            helper.setText(R.id.tv_kg_money, "--");
        }
        // The exit type is an int code from 10 to 12; any other value, including 0, is labelled
        // "异常".
        if (item.getOutType() == 10) {
            helper.setText(R.id.tv_type, "进场抬杆");
        } else if (item.getOutType() == 11) {
            helper.setText(R.id.tv_type, "出场放行");

        } else if (item.getOutType() == 12) {
            helper.setText(R.id.tv_type, "进出放行");
        } else {
            helper.setText(R.id.tv_type, "异常");
        }
        // An empty pay style also lands in the unpaid branch above, so every row that shows this
        // view also shows "未支付". The else branch hides the view again because a recycled row may
        // have shown it before.
        if (!TextUtils.isEmpty(item.getCarCode()) && !TextUtils.isEmpty(item.getInTime()) && !TextUtils.isEmpty(item.getOutTime()) && TextUtils.isEmpty(item.getPayStyle())) {
            helper.setVisible(R.id.tv_add_black, true);
            // Registering the child click lets the adapter's OnItemChildClickListener receive taps
            // on this view along with the row position.
            helper.addOnClickListener(R.id.tv_add_black);
        } else {
            helper.setVisible(R.id.tv_add_black, false);
        }
    }
}
