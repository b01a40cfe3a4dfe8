/*
 * Binds release records into item_release_records rows showing shop, plate, deduction mode, entry
 * and exit times and deducted amount.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.ReleaseRecordsBean;

import java.util.List;

public class ReleaseRecordsAdapter extends BaseQuickAdapter<ReleaseRecordsBean, BaseViewHolder> {
    public ReleaseRecordsAdapter(List<ReleaseRecordsBean> data) {
        super(R.layout.item_release_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleaseRecordsBean item) {
        helper.setText(R.id.tv_shop_name, item.getShopName());
        // The plate is prefixed with the car_code string resource.
        helper.setText(R.id.tv_car_code, mContext.getResources().getString(R.string.car_code)+item.getCarCode());
        // Mode codes "10" to "12" pick a deduction label; any other value, including null, leaves
        // only the label prefix.
        if ("10".equals(item.getShopMode())){
            helper.setText(R.id.tv_type, "抵扣方式：按次收费");
        }else if ("11".equals(item.getShopMode())){
            helper.setText(R.id.tv_type, "抵扣方式：抵扣金额");
        }else if ("12".equals(item.getShopMode())){
            helper.setText(R.id.tv_type, "抵扣方式：抵扣时长");
        }else{
            helper.setText(R.id.tv_type, "抵扣方式：");
        }
        // Times are concatenated without empty checks, so a null time appears as the text null
        // after the label.
        helper.setText(R.id.tv_in_time, "进场时间："+item.getBeginTime());
        helper.setText(R.id.tv_out_time, "出场时间："+item.getEndTime());
        helper.setText(R.id.tv_price, "金额："+item.getDeductMoney());
    }
}
