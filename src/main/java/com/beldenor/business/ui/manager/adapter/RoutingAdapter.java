/*
 * Renders each RoutingBean into item_routing, which holds two sub-layouts, and shows exactly one
 * of them per row. The value stored by setmOrderType picks the monthly block rel_month when it is
 * "12" and the per-order block rel_order otherwise. The value stored by setmShareType decides
 * whether refund figures appear in either block. The per-order path also reads a cached flag
 * through CacheUtils to choose pay-style labels. Clicks on the monthly detail link go to the host
 * through the library's child-click mechanism.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.RoutingBean;
import com.beldenor.business.utils.CacheUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * One layout serves both modes, so every convert call sets the visibility of both blocks. A
 * recycled holder keeps whatever the previous row left, and without this the wrong block could
 * stay visible.
 */
public class RoutingAdapter extends BaseQuickAdapter<RoutingBean, BaseViewHolder> {
    /**
     * Starts as "11", which is not "12", so until setmOrderType is called every row takes the
     * per-order branch.
     */
    private String mOrderType = "11";
    /**
     * Starts as "10". Only "12" reveals refund data, both as refund text in the monthly branch and
     * as the refund rows in the per-order branch.
     */
    private String mShareType = "10";
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * The layout must contain the view ids of both blocks, because convert touches views in each
     * of them.
     */
    public RoutingAdapter(List<RoutingBean> data) {
        super(R.layout.item_routing, data);
    }

    /**
     * Only stores the mode. Rows already on screen keep their old look until the adapter is
     * refreshed.
     */
    public void setmOrderType(String mOrderType) {
        this.mOrderType = mOrderType;
    }

