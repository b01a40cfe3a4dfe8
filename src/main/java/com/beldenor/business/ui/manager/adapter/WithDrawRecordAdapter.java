/*
 * Binds each WithdrawRecordBean into item_withdraw_record. It shows the description, the amount,
 * the creation time as yyyy.MM.dd HH:mm and a badge derived from the audit state.
 */
package com.beldenor.business.ui.manager.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.WithdrawRecordBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public WithDrawRecordAdapter(List<WithdrawRecordBean> data) {
        super(R.layout.item_withdraw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
        helper.setText(R.id.tv_title, item.getContent());
        // String.valueOf prints the amount as Java renders that type, with no currency sign or
        // fixed number of decimals added here.
        helper.setText(R.id.tv_money, String.valueOf(item.getAmount()));
        // DateFormat.format accepts either a Date or a Number, and treats a Number as epoch
        // milliseconds in the device's default time zone.
        helper.setText(R.id.tv_time, dateFormat.format(item.getCreateTime()));
        // Audit state 10 shows a blue pending badge and 12 a red failure badge. State 11 sets its
        // text but hides the badge. Any other state changes nothing on the badge.
        if (item.getAuditState() == 10) {
            helper.setText(R.id.tv_status, "待审核");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_blue_2);
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        } else if (item.getAuditState() == 11) {
            helper.setText(R.id.tv_status, "通过");
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
        } else if (item.getAuditState() == 12) {
            helper.setText(R.id.tv_status, "提现失败");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_red_2);
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        }
    }
}
