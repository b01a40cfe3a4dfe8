/*
 * Binds each revenue share entry to a timeline row that shows the date with the expected share,
 * the actual share and a status string.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.EarnSplitDetailBean;

import java.util.List;

public class EarnSplitDetailAdapter extends BaseQuickAdapter<EarnSplitDetailBean, BaseViewHolder> {
    public EarnSplitDetailAdapter(List<EarnSplitDetailBean> data) {
        super(R.layout.item_earn_split_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarnSplitDetailBean item) {
        // The first row hides the top connector, the last row hides the bottom one, and middle
        // rows show both. Every branch sets both views, so a recycled row is always reset. With
        // one item the position-0 branch applies, so that row's bottom line stays visible.
        if (helper.getAdapterPosition() == 0) {//第一条
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_bottom, true);

        } else if (helper.getAdapterPosition() == (getItemCount() - 1)) {//最后一条
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, false);
        } else {
            helper.setVisible(R.id.view_top, true);
            helper.setVisible(R.id.view_bottom, true);
        }


        // Builds text such as the share date followed by "should share 50 yuan" from the date and
        // the expected amount.
        helper.setText(R.id.tv_time, item.getShareDate() + " 应分成" + item.getShouldAmount() + "元");
        helper.setText(R.id.tv_real_price, "实际分成：" + item.getActualAmount());

        helper.setText(R.id.tv_status, "月卡状态：" + item.getStatusStr());
    }
}
