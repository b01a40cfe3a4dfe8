/*
 * Binds each MangeTimeBean to one opening-period row: a date label, a closed-state icon, the daily
 * hours and the first and last weekday of the period. Views are looked up from the item view on
 * each bind. The row is then filled from the status, isDay and the two day-of-week codes, each
 * handled independently.
 */
package com.beldenor.business.ui.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.MangeTimeBean;

import java.util.List;

public class MangeTimeAdapter extends BaseQuickAdapter<MangeTimeBean, BaseViewHolder> {
    public MangeTimeAdapter(List<MangeTimeBean> data){
        super(R.layout.item_mange_time,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MangeTimeBean item) {
        TextView tv_money = helper.itemView.findViewById(R.id.tv_money);
        TextView tv_week_start = helper.itemView.findViewById(R.id.tv_week_start);
        TextView tv_week_end = helper.itemView.findViewById(R.id.tv_week_end);
        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        ImageView iv_state = helper.itemView.findViewById(R.id.iv_state);
        LinearLayout ll_time= helper.itemView.findViewById(R.id.ll_time);


        //日期
        helper.setText(R.id.tv_date,item.getOpenName());

        // Status 10 means open and hides the icon; any other status shows the not-in-effect image.
        if (item.getStatus()==10){
         //开放
            iv_state.setVisibility(View.GONE);
        }else{
            //关闭  或不开放
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setImageResource(R.mipmap.wuyeduan_guanli_weishengxiao);

        }


        // isDay 10 means open all day; 11 joins begin and end time with a hyphen, so "08:00" and
        // "20:00" give "08:00-20:00"; other values leave the text as it was.
        switch (item.getIsDay()) {
            case 10:
                //全天
                tv_time.setText("全天开放");
                break;
            case 11:
                //时间段
                tv_time.setText(item.getOpenBeginTime()+"-"+item.getOpenEndTime());
                break;
            default:
                break;
        }


        //开始
        if (item.getOpenDayBegin()==1){
            tv_week_start.setText("周一");
        }
        if (item.getOpenDayBegin()==2){
            tv_week_start.setText("周二");
        }
        if (item.getOpenDayBegin()==3){
            tv_week_start.setText("周三");
        }

        if (item.getOpenDayBegin()==4){
            tv_week_start.setText("周四");
        }
        if (item.getOpenDayBegin()==5){
            tv_week_start.setText("周五");
        }
        if (item.getOpenDayBegin()==6){
            tv_week_start.setText("周六");
        }
        if (item.getOpenDayBegin()==7){
            tv_week_start.setText("周日");
        }

        //结束
        if (item.getOpenDayEnd()==1){
            tv_week_end.setText("周一");
        }
        if (item.getOpenDayEnd()==2){
            tv_week_end.setText("周二");
        }
        if (item.getOpenDayEnd()==3){
            tv_week_end.setText("周三");
        }
        if (item.getOpenDayEnd()==4){
            tv_week_end.setText("周四");
        }
        if (item.getOpenDayEnd()==5){
            tv_week_end.setText("周五");
        }
        if (item.getOpenDayEnd()==6){
            tv_week_end.setText("周六");
        }
        if (item.getOpenDayEnd()==7){
            tv_week_end.setText("周日");
        }


    }
}
