/*
 * Binds home-page records (HomePageBean) into item_home_page rows, with zero defaults for missing
 * amounts. Pay-style codes go through one of two label tables, chosen by a cached
 * "user_is_install" flag. Any amount that parses as zero or less then resets the pay label to
 * "--". A car-type code picks the text, colour and background of the type badge. A non-empty shop
 * mode shows the deduction marker.
 */
package com.beldenor.business.ui.common.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.HomePageBean;
import com.beldenor.business.utils.CacheUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * <p>首页数据列表的适配器.
 */

public class HomePageAdapter extends BaseQuickAdapter<HomePageBean, BaseViewHolder> {
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public HomePageAdapter(List<HomePageBean> data) {
        super(R.layout.item_home_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        // These four fields are set without an empty check, so a missing value shows a blank view.
        helper.setText(R.id.tv_car_code, item.getCarCode());
        helper.setText(R.id.tv_park_name, item.getParkName());
        helper.setText(R.id.tv_enter_time, item.getInTime());
        helper.setText(R.id.tv_out_time, item.getOutTime());

        // An empty share amount shows "¥0.0"; otherwise the server string is shown after the
        // currency sign exactly as received.
        helper.setText(R.id.tv_price, "¥"+(!TextUtils.isEmpty(item.getShareAmount())?item.getShareAmount():"0.0"));
        helper.setText(R.id.tv_park_time, item.getParkingDuration());
        if (!TextUtils.isEmpty(item.getWyAmount())) {
            helper.setText(R.id.tv_wy_money, item.getWyAmount());
        } else helper.setText(R.id.tv_wy_money, "0.00");
        if (!TextUtils.isEmpty(item.getKgAmount())) {
            helper.setText(R.id.tv_kg_money, item.getKgAmount());
        } else helper.setText(R.id.tv_kg_money, "0.00");
        // The flag is read from the cache with a default of "11". Only the exact string "10"
        // selects the first table, so an unset flag uses the second one. The same codes mean
        // different labels in the two tables; for example, "12" is "优惠券" in the first and "岗亭" in
        // the second.
        if ("10".equals(CacheUtils.getString("user_is_install", "11"))) {
            if ("10".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "支付宝");
            } else if ("11".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "微信");
            } else if ("12".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "优惠券");
            } else if ("13".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "充值包月");
            } else if ("14".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "余额支付");
            } else if ("15".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "银行卡快捷支付");
            } else {
                helper.setText(R.id.tv_pay_type, "--");
            }
        } else {
            if ("10".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "支付宝小程序");

            } else if ("11".equals(item.getPayStyle())) {
                helper.setText(R.id.tv_pay_type, "微信公众号");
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
            }
        }
        // This check runs after the pay label is set and overrides it. For example, "0.00" parses
        // to 0.0, which is not greater than 0, so the label becomes "--". An amount that is not
        // numeric makes parseDouble throw NumberFormatException while binding.
        if (!TextUtils.isEmpty(item.getShareAmount())) {
            if (!(Double.valueOf(Double.parseDouble(item.getShareAmount())) > 0)) {
                helper.setText(R.id.tv_pay_type, "--");
            }
        }


        // Car types 11 to 17 each set the text, colour and background together, because recycled
        // badges would otherwise keep part of an earlier style. Any other code hides the badge.
        if (item.getCarType() == 11) {
            helper.setText(R.id.tv_type, "免费");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_88D7A6));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_green_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 12) {
            helper.setText(R.id.tv_type, "充值");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_3699ff));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yucun_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 13) {
            helper.setText(R.id.tv_type, "月租");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_A579FF));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_purple_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 14) {
            helper.setText(R.id.tv_type, "临时");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_blue_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 15) {
            helper.setText(R.id.tv_type, "预约");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 16) {
            helper.setText(R.id.tv_type, "特殊车");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
            helper.setVisible(R.id.tv_type, true);
        } else if (item.getCarType() == 17) {
            helper.setText(R.id.tv_type, "泊途月卡车");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
            helper.setVisible(R.id.tv_type, true);
        }else {
            helper.setVisible(R.id.tv_type, false);
        }
        // When the shop mode is empty, the marker is set to GONE so it takes no layout space. The
        // two branches reset each other for recycled rows.
        if (!TextUtils.isEmpty(item.getShopMode())) {
            helper.setVisible(R.id.tv_deduction, true);
        } else helper.getView(R.id.tv_deduction).setVisibility(View.GONE);
    }
}
