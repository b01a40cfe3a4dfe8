/*
 * Binds vehicles currently parked (QueryCarBean) into item_home_park rows with plate, duration,
 * entry and exit times, and a status tag coloured by car state.
 */
package com.beldenor.business.ui.common.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.QueryCarBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * <p>首页停车中的列表的适配器.
 */

public class HomeParkAdapter extends BaseQuickAdapter<QueryCarBean, BaseViewHolder> {
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public HomeParkAdapter(List<QueryCarBean> data) {
        super(R.layout.item_home_park, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCarBean item) {
        helper.setText(R.id.tv_car_code, item.getCarCode());
        // A known duration is shown in the highlight colour. A missing one shows "-" in the normal
        // text colour; the colour is reset because the view may be recycled.
        if (!TextUtils.isEmpty(item.getParkingDuration())){
            helper.setText(R.id.tv_duration, item.getParkingDuration());
            helper.setTextColor(R.id.tv_duration,mContext.getResources().getColor(R.color.color_feb23e));
        }else {
            helper.setText(R.id.tv_duration, "-");
            helper.setTextColor(R.id.tv_duration,mContext.getResources().getColor(R.color.text_33));
        }
        // A missing time leaves only the label prefix, so the line is never blank or "null".
        helper.setText(R.id.tv_in_time, "进场时间："+(TextUtils.isEmpty(item.getInTime()) ? "" : item.getInTime()));
        helper.setText(R.id.tv_out_time, "出场时间："+(!TextUtils.isEmpty(item.getOutTime()) ? item.getOutTime() : ""));
        // Only state 10 counts as normal; every other value, including 0, gets the red "异常" tag.
        if (item.getCarState() == 10) {
            helper.setText(R.id.tv_status, "正常");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_green_2);
        } else {
            helper.setText(R.id.tv_status, "异常");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_red_2);
        }

    }
}
