/*
 * Binds shop staff into item_shop_staff rows with the nickname, phone, and creation time followed
 * by 添加. The delete text is registered as a child click, so taps reach the item-child click
 * listener set on the adapter, along with the row position.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.StaffBean;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> {

    public StaffAdapter(List<StaffBean> data) {
        super(R.layout.item_shop_staff, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_phone,item.getStaffPhone());
        helper.setText(R.id.tv_time,item.getCreateTime()+"添加");
        helper.addOnClickListener(R.id.tv_delete);
    }
}
