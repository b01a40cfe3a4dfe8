/*
 * Binds each YeZhuBean into item_yezhu. It shows a user-type badge, an activation-status badge,
 * the plate, the amount, the report time and an optional start time, with times formatted as
 * yyyy-MM-dd HH:mm. The iv_more icon is registered as a child click, so the host's listener
 * receives the row position.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.YeZhuBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class YeZhuAdapter extends BaseQuickAdapter<YeZhuBean,BaseViewHolder> {
   SimpleDateFormat dateFormat =new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public YeZhuAdapter(List<YeZhuBean> data) {
        super(R.layout.item_yezhu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YeZhuBean item) {
        // TextUtils.equals tolerates null, so only type "11" gets the owner badge. Every other
        // value, null included, gets the car-owner colours.
        if (TextUtils.equals("11",item.getType())){
            helper.setText(R.id.tv_user_type,"业主");
            helper.setTextColor(R.id.tv_user_type,mContext.getResources().getColor(R.color.theme_color));
            helper.setBackgroundRes(R.id.tv_user_type,R.drawable.bg_yezhu_purple);
        }else {
            helper.setText(R.id.tv_user_type,"车主");
            helper.setTextColor(R.id.tv_user_type,mContext.getResources().getColor(R.color.color_feb23e));
            helper.setBackgroundRes(R.id.tv_user_type,R.drawable.bg_yezhu_yellow);
        }
        // Active "10" and "11" each get their own badge. Every other value, null included, shows
        // the grey expired look.
        if (TextUtils.equals("10",item.getActive())){
            helper.setText(R.id.tv_status,"已生效");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_7adf88));
            helper.setBackgroundRes(R.id.tv_status,R.drawable.bg_status_shengxiao);
        }else if (TextUtils.equals("11",item.getActive())){
            helper.setText(R.id.tv_status,"未生效");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_ff4848));
            helper.setBackgroundRes(R.id.tv_status,R.drawable.bg_status_weishengxiao);
        }else {
            helper.setText(R.id.tv_status,"已失效");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_b8b8b8));
            helper.setBackgroundRes(R.id.tv_status,R.drawable.bg_status_shixiao);
        }
        // An empty or null plate clears the text, so a recycled holder does not keep the previous
        // row's plate.
        if (!TextUtils.isEmpty(item.getCar_code())){
            helper.setText(R.id.tv_car_code,"车牌号码："+item.getCar_code());
        }else {
            helper.setText(R.id.tv_car_code,"");
        }
        helper.setText(R.id.tv_earnings,String.valueOf(item.getAmount()));
        helper.setText(R.id.tv_report_time,"上报时间："+dateFormat.format(item.getCreate_time()));
        // A start time of 0 counts as unset and hides the row. Any non-zero value is formatted as
        // a date, and the row is made visible again in case a reused holder had hidden it.
        if (item.getIncome_begin_time()!=0){
            helper.setText(R.id.tv_start_time,"生效时间："+dateFormat.format(item.getIncome_begin_time()));
            helper.getView(R.id.tv_start_time).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_start_time).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.iv_more);
    }
}