    /**
     * Like setmOrderType, this only stores the value and affects rows the next time they are
     * bound.
     */
    public void setmShareType(String mShareType) {
        this.mShareType = mShareType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoutingBean item) {
        if ("12".equals(mOrderType)) {//按月
            // The else branch makes the mirror-image call, so a holder reused from the other mode
            // switches block correctly.
            helper.getView(R.id.rel_month).setVisibility(View.VISIBLE);
            helper.getView(R.id.rel_order).setVisibility(View.GONE);
            //车牌号码
            if (!TextUtils.isEmpty(item.getCarCode())) {
                helper.setText(R.id.tv_car_code_month, "车牌号码：" + item.getCarCode());
            } else {
                helper.setText(R.id.tv_car_code_month, "车牌号码：未知");
            }
            //充值金额 payMoney
            helper.setText(R.id.tv_recharge_money_month, "充值金额：" + item.getPayMoney());
            //创建时间
            helper.setText(R.id.tv_time_month, item.getCreateTime());
            //分成
            helper.setText(R.id.tv_fencheng_month, "分成¥" + item.getShareAmount());
            //车辆类型
            helper.setVisible(R.id.tv_car_type_month, false);
            //分账类型
            helper.setVisible(R.id.tv_fenzhang_month, true);
            //有效期
            helper.getView(R.id.tv_limit_month).setVisibility(View.VISIBLE);
            // Builds the validity text as label, begin, the separator 至, then end, writing "--"
            // for each empty side. For example, an empty begin with end "E" gives "有效期：--至E".
            StringBuffer buffer = new StringBuffer();
            buffer.append("有效期：");
            if (!TextUtils.isEmpty(item.getBeginTime())) {
                buffer.append(item.getBeginTime());
            } else {
                buffer.append("--");
            }
            buffer.append("至");
            if (!TextUtils.isEmpty(item.getEndTime())) {
                buffer.append(item.getEndTime());
            } else {
                buffer.append("--");
            }
            helper.setText(R.id.tv_limit_month, buffer.toString());
            // A positive shareAmount selects the settled look, which shows the split type and the
            // detail link. Zero or negative selects the unsettled look, which shows the
            // not-yet-settled reason and hides the link. Only separateType 10 or 11 writes a split
            // label in the settled case.
            if (item.getShareAmount() > 0) {
                if (item.getSeparateType() == 10) {
                    helper.setText(R.id.tv_fenzhang_month, "分账类型：实时分账");
                } else if (item.getSeparateType() == 11) {
                    helper.setText(R.id.tv_fenzhang_month, "分账类型：按月分账");
                }
                helper.setText(R.id.tv_fencheng_month, "分成¥" + item.getShareAmount());
                // Registers the link so a tap reaches the adapter's child-click listener along
                // with this row's position.
                helper.addOnClickListener(R.id.tv_look_detail_month);
                helper.getView(R.id.tv_look_detail_month).setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.tv_fenzhang_month, "未分账原因：未到此月卡结算日");
                // With share type "12", the unsettled row shows the refund amount in place of the
                // share text.
                if ("12".equals(mShareType)) {
                    helper.setText(R.id.tv_fencheng_month, "退款金额：" + item.getRefundAmount());
                } else {
                    helper.setText(R.id.tv_fencheng_month, "未分成");
                }
                helper.getView(R.id.tv_look_detail_month).setVisibility(View.GONE);
            }
            // A non-empty separateName replaces whatever the branches above wrote into
            // tv_fenzhang_month, in both the settled and unsettled cases.
            if (!TextUtils.isEmpty(item.getSeparateName())) {
                helper.setText(R.id.tv_fenzhang_month, item.getSeparateName());
            }
        } else {
            helper.getView(R.id.rel_month).setVisibility(View.GONE);
            helper.getView(R.id.rel_order).setVisibility(View.VISIBLE);
            // Values here are written without labels or fallbacks, except the two amounts below.
            helper.setText(R.id.tv_car_code, item.getCarCode());
            helper.setText(R.id.tv_park_name, item.getParkName());
            helper.setText(R.id.tv_enter_time, item.getInTime());
            helper.setText(R.id.tv_out_time, item.getOutTime());
            helper.setText(R.id.tv_price, "¥" + item.getShareAmount());
            helper.setText(R.id.tv_park_time, item.getParkingDuration());
            // TextUtils.isEmpty treats both null and "" as empty, so a missing amount shows "0.00"
            // instead of a blank.
            if (!TextUtils.isEmpty(item.getWyAmount())) {
                helper.setText(R.id.tv_wy_money, item.getWyAmount());
            } else {
                helper.setText(R.id.tv_wy_money, "0.00");
            }
            if (!TextUtils.isEmpty(item.getKgAmount())) {
                helper.setText(R.id.tv_kg_money, item.getKgAmount());
            } else {
                helper.setText(R.id.tv_kg_money, "0.00");
            }
            // The cached "user_is_install" value, read with default "11", picks one of two label
            // tables for the same payStyle codes. Only "10" selects the first table. In the second
            // table, codes 12, 13 and 14 share one label, and unknown codes show "--" in both.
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
                    helper.setText(R.id.tv_pay_type, "云泊");
                } else {
                    helper.setText(R.id.tv_pay_type, "--");
                }
            }
            // A zero or negative share overwrites the pay-type label just chosen with "--". A
            // positive share keeps it.
            if (item.getShareAmount() > 0) {

            } else {
                helper.setText(R.id.tv_pay_type, "--");
            }
            // Each carType from 11 to 17 sets its own label, text colour and background and makes
            // the badge visible. Any other value hides the badge, so a badge left by a recycled
            // row does not carry over.
            if (item.getCarType() == 11) {
                helper.setText(R.id.tv_type, "免费");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_88D7A6));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_green_2);
                helper.setVisible(R.id.tv_type, true);
            } else if (item.getCarType() == 12) {
                helper.setText(R.id.tv_type, "预存");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_3699ff));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yucun_2);
                helper.setVisible(R.id.tv_type, true);
            } else if (item.getCarType() == 13) {
                helper.setText(R.id.tv_type, "月卡");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_A579FF));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_purple_2);
                helper.setVisible(R.id.tv_type, true);
            } else if (item.getCarType() == 14) {
                helper.setText(R.id.tv_type, "临停");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.theme_color));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_blue_2);
                helper.setVisible(R.id.tv_type, true);
            } else if (item.getCarType() == 15) {
                helper.setText(R.id.tv_type, "云泊");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
                helper.setVisible(R.id.tv_type, true);
            } else if (item.getCarType() == 16) {
                helper.setText(R.id.tv_type, "特殊车");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
                helper.setVisible(R.id.tv_type, true);
            } else if (item.getCarType() == 17) {
                helper.setText(R.id.tv_type, "云泊月卡车");
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_FFAA18));
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_car_yellow_2);
                helper.setVisible(R.id.tv_type, true);
            } else {
                helper.setVisible(R.id.tv_type, false);
            }
            // Only visibility depends on shopMode. The tag's text stays as the layout defines it.
            if (!TextUtils.isEmpty(item.getShopMode())) {
                helper.setVisible(R.id.tv_deduction, true);
            } else {
                helper.getView(R.id.tv_deduction).setVisibility(View.GONE);
            }
            // Share type "12" shows the refund, difference and per-party refund rows and fills
            // them. Other types hide all three, so a reused holder shows no stale figures.
            if ("12".equals(mShareType)) {
                helper.getView(R.id.ll_refund_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_earn_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_refund).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_refund_price, "¥" + item.getRefundAmount());
                helper.setText(R.id.tv_earn_price, "¥" + item.getDiffAmount());
                helper.setText(R.id.tv_kg_refund_money, item.getKgRefundAmount());
                helper.setText(R.id.tv_wy_refund_money, item.getWyRefundAmount());
            } else {
                helper.getView(R.id.ll_refund_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_earn_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_refund).setVisibility(View.GONE);
            }
        }
    }
}
