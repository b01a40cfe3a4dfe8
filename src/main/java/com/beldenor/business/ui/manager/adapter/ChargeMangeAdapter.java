/*
 * Binds each payment record to a row of item_charge_manage. The pay style and car type codes
 * become text labels, and the row also shows the share amount, the paid amount and the formatted
 * creation time. A code outside the handled values matches no branch, so that label is not set for
 * the row.
 */
package com.beldenor.business.ui.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.ChargeManageBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ChargeMangeAdapter extends BaseQuickAdapter<ChargeManageBean, BaseViewHolder> {
    /**
     * One formatter is shared by every row and renders the creation time as year-month-day
     * hour:minute.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public ChargeMangeAdapter(List<ChargeManageBean> data) {
        super(R.layout.item_charge_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeManageBean item) {

        helper.setText(R.id.tv_car_code, "车牌号码：" + item.getCarCode());

        //10支付宝，11微信，12通联支付 13现金
        if (item.getPayStyle() == 10) {

            helper.setText(R.id.tv_type, "付款方式：支付宝");
        } else if (item.getPayStyle() == 11) {

            helper.setText(R.id.tv_type, "付款方式：微信");
        } else if (item.getPayStyle() == 12) {

            helper.setText(R.id.tv_type, "付款方式：通联支付");
        } else if (item.getPayStyle() == 13) {

            helper.setText(R.id.tv_type, "付款方式：现金");
        }

        // Both amounts are appended as the getters return them. The share gets a yuan sign and the
        // paid amount does not.
        helper.setText(R.id.tv_price, "分成:¥" + item.getShareAmount());
        helper.setText(R.id.tv_pay_money, "付款金额：" + item.getMoney());
        helper.setText(R.id.tv_time, "生效时间：" + dateFormat.format(item.getCreateTime()));

        // Car types 10 to 14 map in order to the ordinary, free, top-up, monthly and temporary car
        // labels.
        if (item.getCarType() == 10) {
            helper.setText(R.id.tv_identity, "普通车");
        } else if (item.getCarType() == 11) {
            helper.setText(R.id.tv_identity, "免费车");

        } else if (item.getCarType() == 12) {
            helper.setText(R.id.tv_identity, "充值车");

        } else if (item.getCarType() == 13) {
            helper.setText(R.id.tv_identity, "月租车");

        } else if (item.getCarType() == 14) {
            helper.setText(R.id.tv_identity, "临时车");
        }


    }
}
