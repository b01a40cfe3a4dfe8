/*
 * Binds car-park report entries (HomeChartBean) into item_park_earn rows, turning an integer
 * status into a category label and coloured marker and showing the amount.
 */
package com.beldenor.business.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.HomeChartBean;

import java.util.List;

/**
 * <p>车场报表列表的适配器.
 */

public class ParkEarnAdapter extends BaseQuickAdapter<HomeChartBean, BaseViewHolder> {

    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public ParkEarnAdapter(List<HomeChartBean> data) {
        super(R.layout.item_park_earn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeChartBean item) {
        // Statuses 10 to 15 each set both the label and the marker background. Any other status
        // sets neither, so a recycled row keeps the previous category's text and colour.
        if (item.getStatus()== 10){
            helper.setText(R.id.tv_type,"充值");
            helper.setBackgroundRes(R.id.tv_bg,R.drawable.bg_chart_red_2);
        }else if(item.getStatus()== 11){
            helper.setText(R.id.tv_type,"月租车");
            helper.setBackgroundRes(R.id.tv_bg,R.drawable.bg_chart_yellow_2);
        }else if(item.getStatus()== 12){
            helper.setText(R.id.tv_type,"临停支付");
            helper.setBackgroundRes(R.id.tv_bg,R.drawable.bg_chart_blue_2);
        }else if(item.getStatus()== 13){
            helper.setText(R.id.tv_type,"泊途支付");
            helper.setBackgroundRes(R.id.tv_bg,R.drawable.bg_chart_green_2);
        }else if(item.getStatus()== 14){
            helper.setText(R.id.tv_type,"岗亭支付");
            helper.setBackgroundRes(R.id.tv_bg,R.drawable.bg_chart_purple_2);
        }else if(item.getStatus()== 15){
            helper.setText(R.id.tv_type,"泊途月卡");
            helper.setBackgroundRes(R.id.tv_bg,R.drawable.bg_chart_f3_2);
        }
        // Two trailing spaces are appended to the amount. If getAmount() returns null, string
        // concatenation shows "null".
        helper.setText(R.id.tv_price,item.getAmount()+ "  ");
    }
}
