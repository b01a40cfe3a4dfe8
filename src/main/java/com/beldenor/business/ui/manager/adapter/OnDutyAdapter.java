/*
 * Binds each OnDutyBean to one row showing a parking name above a nested vertical list of its duty
 * staff.
 */
package com.beldenor.business.ui.manager.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.OnDutyBean;

import java.util.List;

public class OnDutyAdapter extends BaseQuickAdapter<OnDutyBean, BaseViewHolder> {
    public OnDutyAdapter(List<OnDutyBean> data){
        super(R.layout.item_onduty,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnDutyBean item) {
        //名称
        helper.setText(R.id.tv_name,item.getParkName());

        RecyclerView rv_list = (RecyclerView) helper.getView(R.id.recycler_view);
        // When the item has a staff list, a new DutyPersonAdapter over that list and a vertical
        // LinearLayoutManager are attached to the nested RecyclerView on each bind; a null list
        // attaches nothing.
        if (item.getList()!=null) {
            DutyPersonAdapter personAdapter = new DutyPersonAdapter(item.getList());
            rv_list.setAdapter(personAdapter);
            rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        }

    }
}
