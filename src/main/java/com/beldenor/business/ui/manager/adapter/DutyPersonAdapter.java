/*
 * Binds each duty person record to a timeline-style row that shows the person's name and the span
 * of their duty time.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.DutyPersonBean;

import java.util.List;

public class DutyPersonAdapter extends BaseQuickAdapter<DutyPersonBean, BaseViewHolder> {
    public DutyPersonAdapter(List<DutyPersonBean> data) {
        super(R.layout.item_duty_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DutyPersonBean item) {
        // The last row hides its lower connector line and the first row hides its upper one. With
        // a single item, position 0 is also the last, so only the lower line is hidden.
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setVisible(R.id.tv_line, false);
        } else if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.tv_line_top, false);
        }
        helper.setText(R.id.tv_name, "值班人员：" + item.getName());
        // Begin and end are joined with a hyphen, so 08:00 and 18:00 show as 08:00-18:00.
        helper.setText(R.id.tv_time, "值班时间：" + item.getBeginTime() + "-" + item.getEndTime());
    }
}
