/*
 * Binds each MangeParkBean to one parking-space row, turning its numeric status into a Chinese
 * label and copying the number, name and address into text views.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.MangeParkBean;

import java.util.List;

public class MangeParkingAdapter extends BaseQuickAdapter<MangeParkBean, BaseViewHolder> {
    public MangeParkingAdapter(List<MangeParkBean> data){
        super(R.layout.item_mange_parking,data);

    }
    @Override
    protected void convert(BaseViewHolder helper, MangeParkBean item) {
        // 10：开放； 11：关闭； 12：故障； 13：离线  14：待审核 15:审核不通过

        if (item.getStatus()==10){
            helper.setText(R.id.tv_status,"开放");
        }else if (item.getStatus()==11){
            helper.setText(R.id.tv_status,"关闭");
        }else if (item.getStatus()==12){
            helper.setText(R.id.tv_status,"故障");
        }else if (item.getStatus()==13){
            helper.setText(R.id.tv_status,"离线");
        }else if (item.getStatus()==14){
            helper.setText(R.id.tv_status,"待审核");
        }else if (item.getStatus()==15){
            helper.setText(R.id.tv_status,"审核不通过");
        }
        // Number, name and address are set on every bind, whatever the status.
        helper.setText(R.id.tv_park_number,item.getParkNumber());
        helper.setText(R.id.tv_park_name,item.getParkName());
        helper.setText(R.id.tv_address,item.getAddress());


    }
}
