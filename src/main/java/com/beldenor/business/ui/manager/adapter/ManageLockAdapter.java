/*
 * Binds each parking lock record to a row of item_manage_lock with three badges: reservation, open
 * or closed, and audit. The row also shows the name, the space code and the open time. The operate
 * icon is registered for child clicks.
 */
package com.beldenor.business.ui.manager.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldenor.business.R;
import com.beldenor.business.ui.manager.bean.ManageLockBean;

import java.util.List;

public class ManageLockAdapter extends BaseQuickAdapter<ManageLockBean, BaseViewHolder> {
    public ManageLockAdapter(List<ManageLockBean> data) {
        super(R.layout.item_manage_lock, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManageLockBean item) {
        // parkStatus 1 shows reserved on green. Every other value, including 0, shows not reserved
        // on yellow.
        if (item.getParkStatus() == 1) {
            helper.setText(R.id.tv_status, "已预约");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_green_2);
        } else {
            helper.setText(R.id.tv_status, "未预约");
            helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_cornor_yellow_2);
        }

        // Lock status 10 shows open on green and 11 shows closed on yellow. Other codes leave this
        // badge unchanged.
        if (item.getLockStatus() == 10) {
            helper.setText(R.id.tv_open_status, "开放");
            helper.setBackgroundRes(R.id.tv_open_status, R.drawable.bg_cornor_green_2);
        } else if (item.getLockStatus() == 11) {
            helper.setText(R.id.tv_open_status, "关闭");
            helper.setBackgroundRes(R.id.tv_open_status, R.drawable.bg_cornor_yellow_2);
        }
        // A null or empty audit status hides the badge, "10" shows pending on yellow, and any
        // other value shows rejected on red. Each branch here sets visibility itself.
        if (!TextUtils.isEmpty(item.getAuditStatus())) {
            //待审核
            if("10".equals(item.getAuditStatus())){
                helper.setText(R.id.tv_check_status, "待审核");
                helper.setBackgroundRes(R.id.tv_check_status, R.drawable.bg_cornor_yellow_2);
                helper.setVisible(R.id.tv_check_status, true);
            }else {
                helper.setText(R.id.tv_check_status, "审核不通过");
                helper.setBackgroundRes(R.id.tv_check_status, R.drawable.bg_cornor_red_2);
                helper.setVisible(R.id.tv_check_status, true);
            }

        } else {
            helper.setVisible(R.id.tv_check_status, false);
        }

        // The park name goes into the view whose id refers to the lock code.
        helper.setText(R.id.tv_lock_code, item.getParkName());

        // A null or empty space code is shown as three asterisks after the label.
        if (!TextUtils.isEmpty(item.getParkCode())) {
            helper.setText(R.id.tv_lock_number, "车位编号:" + item.getParkCode());
        } else {
            helper.setText(R.id.tv_lock_number, "车位编号:***");
        }
        helper.setText(R.id.tv_time, item.getOpenTime());

        // Taps on the operate icon go to the item-child click listener that the owning screen sets
        // on this adapter.
        helper.addOnClickListener(R.id.iv_operate);
    }
}
