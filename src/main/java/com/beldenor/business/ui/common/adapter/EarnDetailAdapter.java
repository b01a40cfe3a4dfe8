/*
 * Renders each profit-share period as a row showing its start–end time and the two proportions as
 * percentages, bound through BaseQuickAdapter's convert callback.
 */
package com.beldenor.business.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.common.bean.EarnDetailBean;

import java.util.List;

/**
 * <p>端口分润详情的适配器.
 */

public class EarnDetailAdapter extends BaseQuickAdapter<EarnDetailBean, BaseViewHolder> {
    /**
     * @param data The data to be displayed in the RecyclerView.
     */
    public EarnDetailAdapter(List<EarnDetailBean> data) {
        super(R.layout.item_earn_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnDetailBean item) {
        helper.setText(R.id.tv_time,item.getStartTime()+"-"+item.getEndTime());
        // The proportion is taken as a fraction and multiplied by 100.0, so the text is a double
        // followed by a percent sign; for example, 0.5 becomes "50.0%". The same rule applies to
        // the next line.
        helper.setText(R.id.tv_wy,item.getWyProportion()*100.0+ "%");
        helper.setText(R.id.tv_kg,item.getKgProportion()*100.0+ "%");
    }
}
