/*
 * Binds recharge records into item_recharge_list rows showing shop name, signed amount, time,
 * cooperation mode and a success or failure tag.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.RechargeListBean;

import java.util.List;

public class RechargeListAdapter extends BaseQuickAdapter<RechargeListBean, BaseViewHolder> {
    public RechargeListAdapter(List<RechargeListBean> listBeans) {
        super(R.layout.item_recharge_list, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeListBean item) {
        helper.setText(R.id.tv_name, item.getShopName());
        // The amount is concatenated as-is after the sign, so 50 shows as +¥50.
        helper.setText(R.id.tv_money, "+¥" + item.getMoney());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Style codes "10", "11" and "12" pick the per-use, amount-deduction and
        // duration-deduction labels. Any other style, including null, clears the text so a reused
        // row shows nothing stale.
        if ("10".equals(item.getStyle())) {
            helper.setText(R.id.tv_balance, "合作方式：按次收费");
        } else if ("11".equals(item.getStyle())) {
            helper.setText(R.id.tv_balance, "合作方式：抵扣金额");
        } else if ("12".equals(item.getStyle())) {
            helper.setText(R.id.tv_balance, "合作方式：抵扣时长");
        } else {
            helper.setText(R.id.tv_balance, "");
        }
        // isSuccess 11 shows a red failure tag and 10 a green success tag; other values hide the
        // tag. Visibility is set in every branch so a recycled row never keeps the previous tag
        // state.
        if (item.getIsSuccess() == 11) {
            helper.setVisible(R.id.tv_type, true);
            helper.setText(R.id.tv_type, "充值失败");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_ff6b6b));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_recharge_red);
        } else if (item.getIsSuccess() == 10) {
            helper.setVisible(R.id.tv_type, true);
            helper.setText(R.id.tv_type, "充值成功");
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.color_48de6b));
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_recharge_green);
        } else {
            helper.setVisible(R.id.tv_type, false);
        }
    }
}
