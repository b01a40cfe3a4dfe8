/*
 * Binds each TotalParkBean to one row of the item_total_park layout in a BaseQuickAdapter list. On
 * every bind, convert turns the integer status and the string audit status into label text and
 * backgrounds. It shows "0" for counts and amounts that are null or empty, and picks an icon and
 * colour for the percentage from the bean's type. The flag passed to setEdit is read on each bind
 * to show or hide the operate icon, and taps on that icon go to the host through the base
 * adapter's child-click mechanism.
 */
package com.beldenor.business.ui.common.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.TotalParkBean;

import java.util.List;

public class TotalParkAdapter extends BaseQuickAdapter<TotalParkBean, BaseViewHolder> {
    private boolean isEdit;

    /**
     * Only stores the flag, so rows already on screen keep their old icon visibility until the
     * caller makes the adapter rebind them, for example with notifyDataSetChanged.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public TotalParkAdapter(List<TotalParkBean> data) {
        // The base adapter inflates item_total_park for each row and calls convert once per item
        // of this list.
        super(R.layout.item_total_park, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalParkBean item) {
        // Codes 10 through 15 each choose a label text, but only 10 and 11 also set a background
        // (green and yellow), so status 12, for example, changes just the text.
        if (item.getStatus() == 10) {
            helper.setText(R.id.tv_status, "开放");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_green_2);
        } else if (item.getStatus() == 11) {
            helper.setText(R.id.tv_status, "关闭");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_yellow_2);
        } else if (item.getStatus() == 12) {
            helper.setText(R.id.tv_status, "故障");
        } else if (item.getStatus() == 13) {
            helper.setText(R.id.tv_status, "离线");
        } else if (item.getStatus() == 14) {
            helper.setText(R.id.tv_status, "待审核");
        } else if (item.getStatus() == 15) {
            helper.setText(R.id.tv_status, "审核不通过");
        }

        // TextUtils.isEmpty treats null as empty, so a missing audit status hides the label;
        // exactly "10" gives the yellow label, and any other non-empty value, such as "11", gives
        // the red one.
        if (!TextUtils.isEmpty(item.getAuditStatus())) {
            if ("10".equals(item.getAuditStatus())) {
                helper.setText(R.id.tv_check_status, "待审核");
                helper.setBackgroundRes(R.id.tv_check_status, R.drawable.bg_cornor_yellow_2);
                helper.setVisible(R.id.tv_check_status, true);
            } else {
                helper.setText(R.id.tv_check_status, "审核不通过");
                helper.setBackgroundRes(R.id.tv_check_status, R.drawable.bg_cornor_red_2);
                helper.setVisible(R.id.tv_check_status, true);
            }
        } else {
            helper.setVisible(R.id.tv_check_status, false);
        }


        helper.setText(R.id.tv_park_number, "停车场编号:" + item.getParkNumber());
        // A null or empty count or profit falls back to "0", while the percentage set just below
        // has no such fallback.
        helper.setText(R.id.tv_day_count, TextUtils.isEmpty(item.getTodayParkingNumber()) ? "0" : item.getTodayParkingNumber());
        helper.setText(R.id.tv_day_earn, TextUtils.isEmpty(item.getTodaySumProfit()) ? "0" : item.getTodaySumProfit());
        helper.setText(R.id.tv_percent, item.getTodayPercentage());
        TextView tvpercent = helper.getView(R.id.tv_percent);
        // Type 12 attaches one mipmap icon with green text, type 11 another with red text, and any
        // other type hides the percentage view.
        if (item.getType() == 12) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.wy_sy_shangzhang);
            //  这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvpercent.setCompoundDrawables(drawable, null, null, null);
            helper.setTextColor(R.id.tv_percent, mContext.getResources().getColor(R.color.color_35C84A));
            tvpercent.setVisibility(View.VISIBLE);
        } else if (item.getType() == 11) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.wy_sy_xiajiang);
            //  这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvpercent.setCompoundDrawables(drawable, null, null, null);
            helper.setTextColor(R.id.tv_percent, mContext.getResources().getColor(R.color.color_FF3F3F));
            tvpercent.setVisibility(View.VISIBLE);
        } else {
            // The icon and colour are reset as well as the view hidden, because a recycled holder
            // can still carry the previous row's drawable and colour.
            tvpercent.setCompoundDrawables(null, null, null, null);
            helper.setTextColor(R.id.tv_percent, mContext.getResources().getColor(R.color.text_66));
            tvpercent.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_total_earn, !TextUtils.isEmpty(item.getSumProfit()) ? item.getSumProfit() : "0");
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_park_name, item.getParkName());
        if (isEdit) {
            helper.setVisible(R.id.iv_operate, true);
        } else {
            helper.setVisible(R.id.iv_operate, false);
        }
        helper.addOnClickListener(R.id.iv_operate);
    }
}
