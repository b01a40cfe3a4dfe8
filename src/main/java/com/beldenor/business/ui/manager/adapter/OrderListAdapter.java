/*
 * Binds each OrderListBean to one order row: parking name, creation time formatted as yyyy-MM-dd
 * HH:mm, and the amount with a leading plus sign.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.OrderListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    DateFormat dateFormat;
    public OrderListAdapter(List<OrderListBean> data){
        super(R.layout.item_order_list,data);
        //用来格式化
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        //名称
        helper.setText(R.id.tv_name,item.getParkName());
        //时间
        helper.setText(R.id.tv_time,dateFormat.format(Long.valueOf(item.getCreateTime())));

        //订单金额
        helper.setText(R.id.tv_status,"+"+item.getAmount());


    }
}
