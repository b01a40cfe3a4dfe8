/*
 * Binds menu entries (ManageBean) into item_manage rows: a name plus an icon picked by the entry's
 * string id.
 */
package com.beldenor.business.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.ManageBean;

import java.util.List;

/**
 * Icons are keyed by id. Unlisted ids such as "3" or "5" skip setImageResource entirely, so a
 * recycled row keeps whatever icon it showed last.
 */
public class ManageAdapter extends BaseQuickAdapter<ManageBean, BaseViewHolder> {
    public ManageAdapter(List<ManageBean> data) {
        super(R.layout.item_manage,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // equals is called on getId(), so a null id throws NullPointerException here.
        if (item.getId().equals("1")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_ccgl);
        }else if (item.getId().equals("2")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_cwgl);
        }else if (item.getId().equals("4")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_wxsb);
        }else if (item.getId().equals("6")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_cllb);
        }else if (item.getId().equals("7")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_wydk);
        }else if (item.getId().equals("8")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_tjyzc);
        }else if (item.getId().equals("9")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_tjczc);
        }else if (item.getId().equals("10")){
            helper.setImageResource(R.id.iv_res,R.mipmap.wud_tjmfc);
        }
    }
}
