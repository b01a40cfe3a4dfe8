/*
 * Binds each report record to a row that shows the plate number, the violation type name and the
 * formatted creation time. The "more" icon is registered as a child-click target so the hosting
 * screen can handle taps on it.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.BlackReportBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class BlackReportAdapter extends BaseQuickAdapter<BlackReportBean, BaseViewHolder> {
    /**
     * One formatter serves every row and renders the creation time as year-month-day hour:minute,
     * with no seconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public BlackReportAdapter(List<BlackReportBean> data) {
        super(R.layout.item_black_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackReportBean item) {
        helper.setText(R.id.tv_car_code, "车牌号码：" + item.getCarCode());
        helper.setText(R.id.tv_type, "违规类型：" + item.getStyleName());
        helper.setText(R.id.tv_time, "生效时间：" + dateFormat.format(item.getCreateTime()));

        // Taps on the more icon go to the adapter's item-child click listener with the row
        // position, not to the row click listener.
        helper.addOnClickListener(R.id.iv_more);
    }
}
