/*
 * Binds vehicle query results into item_query_car rows showing plate, parking duration, entry and
 * exit times and a status tag.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.QueryCarBean;

import java.util.List;

public class QueryCarAdapter extends BaseQuickAdapter<QueryCarBean, BaseViewHolder> {
    public QueryCarAdapter(List<QueryCarBean> datas) {
        super(R.layout.item_query_car, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCarBean item) {
        helper.setText(R.id.tv_car_code, item.getCarCode());
        // A present duration is shown in the highlight color and an empty one as a dash in the
        // plain text color; the color is set in both branches so a reused row keeps no stale
        // color.
        if (!TextUtils.isEmpty(item.getParkingDuration())) {
            helper.setText(R.id.tv_duration, item.getParkingDuration());
            helper.setTextColor(R.id.tv_duration, mContext.getResources().getColor(R.color.color_feb23e));
        } else {
            helper.setText(R.id.tv_duration, "-");
            helper.setTextColor(R.id.tv_duration, mContext.getResources().getColor(R.color.text_33));
        }
        // An empty entry or exit time shows -- after the label.
        helper.setText(R.id.tv_in_time, "进场时间：" + (TextUtils.isEmpty(item.getInTime()) ? "--" : item.getInTime()));
        helper.setText(R.id.tv_out_time, "出场时间：" + (TextUtils.isEmpty(item.getOutTime()) ? "--" : item.getOutTime()));
        // Only carState 10 counts as normal with a green tag; every other value shows the abnormal
        // red tag.
        if (item.getCarState() == 10) {
            helper.setText(R.id.tv_status, "正常");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_green_2);
        } else {
            helper.setText(R.id.tv_status, "异常");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_red_2);
        }
    }
}
