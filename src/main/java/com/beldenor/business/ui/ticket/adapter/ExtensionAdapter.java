/*
 * Lists extension records in item_extension_new rows, and the type field decides what is shown.
 * Type 0 fills tv_name and a received-amount title and makes tv_jq_number visible. Type 1 fills
 * tv_name and puts the amount prefixed with a plus sign into tv_jq_number. The creation time is
 * shown for every type.
 */
package com.beldenor.business.ui.ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.ticket.bean.ExtensionBean;

import java.util.List;

/**
 * 描述：推广管理列表
 */
public class ExtensionAdapter extends BaseQuickAdapter<ExtensionBean, BaseViewHolder> {

    /**
     * Defaults to 0; a value set through setType only affects rows bound after the call.
     */
    private int type = 0;

    public ExtensionAdapter(List<ExtensionBean> data) {
        super(R.layout.item_extension_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionBean item) {
        if (type == 0) {
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_jq_title, "领取了" + item.getJqReceive() + "街券");
            helper.setGone(R.id.tv_jq_number,true);
        } else if (type == 1) {
            helper.setText(R.id.tv_name, item.getNickname());
            helper.setText(R.id.tv_jq_number, "+" + item.getJqReceive());
        }


        helper.setText(R.id.tv_time, item.getCreateTime());
    }

    public void setType(int type) {
        this.type = type;
    }
}
